/*
 * Routes each ApiResult that the checkout payment fragment observes to one of three handlers,
 * picked by the kind given at construction: the payment method list, the voucher apply result, or
 * the monthly installment result. In every handler, Idle shows progress. Error hides progress,
 * passes status, message and code to the fragment's httpFailedHandler and, on status 2, navigates
 * home. Success updates the view model's paymentMethods, voucher state or monthlyInstallment and
 * then the binding. The fragment's viewModel and dataBinding are cast on each use, so they must
 * already be a ViewModelCheckoutPayment and a CheckoutPaymentBinding3 when any result arrives.
 */
package app.checkout

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.app.blink.MyApp
import com.app.blink.R
import app.binding.CheckoutPaymentBinding3
import com.app.blink.model.payment.PaymentMethod
import api.ApiResponse
import api.ApiResult
import com.app.blink.ui.address.response.PaymentMethodListResponse
import com.app.blink.ui.checkout.model.MonthlyInstallmentResponse
import com.app.blink.ui.checkout.model.VoucherResponse
import com.app.blink.ui.checkout.ui.FragmentCheckoutPayment
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment
import app.checkout.coroutines.monthlyPaymentJob
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * kind is fixed for the life of the instance, so each observed stream needs its own observer; any
 * value other than 0 or 1 is handled as the installment result.
 */
