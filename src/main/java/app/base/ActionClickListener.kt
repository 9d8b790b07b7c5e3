/*
 * Turns many different click actions into one View.OnClickListener class. Each constructor stores
 * an integer `kind` and its two arguments in `first` and `second`. On a click, `onClick` switches
 * on `kind`, casts the two objects back to that constructor's parameter types and runs one action.
 * The actions include dismissing a dialog and then replacing a cart line through the fragment's
 * view model, navigating to the cart, opening the phone dialer, forwarding the item to an adapter
 * or view-holder listener, deleting an address, or going home. Kinds 0 through 22 each have one
 * constructor and one matching branch, so the values stay fixed from construction onward.
 */
package app.base

import android.content.Intent
import android.net.Uri
import android.view.View
import app.home.DealOfTheDayViewHolder
import app.home.HomeItemViewHolder
import app.home.ProductListViewHolder
import app.menu.MenuChildAdapter
import app.previewimage.MediaPreviewAdapter
import app.response.PopupMessageResponse
import app.ui.adapter.CategoryAdapter
import app.ui.util.UiHelper
import com.app.blink.R
import com.app.blink.model.Banner
import com.app.blink.model.DealOfTheDayProduct
import com.app.blink.model.HomeAdapterData
import com.app.blink.model.Menu
import com.app.blink.model.SkuProducts
import com.app.blink.network.request.AddCartRequest
import com.app.blink.ui.address.fragment.AddressListFragment
import com.app.blink.ui.address.viewModel.AddressViewModel
import com.app.blink.ui.checkout.ui.FragmentCheckoutPayment
import com.app.blink.ui.checkout.ui.FragmentPaymentSuccess
import com.app.blink.ui.checkout.ui.SelectAddressFragment
import com.app.blink.ui.deallist.DealListFragment
import com.app.blink.ui.deallist.DealListViewModel
import com.app.blink.ui.login.ui.FragmentLogin
import com.app.blink.ui.mainscreen.ui.MainActivity
import com.app.blink.ui.order.ui.FragmentOrderDetail
import com.app.blink.ui.order.ui.FragmentOrderList
import com.app.blink.ui.previewimagevideo.model.ImageModel
import com.app.blink.ui.product.ui.ProductListFragment
import com.app.blink.ui.product.ui.SearchFragment
import com.app.blink.ui.product.viewmodel.ProductListViewModel
import com.app.blink.ui.product.viewmodel.SearchViewModel
import com.app.blink.ui.productdetail.ProductDetailFragment
import com.app.blink.ui.productdetail.viewmodel.ProductDetailViewModel
import com.app.blink.ui.userprofile.FragmentDeleteAccount
import com.app.blink.ui.userprofile.UserProfileFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import androidx.navigation.fragment.NavHostFragment
import ui.filter.FilterAdapter

class ActionClickListener : View.OnClickListener {
    /**
     * Chooses the `onClick` branch. Each constructor writes a distinct value from 0 to 22.
     */
    val kind: Int
    /**
     * Holds the constructor's first argument. Its runtime type must match what the `kind` branch
     * casts to, or `onClick` throws ClassCastException.
     */
    val first: Any
    /**
     * Holds the constructor's second argument, which the branch for `kind` casts back the same way
     * as `first`.
     */
    val second: Any

    constructor(
        adapter: MediaPreviewAdapter,
        item: ImageModel
    ) {
        kind = 16
        first = adapter
        second = item
    }

    constructor(
        viewHolder: HomeItemViewHolder,
        banner: Banner
    ) {
        kind = 7
        first = viewHolder
        second = banner
    }

    constructor(
        viewHolder: DealOfTheDayViewHolder,
        data: ArrayList<*>
    ) {
        kind = 8
        first = viewHolder
        second = data
    }

    constructor(
        viewHolder: ProductListViewHolder,
        skuProducts: SkuProducts
    ) {
        kind = 9
        first = viewHolder
        second = skuProducts
    }

    constructor(
        adapter: FilterAdapter,
        holder: FilterAdapter.FilterViewHolder
    ) {
        kind = 17
        first = adapter
        second = holder
    }

    /**
     * The reference is stored, not its current Menu, so a click uses whatever `curData.element`
     * holds at click time.
     */
    constructor(
        adapter: CategoryAdapter,
        curData: Ref.ObjectRef<Menu>
    ) {
        kind = 10
        first = adapter
        second = curData
    }

    /**
     * Here the phone number comes first and the fragment second, the reverse of the order used for
     * kinds 2 and 22.
     */
    constructor(
        phone: String,
        fragment: FragmentLogin
    ) {
        kind = 11
        first = phone
        second = fragment
    }

