/*
 * Handles clicks on the search screen's controls, chosen by action: 0 goes back, 1 sends a notify
 * request for the tapped product, 2 opens the filter bottom sheet, and any other value opens the
 * sort dialog. Actions 2 and the sort action share one debounce time in fragment.lastSearchTime,
 * so a second click of either kind soon after is dropped. The filter sheet copies the view model's
 * appliedFilters into fragment.filters and binds them. It then wires FilterSheetCallbacks, a
 * SheetTouchBinder over its two lists and a BottomSheetStateCallback. The sort dialog builds its
 * sortModels from the view model on first use.
 */
package productfilter

import app.binding.FilterBinding
import app.binding.SearchBinding
import app.sheet.SheetTouchBinder
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.app.blink.R
import com.app.blink.model.Product
import com.app.blink.ui.product.ui.SearchFragment
import com.app.blink.ui.product.viewmodel.SearchViewModel
import com.app.blink.utils.control.BottomSheetDialog

class SearchClickListener(private val fragment: SearchFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.requireActivity().onBackPressed()
            }
            1 -> {
                if (!fragment.isLoading) {
                    // The view's tag must hold a Product, or this cast throws.
                    fragment.selectedProduct = v.tag as Product
                    (fragment.viewModel as SearchViewModel).sendNotifyRequest(fragment.selectedProduct.id.toString())
                }
            }
            2 -> {

                val now = SystemClock.elapsedRealtime()
                // Debounce in milliseconds: with a delay of 500, clicks at 1000 and 1300 differ by
                // 300, so the second is ignored; a gap exactly equal to the delay is ignored too.
                if (now - fragment.lastSearchTime > fragment.debounceDelay) {

                    (fragment.dataBinding as SearchBinding).filterButton.isClickable = false
                    fragment.lastSearchTime=now
                    // A new list holding the same filter objects, so adding or removing items does
                    // not touch the view model's list, but changes to each filter object are
                    // shared.
                    fragment.filters = arrayListOf()
                    fragment.filters.addAll((fragment.viewModel as SearchViewModel).appliedFilters)
                    // With no filters no sheet is shown, and the button is made clickable again
                    // before returning.
                    if (fragment.filters.isEmpty()) {
                        (fragment.dataBinding as SearchBinding).filterButton.isClickable = true
                        return
                    }
                    val activity = fragment.requireActivity()
                    val routerButton = (fragment.dataBinding as SearchBinding).filterButton

                    val sheetDialog = BottomSheetDialog(activity)
                    val dialogBinding: FilterBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(fragment.context), R.layout.dialog_filter, null, false
                    )
                    sheetDialog.setContentView(dialogBinding.getRoot())
                    sheetDialog.show()


                    // Here the apply button only dismisses the sheet.
                    dialogBinding.applyButton.setOnClickListener { sheetDialog.dismiss() }

                    // filters is not empty here (checked above). The first category starts
                    // selected, and its sub-menus and multiselect flag fill the sheet.
                    fragment.filters[0].selectedPosition = 0
                    dialogBinding.filters = fragment.filters
                    dialogBinding.subMenus = fragment.filters[0].getSubMenus()
                    dialogBinding.setMultiselect(fragment.filters[0].isMultiselect())
                    dialogBinding.setApplied(true)
                    dialogBinding.setSortOrder(
                        FilterSheetCallbacks(
                            dialogBinding,
                            fragment,
                            sheetDialog
                        )
                    )

                    // Back presses and outside taps cannot close the sheet, so it closes only
                    // through code such as the apply button's dismiss.
                    sheetDialog.setCancelable(false)
                    sheetDialog.setCanceledOnTouchOutside(false)
                    // 3: fully expanded
                    sheetDialog.behavior.setState(3)
                    val coordinatorLayout = (fragment.dataBinding as SearchBinding).coordinatorLayout
                    val bottomSheetBehavior = sheetDialog.behavior
                    val bottomSheetLayout = sheetDialog.sheetContainer
                    // The touch binder gets the screen's coordinator layout, the sheet's behavior
                    // and its container; both lists are added before the listeners are attached.
                    val bottomSheetTouchBinder = SheetTouchBinder(
                        coordinatorLayout,
                        bottomSheetBehavior, bottomSheetLayout
                    )
                    bottomSheetTouchBinder.addView(dialogBinding.categoryList)
                    bottomSheetTouchBinder.addView(dialogBinding.filterList)
                    bottomSheetTouchBinder.attachTouchListeners()
                    sheetDialog.behavior.callback = BottomSheetStateCallback(sheetDialog, fragment)

                    (fragment.dataBinding as SearchBinding).filterButton.isClickable = true
                }
            }
            else -> {

                val now = SystemClock.elapsedRealtime()
                // This uses the same timer as the filter sheet, so a sort click just after opening
                // filters is also dropped.
                if (now - fragment.lastSearchTime > fragment.debounceDelay) {
                    fragment.lastSearchTime=now
                    "viewModel.mSortArray::: " + (fragment.viewModel as SearchViewModel).sortModels.size
                    // The sort models are built only when the list is empty, and are reused on
                    // later clicks.
                    if ((fragment.viewModel as SearchViewModel).sortModels.size == 0) (fragment.viewModel as SearchViewModel).sortModels = (fragment.viewModel as SearchViewModel).buildSortModels(fragment.requireContext())
                    // Shows the sort dialog with the view model's sort models and a
                    // SearchFilterCallback bound to this fragment, tagged with the dialog's class
                    // name.
                    SubFilterDialog("", (fragment.viewModel as SearchViewModel).sortModels, "false", SearchFilterCallback(fragment)).show(fragment.requireActivity().supportFragmentManager, SubFilterDialog::class.simpleName)
                }
            }
        }
    }
}
