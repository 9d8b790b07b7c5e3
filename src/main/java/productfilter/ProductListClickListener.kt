/*
 * Handles the filter, sort and notify buttons on the product list screen, choosing the action by
 * kind. Filter and sort share the fragment's lastUpdateTime as a debounce, so a tap on either one
 * soon after the other is ignored. Filter opens a non-cancelable bottom sheet built from a copy of
 * the applied filters. Sort opens a SubFilterDialog over sort models that are built once on first
 * use. Notify sends a ProductNotifyRequest for the tapped product from the view model's coroutine
 * scope.
 */
package productfilter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.binding.FilterBinding
import app.binding.ProductListBinding
import app.sheet.SheetTouchBinder
import com.app.blink.R
import com.app.blink.model.Product
import com.app.blink.network.request.ProductNotifyRequest
import com.app.blink.ui.product.ui.ProductListFragment
import com.app.blink.ui.product.viewmodel.ProductListViewModel
import com.app.blink.utils.control.BottomSheetDialog
import com.app.blink.utils.logMessage
import com.onesignal.OneSignal
import kotlinx.coroutines.launch
import java.util.ArrayList

class ProductListClickListener(
    private val fragment: ProductListFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            TYPE_FILTER -> {
                val t = fragment
                val now = SystemClock.elapsedRealtime()
                // A tap counts only if more than debounceMillis have passed since the last
                // accepted filter or sort tap. For example, with a value of 500, a tap at 1300
                // after one accepted at 1000 is ignored.
                if (now - t.lastUpdateTime > t.debounceMillis) {
                    (t.dataBinding as ProductListBinding).firstButton.isClickable = false
                    t.lastUpdateTime = now
                    // The list is new but the filter objects are shared, so the selectedPosition
                    // set below also changes the view model's objects.
                    t.filterModels = ArrayList((t.viewModel as ProductListViewModel).appliedFilters)
                    // With no filters there is nothing to show, so the button is re-enabled and no
                    // sheet opens.
                    if (t.filterModels.isEmpty()) {
                        (t.dataBinding as ProductListBinding).firstButton.isClickable = true
                        return
                    }
                    val activty = t.requireActivity()
                    val button = (t.dataBinding as ProductListBinding).firstButton
                    val dialog = BottomSheetDialog(activty)
                    val bottomBinding: FilterBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(t.context),
                        R.layout.dialog_filter, null, false
                    )
                    dialog.setContentView(bottomBinding.root)
                    dialog.show()
                    bottomBinding.applyButton.setOnClickListener(
                        BottomSheetClickListener(
                            dialog,
                            0
                        )
                    )
                    // The sheet opens on the first filter group; the list is not empty here.
                    t.filterModels.get(0).selectedPosition = 0
                    bottomBinding.filters = t.filterModels
                    bottomBinding.subMenus = t.filterModels.get(0).subMenus
                    bottomBinding.multiselect = t.filterModels.get(0).isMultiselect()
                    bottomBinding.applied = true
                    bottomBinding.sortOrder = ProductListFilterCallbacks(
                        bottomBinding,
                        t,
                        dialog
                    )
                    // Back presses and outside touches cannot dismiss the sheet, so it closes only
                    // through its own controls and callbacks.
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    // 3: expanded
                    dialog.behavior.setState(3)
                    // Both lists are registered before attachTouchListeners is called on the
                    // binder.
                    SheetTouchBinder(
                        (t.dataBinding as ProductListBinding).coordinatorLayout,
                        dialog.behavior,
                        dialog.sheetContainer
                    ).apply {
                        addView(bottomBinding.categoryList)
                        addView(
                            bottomBinding.filterList
                        )
                    }.attachTouchListeners()
                    // The sheet callback gets the fragment so it can act on the list when the
                    // sheet state changes.
                    dialog.behavior.callback = ProductListSheetCallback(
                        dialog,
                        t
                    )
                    (t.dataBinding as ProductListBinding).firstButton.isClickable = true
                }
            }
            TYPE_SORT -> {
                val t = fragment
                val now = SystemClock.elapsedRealtime()
                // Sort writes the same timestamp, so it also debounces a following filter tap.
                // Unlike filter, it does not disable the button.
                if (now - t.lastUpdateTime > t.debounceMillis) {
                    t.lastUpdateTime = now
                    logMessage("viewModel.mSortArray::: " + (t.viewModel as ProductListViewModel).sortModels.size)
                    // An empty sort list is built from resources once and stored in the view
                    // model, and later taps reuse it.
                    if ((t.viewModel as ProductListViewModel).sortModels.size == 0) {
                        (t.viewModel as ProductListViewModel).sortModels =
                            (t.viewModel as ProductListViewModel).buildSortModels(t.requireContext())
                    }
                    val q =
                        (t.viewModel as ProductListViewModel).sortModels
                    val subFilterDialog = SubFilterDialog(
                        "", q, "false",
                        ProductListSortCallback(
                            t
                        )
                    )
                    subFilterDialog.show(
                        t.requireActivity().supportFragmentManager,
                        SubFilterDialog::class.simpleName
                    )
                }
            }
            else -> {
                val t = fragment
                // The notify tap is ignored while the fragment is refreshing, like the quantity
                // buttons.
                if (!t.shouldRefresh) {
                    t.selectedProduct = view.tag as Product
                    val viewModel = t.viewModel as ProductListViewModel
                    val sku = t.selectedProduct.id.toString()
                    val req = ProductNotifyRequest()
                    // With no device state or push user id the udid stays null and is left out of
                    // the body, as on the product detail screen; the server needs only sku_id.
                    req.udid = OneSignal.getDeviceState()?.userId
                    req.sku_id = sku
                    // The call runs in the view model's scope, so it is cancelled when the view
                    // model is cleared, not when the view goes away.
                    viewModel.viewModelScope.launch {
                        viewModel.notifyProduct(req)
                    }
                }
            }
        }
    }

    /**
     * TYPE_NOTIFY is also the fallback, because any kind other than filter or sort sends a notify
     * request.
     */
    companion object {
        const val TYPE_FILTER = 0
        const val TYPE_SORT = 1
        const val TYPE_NOTIFY = 2
    }

}
