/*
 * Gathers helpers that share no state: an Opus codec-config builder with the long-to-bytes encoder
 * it uses, custom-view setup and lookup on a MaterialDialog, a NavController search up the
 * fragment tree, layout inflation shortcuts, and small view and size checks. Only the dialog
 * helpers change anything, and only on the dialog they are called on.
 */
@file:JvmName("ViewUtils")

package app.util.helpers

import android.app.Dialog
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistryOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.app.blink.R
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Returns the header followed by two 8-byte values, the codec delay and a fixed 80 ms seek
 * preroll, both in nanoseconds. The header must hold at least 12 bytes or indexing throws.
 */
internal fun ByteArray.buildCodecConfig(): List<ByteArray> {
    // Bytes 10 and 11 form an unsigned little-endian 16-bit sample count, and the 0xFF masks stop
    // sign extension of bytes above 127.
    val preSkipSamples = (this[10].toInt() and 0xFF or (this[11].toInt() and 0xFF shl 8)).toLong()
    // Multiplies before dividing to keep precision at 48,000 samples per second, so 312 samples
    // give 312 × 1,000,000,000 / 48,000 = 6,500,000 ns.
    val preSkipNanos = preSkipSamples * 1_000_000_000L / 48_000

    return arrayListOf(
        this, // OPUS_HEAD
        preSkipNanos.longToBytes(), // CODEC_DELAY
        80_000_000L.longToBytes() // SEEK_PREROLL
    )
}

fun Long.longToBytes(): ByteArray {
    // Native byte order means the byte sequence depends on the device's endianness.
    val buffer = ByteBuffer.allocate(Long.SIZE_BYTES).order(ByteOrder.nativeOrder())
    buffer.putLong(this)

    return buffer.array()
}

fun checkArgument(value: Boolean, message: String) {
    require(value) { message }
}

fun MaterialDialog.setCustomView(
    @LayoutRes customViewRes: Int? = null,
    customView: View? = null,
    scrollable: Boolean = false,
    noVerticalPadding: Boolean = false,
    horizontalPadding: Boolean = false,
    waitForPositiveButton: Boolean = false
): MaterialDialog {
    // A null customViewRes throws before the dialog is changed, whatever customView holds.
    if (customViewRes == null) {
        throw IllegalArgumentException(
            "customView: You must specify a resource ID or literal value"
        )
    }
    config.put("md.custom_view_no_vertical_padding", noVerticalPadding)
    // With waitForPositiveButton the maximum width is reset to 0 here and set to the content's
    // measured width once that is known.
    if (waitForPositiveButton) maxWidth(null, 0)
    val root = view.contentLayout.addCustomView(
        customViewRes,
        null,
        scrollable,
        horizontalPadding,
        noVerticalPadding
    )
    if (waitForPositiveButton) {
        root.run {
            val executeEnable: (View) -> Unit = { maxWidth(null, it.measuredWidth) }
            when {
                measuredWidth > 0 && measuredHeight > 0 -> {
                    executeEnable(root)
                }

                else -> {
                    // Wait until the view has been measured
                    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            if (root.measuredWidth > 0 && root.measuredHeight > 0) {
                                // Removing the listener after the first measured layout makes the
                                // width update run only once.
                                root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                executeEnable(root)
                            }
                        }
                    })
                }
            }
        }
    }
    return this
}

/**
 * Checks each fragment from this one upward, along with the primary navigation fragment of its
 * parent manager. It then tries this fragment's view, then a DialogFragment's window decor view,
 * and throws IllegalStateException when every step finds nothing.
 */
fun Fragment.findNavController(): NavController {
    var fragment: Fragment? = this
    while (fragment != null) {
        //Check this fragment extends NavHostFragment
        if (fragment is NavHostFragment) {
            return fragment.navController
        }
        //Check the primary navigation fragment of the parent fragment manager
        val primaryNavFragment =
            fragment.parentFragmentManager.primaryNavigationFragment
        if (primaryNavFragment is NavHostFragment) {
            return primaryNavFragment.navController
        }
        //Search the parent Fragment
        fragment = fragment.parentFragment
    }

    //Check this fragment's own view
    val view = getView()
    if (view != null) {
        return Navigation.findNavController(view)
    }

    //For a DialogFragment without a view, check the dialog window's decor view
    var dialogFragment: DialogFragment? = null
    if (this is DialogFragment) dialogFragment = this
    if (dialogFragment != null) {
        val dialog: Dialog? = dialogFragment.dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                return Navigation.findNavController(window.decorView)
            }
        }
    }
    throw IllegalStateException("Fragment $this does not have a NavController set")
}
fun MaterialDialog.getCustomView(): View {
    return view.contentLayout.customView ?: throw IllegalStateException(
        "You have not setup this dialog as a customView dialog."
    )
}

val ViewGroup.inflater: LayoutInflater
    get() = LayoutInflater.from(context)

/**
 * The cast to T is unchecked, so a wrong T fails only where the result is used. By default the
 * layout takes this group's layout params but is not attached to it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ViewGroup.inflate(
    @LayoutRes layoutRes: Int,
    parent: ViewGroup? = this,
    attachToRoot: Boolean = false
): T =
    inflater.inflate(layoutRes, parent, attachToRoot) as T

/**
 * Returns whether the given URI is a media URI as defined by
 * MediaStore.
 */
fun isMediaContentUri(uri: Uri?): Boolean =
    uri != null && "content" == uri.scheme && MediaStore.AUTHORITY == uri.authority

val <T : View>  T.isRtl: Boolean
    get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

val <T : View> T.isVisible: Boolean
    get() {
        // Buttons also need non-blank text, so a VISIBLE button whose text is "  " counts as not
        // visible.
        if (this is Button) return visibility == View.VISIBLE && text.trim().isNotBlank()
        return visibility == View.VISIBLE
    }

fun View.setSavedStateRegistryOwner(owner: SavedStateRegistryOwner) =
    setTag(R.id.view_tree_saved_state_registry_owner, owner)

internal fun isValidSize(width: Int, height: Int): Boolean {
    // Sizes pass up to 512 by 384, while 513 by 384 fails. Int.MIN_VALUE in either dimension
    // fails, and other negative values pass.
    return (width != Int.MIN_VALUE && height != Int.MIN_VALUE && width <= 512 && height <= 384)
}
