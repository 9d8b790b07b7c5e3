/*
 * Runs the product search screen: it binds the SearchViewModel product list into a RecyclerView
 * through a SearchAdapter, registers LiveData observers and click listeners that are told apart by
 * integer codes, and loads further pages as the list is scrolled. Filter selections in the view
 * model are turned into a single keyword string by updateFilterValues. refreshFilterState saves
 * those filters as JSON in preferences and ticks matching sub menus, so updateFilterValues must
 * run before refreshFilterState for the ticks and the button count to reflect the current
 * selection. updateSortKey copies the first checked sort option into the view model.
 */
package com.app.blink.ui.product.ui

import app.blink.imageloading.BindingListAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductInfoBaseBinding
import app.binding.SearchBinding
import com.app.blink.R
import com.app.blink.model.Menu
import com.app.blink.model.Product
import com.app.blink.model.ProductPlusMinus
import com.app.blink.ui.mainscreen.ui.MainActivity
import com.app.blink.ui.product.model.FilterModel
import com.app.blink.ui.product.viewmodel.SearchViewModel
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.menu.HomeNavigationListener
import productfilter.HideNoDataAction
import productfilter.HiltSearchFragmentBase
import productfilter.ResetListAction
import productfilter.SearchAdapter
import productfilter.SearchClickListener
import productfilter.SearchFlagResetJob
import productfilter.SearchObserver
import app.base.ToolbarModel
import app.ui.util.EndlessScrollListener
import app.ui.util.PreferenceHelper
import app.ui.util.PriceFormatter
import app.ui.util.ScrollLockTouchListener

class SearchFragment : HiltSearchFragmentBase<SearchViewModel, SearchBinding>(), HomeNavigationListener {

    companion object {
        /**
         * The first-load check in initializeScreenVariables compares the view model page with
         * START_PAGE + 1, which is 1.
         */
        const val START_PAGE = 0
    }

    lateinit var adapter: BindingListAdapter<Product, ProductInfoBaseBinding>

    var lastSearchTime: Long = 0

    @JvmField var isLoading = false

    lateinit var mPref: PreferenceHelper

    lateinit var selectedProduct: Product

    val debounceDelay = 2000L

    /**
     * filter arraylist
     */
    @JvmField var filters = ArrayList<FilterModel>()

    /**
     * Rebuilt from scratch on each updateFilterValues call, and only read by refreshFilterState
     * when it marks sub menus as checked.
     */
    var selectedFilterCodes = ArrayList<String>()

    /**
     * Built with true and registered on the list as an item touch listener in
     * initializeScreenVariables.
     */
    @JvmField val scrollTracker = ScrollLockTouchListener(true)

    override val layoutId: Int
        get() = R.layout.fragment_search

    override fun getViewModelClass() = SearchViewModel::class.java
    /**
     * Every step goes through casts of dataBinding and viewModel, so the base class must supply a
     * SearchBinding and a SearchViewModel. The adapter wraps the view model's own products list
     * rather than a copy made here.
     */
    override fun initializeScreenVariables() {
        (dataBinding as SearchBinding).viewModel = viewModel as SearchViewModel
        adapter = SearchAdapter(this, requireActivity(), (viewModel as SearchViewModel).products)
        (dataBinding as SearchBinding).recyclerView.adapter = adapter

        // If the view model already holds products, the list is shown at once and the shimmer
        // stops. If the list is empty and page is 1, both the list and the empty layout are hidden
        // and the shimmer state is left unchanged.
        if ((viewModel as SearchViewModel).products.size > 0) {
            (dataBinding as SearchBinding).recyclerView.visibility = View.VISIBLE
            (dataBinding as SearchBinding).emptyLayout.visibility = View.GONE
            (dataBinding as SearchBinding).shimmerProductList.stopShimmer()
            (dataBinding as SearchBinding).shimmerProductList.visibility = View.GONE
        } else if ((viewModel as SearchViewModel).page == START_PAGE + 1) {
            (dataBinding as SearchBinding).recyclerView.visibility = View.GONE
            (dataBinding as SearchBinding).emptyLayout.visibility = View.GONE
        }

        // Launched in GlobalScope, so the job is not tied to this fragment's lifecycle.
        GlobalScope.launch { SearchFlagResetJob(this@SearchFragment).run() }

        (viewModel as SearchViewModel).productsLiveData.observe(
            this, SearchObserver(
                this, 0
            )
        )
        (viewModel as SearchViewModel).filtersLiveData.observe(
            this, SearchObserver(
                this, 1
            )
        )
        (viewModel as SearchViewModel).refreshTrigger.observeInternal(
            this,
            ResetListAction(this)
        )
        (viewModel as SearchViewModel).resetTrigger.observeInternal(
            this,
            HideNoDataAction(this)
        )
        (viewModel as SearchViewModel).statusLiveData.observe(
            this, SearchObserver(
                this, 2
            )
        )
        (viewModel as SearchViewModel).addCartLiveData.observe(
            this, SearchObserver(
                this, 3
            )
        )
        (viewModel as SearchViewModel).cartResultLiveData.observe(
            this, SearchObserver(
                this, 4
            )
        )

        (dataBinding as SearchBinding).filterButton.setOnClickListener(
            SearchClickListener(
                this,
                2
            )
        )
        (dataBinding as SearchBinding).clearButton.setOnClickListener(
            SearchClickListener(
                this,
                3
            )
        )
        (dataBinding as SearchBinding).recyclerView.addOnScrollListener(
            PaginationListener(
                this,
                (dataBinding as SearchBinding).recyclerView.layoutManager
            )

        )
        (dataBinding as SearchBinding).recyclerView.addOnItemTouchListener(scrollTracker)

        (dataBinding as SearchBinding).searchIcon.setOnClickListener(
            SearchClickListener(
                this,
                0
            )
        )
    }

