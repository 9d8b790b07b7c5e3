/*
 * Turns ApiResult updates into screen changes for the installment options fragment, reading and
 * writing a ViewModelCheckoutPayment reached by casting the fragment's viewModel. The first two
 * kinds drive progress through showProgressBar, and in most branches they then have the fragment
 * re-read its state through updateViewState. The third kind stores the returned cart id in
 * selectedPosition and rebuilds the adapter's items from monthlyCharges. It then hands the same
 * response to showInstallmentDetails.
 */
package app.checkout

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import api.ApiResponse
import api.ApiResult
import com.app.blink.ui.checkout.model.MonthlyInstallmentResponse
import com.app.blink.ui.checkout.ui.FragmentInstallmentOptions
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment
import app.checkout.coroutines.cartListJob
import kotlinx.coroutines.launch

/**
 * Observer for FragmentInstallmentOptions: kind 0 handles progress only, kind 1 reloads the cart
 * on success, any other value handles the installment options list.
 */
class InstallmentOptionsObserver(
    val fragment: FragmentInstallmentOptions,
    val kind: Int
) : Observer<ApiResult<*>?> {

    /**
     * A null response is ignored. updateViewState follows every showProgressBar call except on a
     * kind 1 success, where the cart reload is launched instead.
     */
    override fun onChanged(response: ApiResult<*>?) {
        when (kind) {
            // Kind 0: progress handling for a request
            0 -> {
                val inner = fragment
                val result = response
                if (result != null) {
                    if (result is ApiResult.Idle) {
                        (inner.viewModel as ViewModelCheckoutPayment).showProgressBar(true)
                        // updateViewState is called after the progress flag changes so the
                        // fragment redraws with the new value.
                        inner.updateViewState()
                    } else if (result is ApiResult.Error) {
                        (inner.viewModel as ViewModelCheckoutPayment).showProgressBar(false)
                        inner.updateViewState()
                        inner.httpFailedHandler(result.statusCode, result.message, result.messageCode)
                    } else if (result is ApiResult.Success) {
                        (inner.viewModel as ViewModelCheckoutPayment).showProgressBar(false)
                        inner.updateViewState()
                    }
                }
            }
            // Kind 1: on success reloads the cart in the view model
            1 -> {
                val inner = fragment
                val result = response
                // On success, cartListJob is launched in viewModelScope, so the reload is bound to
                // the view model rather than to this callback; its outcome is not handled in this
                // observer.
                if (result != null) {
                    if (result is ApiResult.Idle) {
                        (inner.viewModel as ViewModelCheckoutPayment).showProgressBar(true)
                        inner.updateViewState()
                    } else if (result is ApiResult.Error) {
                        (inner.viewModel as ViewModelCheckoutPayment).showProgressBar(false)
                        // An error here stops progress and, like the other two branches, calls
                        // httpFailedHandler.
                        inner.updateViewState()
                        // The error is passed on only after progress is hidden and the view state
                        // refreshed.
                        inner.httpFailedHandler(result.statusCode, result.message, result.messageCode)
                    } else if (result is ApiResult.Success) {
                        (inner.viewModel as ViewModelCheckoutPayment).showProgressBar(false)
                        (inner.viewModel as ViewModelCheckoutPayment).viewModelScope.launch {
                            (inner.viewModel as ViewModelCheckoutPayment).cartListJob()
                        }
                    }
                }
            }
            // Other kinds: monthly installment options result
            else -> {
                val inner = fragment
                val result = response
                // Idle is skipped, and Error only reaches httpFailedHandler, so this kind shows no
                // progress of its own.
                if (result != null && result !is ApiResult.Idle) {
                    if (result is ApiResult.Error) {
                        inner.httpFailedHandler(result.statusCode, result.message, result.messageCode)
                    } else if (result is ApiResult.Success) {
                        if (((result.data as ApiResponse<*>?)?.data as MonthlyInstallmentResponse?) != null) {
                            val meta = (result.data as ApiResponse<*>).meta
                            // Only meta statusCode 1 changes the screen; other codes leave the
                            // list as it was.
                            if (meta != null && meta.statusCode == 1) {
                                // A missing cartId falls back to "0", giving selectedPosition 0.
                                // "12" gives 12, while a value that is not a whole number, such as
                                // "12a", makes toInt throw NumberFormatException.
                                val cartId = ((result.data as ApiResponse<*>).data as MonthlyInstallmentResponse?)?.cartId ?: "0"
                                (inner.viewModel as ViewModelCheckoutPayment).selectedPosition = cartId.toInt()
                                // The previous list is emptied before the field is pointed at the
                                // response's list, so any other holder of the old instance also
                                // sees it empty.
                                inner.monthlyCharges.clear()
                                // The cast requires monthlyCharges to be a non-null
                                // java.util.ArrayList; any other list type, or null, throws.
                                inner.monthlyCharges = ((result.data as ApiResponse<*>).data!! as MonthlyInstallmentResponse).monthlyCharges as ArrayList<MonthlyInstallmentResponse.MonthlyCharge>
                                val adapter = inner.adapter
                                // The adapter's items are emptied and then refilled in
                                // monthlyCharges order before a single notifyDataSetChanged
                                // redraws them.
                                adapter.items.clear()
                                for (charge in inner.monthlyCharges) {
                                    adapter.items.add(charge)
                                }
                                adapter.notifyDataSetChanged()
                                // showInstallmentDetails receives the same response object whose
                                // charges were just listed.
                                inner.showInstallmentDetails((result.data as ApiResponse<*>).data as MonthlyInstallmentResponse?)
                            }
                        }
                    }
                }
            }
        }
    }
}
