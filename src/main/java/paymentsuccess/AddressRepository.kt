/*
 * Runs each AddressApi call through makeAPICallAsJSonString on the IO dispatcher, so callers on
 * the main thread can simply await the result. Each method makes one request and shares no state
 * beyond the API service.
 */
package paymentsuccess

import api.AddressApi
import app.base.BaseRepository
import com.app.blink.model.address.Address
import com.app.blink.network.request.AddressRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The user's addresses and the delivery countries, cities and areas (AddressApi). */
class AddressRepository(val apiService: AddressApi) : BaseRepository() {

    suspend fun getCountries() = withContext(Dispatchers.IO) {
        makeAPICallAsJSonString { apiService.getDeliveryCountries() }
    }

    /**
     * The lookups narrow by key: cities take a country code, and areas take a city id.
     */
    suspend fun getCities(countryCode: String) = withContext(Dispatchers.IO) {
        makeAPICallAsJSonString { apiService.getCities(countryCode) }
    }

    suspend fun getAreas(cityId: String) = withContext(Dispatchers.IO) {
        makeAPICallAsJSonString { apiService.getAreas(cityId) }
    }

    suspend fun getAddressList() = withContext(Dispatchers.IO) {
        makeAPICallAsJSonString { apiService.getAddresses() }
    }

    /**
     * Adding and updating send the same AddressRequest type. Only the API call chosen tells them
     * apart.
     */
    suspend fun addAddress(request: AddressRequest) = withContext(Dispatchers.IO) {
        makeAPICallAsJSonString { apiService.addAddress(request) }
    }

    suspend fun updateAddress(request: AddressRequest) = withContext(Dispatchers.IO) {
        makeAPICallAsJSonString { apiService.updateAddress(request) }
    }

    /**
     * Only the address's id is sent.
     */
    suspend fun deleteAddress(address: Address) = withContext(Dispatchers.IO) {
        makeAPICallAsJSonString { apiService.deleteAddress(address.id) }
    }
}
