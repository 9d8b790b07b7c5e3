/*
 * Handles clicks on the payment success screen, where the kind given at construction picks the
 * action: going back, continuing or offering a call, opening the payment response's link in a web
 * view, or opening the first order in the response. Each navigation reads the fragment's
 * paymentResponse at click time, so a tap uses the latest response.
 */
package app.checkout

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.app.blink.R
import app.binding.CheckoutPaymentBinding
import app.binding.SummaryBinding
import com.app.blink.ui.checkout.ui.FragmentPaymentSuccess
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.base.ActionClickListener
import app.base.ButtonActionListener

class PaymentSuccessClickListener(
    val fragment: FragmentPaymentSuccess,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Kind 0: back
            0 -> {
                val inner = fragment
                inner.requireActivity().onBackPressed()
            }
            // Kind 1: back
            1 -> {
                val inner = fragment
                inner.requireActivity().onBackPressed()
            }
            // Kind 2: triggers the action button, or shows the call bottom sheet
            2 -> {
                val inner = fragment
                // hasPaymentData decides between clicking continueButton through the
                // CheckoutPaymentBinding cast and building a bottom sheet. Each tap on the else
                // path creates and shows a new dialog.
                if (inner.hasPaymentData) {
                    (inner.dataBinding as CheckoutPaymentBinding).continueButton.performClick()
                } else {
                    val dialog = BottomSheetDialog(inner.requireActivity())
                    // The layout is inflated without a parent and cast to SummaryBinding, so the
                    // cast holds only if that layout's generated binding is a SummaryBinding.
                    val bindingT = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(inner.requireActivity()),
                        R.layout.delete_account_bottom_dialog, null, false
                    ) as SummaryBinding
                    dialog.setContentView(bindingT.root)
                    dialog.show()
                    // A missing or null phone_number becomes "" before it is formatted into the
                    // title.
                    val number = inner.mPref.getString("phone_number", "") ?: ""
                    bindingT.titleText.text = inner.getString(R.string.call_, number)
                    // All three views receive listeners built around the same dialog. actionText
                    // and titleText also receive the fragment, titleText also receives the number,
                    // and valueText receives a BottomSheetDismissListener of kind 0.
                    bindingT.actionText.setOnClickListener(
                        ActionClickListener(dialog, inner)
                    )
                    bindingT.titleText.setOnClickListener(
                        ButtonActionListener(dialog, inner, number)
                    )
                    bindingT.valueText.setOnClickListener(
                        BottomSheetDismissListener(dialog, 0)
                    )
                }
            }
            // Kind 3: opens the link of the payment response
            3 -> {
                val inner = fragment
                // A null paymentResponse or null link fields become empty strings for both the
                // title and the address given to the web view directions.
                inner.findNavController().navigate(
                    SuccessToWebViewDirections(
                        inner.paymentResponse?.buzzWin_Linktitle ?: "",
                        inner.paymentResponse?.buzzWin_Link ?: ""
                    )
                )
            }
            // Other kinds: opens the first order of the payment response
            else -> {
                val inner = fragment
                // With no first order in the response the tap does nothing.
                val order = inner.paymentResponse?.orderHistory?.firstOrNull() ?: return
                // The order is passed along with true as the second argument on every tap.
                val action = PaymentSuccessDirections(order, true)
                inner.findNavController().navigate(action)
            }
        }
    }
}
