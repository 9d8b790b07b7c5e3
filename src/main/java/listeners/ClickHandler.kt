/*
 * Runs one screen-specific click action, chosen by an integer id that each secondary constructor
 * pairs with a target of one matching type. onClick switches on that id and casts the target back
 * to that type before acting. The actions include opening the store listing, dismissing a dialog
 * or finishing an activity, returning a delivery choice as a fragment result, scrolling,
 * navigating, starting a chat, and stepping through account deletion. Because the primary
 * constructor is private, only the typed constructors can build an instance, and the unchecked
 * casts in onClick depend on that pairing.
 */
package listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import app.base.ActionClickListener
import app.base.ButtonActionListener
import app.binding.ProductListBinding3
import app.binding.SummaryBinding
import app.checkout.BottomSheetDismissListener
import com.app.blink.R
import com.app.blink.model.HomeAdapterData
import com.app.blink.ui.delivery.ui.FragmentDeliveryTime
import com.app.blink.ui.home.fragments.HomeFragment
import com.app.blink.ui.loyality.LoyaltyFragment
import com.app.blink.ui.mainscreen.ui.MainActivity
import com.app.blink.ui.order.ui.FragmentOrderDetail
import com.app.blink.ui.previewimagevideo.ui.PreviewImageActivity
import com.app.blink.ui.userprofile.FragmentDeleteAccount
import com.app.blink.ui.userprofile.viewmodel.ViewModelDeleteAccount
import ui2.ScrollableBannerFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import navigation.TitledDestination
import spinner.SpinnerDialogFragment
import webdialog.WebViewDialogFragment
import zendesk.chat.Chat

// Click listener shared by several screens; id selects the action performed on target.
class ClickHandler private constructor(id: Int, target: Any) : View.OnClickListener {
    /**
     * Set to 0 through 9 by the typed constructors. Any other value would make onClick do nothing.
     */
    private val id: Int
    private val target: Any
    override fun onClick(view: View) {
        when (id) {
            0 -> {
                val fragment = target as AppUpdateDialogFragment
                val appPackageName = fragment.requireActivity().packageName
                // The market URI is tried first. If no installed app handles it, startActivity
                // throws ActivityNotFoundException and the web listing URL is opened instead.
                try {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                    return
                } catch (exception: ActivityNotFoundException) {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                    return
                }
            }

            1 -> {
                (target as SpinnerDialogFragment).dismiss()
                return
            }

            2 -> {
                (target as WebViewDialogFragment).dismiss()
                return
            }

            3 -> {
                val fragment = target as FragmentDeliveryTime
                // If no option or no cart product is set, the click is ignored without any
                // message.
                if (fragment.selectedOption == null || fragment.cartProduct == null) return
                // A slot is required only when the chosen option lists timing slots. An option
                // whose timingSlot is null or empty goes ahead with no slot, and "0" is sent as
                // the slot id.
                if (fragment.selectedOption!!.timingSlot.isNullOrEmpty().not()) {
                    if (fragment.selectedSlot == null) {
                        fragment.showSnackbar(fragment.getString(R.string.please_select_timeslot))
                        return
                    }
                }
                NavHostFragment.findNavController(fragment).popBackStack()
                val bundle = Bundle()
                bundle.putParcelable("Delivery_Option", fragment.selectedOption)
                bundle.putString("cart_product_ID", "" + fragment.cartProduct!!.productID)
                bundle.putString("time_slot_id", if (fragment.selectedSlot == null) "0" else "" + fragment.selectedSlot!!.id)
                // The result key is this class's qualified name, so the receiving listener must
                // register with the same string.
                fragment.parentFragmentManager.setFragmentResult(FragmentDeliveryTime::class.qualifiedName!!, bundle)
                return
            }

            4 -> {
                val fragment = target as HomeFragment
                (fragment.dataBinding as ProductListBinding3).productRecycler.smoothScrollToPosition(0)
                return
            }

            5 -> {
                val viewHolder = target as ScrollableBannerFragment
                // The position is passed as a string. banner must be set, or the !! throws; a null
                // scrollState skips the event.
                viewHolder.scrollState?.onEvent(viewHolder.position.toString(), HomeAdapterData.VIEW_TYPE_BANNER, viewHolder.banner!!, 0, "")
                return
            }

            6 -> {
                // Navigates to a titled destination built from the loyalty program title resource,
                // with an empty string and a null third argument.
                NavHostFragment.findNavController(target as LoyaltyFragment).navigate(TitledDestination(R.string.cust_loyalty_program, "", null))
                return
            }

            7 -> {
                val fragment = target as FragmentOrderDetail
                val mActivity = fragment.requireActivity() as MainActivity
                mActivity.startLiveChat()
                // The message is sent after the live chat is started. Each provider step is
                // null-safe, so a missing provider skips sending, and a null order makes the text
                // end in "null".
                Chat.INSTANCE.providers()?.chatProvider()?.sendMessage("Hey, I want to cancel my order: " + fragment.order?.number)
                return
            }

            8 -> {
                (target as PreviewImageActivity).finish()
                return
            }

            9 -> {
                val fragment = target as FragmentDeleteAccount
                // The view model's status code picks the step: 1 shows a confirmation sheet, 2
                // requests deletion, and 3 opens the feedback screen. Any other value, or null,
                // does nothing.
                when ((fragment.viewModel as ViewModelDeleteAccount).statusCode.value) {
                    1 -> {
                        val dialog = BottomSheetDialog(fragment.requireActivity())
                        // The inflated layout's binding is cast to SummaryBinding, so the layout
                        // must generate that binding class.
                        val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(fragment.requireActivity()), R.layout.delete_account_bottom_dialog, null, false) as SummaryBinding
                        dialog.setContentView(dialogBinding.root)
                        dialog.show()
                        // mPref must be non-null. A missing stored number yields an empty string,
                        // so the title then shows the call text with no number.
                        val phone = fragment.mPref!!.getString("phone_number", "") ?: ""
                        dialogBinding.titleText.text = fragment.getString(R.string.call_, phone)
                        // Each sheet view gets its own listener, and all of them receive the
                        // dialog so they can close it.
                        dialogBinding.actionText.setOnClickListener(ActionClickListener(dialog, fragment))
                        dialogBinding.titleText.setOnClickListener(ButtonActionListener(dialog, fragment, phone))
                        dialogBinding.valueText.setOnClickListener(BottomSheetDismissListener(dialog, 1))
                    }

                    2 -> (fragment.viewModel as ViewModelDeleteAccount).requestDelete()
                    3 -> NavHostFragment.findNavController(fragment).navigate(ActionOnlyNavDirections(R.id.action_fragmentDeleteAccount_to_fragmentDeleteFeedback))
                }
                return
            }
        }
    }

    constructor(target: AppUpdateDialogFragment) : this(0, target)
    constructor(target: SpinnerDialogFragment) : this(1, target)
    constructor(target: WebViewDialogFragment) : this(2, target)
    constructor(target: FragmentDeliveryTime) : this(3, target)
    constructor(target: HomeFragment) : this(4, target)
    constructor(target: ScrollableBannerFragment) : this(5, target)
    constructor(target: LoyaltyFragment) : this(6, target)
    constructor(target: FragmentOrderDetail) : this(7, target)
    constructor(target: PreviewImageActivity) : this(8, target)
    constructor(target: FragmentDeleteAccount) : this(9, target)

    /**
     * The fields have no initializers, so this block must assign both before any click arrives.
     */
    init {
        this.id = id
        this.target = target
    }
}
