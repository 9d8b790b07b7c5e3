/*
 * Turns a HomeFragment's API results into UI updates, with the constructor index choosing the
 * case: 0 fills the home list, 1 finishes a deal-of-the-day action, 2 sets the toolbar cart count,
 * 3 drives the activity's popup banner, and any other value reports a generic action. Null values
 * are ignored, and in every case an Error is passed to the fragment's httpFailedHandler. Every
 * case writes straight into the fragment's views, adapter and view model, so values must arrive
 * while its view exists.
 */
package ui2

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import api.ApiResponse
import api.ApiResult
import app.base.ActionClickListener
import app.base.DismissDialogListener
import app.cart.loadCartJob
import app.home.DealOfTheDayViewHolder
import app.mainscreen.PopupCloseClickListener
import app.response.CartData
import app.response.PopupMessageResponse
import app.util.helpers.getCustomView
import app.util.helpers.setCustomView
import com.app.blink.R
import com.app.blink.model.DealOfTheDayProduct
import com.app.blink.model.HomeAdapterData
import com.app.blink.ui.home.fragments.HomeFragment
import com.app.blink.ui.mainscreen.ui.MainActivity
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.launch

// index selects which of the fragment's LiveData results this observer handles
class LiveDataObserver(val fragment:HomeFragment,val index:Int):Observer<Any?>{
override fun onChanged(value: Any?) {
    when(index)
    {
        0-> {
            val it = value as ApiResult<*>?
            it?.let {
                when (it) {
                    is ApiResult.Idle -> {
                        // Idle is shown as loading: the shimmer placeholder is made visible and
                        // animated until an Error or Success stops it.
                        fragment.dataBinding.shimmerLoader.visibility = View.VISIBLE
                        fragment.dataBinding.shimmerLoader.startShimmer()
                    }
                    is ApiResult.Error -> {
                        fragment.dataBinding.shimmerLoader.stopShimmer()
                        fragment.dataBinding.shimmerLoader.visibility = View.GONE
                        // The refresh indicator is cleared on both Error and Success, so a
                        // pull-to-refresh stops spinning once any result arrives.
                        fragment.dataBinding.swipeRefresh.isRefreshing = false
                        fragment.httpFailedHandler(it.statusCode, it.message, it.messageCode)
                    }
                    is ApiResult.Success -> {

                        fragment.dataBinding.shimmerLoader.stopShimmer()
                        fragment.dataBinding.shimmerLoader.visibility = View.GONE
                        // The list is rebuilt rather than merged, so a repeated Success or a
                        // refresh replaces all rows instead of appending duplicates.
                        fragment.dataList.clear()
                        // The category item, when present, goes in first so it sits at adapter
                        // position 0 ahead of the fetched rows.
                        if (fragment.categoryItem != null) fragment.dataList.add(fragment.categoryItem!!)
                        fragment.dataList.addAll(it.data as Collection<HomeAdapterData<Any>>)
                        // A full notifyDataSetChanged is used because the whole list was replaced.
                        fragment.adapter.notifyDataSetChanged()
                        fragment.dataBinding.swipeRefresh.isRefreshing = false
                    }
                }
            }
        }
        1-> {
            val it = value as ApiResult<*>?
            it?.let {
                when (it) {
                    is ApiResult.Idle -> fragment.selectedDeal?.product?.showProgress = true
                    is ApiResult.Error -> {
                        // showProgress lives on the selected deal's product model: Idle sets it,
                        // and both Error and Success clear it before the row is redrawn.
                        fragment.selectedDeal?.product?.showProgress = false
                        fragment.httpFailedHandler(it.statusCode, it.message, it.messageCode)
                    }

                    is ApiResult.Success -> {
                        fragment.selectedDeal?.product?.showProgress = false
                        // The deal row is looked up at the adapter's selectedPosition; if that row
                        // is not laid out, the lookup yields null, and because a Kotlin safe call
                        // skips evaluating its arguments, the rebind below is skipped.
                        val holder =
                            fragment.dataBinding.productRecycler.findViewHolderForAdapterPosition(fragment.adapter.selectedPosition) as? DealOfTheDayViewHolder
                        val item = holder?.dataAll?.get(fragment.selectedDealPosition)
                        holder?.bindProduct(
                            item as DealOfTheDayProduct,
                            fragment.selectedDealPosition
                        )
                        val response = it.data as ApiResponse<*>?
                        if (response?.meta != null && response.meta!!.statusCode == 10) {
                            val title =
                                response.meta!!.message ?: ""
                            val dialog = MaterialDialog(fragment.requireActivity())
                            dialog.setCustomView(R.layout.layout_alert, scrollable = true)
                            // With both cancel paths off, the dialog can't be dismissed by a back
                            // press or an outside tap.
                            dialog.cancelable(false)
                            dialog.cancelOnTouchOutside(false)
                            dialog.show()
                            val dialogView = dialog.getCustomView()
                            dialogView.findViewById<TextView>(R.id.txtMessage).text = title
                            dialogView.findViewById<Button>(R.id.btnPositive).apply {
                                text = this.resources.getString(R.string.lbl_yes)
                                setOnClickListener(
                                    HomeDialogClickListener(
                                        dialog,
                                        fragment,
                                        0
                                    )
                                )
                            }
                            dialogView.findViewById<Button>(R.id.btnNegative).apply {
                                text = this.resources.getString(R.string.lbl_no)
                                setOnClickListener(DismissDialogListener(dialog, 7))
                            }
                        } else {
                            val viewModel = fragment.viewModel
                            // loadCartJob runs in viewModelScope, so it continues after this call
                            // returns and is cancelled when the ViewModel is cleared.
                            viewModel.viewModelScope.launch { viewModel.loadCartJob() }
                        }
                    }
                }
            }
        }
        2->{
            val it = value as ApiResult<*>?
            it?.let {
                when (it) {
                    is ApiResult.Idle -> {
                    }
                    is ApiResult.Error -> {
                        fragment.httpFailedHandler(it.statusCode, it.message, it.messageCode)
                    }

                    is ApiResult.Success -> {
                        // The badge count is the number of products in the cart payload; a null
                        // response, payload or product list gives 0, and three products give 3.
                        fragment.toolBar.logoIconEnd2Count = ((it.data as ApiResponse<*>?)?.data as CartData?)?.products?.size ?: 0
                        fragment.viewModel.setToolbarItems(fragment.toolBar)

                    }
                }
            }

        }
        3->{
            val it = value as ApiResult<*>?
            it?.let {
                when (it) {
                    is ApiResult.Idle -> {
                    }
                    is ApiResult.Error -> {
                        fragment.httpFailedHandler(it.statusCode, it.message, it.messageCode)
                    }

                    is ApiResult.Success -> {

                     // A missing payload returns from onChanged altogether, since let is inline
                     // and the return is non-local.
                     var data = (it.data as ApiResponse<*>?)?.data as PopupMessageResponse? ?: return
                        val bannerText = data.message

                        // An empty or null message leaves the popup untouched and also keeps the
                        // showPopup preference as it was.
                        if (!bannerText.isNullOrEmpty()) {
                            val activity = fragment.requireActivity() as MainActivity

                            val slideRemoveViewEntity = activity.prefs

                            // The activity's showPopup preference decides between sliding the
                            // popup in with new content and sliding an open popup away.
                            if (slideRemoveViewEntity.showPopup) {
                                val binding = activity.binding

                                // The slide-up only runs when the popup is hidden, so a repeated
                                // result updates the text without replaying the animation.
                                if (binding.clPopup.visibility == View.GONE) {
                                    val slideAnimation = AnimationUtils
                                        .loadAnimation(binding.clPopup.context, R.anim.popup_slide_up)
                                    binding.clPopup.visibility = View.VISIBLE
                                    binding.clPopup.startAnimation(slideAnimation)
                                }
                                // The title view also acts as the action button, so it is hidden
                                // when there is no action title.
                                if (!data.actionButtonTitle.isNullOrEmpty()) {
                                    binding.titleText.visibility = View.VISIBLE
                                    binding.titleText.text = data.actionButtonTitle
                                } else {
                                    binding.titleText.visibility = View.GONE
                                }
                                binding.footerText.text = data.message

                                // Listeners are set again on each display so they capture the
                                // latest data object.
                                binding.titleText.setOnClickListener(ActionClickListener(activity, data))
                                binding.closeButton.setOnClickListener(PopupCloseClickListener(activity, 7))
                            } else {
                                val binding = activity.binding
                                if (binding.clPopup.visibility == View.VISIBLE) {

                                    val slideAnimation =
                                        AnimationUtils.loadAnimation(binding.clPopup.context,
                                            R.anim.popup_slide_down)
                                    binding.clPopup.startAnimation(slideAnimation)
                                    binding.clPopup.visibility = View.GONE
                                }
                            }
                            // Clearing the preference after either branch means a later result
                            // with a message takes the slide-down path until something sets
                            // showPopup again.
                            activity.prefs.showPopup = false
                        }

                    }
                }
            }
        }
        else->{
            // Any index other than 0 to 3 drives the view model's shared progress bar and shows
            // the notify message on Success.
            val it = value as ApiResult<*>?
            it?.let {
                when (it) {
                    is ApiResult.Idle -> fragment.viewModel.showProgressBar(true)
                    is ApiResult.Error -> {
                        fragment.viewModel.showProgressBar(false)
                        fragment.httpFailedHandler(it.statusCode, it.message, it.messageCode)
                    }

                    is ApiResult.Success -> {
                        fragment.viewModel.showProgressBar(false)
                        fragment.viewModel.showSnackbarMessage(fragment.resources.getString(R.string.notify_msg))
                    }
                }
            }
        }
    }
}
}
