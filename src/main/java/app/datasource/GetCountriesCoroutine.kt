/*
 * Fetches countries from addressRepository and, on success, caches the response as JSON in
 * preferences; any other result is ignored, so nothing is stored.
 */
package app.datasource

import api.ApiResult
import com.app.blink.ui.mainscreen.MainViewModel
import com.google.gson.Gson

/**
 * Fetches countries and stores them in preferences as JSON.
 */
internal suspend fun MainViewModel.getCountries() {
    val result = addressRepository.getCountries()
    when (result) {
        is ApiResult.Success -> {

            // Only the inner data is checked for null, but the whole result.data object is
            // serialized.
            result.data?.data?.let {
                preferences.putString("country_list", Gson().toJson(
                    result.data))
            }
        }

        else -> {

        }
    }

}
