/*
 * Binds a Product into an item_product_list row on the search screen and opens product detail when
 * the row is tapped. It follows the same steps as ProductListAdapter but reads the cart from the
 * SearchViewModel. It also sets the minus and plus tints itself, logs each bind, and wires the
 * buttons to SearchCartQuantityClickListener and SearchClickListener. The fragment's
 * updateQuantityTint runs last, after the tints set here. The cart entry looked up during binding
 * is captured by the listeners, so they see cart changes only after the row is rebound.
 */
package productfilter

import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.base.ButtonActionListener
import app.binding.ProductInfoBaseBinding
import app.blink.imageloading.BindingListAdapter
import app.blink.imageloading.ProductBindingAdapters
import app.cart.adapter.CartProductUtils
import app.ui.util.PriceFormatter
import com.app.blink.R
import com.app.blink.model.Product
import com.app.blink.ui.product.ui.SearchFragment
import com.app.blink.ui.product.viewmodel.SearchViewModel
import com.app.blink.utils.logMessage

class SearchAdapter(
    val fragment: SearchFragment,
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
        dataBinding.originalPriceText.paintFlags =
            dataBinding.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The old price is shown struck through only when it is above the discount price. For
        // example, 300 against 250 shows 300, and 250 against 250 shows nothing.
        if (model.price > model.discountPrice) {
            dataBinding.originalPriceText.text =
                PriceFormatter.formatPrice(model.price)

        } else {
            dataBinding.originalPriceText.text = ""
        }

        if (model.offerTitle == null) {
            // INVISIBLE keeps the label's space, so rows line up whether or not they have an
            // offer.
            dataBinding.offerText.visibility = View.INVISIBLE
        } else {
            dataBinding.offerText.visibility = View.VISIBLE
            dataBinding.offerText.text = model.offerTitle as String
        }

        // This is the cart entry for this SKU id, or null when the product is not in the cart.
        val isPresent = (fragment.viewModel as SearchViewModel).cartRepository.getCartProduct(
            model.id.toString()
        )

        // The index is stored so the click listeners can find this row again.
        model.viewPosition = viewPos
        // The tags carry the product to listeners that read view.tag.
        dataBinding.quantityControl.minusButton.tag = model
        dataBinding.quantityControl.plusButton.tag = model
        dataBinding.cartButton.minusButton.tag = model
        dataBinding.notifyLayout.minusButton.tag = model
        // The quantity text is read before it is set below, so the log shows the value left on
        // this view from its previous bind.
        logMessage(
            ("Product Item:::: " + model.title +
                    ":::::::{" + model.showProgress +
                    "}:::: {model.isPresentInCart->" + model.isPresentInCart + ":::::{" +
                    (if (isPresent != null) if (isPresent.product != null) isPresent.product!!.title else null else null) +
                    "}:::::qty-->" + dataBinding.quantityControl.quantityText.text).toString()
        )
        dataBinding.cartButton.setLoading(model.showProgress)

        // The label follows isPresentInCart. A product that has not been chosen yet starts at 1,
        // matching the minus floor.
        if (!model.isPresentInCart) {
            dataBinding.title = fragment.getString(R.string.add_to_cart)
            if (model.qtySelected == 0) {
                model.qtySelected = 1
            }
            dataBinding.quantityControl.quantityText.text = model.qtySelected.toString()
            dataBinding.quantityControl.quantityText.visibility = View.VISIBLE

        } else {
            // In the cart, the quantity comes from CartProductUtils.getQuantity when the entry has
            // one and otherwise resets to 1. This differs from the product list, which keeps the
            // old qtySelected.
            model.qtySelected =
                if (isPresent?.quantity != null) CartProductUtils.getQuantity(isPresent) else 1
            dataBinding.title = fragment.getString(R.string.view_cart)
            // The text prefers the raw cart quantity and falls back to qtySelected when there is
            // no entry or no quantity.
            dataBinding.quantityControl.quantityText.text =
                isPresent?.quantity?.toString() ?: model.qtySelected.toString()

        }
        dataBinding.executePendingBindings()
        // The cap is converted to Int so it can be compared with qtySelected below.
        val maxValue = model.maxQtyCount.toInt()
        // The minus button is black only above the floor of 1. For example, 2 gives black and 1
        // gives the divider colour.
        if (model.qtySelected > 1) {
            dataBinding.quantityControl.minusButton.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(fragment.requireActivity(), R.color.black)
            )
        } else {
            dataBinding.quantityControl.minusButton.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(fragment.requireActivity(), R.color.divider)
            )
        }

        // The plus button stays black while qtySelected is at or below the cap. For example, with
        // a cap of 5, a quantity of 5 is still black and 6 uses the divider colour.
        if (model.qtySelected <= maxValue) {
            dataBinding.quantityControl.plusButton.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(fragment.requireActivity(), R.color.black)
            )
        } else {
            dataBinding.quantityControl.plusButton.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(fragment.requireActivity(), R.color.divider)
            )
        }
        // Both quantity listeners receive this bind's cart entry and binding, so later cart
        // changes reach them only after a rebind.
        dataBinding.quantityControl.minusButton.setOnClickListener(
            SearchCartQuantityClickListener(
                fragment,
                isPresent,
                dataBinding,
                model,
                0
            )
        )
        dataBinding.quantityControl.plusButton.setOnClickListener(
            SearchCartQuantityClickListener(
                fragment,
                isPresent,
                dataBinding,
                model,
                1
            )
        )

        // The cart button listener is shared with the product list screen and gets this bind's
        // cart entry.
        dataBinding.cartButton.minusButton.setOnClickListener(
            ButtonActionListener(fragment, isPresent, model)
        )
        dataBinding.notifyLayout.minusButton.setOnClickListener(
            SearchClickListener(fragment, 1)
        )
        dataBinding.executePendingBindings()
        dataBinding.executePendingBindings()
        // This runs after the tints above, so anything it sets is what the user finally sees.
        val activity = fragment.requireActivity()
        fragment.updateQuantityTint(activity,dataBinding,model)
    }

    /**
     * Unlike the product list, this does not set a loading flag, and the detail header is the
     * search string resource.
     */
    override fun onItemClick(any: Product, viewPos: Int) {
        val item = any as Product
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
        bundle.putString("bundle_product_detail_header", fragment.resources.getString(R.string.search))
        val navController = NavHostFragment.findNavController(fragment)
        navController.navigate(
            R.id.productDetailFragment,
            bundle,
            null
        )
    }

    /**
     * This is the same row layout as ProductListAdapter, so both adapters bind the same views.
     */
    override fun getLayoutResId(): Int {
        return R.layout.item_product_list
    }
}
