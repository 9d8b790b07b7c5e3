/*
 * One click listener type serves several screens, and the public constructor used picks the
 * behaviour. Each constructor stores a fixed integer id and three untyped slots, and onClick
 * switches on that id and casts the slots back to the types that constructor accepted. Dialog
 * cases dismiss their dialog first and then log out after a delay, remove a cart line through the
 * fragment's view model, or open the dialer. The three product-list cases share one flow: skip
 * while a fragment flag is set, ask for login, add the tagged product to the cart, or open the
 * cart if it is already there. The menu case expands or collapses a child list, or reports a leaf
 * item.
 */
package app.base

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.findNavController
import com.app.blink.R
import com.app.blink.model.CartProduct
import com.app.blink.model.DealOfTheDayProduct
import com.app.blink.model.Menu
import com.app.blink.model.Product
import com.app.blink.network.request.AddCartRequest
import com.app.blink.ui.checkout.ui.CartFragment
import com.app.blink.ui.checkout.ui.FragmentInstallmentOptions
import com.app.blink.ui.checkout.ui.FragmentPaymentSuccess
import com.app.blink.ui.deallist.DealListFragment
import com.app.blink.ui.deallist.DealListViewModel
import com.app.blink.model.cart.CartViewModel
import com.app.blink.ui.product.ui.ProductListFragment
import com.app.blink.ui.product.ui.SearchFragment
import com.app.blink.ui.userprofile.FragmentDeleteAccount
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.menu.MenuChildAdapter

/**
 * The primary constructor is private, so each id only ever arrives with the slot types of its
 * public constructor, and the casts in onClick hold.
 */