    constructor(
        adapter: MenuChildAdapter,
        item: Menu
    ) {
        kind = 12
        first = adapter
        second = item
    }

    constructor(
        dialog: MaterialDialog,
        productListFragment: ProductListFragment
    ) {
        kind = 18
        first = dialog
        second = productListFragment
    }

    constructor(
        dialog: MaterialDialog,
        searchFragment: SearchFragment
    ) {
        kind = 19
        first = dialog
        second = searchFragment
    }

    constructor(
        activity: MainActivity,
        response: PopupMessageResponse
    ) {
        kind = 13
        first = activity
        second = response
    }

    constructor(
        dialog: MaterialDialog,
        fragment: ProductDetailFragment
    ) {
        kind = 20
        first = dialog
        second = fragment
    }

    constructor(
        bottomSheetDialog: BottomSheetDialog,
        fragment: FragmentPaymentSuccess
    ) {
        kind = 3
        first = bottomSheetDialog
        second = fragment
    }

    /**
     * The fragment is stored in `first` and the number in `second`, which is the order the kind 2
     * branch casts them back in.
     */
    constructor(
        fragment: FragmentCheckoutPayment,
        phoneNumber: String
    ) {
        kind = 2
        first = fragment
        second = phoneNumber
    }

    constructor(
        bottomSheetDialog: BottomSheetDialog,
        fragment: FragmentDeleteAccount
    ) {
        kind = 21
        first = bottomSheetDialog
        second = fragment
    }

    constructor(
        fragment: UserProfileFragment,
        phoneNumber: String
    ) {
        kind = 22
        first = fragment
        second = phoneNumber
    }

    constructor(
        dialog: MaterialDialog,
        fragment: FragmentOrderDetail
    ) {
        kind = 14
        first = dialog
        second = fragment
    }

    constructor(
        dialog: MaterialDialog,
        fragment: FragmentOrderList
    ) {
        kind = 15
        first = dialog
        second = fragment
    }

    constructor(
        dialog: MaterialDialog,
        fragment: SelectAddressFragment
    ) {
        kind = 4
        first = dialog
        second = fragment
    }

    constructor(
        fragment: DealListFragment,
        data: DealOfTheDayProduct
    ) {
        kind = 5
        first = fragment
        second = data
    }

    constructor(
        dialog: MaterialDialog,
        fragment: DealListFragment
    ) {
        kind = 6
        first = dialog
        second = fragment
    }

    constructor(
        dialog: MaterialDialog,
        fragment: AddressListFragment
    ) {
        kind = 1
        first = dialog
        second = fragment
    }

    /**
     * This is the only constructor whose branch does nothing but dismiss the dialog.
     */
    constructor(
        dialog: MaterialDialog,
        fragment: BaseFragment<*, *>
    ) {
        kind = 0
        first = dialog
        second = fragment
    }

