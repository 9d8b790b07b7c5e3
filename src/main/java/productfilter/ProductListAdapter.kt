/*
 * Binds a Product into an item_product_list row on the product list screen and opens product
 * detail when the row is tapped. Binding fills in the title, image, prices and offer label. It
 * then reads the product's cart entry from the view model's cart repository to choose the button
 * label and the quantity. Every row button is wired to a listener that shares the fragment and the
 * bound product. The fragment's updateQuantityButtons sets the final button state.
 */
package productfilter

import androidx.fragment.app.FragmentActivity
import app.binding.ProductInfoBaseBinding
import app.blink.imageloading.BindingListAdapter
import app.blink.imageloading.ProductBindingAdapters
import app.base.ButtonActionListener
import app.ui.util.PriceFormatter
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.app.blink.R
import com.app.blink.model.Product
import com.app.blink.ui.mainscreen.ui.MainActivity
import com.app.blink.ui.product.ui.ProductListFragment
import com.app.blink.ui.product.viewmodel.ProductListViewModel
import java.util.ArrayList

class ProductListAdapter(
    val fragment: ProductListFragment,
    fragmentActivity: FragmentActivity?,
    list: ArrayList<Product>
) : BindingListAdapter<Product, ProductInfoBaseBinding>(fragmentActivity!!, list) {

    override fun onBindData(any: Product, viewPos: Int, viewBinder: ProductInfoBaseBinding) {
        val model = any as Product
        val dataBinding = viewBinder as ProductInfoBaseBinding
        dataBinding.product = model
        dataBinding.titleText.text = model.title
        ProductBindingAdapters.OrderBindingAdapters.loadShimmerImage(dataBinding.ivProdct, model.thumbnail, null)
        dataBinding.discountPriceText.text =
            PriceFormatter.formatPrice(model.discountPrice)
        // The strike-through flag is OR-ed on each bind, so a recycled view keeps it set without
        // toggling.
        dataBinding.originalPriceText.paintFlags =
            dataBinding.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The old price is shown only when it is above the discount price. For example, 500
        // against 400 shows a struck-through 500, and 400 against 400 leaves the text empty.
        if (model.price > model.discountPrice) {
            dataBinding.originalPriceText.text =
                PriceFormatter.formatPrice(model.price)

        } else {
            dataBinding.originalPriceText.text = ""
        }

        if (model.offerTitle == null) {
            // INVISIBLE keeps the label's space, so rows with and without an offer stay the same
            // height.
            dataBinding.offerText.visibility = View.INVISIBLE
        } else {
            dataBinding.offerText.visibility = View.VISIBLE
            dataBinding.offerText.text = model.offerTitle as String
        }

        // This is the cart entry for this SKU id, or null; it is looked up by id.toString().
        val isPresent = (fragment.viewModel as ProductListViewModel).cartRepository.getCartProduct(
            model.id.toString()
        )
        // The position is stored on the model so the click listeners can update the view model
        // list and the adapter at the same index.
        model.viewPosition = viewPos
        // The product is put in each button's tag because the click listeners read the product
        // back from view.tag.
        dataBinding.quantityControl.minusButton.tag = model
        dataBinding.quantityControl.plusButton.tag = model
        dataBinding.cartButton.minusButton.tag = model
        dataBinding.notifyLayout.minusButton.tag = model
        dataBinding.cartButton.setLoading(model.showProgress)
        // The label follows the model's isPresentInCart flag, while the quantity shown comes from
        // the repository lookup.
        if (!model.isPresentInCart) {
            dataBinding.title = fragment.getString(R.string.add_to_cart)
            // A product that has not been chosen yet starts at 1, which matches the floor kept by
            // the minus button.
            if (model.qtySelected == 0) {
                model.qtySelected = 1
            }
            dataBinding.quantityControl.quantityText.text = model.qtySelected.toString()
            dataBinding.quantityControl.quantityText.visibility = View.VISIBLE

        } else {
            if (isPresent != null) {
                // In the cart, the stored cart quantity replaces any local choice. If the lookup
                // misses, the old qtySelected is kept and shown.
                model.qtySelected = isPresent.quantity!!
            }
            dataBinding.title = fragment.getString(R.string.view_cart)
            dataBinding.quantityControl.quantityText.text =
                isPresent?.quantity?.toString() ?: model.qtySelected.toString()

        }
        dataBinding.executePendingBindings()
        // Each bind creates new listeners holding this bind's cart entry, so a rebind is needed
        // before they see cart changes.
        dataBinding.quantityControl.minusButton.setOnClickListener(
            CartQuantityClickListener(
                fragment,
                isPresent,
                dataBinding,
                model,
                CartQuantityClickListener.TYPE_MINUS
            )
        )
        dataBinding.quantityControl.plusButton.setOnClickListener(
            CartQuantityClickListener(
                fragment,
                isPresent,
                dataBinding,
                model,
                CartQuantityClickListener.TYPE_PLUS
            )
        )

        dataBinding.cartButton.minusButton.setOnClickListener(
            ButtonActionListener(fragment, isPresent, model)
        )
        // The notify button uses ProductListClickListener, which reads its product from the tag
        // set above.
        dataBinding.notifyLayout.minusButton.setOnClickListener(
            ProductListClickListener(fragment, ProductListClickListener.TYPE_NOTIFY)
        )
        dataBinding.executePendingBindings()
        dataBinding.executePendingBindings()
        // This runs last, so the button state set by the fragment applies after all the binding
        // above.
        val activty = fragment.requireActivity()
        fragment.updateQuantityButtons(activty, dataBinding, model)
    }

    /**
     * Sets the view model's loading flag and then navigates to product detail with both ids as
     * strings and the product as a parcelable.
     */
    override fun onItemClick(any: Product, viewPos: Int) {
        val item = any as Product
        (fragment.viewModel as ProductListViewModel).loading = true
        val bundle = Bundle()
        bundle.putString(
            "bundle_product_id",
            item.productId.toString() + ""
        )
        bundle.putString(
            "bundle_product_sku_id",
            item.id.toString() + ""
        )
        bundle.putParcelable(
            "bundle_product",
            item
        )
        // The header is the toolbar title, which requires the host activity to be MainActivity;
        // any other activity throws ClassCastException.
        bundle.putString(
            "bundle_product_detail_header",
            (fragment.requireActivity() as MainActivity).toolbarTitle
        )
        val navController = NavHostFragment.findNavController(fragment)
        navController.navigate(
            R.id.productDetailFragment,
            bundle,
            null
        )
    }

    /**
     * The same row layout is used by SearchAdapter.
     */
    override fun getLayoutResId(): Int {
        return R.layout.item_product_list
    }
}