class ButtonActionListener private constructor(
    private val id: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : View.OnClickListener {
    constructor(dialog: MaterialDialog, btnOK: Button, frg: BaseFragment<*, *>) : this(0, dialog, btnOK, frg)
    constructor(dialog: MaterialDialog, frg: CartFragment, item: CartProduct) : this(2, dialog, frg, item)
    constructor(dialog: MaterialDialog, frg: FragmentInstallmentOptions, item: CartProduct) : this(3, dialog, frg, item)
    constructor(dialog: BottomSheetDialog, frg: FragmentPaymentSuccess, phone: String) : this(4, dialog, frg, phone)
    constructor(frg: DealListFragment, item: CartProduct?, cartItem: Product) : this(5, frg, item, cartItem)
    constructor(item: Menu, holder: MenuChildAdapter.ChildViewHolder, adapter: MenuChildAdapter) : this(6, item, holder, adapter)
    constructor(frg: ProductListFragment, item: CartProduct?, cartItem: Product) : this(7, frg, item, cartItem)
    constructor(frg: SearchFragment, item: CartProduct?, cartItem: Product) : this(8, frg, item, cartItem)
    constructor(dialog: BottomSheetDialog, frg: FragmentDeleteAccount, phone: String) : this(9, dialog, frg, phone)

    /**
     * The when has no else branch; no constructor produces id 1, so it never runs.
     */
    override fun onClick(v: View) {
        when (id) {
            0 -> {
                val dialog = first as MaterialDialog
                val btnOK = second as Button
                val frg = third as BaseFragment<*, *>
                dialog.dismiss()
                // Runs 500 ms after the dismiss on the main thread; frg must still be attached
                // then, because requireActivity throws otherwise.
                Handler(Looper.getMainLooper()).postDelayed({
                    val intent = Intent(frg.getString(com.app.blink.R.string.shared_login_intent_filter_name))
                    intent.setPackage(frg.requireActivity().packageName)
                    frg.logoutReceiver.onReceive(btnOK.context, intent)
                }, 500)
            }
            2 -> {
                val dialog = first as MaterialDialog
                dialog.dismiss()
                val frg = second as CartFragment
                // CartFragment's view model must actually be a CartViewModel, or the cast below
                // throws ClassCastException.
                val item = third as CartProduct
                (frg.viewModel as CartViewModel).removeFromCart(item.productID)
            }
            3 -> {
                val dialog = first as MaterialDialog
                dialog.dismiss()
                val frg = second as FragmentInstallmentOptions
                val item = third as CartProduct
                frg.viewModel.removeFromCart(item.productID)
            }
            4 -> {
                val dialog = first as BottomSheetDialog
                dialog.dismiss()
                val frg = second as FragmentPaymentSuccess
                val phone = third as String
                // ACTION_DIAL opens the dialer with the number filled in but places no call, so no
                // call permission is needed.
                val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null))
                frg.requireActivity().startActivity(intent)
            }
            5 -> {
                val frg = first as DealListFragment
                val item = second as CartProduct?
                val cartItem = third as Product

                // While isInitialized is true the click does nothing at all.
                if (!frg.isInitialized) {
                    // The product comes from the clicked view's tag, not from cartItem, so the
                    // view's tag must hold a Product.
                    frg.selectedProduct = v.tag as Product
                    if (frg.mPref.getBoolean("is_login", false)) {
                        // A null item means the product has no cart line yet: it is added with its
                        // selected quantity, its id as a string and false. Otherwise the click
                        // opens the cart screen.
                        if (item == null) {
                            (frg.viewModel as DealListViewModel).addOrUpdate(AddCartRequest(frg.selectedProduct.qtySelected, frg.selectedProduct.id.toString(), false), cartItem)
                            // showProgress is set before the row is redrawn, so the refreshed row
                            // at viewPosition shows the progress state. The deal adapter takes a
                            // DealOfTheDayProduct, so the product is wrapped first.
                            frg.selectedProduct.showProgress = true
                            val cartOfTheDayProduct = DealOfTheDayProduct()
                            cartOfTheDayProduct.product = frg.selectedProduct
                            frg.adapter.updateItem(cartOfTheDayProduct, frg.selectedProduct.viewPosition)
                        } else {
                            frg.findNavController().navigate(R.id.CartFragment, null, null)
                        }
                    } else {
                        // Users who are not logged in (is_login false or unset) get the login
                        // dialog instead of a cart change.
                        frg.viewModel.showLoginDialog()
                    }
                }
            }
            6 -> {
                val item = first as Menu
                val holder = second as MenuChildAdapter.ChildViewHolder
                val adapter = third as MenuChildAdapter
                // Items with a non-empty menu_list toggle their child list; leaf items go to
                // adapter.listener, and nothing happens if that listener is null.
                if (item.menu_list != null && item.menu_list.isNotEmpty()) {
                    // Only GONE counts as collapsed, so a child list left INVISIBLE is treated as
                    // open and is hidden on click.
                    if (holder.binding.childList.visibility == View.GONE) {
                        holder.binding.childList.visibility = View.VISIBLE
                        holder.binding.arrow.setImageResource(R.drawable.ic__arrow_up)
                    } else {
                        holder.binding.childList.visibility = View.GONE
                        holder.binding.arrow.setImageResource(R.drawable.ic_arrow_down)
                    }
                } else {
                    adapter.listener?.onMenuSelected(item)
                }
            }

            7 -> {
                val frg = first as ProductListFragment
                val item = second as CartProduct?
                val cartItem = third as Product
                // Same flow as case 5, but guarded by shouldRefresh; the product adapter takes the
                // Product itself, so no wrapping is needed.
                if (!frg.shouldRefresh) {
                    frg.selectedProduct = v.tag as Product
                    if (frg.mPref.getBoolean("is_login", false)) {
                        if (item == null) {
                            frg.viewModel.addOrUpdate(AddCartRequest(frg.selectedProduct.qtySelected, frg.selectedProduct.id.toString(), false), cartItem)
                            frg.selectedProduct.showProgress = true
                            frg.productAdapter.updateItem(frg.selectedProduct, frg.selectedProduct.viewPosition)
                        } else {
                            frg.findNavController().navigate(R.id.CartFragment, null, null)
                        }
                    } else {
                        frg.viewModel.showLoginDialog()
                    }
                }
            }
            8 -> {
                val frg = first as SearchFragment
                val item = second as CartProduct?
                val cartItem = third as Product
                // Same flow as case 7, skipped while isLoading is true.
                if (!frg.isLoading) {
                    frg.selectedProduct = v.tag as Product
                    if (frg.mPref.getBoolean("is_login", false)) {
                        if (item == null) {
                            frg.viewModel.addOrUpdate(AddCartRequest(frg.selectedProduct.qtySelected, frg.selectedProduct.id.toString(), false), cartItem)
                            frg.selectedProduct.showProgress = true
                            frg.adapter.updateItem(frg.selectedProduct, frg.selectedProduct.viewPosition)
                        } else {
                            val nav = frg.findNavController()
                            nav.navigate(R.id.CartFragment, null, null)
                        }
                    } else {
                        frg.viewModel.showLoginDialog()
                    }
                }
            }
            // Same as case 4, for the delete-account sheet: dismiss it, then open the dialer with
            // the given phone number.
            9 -> {
                val dialog = first as BottomSheetDialog
                dialog.dismiss()
                val frg = second as FragmentDeleteAccount
                val phone = third as String
                val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null))
                frg.requireActivity().startActivity(intent)
            }

        }
    }
}
