/*
 * Lets the user pick a store (and, through the view model, a language), then saves the choice and
 * moves on to the main screen. initializeScreenVariables wires the binding and calls observeClick,
 * which requests the store list and observes three view-model streams. A successful response fills
 * viewModel.mStoreList and marks the saved store, and bindStoreItemList renders that shared list
 * with single selection. On confirmation, onChangeLanguageClick writes preferences, clears the
 * cached menu and cart data, and picks an exit path from the "isFromSplash" argument.
 */
package com.app.blink.ui.storelisting.ui

import android.content.Intent
import android.content.res.Configuration
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.blink.imageloading.BindingListAdapter
import api.ApiResult
import api.ResponseData
import app.base.LocaleHelper
import app.base.ToolbarModel
import app.binding.StoreListBinding
import app.binding.StoreListingBinding
import com.app.blink.MyApp
import com.app.blink.R
import com.app.blink.ui.mainscreen.ui.MainActivity
import com.app.blink.ui.storelisting.StoreListResponse
import com.app.blink.ui.storelisting.viewmodel.StoreListingViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.cart2.MenuCache
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.util.AnalyticsTracker
import app.ui.util.PreferenceHelper
import app.ui.util.UiHelper

/**
 * A fragment representing a list of Items.
 */
@AndroidEntryPoint
class StoreListingFragment : Hilt_StoreListingFragment<StoreListingViewModel, StoreListingBinding>() {

  @Inject
  lateinit var mPref: PreferenceHelper

  @Inject
  lateinit var localeManager: LocaleHelper

  @Inject
  lateinit var sideMenuDao: MenuCache

  override fun getViewModelClass(): Class<StoreListingViewModel> {
    return StoreListingViewModel::class.java
  }

  override val layoutId: Int
    get() = R.layout.fragment_storelisting

  /**
   * No adapter is set for an empty list; a list with exactly one store has it preselected.
   */
  private fun bindStoreItemList(view: RecyclerView) {
    if (viewModel.mStoreList.size > 0) {
      if (viewModel.mStoreList.size == 1) {
        viewModel.mStoreList[0].isSelected = true
      }
      view.adapter = object : BindingListAdapter<StoreListResponse, StoreListBinding>(
          view.context, viewModel.mStoreList) {

        override fun getLayoutResId(): Int {
          return R.layout.item_store_listing
        }

        override fun onBindData(model: StoreListResponse, position: Int,
            dataBinding: StoreListBinding) {
          dataBinding.store = model
          dataBinding.listItem = UiHelper.INSTANCE
          dataBinding.executePendingBindings()
        }

        // The loop in deSelectOtherStore sets every flag to index == position after the toggle, so
        // the tapped item always ends up selected and all others cleared; all rows are redrawn
        // because several flags may change.
        override fun onItemClick(model: StoreListResponse, position: Int) {
          model.isSelected = !model.isSelected
          deSelectOtherStore(position)
          this.notifyDataSetChanged()
        }
      }
    }
  }

  private fun deSelectOtherStore(selectedPosition: Int) {
    for ((index, item) in viewModel.mStoreList.withIndex()) {
      viewModel.mStoreList[index].isSelected = index == selectedPosition
    }
  }

  override fun initializeScreenVariables() {
    AnalyticsTracker.trackScreenView("Select Preference View", "", "", "", "")
    // Falls back to "en" when no language is stored; the !! throws if getString returns null.
    viewModel.selectedLanguage = mPref.getString("selected_language", "en")!!
    dataBinding.viewModel = viewModel
    // Arguments must be present here, or the !! throws; a missing "isFromSplash" key counts as
    // false.
    dataBinding.refreshing = arguments?.getBoolean("isFromSplash", false)!!
    viewModel.init()
    viewModel.setupOutSideTouchHideKeyboard(dataBinding.parent, requireActivity())
    observeClick()
    // setDrawable runs on the main thread 200 ms after setup.
    GlobalScope.launch(Dispatchers.Main) {
      delay(200)
      setDrawable()
    }
  }

  private fun observeClick() {
    viewModel.getStoreDetail()
    viewModel.onLanguageClick.observe(viewLifecycleOwner) { changeLanguageClick(it) }
    viewModel.responseLiveGetStore.observe(viewLifecycleOwner) { onStoreResponse(it) }
    viewModel.chnageLanguageClick.observe(viewLifecycleOwner) { onChangeLanguageClick(it) }
  }

