/*
 * Keeps the state for a screen that picks a store and a language, and loads the store list.
 * changeLangClick finds the store flagged isSelected in mStoreList, records its code and site id,
 * then emits on chnageLanguageClick; onLanguageSelected records the language code and emits on
 * onLanguageClick. getStoreDetail posts Idle, then the repository result, to responseLiveGetStore.
 * init swaps in new LiveData objects, so observers must attach after it.
 */
package com.app.blink.ui.storelisting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiResult
import api.ResponseData
import app.base.BaseViewModel
import app.cart2.CartCache
import app.cart2.MenuCache
import app.login.repository.ApiRepository
import app.ui.util.TrackedLiveData
import com.app.blink.ui.storelisting.StoreListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoreListingViewModel constructor(
    private val loginRepository: ApiRepository,
    private val sideMenuDao: MenuCache,
    private val cartDao: CartCache,
):BaseViewModel(){

    var selectedLanguage = "en"
    internal var responseLiveGetStore =  MutableLiveData<ApiResult<ResponseData<StoreListResponse>>>()
    var chnageLanguageClick = TrackedLiveData<Boolean>()
    var onLanguageClick = TrackedLiveData<Boolean>()

    /**
     * Observers registered before this call stay on the replaced objects and get no further
     * updates.
     */
    fun init() {
        responseLiveGetStore = MutableLiveData()
        chnageLanguageClick = TrackedLiveData()
        onLanguageClick = TrackedLiveData()
    }

    fun changeLangClick() {
        val selctd = mStoreList.firstOrNull { it.isSelected }
        if(selctd==null){
            // With no store selected, only a message is shown and neither store field changes.
            showSnackbarMessage(com.app.blink.R.string.store_selection_required)
        }else {
            selctedStoreCode = selctd.code!!
            // A null site_id keeps the earlier id, which starts as "1".
            if(selctd.site_id!=null) {
                selctedStoreCodeID = selctd.site_id
            }
            chnageLanguageClick.value = null
        }
    }

    fun onLanguageSelected(code: String) {
        selectedLanguage = code
        onLanguageClick.value = null
    }

    val mStoreList = ArrayList<StoreListResponse>()

    var selctedStoreCode = ""
    var selctedStoreCodeID = "1"

    fun clearCart() {
        cartDao.clearCart()
    }

    fun clearSideMenu() {
        sideMenuDao.reset()
    }

    fun getStoreDetail( ) {
        viewModelScope.launch {
            // Observers see Idle before the new result arrives.
            responseLiveGetStore.setValue(ApiResult.Idle)

            // The live data is taken before the request, so the result goes to that instance
            responseLiveGetStore.setValue(withContext(Dispatchers.IO)
            {
                // The request runs on the IO dispatcher, and setValue then runs back on
                // viewModelScope's main dispatcher, as setValue requires.
                loginRepository.callGetStoreDetail()
            })
        }
    }

}