    /**
     * A `kind` with no branch does nothing.
     */
    override fun onClick(v: View?) {
        // The clicked view `v` is not read, so the action depends only on `kind` and the two
        // stored objects.
        when (this.kind) {
            22 -> {
                val fragment = first as UserProfileFragment
                val phoneNumber = second as String
                // `requireActivity` throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                val activity = fragment.requireActivity()
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call. `Uri.fromParts` encodes the number as the scheme-specific part of a `tel:`
                // URI.
                activity.startActivity(
                    Intent("android.intent.action.DIAL", Uri.fromParts("tel", phoneNumber, null))
                )
            }

            21 -> {
                val dialog = first as BottomSheetDialog
                val fragment = second as FragmentDeleteAccount
                // The sheet is dismissed before the activity's `openHome` runs.
                dialog.dismiss()
                (fragment.requireActivity() as MainActivity).openHome()
            }

            20 -> {
                val dialog = first as MaterialDialog
                val fragment = second as ProductDetailFragment
                dialog.dismiss()
                // The product is read from the fragment at click time, not when the listener was
                // built.
                val viewModel = fragment.viewModel as ProductDetailViewModel
                val request = AddCartRequest(
                    fragment.product?.qtySelected,
                    (fragment.product?.id).toString(),
                    true
                )
                // The product must be non-null here. If it is null, the request has already been
                // built with the id string "null", and this `!!` throws NullPointerException
                // before `addOrUpdate` is reached.
                val product = fragment.product!!
                // Every replace-the-cart request in this class passes `true` as the third
                // argument. The plain add in kind 5 uses the two-argument form.
                viewModel.addOrUpdate(request, product)
            }

            19 -> {
                val dialog = first as MaterialDialog
                val fragment = second as SearchFragment
                // `selectedProduct` is read three times after the dismiss, so the request reflects
                // the fragment's selection at click time.
                dialog.dismiss()
                (fragment.viewModel as SearchViewModel).addOrUpdate(
                    AddCartRequest(
                        fragment.selectedProduct.qtySelected,
                        fragment.selectedProduct.id.toString(),
                        true
                    ),
                    fragment.selectedProduct
                )
            }

            18 -> {
                val dialog = first as MaterialDialog
                val fragment = second as ProductListFragment
                dialog.dismiss()
                (fragment.viewModel as ProductListViewModel).addOrUpdate(
                    AddCartRequest(
                        fragment.selectedProduct.qtySelected,
                        fragment.selectedProduct.id.toString(),
                        true
                    ),
                    fragment.selectedProduct
                )
            }

            17 -> {
                val adapter = this.first as FilterAdapter
                val holder = second as FilterAdapter.FilterViewHolder
                // Only the first element of `filterList` stores the selection. For example, a row
                // tagged 3 sets `selectedPosition` to 3 and passes 3 to the listener.
                val model = adapter.filterList[0]
                // The row view's tag must be an Int, or this cast throws.
                model.selectedPosition = holder.binding.filterItem.tag as Int
                // If the listener is null, nothing is notified, but the model above has already
                // been updated.
                adapter.listener?.onFilterSelected(holder.binding.filterItem.tag as Int)
                // All rows are redrawn so the previously selected row loses its selected state.
                adapter.notifyDataSetChanged()
            }

            16 -> {
                val adapter = first as MediaPreviewAdapter
                val item = second as ImageModel
                // Only the model's `image` value is passed on, not the whole ImageModel.
                adapter.listener.onImageClick(item.image)
            }

            15 -> {
                val dialog = this.first as MaterialDialog
                val fragment = second as FragmentOrderList
                dialog.dismiss()
                // The navigation uses the action id with no arguments and no options.
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_fragmentOrderList_to_CartFragment, null, null)
            }

            14 -> {
                val dialog = this.first as MaterialDialog
                val fragment = second as FragmentOrderDetail
                dialog.dismiss()
                // This does the same as kind 15 but starts from the order-detail destination, so
                // it uses that screen's action id.
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_fragmentOrderDetail_to_CartFragment, null, null)
            }

            13 -> {
                val activity = this.first as MainActivity
                val response = second as PopupMessageResponse
                val layout = activity.binding.clPopup
                // The popup starts hiding before the link is resolved. If one of the `!!` checks
                // below then throws, the popup stays hidden.
                UiHelper.INSTANCE.hideWithAnimation(layout)
                val link = response.link!!
                // The same link is resolved into a screen value, which is passed to `openScreen`
                // together with the raw link.
                val screen = UiHelper.INSTANCE.resolveNavigation(response.link!!).screen
                // A null `referenceId` throws here, because `?.toString()` yields null and `!!`
                // rejects it.
                val referenceId = response.referenceId?.toString()!!
                val title = activity.resources.getString(R.string.title_home)
                val popupId = response.id?.toString()!!
                // An empty string fills the fourth argument, and the home title string is used as
                // the screen title.
                activity.openScreen(link, referenceId, "", title, screen, popupId)
            }

            12 -> {
                val adapter = first as MenuChildAdapter
                val item = second as Menu
                // The safe call skips the notification when the adapter has no listener.
                adapter.listener?.onMenuSelected(item)
            }

            11 -> {
                val phone = first as String
                val fragment = second as FragmentLogin
                val intent = Intent("android.intent.action.DIAL")
                // Unlike kinds 2 and 22, this builds the URI by concatenating the number into the
                // string, without encoding it.
                intent.data = Uri.parse("tel:$phone")
                fragment.startActivity(intent)
            }

            10 -> {
                val adapter = first as CategoryAdapter
                val curData = second as Ref.ObjectRef<Menu>
                // The listener is notified before the selection flags change, so it sees the list
                // in its old state.
                adapter.listener.onEvent("", HomeAdapterData.VIEW_TYPE_CATEGORY, curData.element, 0, "")
                // A clicked category with a null id throws here, after the listener has already
                // been called.
                val selectedId = curData.element.id!!
                // Mark only the clicked category as selected
                var index = 0
                // The index advances in step with the loop. For example, ids [4, 7, 9] with 7
                // clicked set the flags false, true, false. A menu with a null id is never marked
                // selected.
                for (menu in adapter.menuList) {
                    val menuId = menu.id
                    adapter.menuList[index].isSelected = menuId != null && menuId == selectedId
                    index++
                }
                // A full redraw clears the old highlight and shows the new one.
                adapter.notifyDataSetChanged()
            }