class CheckoutPaymentObserver(
    val fragment: FragmentCheckoutPayment,
    val kind: Int
) : Observer<ApiResult<*>?> {

    /**
     * A null response is ignored, and only the Idle, Error and Success subtypes are acted on, so
     * any other ApiResult passes through without effect.
     */
    override fun onChanged(response: ApiResult<*>?) {
        when (kind) {
            // Kind 0: payment methods result
            0 -> {
                val inner = fragment
                val result = response
                if (result != null) {
                    if (result is ApiResult.Idle) {
                        (inner.dataBinding as CheckoutPaymentBinding3).progressButtonB.setVisibleFlag(true)
                    } else if (result is ApiResult.Error) {
                        (inner.dataBinding as CheckoutPaymentBinding3).progressButtonB.setVisibleFlag(false)
                        // The handler runs before the status-2 check, so the failure is reported
                        // even when the navigation home follows.
                        inner.httpFailedHandler(result.statusCode, result.message, result.messageCode)
                        // Status code 2 sends the user back to home
                        if (result.statusCode == 2) {
                            val action = CheckoutPaymentDirections.toHomeDirections()
                            inner.findNavController().navigate(action)
                        }
                    } else if (result is ApiResult.Success) {
                        (inner.viewModel as ViewModelCheckoutPayment).paymentMethods.clear()
                        (inner.viewModel as ViewModelCheckoutPayment).paymentMethods.addAll((result.data as PaymentMethodListResponse).data!!)
                        // The list is replaced before this check, so monthlyPaymentJob runs after
                        // the fresh methods are in place, and only when a position was already
                        // chosen. It is launched in viewModelScope, so it is bound to the view
                        // model rather than to this callback. The !! on data throws when the
                        // response carries no list.
                        if ((inner.viewModel as ViewModelCheckoutPayment).selectedPosition != null) {
                            (inner.viewModel as ViewModelCheckoutPayment).viewModelScope.launch {
                                (inner.viewModel as ViewModelCheckoutPayment).monthlyPaymentJob()
                            }
                        }
                    }
                }
            }
            // Kind 1: voucher apply result
            1 -> {
                val inner = fragment
                val voucherResult = response
                // amount stays null unless a Success arrives, and it is read only inside that
                // branch.
                var amount: Double? = null
                if (voucherResult != null) {
                    if (voucherResult is ApiResult.Idle) {
                        (inner.viewModel as ViewModelCheckoutPayment).showProgressBar(true)
                    } else if (voucherResult is ApiResult.Error) {
                        (inner.viewModel as ViewModelCheckoutPayment).showProgressBar(false)
                        // Besides being passed to httpFailedHandler, the server message is also
                        // sent to the view model's snackbar.
                        inner.httpFailedHandler(voucherResult.statusCode, voucherResult.message, voucherResult.messageCode)
                        (inner.viewModel as ViewModelCheckoutPayment).showSnackbarMessage(voucherResult.message)
                        if (voucherResult.statusCode == 2) {
                            val action = CheckoutPaymentDirections.toHomeDirections()
                            inner.findNavController().navigate(action)
                        }
                    } else if (voucherResult is ApiResult.Success) {
                        (inner.viewModel as ViewModelCheckoutPayment).showProgressBar(false)
                        // The confirmation snackbar and cart summary refresh need a non-null
                        // VoucherResponse and a meta statusCode of exactly 200. Whatever the meta,
                        // the button and field are then set from voucherAmount. For example, 5.0
                        // shows Remove and locks the coupon field, while 0.0, a negative value or
                        // null shows Apply and re-enables and empties the field.
                        if (((voucherResult.data as ApiResponse<*>?)?.data as VoucherResponse?) != null) {
                            val meta = (voucherResult.data as ApiResponse<*>).meta
                            if (meta != null && meta.statusCode == 200) {
                                (inner.viewModel as ViewModelCheckoutPayment).showSnackbarMessage((voucherResult.data as ApiResponse<*>).meta!!.message!!)
                                inner.updateCartSummary()
                            }
                        }
                        // A success response without a voucherAmount is treated as no voucher
                        // applied. isInitial is false while a voucher is applied and true once the
                        // field is back in its apply state.
                        amount = (((voucherResult.data as ApiResponse<*>?)?.data as VoucherResponse?))?.voucherAmount
                        // A positive amount means a voucher is applied and can be removed
                        if (amount != null && amount > 0.0) {
                            (inner.dataBinding as CheckoutPaymentBinding3).voucherActionText.text = inner.getString(R.string.remove)
                            (inner.viewModel as ViewModelCheckoutPayment).isInitial = false
                            (inner.dataBinding as CheckoutPaymentBinding3).voucherActionText.isEnabled = true
                            (inner.dataBinding as CheckoutPaymentBinding3).couponEdit.isEnabled = false
                        } else {
                            (inner.dataBinding as CheckoutPaymentBinding3).voucherActionText.text = inner.getString(R.string.lbl_apply)
                            (inner.viewModel as ViewModelCheckoutPayment).isInitial = true
                            (inner.dataBinding as CheckoutPaymentBinding3).voucherActionText.isEnabled = true
                            (inner.dataBinding as CheckoutPaymentBinding3).couponEdit.isEnabled = true
                            (inner.dataBinding as CheckoutPaymentBinding3).couponEdit.setText("")
                        }
                    }
                }
            }
            // Other kinds: monthly installment result
            else -> {
                val inner = fragment
                val monthlyResult = response
                // Idle is skipped here, so no progress is shown when the installment request
                // starts; only Error and Success change the button's progress flag.
                if (monthlyResult != null && monthlyResult !is ApiResult.Idle) {
                    if (monthlyResult is ApiResult.Error) {
                        (inner.dataBinding as CheckoutPaymentBinding3).progressButtonB.setVisibleFlag(false)
                        inner.httpFailedHandler(monthlyResult.statusCode, monthlyResult.message, monthlyResult.messageCode)
                        (inner.viewModel as ViewModelCheckoutPayment).showSnackbarMessage(monthlyResult.message)
                        // The adapter is refreshed on error too, so the list redraws from
                        // paymentMethods even though nothing was added.
                        inner.adapter.notifyDataSetChanged()
                        if (monthlyResult.statusCode == 2) {
                            val action = CheckoutPaymentDirections.toHomeDirections()
                            inner.findNavController().navigate(action)
                        }
                    } else if (monthlyResult is ApiResult.Success) {
                        (inner.dataBinding as CheckoutPaymentBinding3).progressButtonB.setVisibleFlag(false)
                        // When the response carries no MonthlyInstallmentResponse, handling ends
                        // with progress hidden but no adapter refresh.
                        if (((monthlyResult.data as ApiResponse<*>?)?.data as MonthlyInstallmentResponse?) != null) {
                            val meta = (monthlyResult.data as ApiResponse<*>).meta
                            // Only meta statusCode 1 counts as success here, unlike the 200 the
                            // voucher branch requires.
                            if (meta != null && meta.statusCode == 1) {
                                (inner.viewModel as ViewModelCheckoutPayment).monthlyInstallment = (monthlyResult.data as ApiResponse<*>).data as MonthlyInstallmentResponse?
                                val store = MyApp.getInstance().prefs.getString("selected_store", "")!!
                                // The installment option is only offered for the "kw" store
                                if (store.lowercase(Locale.getDefault()) == "kw") {
                                    // The store preference is lowercased before the comparison, so
                                    // "KW" also matches, and a missing preference reads as an
                                    // empty string and adds nothing. The entry uses the fragment's
                                    // requestCode and the installment label and is appended after
                                    // the loaded methods without checking for an earlier one.
                                    val pm = PaymentMethod(inner.requestCode, "", false, inner.getString(R.string.apply_for_installment))
                                    (inner.viewModel as ViewModelCheckoutPayment).paymentMethods.add(pm)
                                }
                                // The refresh runs for every statusCode 1 response, whether or not
                                // an entry was appended.
                                inner.adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
    }
}
