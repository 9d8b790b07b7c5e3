/*
 * Exposes address-book and location lookups to the UI through LiveData. Each loader launches a
 * coroutine in viewModelScope, posts Idle, and then sets the repository's ApiResult. A successful
 * country lookup is also saved as JSON in preferences, so getCachedCountries can read it back
 * later without a request. mPref must be assigned before either country method runs. The selected*
 * fields and addressRequest are plain mutable slots shared with the screens using this model.
 */
package com.app.blink.ui.address.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiResponse
import api.ApiResult
import app.base.BaseViewModel
import app.cart.CartRepository
import app.ui.util.PreferenceHelper
import app.ui.util.TrackedLiveData
import com.app.blink.model.address.Address
import com.app.blink.model.address.Area
import com.app.blink.model.address.City
import com.app.blink.model.address.Country
import com.app.blink.network.request.AddressRequest
import com.app.blink.ui.address.response.AddAddressResponse
import com.app.blink.ui.address.response.AddressDeleteResponse
import com.app.blink.ui.address.response.AddressListResponse
import com.app.blink.ui.address.response.AreasListResponse
import com.app.blink.ui.address.response.CitiesListResponse
import com.app.blink.ui.address.response.CountryListResponse
import com.app.blink.ui.address.response.SelectedAddressUpdateResponse
import com.google.gson.Gson
import kotlinx.coroutines.launch
import paymentsuccess.AddressRepository

class AddressViewModel(val addressRepository: AddressRepository , val cartRepository: CartRepository) : BaseViewModel() {
    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mPref: PreferenceHelper
    @JvmField var addressListLiveData = TrackedLiveData<ApiResult<AddressListResponse>>()
    @JvmField var addressDeleteLiveData = MutableLiveData<ApiResult<AddressDeleteResponse>>()
    var addAddressLiveData = MutableLiveData<ApiResult<AddAddressResponse>>()
    var countriesLiveData = MutableLiveData<ApiResult<CountryListResponse>>()
    var citiesLiveData = MutableLiveData<ApiResult<CitiesListResponse>>()
    var areasLiveData = MutableLiveData<ApiResult<AreasListResponse>>()
    var selectedAddressUpdateLiveData =  TrackedLiveData<ApiResult<ApiResponse<SelectedAddressUpdateResponse>>>()

    @JvmField var addressRequest: AddressRequest = AddressRequest()

    @JvmField var selectedAddress: Address? = null
    @JvmField var selectedCountry: Country? = null
    @JvmField var selectedCity: City? = null
    @JvmField var selectedArea: Area? = null

    fun getAddressList(){
        viewModelScope.launch {
            // Idle is posted first so observers drop the previous result before the fresh one is
            // set; every loader below repeats this pattern.
            addressListLiveData.postValue(ApiResult.Idle.instance)
            addressListLiveData.value = addressRepository.getAddressList()
        }
    }

    fun deleteAddress(address: Address){
        viewModelScope.launch {
            addressDeleteLiveData.postValue(ApiResult.Idle.instance)
            addressDeleteLiveData.value = addressRepository.deleteAddress(address)
        }
    }

    fun getCountries(){
        viewModelScope.launch {
            countriesLiveData.postValue(ApiResult.Idle.instance)
            val countryListResponse = addressRepository.getCountries()
            if (countryListResponse is ApiResult.Success) {
                countryListResponse.data?.data?.let {
                    // The whole response, not just the list, is stored under country_list because
                    // getCachedCountries parses it back as a CountryListResponse. A failure or a
                    // missing list leaves any earlier cache as it was.
                    mPref.putString("country_list", Gson().toJson(countryListResponse.data))
                }
            }
            // The result is delivered whether or not it succeeded, so observers must handle errors
            // themselves.
            countriesLiveData.value = countryListResponse
        }
    }

    // Reads the country list cached by getCountries
    fun getCachedCountries(): ArrayList<Country> {
        // The empty default means nothing has been cached yet, and the check below turns that into
        // an empty list.
        val jsonStr = mPref.getString("country_list", "")
        if (jsonStr!!.isNotEmpty()) {
            val data = Gson().fromJson(
                jsonStr, CountryListResponse::class.java
            )
            // A cached JSON without a data list yields an empty list.
            return data?.data ?: ArrayList()
        }

        return ArrayList()
    }

    fun getAreas(cityID: String){
        viewModelScope.launch {
            areasLiveData.postValue(ApiResult.Idle.instance)
            areasLiveData.value = addressRepository.getAreas(cityID)
        }
    }
}
