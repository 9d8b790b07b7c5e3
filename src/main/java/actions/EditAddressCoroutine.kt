/*
 * Coroutine body for editing an address: it posts Idle, then the result of updateAddress for
 * request, to the same addAddressLiveData that adding uses, so one observer handles both outcomes.
 */
package actions

import api.ApiResult
import com.app.blink.network.request.AddressRequest
import com.app.blink.ui.address.viewModel.AddressViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched from AddressFormBinding2: sends the edited address and posts the result.
 */
class EditAddressCoroutine(
    private val viewModel: AddressViewModel,
    private val request: AddressRequest,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Idle goes first, so loading shows during the call.
        viewModel.addAddressLiveData.value = ApiResult.Idle.instance
        viewModel.addAddressLiveData.value = viewModel.addressRepository.updateAddress(request)
    }
}
