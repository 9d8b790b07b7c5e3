/*
 * Handles the quantity buttons and the notify button for the fragment's firstProduct header. The
 * case value selects the action: MINUS (1) lowers the count, PLUS (0) raises it, and any other
 * value sends a product-notify request. For the quantity buttons, the product's cart entry is
 * looked up by id. With no entry, qtySelected is changed locally within 1..maxQtyCount and the
 * text and tints are refreshed. With an entry, addOrUpdateFirstViewOnly receives qtySelected ± 1,
 * and qtySelected is not changed here.
 */
package app.deallist.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import app.binding.DealOfTheDayBinding
import com.app.blink.model.CartProduct
import com.app.blink.model.Product
import com.app.blink.network.request.AddCartRequest
import com.app.blink.network.request.ProductNotifyRequest
import com.app.blink.ui.deallist.DealListFragment
import com.app.blink.ui.deallist.DealListViewModel
import com.onesignal.OneSignal
import api.ApiResult
import kotlinx.coroutines.launch

class DealQtyClickListener(fragment: DealListFragment, case: Int) : View.OnClickListener {
    val fragment: DealListFragment
    val case: Int

    init {
        this.fragment = fragment
        this.case = case
    }

    override fun onClick(v: View) {
        when (case) {
            MINUS -> {
                // A null result means this product is not in the cart.
                val product: CartProduct? = (fragment.viewModel as DealListViewModel).getCartProduct(fragment.firstProduct.id.toString())
                // For example, qtySelected 2 becomes 1, and at 1 nothing changes locally. In the
                // cart case, a cart quantity above 1 sends qtySelected − 1.
                if (product == null && fragment.firstProduct.qtySelected > 1) {
                    fragment.firstProduct.qtySelected = fragment.firstProduct.qtySelected - 1
                    (fragment.dataBinding as DealOfTheDayBinding).quantityInclude.quantityText.setText(fragment.firstProduct.qtySelected.toString())
                    fragment.updateQuantityTints()
                } else if (product != null && product.quantity!! > 1) {
                    (fragment.viewModel as DealListViewModel).addOrUpdateFirstViewOnly(AddCartRequest(fragment.firstProduct.qtySelected - 1, fragment.firstProduct.id.toString(), false), fragment.firstProduct)
                }
            }
            PLUS -> {
                val product: CartProduct? = (fragment.viewModel as DealListViewModel).getCartProduct(fragment.firstProduct.id.toString())
                // With maxQtyCount 5, a local count of 5 stays put. The cart branch only sends a
                // request while the cart quantity plus 1 is at most 5.
                if (product == null && fragment.firstProduct.qtySelected < fragment.firstProduct.maxQtyCount) {
                    fragment.firstProduct.qtySelected = fragment.firstProduct.qtySelected + 1
                    (fragment.dataBinding as DealOfTheDayBinding).quantityInclude.quantityText.setText(fragment.firstProduct.qtySelected.toString())
                    fragment.updateQuantityTints()
                } else if (product != null && product.quantity!! + 1 <= fragment.firstProduct.maxQtyCount) {
                    (fragment.viewModel as DealListViewModel).addOrUpdateFirstViewOnly(AddCartRequest(fragment.firstProduct.qtySelected + 1, fragment.firstProduct.id.toString(), false), fragment.firstProduct)
                }
            }
            else -> {
                // The notify path needs a Product tag on the view and is skipped while
                // isInitialized is true.
                if (!fragment.isInitialized) {
                    fragment.selectedProduct = v.getTag() as Product
                    val viewModel = fragment.viewModel as DealListViewModel
                    val skuId = fragment.selectedProduct.id.toString()
                    val request = ProductNotifyRequest()
                    // The notify request carries the OneSignal user id, or null when the device
                    // state or id is missing (a null udid is left out of the body).
                    request.udid = OneSignal.getDeviceState()?.userId
                    request.sku_id = skuId
                    // The coroutine runs in viewModelScope, so it is cancelled when the view model
                    // is cleared.
                    viewModel.viewModelScope.launch {
                        // Idle is posted first so observers see a pending state before the
                        // repository result replaces it.
                        viewModel.state.value = ApiResult.Idle
                        viewModel.state.value = viewModel.cartRepository.productNotify(request)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These values differ from DealCartClickListener, where MINUS is 0. Here 0 means plus.
         */
        private val MINUS = 1
        private val PLUS = 0
    }
}
