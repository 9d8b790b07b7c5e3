package actions

import api.ApiResult
import com.app.blink.model.address.Country
import com.app.blink.ui.address.viewModel.AddressViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched from AddressFormBinding2: loads the cities of the chosen country and posts them.
 */
class LoadCitiesCoroutine(
    private val viewModel: AddressViewModel,
    private val country: Country,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.citiesLiveData.value = ApiResult.Idle.instance
        viewModel.citiesLiveData.value = viewModel.addressRepository.getCities(country.code)
    }
}