            9 -> {
                val viewHolder = first as ProductListViewHolder
                val skuProducts = second as SkuProducts
                viewHolder.listener.onProductSelected(skuProducts)
            }

            8 -> {
                val viewHolder = this.first as DealOfTheDayViewHolder
                // Only the first deal in the list is forwarded. An empty list throws
                // IndexOutOfBoundsException here.
                val data = second as ArrayList<DealOfTheDayProduct>
                viewHolder.listener.onEvent(
                    "deal_of_the_day_view_all",
                    HomeAdapterData.VIEW_TYPE_DEAL_OF_DAY,
                    data[0],
                    0,
                    ""
                )
            }

            7 -> {
                val viewHolder = first as HomeItemViewHolder
                val banner = second as Banner
                viewHolder.listener.onEvent("", HomeAdapterData.VIEW_TYPE_BANNER, banner, 0, "")
            }

            6 -> {
                val dialog = this.first as MaterialDialog
                val fragment = second as DealListFragment
                dialog.dismiss()
                (fragment.viewModel as DealListViewModel).addOrUpdate(
                    AddCartRequest(
                        fragment.selectedProduct.qtySelected,
                        fragment.selectedProduct.id.toString(),
                        true
                    ),
                    fragment.selectedProduct
                )
            }

            5 -> {
                val fragment = first as DealListFragment
                val data = second as DealOfTheDayProduct
                val viewModel = fragment.viewModel as DealListViewModel
                val product = data.product
                // A null product turns into the key "null" here. The cart check and the add below
                // both use `data.product`.
                val cartProduct = viewModel.getCartProduct((product?.id).toString())
                // A user who is not logged in gets the login dialog. A logged-in user whose
                // product is not in the cart gets the add. A logged-in user whose product is
                // already in the cart is sent to the cart. A null product that is not in the cart
                // does nothing.
                if (fragment.mPref.getBoolean("is_login", false)) {
                    if (cartProduct == null) {
                        if (product != null) {
                            // The header's own state: its observer marks firstProduct, not a list row.
                            (fragment.viewModel as DealListViewModel).addOrUpdateFirstViewOnly(
                                AddCartRequest(
                                    product.qtySelected,
                                    product.id.toString(),
                                    false
                                ),
                                product
                            )
                        }
                    } else {
                        // This navigates by destination id instead of an action id, so it does not
                        // depend on the current screen's actions.
                        NavHostFragment.findNavController(fragment).navigate(R.id.CartFragment, null, null)
                    }
                } else {
                    (fragment.viewModel as DealListViewModel).showLoginDialog()
                }
            }

            4 -> {
                val dialog = first as MaterialDialog
                val fragment = second as SelectAddressFragment
                dialog.dismiss()
                val viewModel = fragment.viewModel as AddressViewModel
                // The fragment must have a selected address when the dialog is confirmed, or `!!`
                // throws after the dialog has already closed.
                val address = fragment.selectedAddress!!
                viewModel.deleteAddress(address)
            }

            3 -> {
                val dialog = first as BottomSheetDialog
                val fragment = second as FragmentPaymentSuccess
                // This does the same as kind 21 but is reached from the payment-success sheet.
                dialog.dismiss()
                (fragment.requireActivity() as MainActivity).openHome()
            }

            2 -> {
                val fragment = first as FragmentCheckoutPayment
                val phoneNumber = second as String
                // This follows the same dial path as kind 22, starting from the checkout payment
                // fragment.
                val activity = fragment.requireActivity()
                activity.startActivity(
                    Intent("android.intent.action.DIAL", Uri.fromParts("tel", phoneNumber, null))
                )
            }

            1 -> {
                val dialog = first as MaterialDialog
                val fragment = second as AddressListFragment
                dialog.dismiss()
                val viewModel = fragment.viewModel as AddressViewModel
                // This repeats kind 4 for the address list screen, and the same rule applies: a
                // null `selectedAddress` throws after the dismiss.
                val address = fragment.selectedAddress!!
                viewModel.deleteAddress(address)
            }

            0 -> {
                val dialog = first as MaterialDialog
                val fragment = second as BaseFragment<*, *>
                // The cast only checks the type. The dialog is dismissed and nothing further runs.
                dialog.dismiss()
            }
        }
    }
}
