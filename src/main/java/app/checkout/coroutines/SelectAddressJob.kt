package app.checkout.coroutines

import api.ApiResult
import com.app.blink.model.address.Address
import com.app.blink.ui.address.viewModel.AddressViewModel

// Launched from: `SelectAddressClickListener` (confirm)
internal suspend fun AddressViewModel.selectAddressJob(address: Address) {
    // Reset first so the observer shows progress, then posts cart/address with the chosen address.
    selectedAddressUpdateLiveData.value = ApiResult.Idle
    selectedAddressUpdateLiveData.value = cartRepository.updateDeliveryAddress(address)
}
