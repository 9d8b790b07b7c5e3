/*
 * Handles taps on a deal-list row's minus or plus quantity button. The case value picks the
 * direction: MINUS (0) lowers the count and any other value raises it. Each tap first reads the
 * tapped Product from the view's tag into the fragment's shared selectedProduct. If the product
 * has no cart entry, only the local qtySelected changes, and it is written back into the view
 * model's dealList at the product's viewPosition. If a cart entry exists, the row is redrawn in
 * progress state and the new quantity is sent through addOrUpdate.
 */
package app.deallist.ui

import android.view.View
import app.binding.ProductInfoBaseBinding
import com.app.blink.model.CartProduct
import com.app.blink.model.DealOfTheDayProduct
import com.app.blink.model.Product
import com.app.blink.network.request.AddCartRequest
import com.app.blink.ui.deallist.DealListFragment
import com.app.blink.ui.deallist.DealListViewModel

/**
 * One listener is created per button. It keeps the row's binding and Product, plus the cart entry
 * known when the row was bound, which may be null.
 */
class DealCartClickListener(fragment: DealListFragment, cartProduct: CartProduct?, binding: ProductInfoBaseBinding, product: Product, case: Int) : View.OnClickListener {
    val fragment: DealListFragment
    val binding: ProductInfoBaseBinding
    val cartProduct: CartProduct?
    val product: Product
    val case: Int
    override fun onClick(v: View) {
        when (case) {
            MINUS -> {
                // Taps are ignored while the fragment reports isInitialized as true.
                if (!fragment.isInitialized) {
                    // The clicked view must carry a Product tag, or this cast throws a
                    // ClassCastException.
                    fragment.selectedProduct = v.getTag() as Product
                    val newDealOfTheDayProduct = DealOfTheDayProduct()
                    // This is the local-only path, and it never takes the count below 1. For
                    // example, qtySelected 3 becomes 2, but at 1 the tap falls through to the
                    // checks below.
                    if (cartProduct == null && fragment.selectedProduct.qtySelected > 1) {
                        fragment.selectedProduct.qtySelected = fragment.selectedProduct.qtySelected - 1
                        binding.quantityControl.quantityText.setText(fragment.selectedProduct.qtySelected.toString())
                        newDealOfTheDayProduct.product = fragment.selectedProduct
                        (fragment.viewModel as DealListViewModel).dealList.set(fragment.selectedProduct.viewPosition, newDealOfTheDayProduct)
                        fragment.applyQuantityTints(fragment.requireActivity(), binding, product)
                        fragment.adapter.notifyDataSetChanged()
                    } else {
                        // The limit is tested on the cart entry's quantity, which must not be null
                        // here because of the !!. The new value is still taken from qtySelected
                        // minus 1.
                        if (cartProduct != null && cartProduct.quantity!! > 1) {
                            fragment.selectedProduct.qtySelected = fragment.selectedProduct.qtySelected - 1
                            // showProgress is set before updateItem, so the refreshed row is built
                            // with it.
                            fragment.selectedProduct.showProgress = true
                            newDealOfTheDayProduct.product = fragment.selectedProduct
                            fragment.adapter.updateItem(newDealOfTheDayProduct, fragment.selectedProduct.viewPosition)
                            (fragment.viewModel as DealListViewModel).addOrUpdate(AddCartRequest(fragment.selectedProduct.qtySelected, fragment.selectedProduct.id.toString(), false), fragment.selectedProduct)
                        } else {
                            // Once the count reaches its limit, only the button tints are
                            // refreshed.
                            fragment.applyQuantityTints(fragment.requireActivity(), binding, product)
                        }
                    }
                }
            }
            else -> {
                if (!fragment.isInitialized) {
                    val newDealOfTheDayProduct = DealOfTheDayProduct()
                    fragment.selectedProduct = v.getTag() as Product
                    // The upper bound is maxQtyCount. For example, with a max of 5, a count of 4
                    // becomes 5, and the next tap only refreshes tints.
                    if (cartProduct == null && fragment.selectedProduct.qtySelected < fragment.selectedProduct.maxQtyCount) {
                        fragment.selectedProduct.qtySelected = fragment.selectedProduct.qtySelected + 1
                        binding.quantityControl.quantityText.setText(fragment.selectedProduct.qtySelected.toString())
                        newDealOfTheDayProduct.product = fragment.selectedProduct
                        (fragment.viewModel as DealListViewModel).dealList.set(fragment.selectedProduct.viewPosition, newDealOfTheDayProduct)
                        fragment.applyQuantityTints(fragment.requireActivity(), binding, product)
                    } else {
                        if (cartProduct != null && cartProduct.quantity!! < fragment.selectedProduct.maxQtyCount) {
                            fragment.selectedProduct.qtySelected = fragment.selectedProduct.qtySelected + 1
                            fragment.selectedProduct.showProgress = true
                            newDealOfTheDayProduct.product = fragment.selectedProduct
                            fragment.adapter.updateItem(newDealOfTheDayProduct, fragment.selectedProduct.viewPosition)
                            (fragment.viewModel as DealListViewModel).addOrUpdate(AddCartRequest(fragment.selectedProduct.qtySelected, fragment.selectedProduct.id.toString(), false), fragment.selectedProduct)
                        } else {
                            fragment.applyQuantityTints(fragment.requireActivity(), binding, product)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Only 0 means decrement, so every other case value runs the increment branch.
         */
        private val MINUS = 0
    }

    init {
        this.cartProduct = cartProduct
        this.binding = binding
        this.product = product
        this.fragment = fragment
        this.case = case
    }
}