    override fun onMenuListLoaded(mMenuList: ArrayList<Menu>) {

    }

    override fun onMenuClick(menuName: String) {

    }

    override fun onMenuSelected(menuName: Menu) {

    }

    /**
     * The constructor casts the layout manager to LinearLayoutManager, so the list must already
     * have a linear layout manager when this listener is built. A null or different manager throws
     * here.
     */
    class PaginationListener(
        private val fragment: SearchFragment,
        layoutManager: RecyclerView.LayoutManager?,
    ) : EndlessScrollListener(
        layoutManager as LinearLayoutManager
    ) {
        /**
         * The page argument from EndlessScrollListener is ignored. The view model's own page
         * counter is advanced before callSearchApi, so repeated triggers each move one page
         * further.
         */
        override fun onLoadMore(
            page: Int,
            totalItemsCount: Int,
            view: RecyclerView
        ) {
            (fragment.viewModel as SearchViewModel).hideKeyboard(view)
            // increment page
            (fragment.viewModel as SearchViewModel).page++
            // get next page
            (fragment.viewModel as SearchViewModel).callSearchApi()
        }

        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int
        ) {
            super.onScrollStateChanged(recyclerView, newState)
            // Hides contentLayout while the list is moving and shows it again once scrolling goes
            // idle. The keyboard is hidden in both states.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                (fragment.dataBinding as SearchBinding).contentLayout.visibility = View.VISIBLE
                (fragment.viewModel as SearchViewModel).hideKeyboard(recyclerView)
            } else {
                (fragment.dataBinding as SearchBinding).contentLayout.visibility = View.GONE
                (fragment.viewModel as SearchViewModel).hideKeyboard(recyclerView)
            }
        }

    }

    /**
     * update selected filter value
     */
    fun updateFilterValues() {
        // Builds groups of the form parameter:code,code, separated by "|". For example, filters A
        // (brand, with b1 and b2 checked), B (brand, with b3 checked) and C (size, with s1
        // checked) give "brand:b1,b2,b3|size:s1". B reuses A's prefix because its parameter
        // matches the previous selected filter.
        selectedFilterCodes = ArrayList() // reset selected filter codes
        val filterRequestBuilder = StringBuilder()// use to store keyword
        val builder = StringBuilder()// use to build selected filter codes
        var lastParameter: String = ""// use to store last parameter
        var lastMainTitle: String = ""// use for comparison
        var index = 0
        for (i in (viewModel as SearchViewModel).appliedFilters.indices) {
            // Filters with no selection are skipped completely, so they neither write a prefix nor
            // change lastParameter.
            val selectedItemCount = (viewModel as SearchViewModel).appliedFilters[i].selectedItemCount().toInt()

            if (selectedItemCount > 0) {
                // A new "parameter:" prefix is only written when the parameter differs from the
                // last selected filter. Index counts written groups, so the first group has no
                // leading "|".
                if (lastParameter.isEmpty() || lastParameter != (viewModel as SearchViewModel).appliedFilters[i].parameter) {
                    if (index > 0) {
                        builder.append("|")
                    }
                    builder.append((viewModel as SearchViewModel).appliedFilters[i].parameter + ":")
                }

                var count = 0
                for (j in (viewModel as SearchViewModel).appliedFilters[i].subMenus.indices) {
                    if ((viewModel as SearchViewModel).appliedFilters[i].subMenus[j].checked) {
                        // separator
                        if (count > 0) {
                            builder.append(",")
                        } else {
                            // A filter's first code gets a leading comma only when the previous
                            // selected filter had the same parameter, so no new prefix was written.
                            // Later codes in the same filter are comma-separated by the branch above.
                            if (lastParameter.isNotEmpty() && lastParameter == (viewModel as SearchViewModel).appliedFilters[i].parameter) {
                                builder.append(",")
                            }
                        }
                        // The !! throws if a checked sub menu has a null code.
                        selectedFilterCodes.add((viewModel as SearchViewModel).appliedFilters[i].subMenus[j].code!!)
                        builder.append((viewModel as SearchViewModel).appliedFilters[i].subMenus[j].code)
                        count++
                    }
                }
                // The !! throws if a filter with selections has a null mainFilterTitle.
                lastMainTitle = (viewModel as SearchViewModel).appliedFilters[i].mainFilterTitle!!
                lastParameter = (viewModel as SearchViewModel).appliedFilters[i].parameter
                index++
            }
        }
        // Replaces the view model keyword outright. When nothing is selected, the keyword is set
        // to an empty string.
        filterRequestBuilder.append(builder)
        (viewModel as SearchViewModel).keyword = filterRequestBuilder.toString()

    }

    /**
     * update selected sort key
     */
    fun updateSortKey() {
        // The first checked sort model wins. If none is checked, sortType keeps its previous
        // value.
        for (i in (viewModel as SearchViewModel).sortModels.indices) {
            val sortModel = (viewModel as SearchViewModel).sortModels[i]
            if (!sortModel.isChecked) continue
            (viewModel as SearchViewModel).sortType = sortModel.key
            break
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        // Sets searchActive on the view model each time the fragment stops.
        super.onStop()
        (viewModel as SearchViewModel).searchActive = true
    }

    override fun setupToolbar() {
        (viewModel as SearchViewModel).setToolbarItems(
            ToolbarModel(
                false,
                getString(R.string.search)
            )
        )
        (requireActivity() as MainActivity).setMenuClickListener(this)
        // Saved filter JSON is cleared on each toolbar setup until refreshFilterState writes it
        // again. mPref must already be assigned, or the lateinit access throws.
        mPref.putString("filter_data", "")

    }

    fun onRefresh() {

    }

    fun onRetry() {

    }

    fun onErrorState() {

    }

    fun onEmptyState() {

    }


    /**
     * Serialises appliedFilters to JSON with a new Jackson ObjectMapper and stores it under
     * "filter_data". It then updates the content visibility and the filter button label.
     */
    fun refreshFilterState() {
        // save filter data in locals
        val appliedFilters = (viewModel as SearchViewModel).appliedFilters
        // write value as string
        val jsonInString = ObjectMapper().writeValueAsString(appliedFilters)
        mPref.putString("filter_data", jsonInString)

        // The content layout stays visible only when there is at least one applied filter and at
        // least one product.
        if (appliedFilters.size > 0 && (viewModel as SearchViewModel).products.size > 0) {
            (dataBinding as SearchBinding).contentLayout.visibility = View.VISIBLE
        } else {
            (dataBinding as SearchBinding).contentLayout.visibility = View.GONE
        }

        // Sub menus whose code appears in selectedFilterCodes are set to checked, and others are
        // left as they are, never unchecked. Each match adds one to the count.
        var noOfAppliedFilters = 0
        for (i in (viewModel as SearchViewModel).appliedFilters.indices) {
            for (j in (viewModel as SearchViewModel).appliedFilters[i].subMenus.indices) {
                val subMenuModel = (viewModel as SearchViewModel).appliedFilters[i].subMenus[j]
                val findItem = selectedFilterCodes.find { it == subMenuModel.code }
                if (findItem.isNullOrEmpty()) continue
                subMenuModel.checked = true
                noOfAppliedFilters++
            }
        }

        // With three matches, the button shows the lbl_filter text followed by " (3)". With none,
        // it shows the plain label.
        if (noOfAppliedFilters > 0) {
            (dataBinding as SearchBinding).filterButton.text =
                getString(R.string.lbl_filter) + " ($noOfAppliedFilters)"
        } else {
            (dataBinding as SearchBinding).filterButton.text = getString(R.string.lbl_filter)
        }
    }

    /**
     * Tints the minus and plus buttons from the product's selected and maximum quantities through
     * PriceFormatter.getQuantityColor. Each button passes its own ProductPlusMinus direction.
     */
    fun updateQuantityTint(context: Context, binding: ProductInfoBaseBinding, product: Product) {
        val maxQtyCount = product.maxQtyCount
        val qtySelected = product.qtySelected
        binding.quantityControl.minusButton.imageTintList = PriceFormatter.getQuantityColor(context, ProductPlusMinus.MINUS, qtySelected, maxQtyCount)
        binding.quantityControl.plusButton.imageTintList =
            PriceFormatter.getQuantityColor(context, ProductPlusMinus.PLUS, qtySelected, maxQtyCount)
    }

}
