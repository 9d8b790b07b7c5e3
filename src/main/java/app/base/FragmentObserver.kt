/*
 * Each instance serves one kind and keeps its own progress dialog, so showing and hiding must go
 * through the same instance. The toolbar kind looks every view up on the activity by id on each
 * change, so those ids must exist in the activity layout whenever the toolbar does.
 */
package app.base

import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.lifecycle.Observer
import app.ui.util.UiHelper
import app.util.helpers.findNavController
import app.util.helpers.setCustomView
import com.afollestad.materialdialogs.MaterialDialog
import com.app.blink.R

/**
 * BaseFragment's observers of its view model: kind 0 the toolbar model, applied to the activity's
 * toolbar (the search and cart icons show where flagged or where the screen names their drawable); kind 1 the progress flag, shown as a progress dialog; kind 2 a snackbar message; kind 3
 * the request to log in first, a dialog whose button opens the login screen.
 */
class FragmentObserver(private val fragment: BaseFragment<*, *>, private val kind: Int) : Observer<Any?> {
    private var progressDialog: Dialog? = null

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null model, a detached fragment or a missing toolbar leaves the toolbar as it
                // is.
                val model = value as ToolbarModel? ?: return
                val activity = fragment.activity ?: return
                val toolbar = activity.findViewById<View>(R.id.toolbar) ?: return
                (toolbar.parent as View).visibility = if (model.isVisible) View.VISIBLE else View.GONE
                activity.findViewById<TextView>(R.id.toolbarTitle).text = model.title ?: ""
                val action = activity.findViewById<TextView>(R.id.textViewReOrder)
                action.text = model.actionText ?: ""
                // A null actionText hides the action; an empty string shows it blank.
                action.visibility = if (model.actionText != null) View.VISIBLE else View.GONE
                activity.findViewById<View>(R.id.imgLogo).visibility = if (model.isLogoVisible) View.VISIBLE else View.GONE
                // Shown when flagged or when searchIcon is non-zero; the drawable itself is not
                // set here.
                activity.findViewById<View>(R.id.imgEnd1).visibility = if (model.isSearchVisible || model.searchIcon != 0) View.VISIBLE else View.GONE
                val cartShown = model.isCartVisible || model.cartIcon != 0
                activity.findViewById<View>(R.id.imgEnd2).visibility = if (cartShown) View.VISIBLE else View.GONE
                val count = activity.findViewById<TextView>(R.id.textViewImgEnd2Count)
                // The larger count shows, e.g. 3 and 5 give 5, and only when the cart shows and
                // the count is above zero.
                val cartCount = maxOf(model.cartCount, model.logoIconEnd2Count)
                count.text = cartCount.toString()
                count.visibility = if (cartShown && cartCount > 0) View.VISIBLE else View.GONE
                val navIcon = activity.findViewById<android.widget.ImageView>(R.id.imgNavIcon)
                (navIcon.drawable as? DrawerArrowDrawable)?.progress = if (model.isBackVisible) 1f else 0f
                // INVISIBLE rather than GONE, so the icon keeps its space.
                navIcon.visibility = if (model.isBackVisible || model.isMenuVisible) View.VISIBLE else View.INVISIBLE
            }
            1 -> {
                if (value == true) {
                    // Made on first show with the fragment's context, then reused.
                    if (progressDialog == null) progressDialog = UiHelper.createProgressDialog(fragment.requireContext())
                    progressDialog?.show()
                } else {
                    progressDialog?.dismiss()
                }
            }
            2 -> fragment.showSnackbar(value as String?)
            3 -> {
                val dialog = MaterialDialog(fragment.requireActivity())
                // The custom view is set before showing, since showDialog returns it from the same
                // dialog.
                dialog.setCustomView(R.layout.layout_alert, scrollable = true)
                val view = DialogHelper.showDialog(dialog, true, true, dialog)
                view.findViewById<TextView>(R.id.txtMessage).setText(R.string.login_required)
                DialogButtonBinder.bindDialogButton(view.findViewById(R.id.btnNegative), R.string.lbl_cancel, dialog)
                val login = view.findViewById<Button>(R.id.btnPositive)
                login.setText(R.string.log_in)
                // Dismissed first, because navigating does not close a dialog.
                login.setOnClickListener {
                    dialog.dismiss()
                    fragment.findNavController().navigate(R.id.loginFragment)
                }
            }
        }
    }
}
