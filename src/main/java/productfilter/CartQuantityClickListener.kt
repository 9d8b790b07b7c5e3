/*
 * Handles taps on the minus and plus buttons of a product row and changes the selected quantity
 * for that product. For a product not yet in the cart, the change stays local: the row text and
 * the view model's products list are updated, and the buttons are refreshed. For a product already
 * in the cart, the row shows progress and the view model gets an AddCartRequest with the new
 * quantity. Taps are ignored while the fragment's shouldRefresh is set.
 */
package productfilter

import android.view.View
import app.binding.ProductInfoBaseBinding
import com.app.blink.model.CartProduct
import com.app.blink.model.Product
import com.app.blink.network.request.AddCartRequest
import com.app.blink.ui.product.ui.ProductListFragment
import com.app.blink.ui.product.viewmodel.ProductListViewModel

/**
 * cartProduct is the cart entry looked up when the row was bound, or null if the product is not in
 * the cart; later cart changes are not seen until the row is rebound.
 */
class CartQuantityClickListener(
    private val fragment: ProductListFragment,
    private val cartProduct: CartProduct?,
    private val dataBinding: ProductInfoBaseBinding,
    val product: Product,
    private val kind: Int
) : View.OnClickListener {
    /**
     * The product comes from view.tag, which the adapter sets to the same Product it passes as
     * product.
     */
    override fun onClick(view: View) {
        when (kind) {
            TYPE_MINUS -> {
                val t = fragment
                // Clicks are dropped while the fragment is refreshing, so no quantity change or
                // request is made.
                if (!t.shouldRefresh) {
                    t.selectedProduct = view.tag as Product
                    // This is the local path, with a floor of 1. For example, 3 becomes 2 and 2
                    // becomes 1, but at 1 the tap falls through to the final branch.
                    if (cartProduct == null && t.selectedProduct.qtySelected > 1) {
                        t.selectedProduct.qtySelected = t.selectedProduct.qtySelected - 1
                        dataBinding.quantityControl.quantityText.text =
                            t.selectedProduct.qtySelected.toString()
                        (t.viewModel as ProductListViewModel).products.set(
                            t.selectedProduct.viewPosition,
                            t.selectedProduct
                        )
                        val activty = t.requireActivity()
                        t.updateQuantityButtons(activty, dataBinding, product)
                    } else if (cartProduct != null && cartProduct.quantity!! > 1) {
                        t.selectedProduct.qtySelected = t.selectedProduct.qtySelected - 1
                        // The progress flag is shown by the adapter through cartButton.setLoading
                        // when updateItem rebinds the row.
                        t.selectedProduct.showProgress = true
                        t.productAdapter.updateItem(
                            t.selectedProduct,
                            t.selectedProduct.viewPosition
                        )
                        (t.viewModel as ProductListViewModel).addOrUpdate(
                            AddCartRequest(
                                t.selectedProduct.qtySelected,
                                t.selectedProduct.id.toString(),
                                false
                            ),
                            t.selectedProduct
                        )
                    } else {
                        // At the floor, or when the cart quantity is 1, only the button state is
                        // refreshed.
                        val activty = t.requireActivity()
                        t.updateQuantityButtons(activty, dataBinding, product)
                    }
                }
            }
            else -> {
                val t = fragment
                if (!t.shouldRefresh) {
                    t.selectedProduct = view.tag as Product
                    // Local increase, capped by maxQtyCount. For example, with a cap of 5, 4
                    // becomes 5, and a tap at 5 goes to the next branch.
                    if (cartProduct == null && t.selectedProduct.qtySelected < t.selectedProduct.maxQtyCount) {
                        t.selectedProduct.qtySelected = t.selectedProduct.qtySelected + 1
                        dataBinding.quantityControl.quantityText.text =
                            t.selectedProduct.qtySelected.toString()
                        (t.viewModel as ProductListViewModel).products.set(
                            t.selectedProduct.viewPosition,
                            t.selectedProduct
                        )
                        val activty = t.requireActivity()
                        t.updateQuantityButtons(activty, dataBinding, product)
                    } else if (cartProduct == null || cartProduct.quantity!! >= t.selectedProduct.maxQtyCount) {
                        val activty = t.requireActivity()
                        t.updateQuantityButtons(activty, dataBinding, product)
                    } else {
                        // The cart quantity is below the cap, so the new quantity is sent,
                        // mirroring the minus path.
                        t.selectedProduct.qtySelected = t.selectedProduct.qtySelected + 1
                        t.selectedProduct.showProgress = true
                        t.productAdapter.updateItem(
                            t.selectedProduct,
                            t.selectedProduct.viewPosition
                        )
                        (t.viewModel as ProductListViewModel).addOrUpdate(
                            AddCartRequest(
                                t.selectedProduct.qtySelected,
                                t.selectedProduct.id.toString(),
                                false
                            ),
                            t.selectedProduct
                        )
                    }
                }
            }
        }
    }

    /**
     * The adapter passes these constants to select the branch; any value other than TYPE_MINUS
     * acts as plus.
     */
    companion object {
        const val TYPE_MINUS = 0
        const val TYPE_PLUS = 1
    }

}
