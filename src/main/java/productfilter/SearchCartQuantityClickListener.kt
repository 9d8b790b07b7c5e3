/*
 * Handles taps on the minus (action 0) and plus (any other action) quantity buttons of a product
 * row on the search screen. The tapped Product is read from the view's tag and stored as the
 * fragment's selectedProduct. If the product is not in the cart (cartProduct is null), the count
 * changes only on screen: in the text, the view model's products list, the tint and a full adapter
 * refresh. If it is in the cart, the new count goes to the view model's addOrUpdate while the row
 * shows progress. Taps are ignored while fragment.isLoading is true.
 */
package productfilter

import app.binding.ProductInfoBaseBinding
import android.view.View
import com.app.blink.model.CartProduct
import com.app.blink.model.Product
import com.app.blink.network.request.AddCartRequest
import com.app.blink.ui.product.ui.SearchFragment
import com.app.blink.ui.product.viewmodel.SearchViewModel

class SearchCartQuantityClickListener(private val fragment: SearchFragment, private val cartProduct: CartProduct?, private val dataBinding: ProductInfoBaseBinding, private val model: Product, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                if (!fragment.isLoading) {
                    fragment.selectedProduct = v.tag as Product
                    // The lower bound is 1: a local count of 2 drops to 1, but at 1 the tap falls
                    // through to the last branch and the count stays the same.
                    if (cartProduct == null && fragment.selectedProduct.qtySelected > 1) {
                        fragment.selectedProduct.qtySelected=fragment.selectedProduct.qtySelected-1
                        dataBinding.quantityControl.quantityText.text = fragment.selectedProduct.qtySelected.toString()
                        (fragment.viewModel as SearchViewModel).products[fragment.selectedProduct.viewPosition] = fragment.selectedProduct
                        fragment.updateQuantityTint(fragment.requireActivity(), dataBinding, model)
                        fragment.adapter.notifyDataSetChanged()
                    } else if (cartProduct != null && cartProduct.quantity!! > 1) {
                        fragment.selectedProduct.qtySelected=fragment.selectedProduct.qtySelected-1
                        // The progress flag is set and the single row is redrawn before the
                        // request is sent, so the row shows progress while addOrUpdate runs.
                        fragment.selectedProduct.showProgress=true
                        fragment.adapter.updateItem(fragment.selectedProduct,fragment.selectedProduct.viewPosition)
                        (fragment.viewModel as SearchViewModel).addOrUpdate(AddCartRequest(fragment.selectedProduct.qtySelected, fragment.selectedProduct.id.toString(), false), fragment.selectedProduct)
                    } else {
                        // The count is already at its limit, so only the tint is refreshed and the
                        // count does not change.
                        fragment.updateQuantityTint(fragment.requireActivity(), dataBinding, model)
                    }
                }
            }
            else -> {
                if (!fragment.isLoading) {
                    fragment.selectedProduct = v.tag as Product
                    // The upper bound is maxQtyCount: with a maximum of 5, a count of 4 becomes 5,
                    // and a count of 5 goes to the last branch.
                    if (cartProduct == null && fragment.selectedProduct.qtySelected < fragment.selectedProduct.maxQtyCount) {
                        fragment.selectedProduct.qtySelected=fragment.selectedProduct.qtySelected+1
                        dataBinding.quantityControl.quantityText.text = fragment.selectedProduct.qtySelected.toString()
                        (fragment.viewModel as SearchViewModel).products[fragment.selectedProduct.viewPosition] = fragment.selectedProduct
                        fragment.updateQuantityTint(fragment.requireActivity(), dataBinding, model)
                        fragment.adapter.notifyDataSetChanged()
                    } else if (cartProduct != null && cartProduct.quantity!! < fragment.selectedProduct.maxQtyCount) {
                        fragment.selectedProduct.qtySelected=fragment.selectedProduct.qtySelected+1
                        fragment.selectedProduct.showProgress=true
                        fragment.adapter.updateItem(fragment.selectedProduct,fragment.selectedProduct.viewPosition)
                        (fragment.viewModel as SearchViewModel).addOrUpdate(AddCartRequest(fragment.selectedProduct.qtySelected, fragment.selectedProduct.id.toString(), false), fragment.selectedProduct)
                    } else {
                        fragment.updateQuantityTint(fragment.requireActivity(), dataBinding, model)
                    }
                }
            }
        }
    }
}
