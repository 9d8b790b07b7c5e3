/*
 * Routes LiveData updates to one of seven fragments, picking the handler by an integer kind fixed
 * when the observer is built. Each public constructor takes a concrete fragment type and pairs it
 * with its kind, so the cast in onChanged matches the target. Most branches read an ApiResult:
 * they turn a progress bar or shimmer on for Idle, pass failures to the fragment's own error
 * handlers, and on Success fill a list or navigate. The notifications branch reads a Resource
 * status instead. The order-detail branch also checks a reorder response before it opens the cart
 * or an alert dialog.
 */
package app.address.ui

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import api.ApiResponse
import api.ApiResult
import api.ResponseData
import app.base.ActionClickListener
import app.binding.ProductListBinding3
import app.binding.ShimmerListBinding
import com.app.blink.R
import com.app.blink.model.HomeAdapterData
import com.app.blink.model.Loyalty
import com.app.blink.network.HttpErrorCode
import com.app.blink.ui.address.fragment.MapFragment
import com.app.blink.ui.address.viewModel.AddressViewModel
import com.app.blink.ui.home.offers.OffersFragment
import com.app.blink.ui.home.subcategories.SubCategoryFragment
import com.app.blink.ui.installment.ui.ApplyFormFragment
import com.app.blink.ui.installment.viewmodel.ApplyFormViewModel
import com.app.blink.ui.loyality.LoyaltyFragment
import com.app.blink.ui.notifications.NotificationsFragment
import com.app.blink.ui.notifications.NotificationsViewModel
import com.app.blink.ui.order.ui.FragmentOrderDetail
import com.app.blink.ui.order.viewmodel.OrderDetailViewModel
import com.app.blink.utils.Status
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import app.util.helpers.findNavController
import app.installment.nav.ActionApplyFormFragmentToWebViewCheckOut
import app.response.ReOrderResponse
import app.ui.util.Resource

