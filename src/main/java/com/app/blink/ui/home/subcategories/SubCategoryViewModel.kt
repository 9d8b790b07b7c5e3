package com.app.blink.ui.home.subcategories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiResult
import app.base.BaseViewModel
import app.cart.CartRepository
import app.cart.HomeRepository
import app.subcategory.getSubCategoryData
import com.app.blink.model.HomeAdapterData
import com.app.blink.model.Menu
import kotlinx.coroutines.launch

/**
 * The sub-category page of one menu: GET categories/{id}, its rows kept in homeItemsLiveData.
 */
class SubCategoryViewModel(val homeRepository: HomeRepository, val cartRepository: CartRepository) : BaseViewModel() {

    val homeItemsLiveData = MutableLiveData<ApiResult<ArrayList<HomeAdapterData<*>>>>()

    // The menu the page is opened for, from the navigation arguments
    private var selectedMenu: Menu? = null

    fun setSelectedMenu(menu: Menu) {
        selectedMenu = menu
    }

    fun getSelectedMenu(): Menu = selectedMenu!!

    fun loadSubCategory() {
        viewModelScope.launch { getSubCategoryData() }
    }
}