  /**
   * changeLanguage is true when either the stored language or the stored store code differs from
   * the view model's current selection, compared before the new values are written below.
   */
  private fun onChangeLanguageClick(it: Boolean?) {
    val changeLanguage =
        mPref.getString(
            "selected_language",
            "en"
        ) != viewModel.selectedLanguage
        || mPref.getString("selected_store", "") != viewModel.selctedStoreCode
    mPref.putString("selected_language", viewModel.selectedLanguage)
    mPref.putString("selected_store", viewModel.selctedStoreCode)
    mPref.putString("selected_store_id", viewModel.selctedStoreCodeID)
    localeManager.setNewLocale(activity as MainActivity, viewModel.selectedLanguage, mPref)
    // When neither differs, the store code is also checked against the app-level preferences, and
    // a mismatch triggers the same clearing of side menu, cart and country list.
    if (!changeLanguage) {
      if (viewModel.selctedStoreCode != MyApp.getInstance().prefs.getString(
              "selected_store", "")!!
      ) {
        viewModel.clearSideMenu()
        viewModel.clearCart()
        mPref.putString("country_list", "")
      }
    } else {
      viewModel.clearSideMenu()
      viewModel.clearCart()
      mPref.putString("country_list", "")
    }
    // The cached menus are cleared on every confirmation, whatever the branch above.
    sideMenuDao.clearMenus()

    // From splash, navigation goes to home inside this activity and MainActivity loads its data;
    // otherwise a new MainActivity is started and the current one finished.
    if (arguments?.getBoolean("isFromSplash", false)!!) {

      val action = StoreListingFragmentDirections.actionStoreToHome()
      Navigation.findNavController(dataBinding.parent).navigate(action)
      (requireActivity() as MainActivity).loadMainData()
    } else {
      startActivity(Intent(context, MainActivity::class.java))
      requireActivity().finish()
    }

  }

  private fun changeLanguageClick(it: Boolean?) {
    dataBinding.viewModel = viewModel
  }

  /**
   * null does nothing, Idle shows progress, Error hides it and hands status and message to
   * httpFailedHandler.
   */
  private fun onStoreResponse(it: ApiResult<ResponseData<StoreListResponse>>?) {
    when (it) {
      null -> { // Do nothing  }
      }
      is ApiResult.Idle -> {
        viewModel?.showProgressBar(true)

      }
      is ApiResult.Error -> {
        viewModel?.showProgressBar(false)
        httpFailedHandler(it.statusCode, it.message, it.messageCode)
      }
      is ApiResult.Success -> {
        viewModel?.showProgressBar(false)
        // Results are appended to the existing list rather than replacing it.
        viewModel.mStoreList.addAll(it.data?.data!!)
        // When a store code is saved, every item whose code matches it is marked selected; an
        // empty saved code skips the loop.
        if(MyApp.getInstance().prefs.getString("selected_store", "")!!.isNotEmpty()) {
          for ((index, item) in viewModel.mStoreList.withIndex()) {
            if (item.code == MyApp.getInstance().prefs.getString(
                    "selected_store",
                    ""
                )!!
            ) {
              viewModel.mStoreList[index].isSelected = true
            }
          }
        }
        bindStoreItemList(dataBinding.rvStore)
      }
    }

  }


  /**
   * From splash the toolbar shows the your_country title with the menu hidden; otherwise it shows
   * the preference title with the menu visible.
   */
  override fun setupToolbar() {
    if (arguments?.getBoolean("isFromSplash", false)!!) {
      viewModel.setToolbarItems(
          ToolbarModel(true,
              getString(R.string.your_country),
              isLogoVisible = false, isMenuVisible = false)
      )

    } else {
      viewModel.setToolbarItems(
          ToolbarModel(true, getString(R.string.preference),
              isLogoVisible = false, isMenuVisible = true)
      )

    }

  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // Reapplies the saved locale to the activity after a configuration change.
    localeManager.attachBaseContext(activity)
  }

  private fun setDrawable() {
    // English puts the radio drawable at the start of subtitleView; any other language puts it at
    // the end of titleView.
    if (viewModel.selectedLanguage == "en") {
      dataBinding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_selected_radio, 0, 0, 0)
    } else {
      dataBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selected_radio, 0)
    }
  }

}