// One observer shared by several fragments; kind tells which fragment target is.
class LiveDataObserver private constructor(
    val kind: Int,
    val target: Any
) : Observer<Any?> {

    /**
     * Dispatches on kind, and the target field is cast back to the fragment type that the matching
     * secondary constructor accepted. Kind 6 is handled by the final else branch, as is any value
     * outside 0 through 5. The private primary constructor keeps other values from being built
     * outside this class.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            // ---- MapFragment ----
            0 -> {
                val f = target as MapFragment
                // A null update returns at once without touching the UI. A non-null value that is
                // not an ApiResult fails the cast and throws ClassCastException. Idle is treated
                // as loading, so the progress bar stays visible until Error or Success arrives.
                val it = t as ApiResult<*>? ?: return
                when (it) {
                    is ApiResult.Idle -> (f.viewModel as AddressViewModel).showProgressBar(true)
                    is ApiResult.Error -> {
                        (f.viewModel as AddressViewModel).showProgressBar(false)
                        // Error codes are matched against HttpErrorCode values, and each one maps
                        // to a different fragment callback. Any code that matches none of them,
                        // such as a plain server error, reaches somethingWentWrong with only the
                        // message.
                        when (it.statusCode) {
                            HttpErrorCode.EMPTY_RESPONSE.code ->
                                f.dataNotFound(it.message, it.messageCode)

                            // a new version is not handled here
                            HttpErrorCode.NEW_VERSION_FOUND.code -> {
                            }

                            HttpErrorCode.UNAUTHORIZED.code ->
                                f.unAuthorizationUser(it.message, it.messageCode)

                            HttpErrorCode.NO_CONNECTION.code -> f.noInternet()
                            else -> f.somethingWentWrong(it.message)
                        }
                    }

                    is ApiResult.Success -> (f.viewModel as AddressViewModel).showProgressBar(false)
                    else -> {}
                }
            }

            // ---- OffersFragment ----
            1 -> {
                val f = target as OffersFragment
                // Same null guard as the map branch. Idle makes the shimmer visible and starts it.
                // Both Error and Success hide and stop it before doing anything else, so the
                // loader never stays on after a final result.
                val it = t as ApiResult<*>? ?: return
                when (it) {
                    is ApiResult.Idle -> {
                        (f.dataBinding as ProductListBinding3).shimmerLoader.visibility = View.VISIBLE
                        (f.dataBinding as ProductListBinding3).shimmerLoader.startShimmer()
                    }

                    is ApiResult.Error -> {
                        (f.dataBinding as ProductListBinding3).shimmerLoader.visibility = View.GONE
                        (f.dataBinding as ProductListBinding3).shimmerLoader.stopShimmer()
                        // The status code, message and message code are passed through unchanged
                        // for the fragment to interpret.
                        f.httpFailedHandler(it.statusCode, it.message, it.messageCode)
                    }

                    is ApiResult.Success -> {
                        (f.dataBinding as ProductListBinding3).shimmerLoader.visibility = View.GONE
                        (f.dataBinding as ProductListBinding3).shimmerLoader.stopShimmer()
                        // Clearing first makes each Success replace the list rather than extend
                        // it. notifyDataSetChanged then redraws the whole adapter, because no item
                        // ranges are tracked.
                        f.homeItems.clear()
                        f.homeItems.addAll(it.data as Collection<Nothing>)
                        f.adapter.notifyDataSetChanged()
                    }

                    else -> {}
                }
            }

            // ---- SubCategoryFragment ----
            2 -> {
                val f = target as SubCategoryFragment
                val it = t as ApiResult<*>? ?: return
                when (it) {
                    is ApiResult.Idle -> {
                        (f.dataBinding as ProductListBinding3).shimmerLoader.startShimmer()
                        (f.dataBinding as ProductListBinding3).shimmerLoader.visibility = View.VISIBLE
                    }

                    is ApiResult.Error -> {
                        (f.dataBinding as ProductListBinding3).shimmerLoader.stopShimmer()
                        (f.dataBinding as ProductListBinding3).shimmerLoader.visibility = View.GONE
                        f.httpFailedHandler(it.statusCode, it.message, it.messageCode)
                    }

                    is ApiResult.Success -> {
                        (f.dataBinding as ProductListBinding3).shimmerLoader.stopShimmer()
                        (f.dataBinding as ProductListBinding3).shimmerLoader.visibility = View.GONE
                        // Unlike the offers branch, homeItems is not cleared here, so each Success
                        // appends its items after those already shown.
                        f.homeItems.addAll(it.data as Collection<HomeAdapterData<Any>>)
                        f.adapter.notifyDataSetChanged()
                        // Visibility follows the size of this response's data, not of homeItems,
                        // so an empty response hides the recycler even when earlier items were
                        // appended. The cast assumes data is an ArrayList, and any other
                        // collection type would throw.
                        if ((it.data as ArrayList<*>).size > 0) {
                            (f.dataBinding as ProductListBinding3).productRecycler.visibility = View.VISIBLE
                        } else {
                            (f.dataBinding as ProductListBinding3).productRecycler.visibility = View.GONE
                        }
                    }

                    else -> {}
                }
            }

            // ---- ApplyFormFragment ----
            3 -> {
                val f = target as ApplyFormFragment
                val it = t as ApiResult<*>? ?: return
                when (it) {
                    is ApiResult.Idle -> (f.viewModel as ApplyFormViewModel).showProgressBar(true)
                    is ApiResult.Error -> {
                        (f.viewModel as ApplyFormViewModel).showProgressBar(false)
                        // The fragment handler runs first, and then the view model shows the raw
                        // error message text in a snackbar.
                        f.httpFailedHandler(it.statusCode, it.message, it.messageCode)
                        (f.viewModel as ApplyFormViewModel).showSnackbarMessage(it.message)
                    }

                    is ApiResult.Success -> {
                        (f.viewModel as ApplyFormViewModel).showProgressBar(false)
                        // Success leads straight to the web checkout destination, and this branch
                        // does not read the returned data.
                        val navController = f.findNavController()
                        navController.navigate(
                            ActionApplyFormFragmentToWebViewCheckOut(
                                12,
                                "",
                            )
                        )
                    }

                    else -> {}
                }
            }

            // ---- LoyaltyFragment ----
            4 -> {
                val f = target as LoyaltyFragment
                val it = t as ApiResult<*>? ?: return
                // The binding's loading flag serves as the loading indicator here: it is true on
                // Idle and false on both final states.
                when (it) {
                    is ApiResult.Idle -> (f.dataBinding as ShimmerListBinding).loading = true
                    is ApiResult.Error -> {
                        (f.dataBinding as ShimmerListBinding).loading = false
                        f.httpFailedHandler(it.statusCode, it.message, it.messageCode)
                    }

                    is ApiResult.Success -> {
                        (f.dataBinding as ShimmerListBinding).loading = false
                        // Only a meta status of 1 is taken as success. A null response, a null
                        // meta or any other status leaves the list as it was and calls no error
                        // handler.
                        val responseData = it.data as ResponseData<*>?

                        if (responseData != null && responseData.meta != null && responseData.meta!!.statusCode == 1) {
                            val data = responseData.data
                            // A null or empty data list also keeps the previous loyalties, so a
                            // refresh that returns nothing does not blank the screen.
                            if (data != null && data.isNotEmpty()) {
                                val loyalties = responseData.data as ArrayList<Loyalty>
                                f.loyaltyList.clear()
                                f.loyaltyList.addAll(loyalties)
                                f.adapter.notifyDataSetChanged()
                            }
                        }
                    }

                    else -> {}
                }
            }

            // ---- NotificationsFragment ----
            5 -> {
                val f = target as NotificationsFragment
                // This branch expects a Resource rather than an ApiResult and has no null guard,
                // so the cast runs on every update.
                val it = t as Resource<*>
                when (it.status) {
                    // On success the payload's toString text is shown as the snackbar message.
                    Status.SUCCESS -> {
                        (f.viewModel as NotificationsViewModel).showProgressBar(false)
                        (f.viewModel as NotificationsViewModel).showSnackbarMessage(
                            it.data.toString()
                        )
                    }

                    Status.LOADING -> {
                        (f.viewModel as NotificationsViewModel).showProgressBar(true)
                    }

                    // In Kotlin, toString on a null message yields the text "null", and that text
                    // is what the snackbar would then show.
                    Status.ERROR -> {
                        (f.viewModel as NotificationsViewModel).showProgressBar(false)
                        (f.viewModel as NotificationsViewModel).showSnackbarMessage(
                            it.message.toString()
                        )
                    }

                    else -> {}
                }
            }

            // ---- FragmentOrderDetail ----
            else -> {
                val f = target as FragmentOrderDetail
                val it = t as ApiResult<*>? ?: return
                when (it) {
                    is ApiResult.Idle -> (f.viewModel as OrderDetailViewModel).showProgressBar(true)
                    is ApiResult.Error -> {
                        (f.viewModel as OrderDetailViewModel).showProgressBar(false)
                        // A 500 status shows the server message in the fragment's own dialog,
                        // while every other code goes to the shared handler.
                        if (it.statusCode == 500) {
                            f.showMessageDialog(it.message)
                        } else {
                            f.httpFailedHandler(it.statusCode, it.message, it.messageCode)
                        }
                    }

                    is ApiResult.Success -> {
                        (f.viewModel as OrderDetailViewModel).showProgressBar(false)
                        // The reorder payload sits two levels deep: ApiResult.data holds an
                        // ApiResponse, whose data holds the ReOrderResponse. If either is null,
                        // nothing happens beyond hiding the progress bar.
                        val apiResponse = it.data as ApiResponse<*>?
                        if (apiResponse != null && apiResponse.data as ReOrderResponse? != null) {
                            // A null or empty failedInsertion list means no insertion failed, so
                            // the cart is inspected. Otherwise the first failure's message is
                            // shown.
                            if ((apiResponse.data as ReOrderResponse?)?.failedInsertion.isNullOrEmpty()) {
                                val cart = (apiResponse.data as ReOrderResponse?)?.cart

                                // Both the returned cart and the request stored on the fragment
                                // are needed to compare requested items against added ones. If
                                // either is missing, a generic error dialog appears and onChanged
                                // returns.
                                if (cart == null || f.reOrderRequest == null) {
                                    f.showMessageDialog(f.getString(R.string.msg_500_error_code))
                                    return
                                }

                                // ids of the products that made it into the cart
                                val positiveCartItems = ArrayList<String>()
                                // A null or empty product list counts as empty.
                                val isItemEmpty = cart.products.isNullOrEmpty()

                                // Only products whose id is non-null are counted, and for each of
                                // them the productID, not the id, is recorded as a string for the
                                // sku comparison below.
                                cart.products?.forEach { item ->
                                    item
                                        .id?.let {
                                            positiveCartItems.add(item.productID.toString())
                                        }
                                }

                                // True when some requested item with a sku_id is missing from the
                                // product ids now in the cart. For example, requested skus A and B
                                // with only A in the cart gives true. When no cart product has an
                                // id, positiveCartItems is empty and any requested sku_id gives true.
                                val isMoveToWishlist = f.reOrderRequest!!.items.any { item ->
                                    item
                                        .sku_id != null && positiveCartItems.contains(
                                        item.sku_id
                                    ).not()
                                }

                                // An empty cart or any unmatched sku keeps the user on this screen
                                // with a notice. Only when every requested sku is found does the
                                // code navigate to the cart.
                                if (isItemEmpty || isMoveToWishlist) {
                                    val message =
                                        f.getString(R.string.some_items_may_not_be_available)
                                    // The dialog is shown before its custom view is looked up, and
                                    // it cannot be dismissed by back press or an outside touch, so
                                    // closing it depends on the button handler set below.
                                    val dialog = MaterialDialog(f.requireActivity())
                                    dialog.customView(R.layout.layout_alert, scrollable = true)
                                    dialog.cancelable(false)
                                    dialog.cancelOnTouchOutside(false)
                                    dialog.show()

                                    val customView = dialog.getCustomView()
                                    val txtMessage: TextView = customView.findViewById(
                                        R.id.txtMessage
                                    )
                                    val btnPositive: Button = customView.findViewById(
                                        R.id.btnPositive
                                    )
                                    val btnNegative: Button = customView.findViewById(
                                        R.id.btnNegative
                                    )

                                    txtMessage.text = message
                                    btnPositive.text = btnPositive.resources.getString(
                                        R.string.lbl_ok
                                    )
                                    // The click listener receives both the dialog and the
                                    // fragment. The negative button is made invisible rather than
                                    // gone, so it keeps its space in the layout.
                                    btnPositive.setOnClickListener(ActionClickListener(dialog, f))
                                    btnNegative.visibility = View.INVISIBLE
                                } else {
                                    f.findNavController()
                                        .navigate(R.id.action_fragmentOrderDetail_to_CartFragment, null, null)
                                }
                            } else {
                                // The !! and index 0 rely on the enclosing else branch, where
                                // failedInsertion is known to be non-null and non-empty. A null
                                // message on that first entry falls back to the generic error
                                // string.
                                val message: String = (apiResponse.data as ReOrderResponse?)
                                    ?.failedInsertion!![0].message
                                    ?: f.getString(R.string.msg_500_error_code)
                                f.showMessageDialog(message)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Each constructor fixes kind from the fragment's static type, which keeps kind and target
     * consistent for the casts in onChanged.
     */
    constructor(fragment: MapFragment) : this(0, fragment)

    constructor(fragment: OffersFragment) : this(1, fragment)

    constructor(fragment: SubCategoryFragment) : this(2, fragment)

    constructor(fragment: ApplyFormFragment) : this(3, fragment)

    constructor(fragment: LoyaltyFragment) : this(4, fragment)

    constructor(fragment: NotificationsFragment) : this(5, fragment)

    /**
     * Kind 6 has no explicit case in onChanged and is served by its else branch.
     */
    constructor(fragment: FragmentOrderDetail) : this(6, fragment)
}
