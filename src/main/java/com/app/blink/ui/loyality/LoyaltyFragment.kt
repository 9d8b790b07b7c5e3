/*
 * Shows the user's loyalty points. It binds a list adapter to a list the fragment owns, writes the
 * stored user's point total into the header text, and starts a fetch only when the view model has
 * no result yet. It then observes that result for as long as the view exists.
 */
package com.app.blink.ui.loyality

import app.blink.imageloading.BindingListAdapter
import androidx.lifecycle.viewModelScope
import com.app.blink.R
import com.app.blink.model.Loyalty
import com.app.blink.ui.login.model.UserInfoResponse
import com.google.gson.Gson
import app.binding.ShimmerListBinding
import app.binding.TextViewsBinding
import kotlinx.coroutines.launch
import listeners.ClickHandler
import loyalty.LoyaltyAdapter
import app.address.ui.LiveDataObserver
import app.ui.util.PreferenceHelper
import app.base.ToolbarModel
import viewmodelcoroutine.fetchLoyalty

class LoyaltyFragment : Hilt_LoyaltyFragment<LoyaltyViewModel, ShimmerListBinding>() {
    companion object {
        const val initialCode = 0
    }

    lateinit var mPref: PreferenceHelper
    /**
     * The adapter is built over this same list instance, so it only reflects changes made to this
     * object.
     */
    val loyaltyList = arrayListOf<Loyalty>()
    lateinit var adapter: BindingListAdapter<Loyalty, TextViewsBinding>

    override fun initializeScreenVariables() {
        adapter = LoyaltyAdapter(requireActivity(), loyaltyList)
        dataBinding.list.adapter = adapter
        val loyaltyViewModel = viewModel
        //Updating the header points.
        val mainPref = mPref.getString("user_info", "")
        // If the stored JSON is empty or malformed, or the points cannot be read, the exception is
        // only printed and the header text stays as it was.
        try {
            val userInfoResponse =
                Gson().fromJson(mainPref, UserInfoResponse::class.java)
            // The label and the points go on separate lines; the points are converted with toInt.
            dataBinding.emptyText.text =
                getString(R.string.points_earned_by_you) + "\n" + userInfoResponse.loyaltyPoints.toInt()
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }

        // The view model outlives a recreated view, so a result it already holds is reused instead
        // of being fetched again.
        if (loyaltyViewModel.loyaltyResult.value == null) {
            loyaltyViewModel.viewModelScope.launch { loyaltyViewModel.fetchLoyalty() }
        }
        dataBinding.title.setOnClickListener(ClickHandler(this))
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack observers.
        loyaltyViewModel.loyaltyResult.observe(viewLifecycleOwner, LiveDataObserver(this))
    }

    override fun setupToolbar() {
        val toolbarModel =
            ToolbarModel(true, getString(R.string.loyalty_points_caps), false, true, false)
        viewModel.setToolbarItems(toolbarModel)
    }

    override val layoutId: Int
        get() = R.layout.layout_loyalty_point

    override fun getViewModelClass(): Class<LoyaltyViewModel> = LoyaltyViewModel::class.java


}
