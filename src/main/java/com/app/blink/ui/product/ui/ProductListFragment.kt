/*
 * Shows a category's product list with sub-category tabs, a horizontal category strip, filter and
 * sort controls and paged loading, keeping its query state in ProductListViewModel. Navigation
 * arguments read in onCreate seed the category title, search link and parent menu, and
 * initializeScreenVariables then builds the strip, tabs, adapters, observers and scroll paging
 * from that state. Link strings drive most behaviour: applyLinkParameters pulls filters, sort and
 * text out of a link, and navigateToLink routes a link to detail, offers, web view or an in-place
 * product list refresh. Filter selection travels as a code string that buildFilterString writes
 * into viewModel.keyword, and saveFilters stores the applied filters as JSON and relabels the
 * filter button.
 */
package com.app.blink.ui.product.ui

import app.blink.imageloading.BindingListAdapter
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ToolbarModel
import app.binding.ProductListBinding
import app.binding.ImageTextBinding
import app.binding.ProductInfoBaseBinding
import com.app.blink.R
import com.app.blink.model.Menu
import com.app.blink.model.Product
import com.app.blink.model.ProductPlusMinus
import com.app.blink.ui.mainscreen.ui.MainActivity
import com.app.blink.ui.product.model.FilterModel
import com.app.blink.ui.product.viewmodel.ProductListViewModel
import com.app.blink.utils.NavigationEnum
import com.app.blink.utils.logException
import com.app.blink.utils.logInfo
import com.app.blink.utils.logMessage
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.menu.HomeNavigationListener
import productfilter.HiltProductListFragmentBase
import productfilter.ProductListAdapter
import productfilter.ProductListClickListener
import productfilter.ProductListMenuAdapter
import productfilter.ProductListObserver
import productfilter.ProductListResetAction
import productfilter.ProductListToOffersArgs
import productfilter.ProductListToWebViewArgs
import app.ui.util.EndlessScrollListener
import app.ui.util.PreferenceHelper
import app.ui.util.PriceFormatter
import app.ui.util.ScrollLockTouchListener

/**
 * Binds the product-list layout to ProductListViewModel and is registered with MainActivity in
 * setupToolbar as its menu listener.
 */
class ProductListFragment : HiltProductListFragmentBase<
    ProductListViewModel,
    ProductListBinding>(), HomeNavigationListener {
    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Neither this flag nor lastUpdateTime is read or written elsewhere in this class.
     */
    @JvmField var shouldRefresh: Boolean = false
    var lastUpdateTime: Long = 0
    /**
     * Receives the filter codes parsed from a link or picked in the filter UI; saveFilters checks
     * sub-menus whose code appears here.
     */
    @JvmField var filterModels = ArrayList<FilterModel>()
    @Inject
    lateinit var mPref: PreferenceHelper
    var selectedFilterCodes = ArrayList<String>()
    lateinit var selectedProduct: Product
    lateinit var productAdapter: BindingListAdapter<Product, ProductInfoBaseBinding>
    lateinit var categoryAdapter: BindingListAdapter<Menu, ImageTextBinding>
    val debounceMillis : Long = 2000
    @JvmField val touchListener = ScrollLockTouchListener(true) // Default to enabled

    /**
     * The three HomeNavigationListener callbacks are intentionally empty, so menu events from
     * MainActivity change nothing on this screen.
     */
    override fun onMenuClick(menuName: String) {
    }

    override fun onMenuSelected(menuName: Menu) {
    }

    override fun onMenuListLoaded(mMenuList: ArrayList<Menu>) {
    }

    /**
     * The title and link arguments must be present whenever arguments exist, since both are
     * unwrapped with !!; the parent menu is optional JSON parsed with Jackson into a Menu.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            val link = arguments!!.getString("bundle_product_link")
            val title = arguments!!.getString("bundle_product_title")
            val parentMenu = arguments!!.getString("bundle_product_parent_menu_list")
            viewModel.loading = false
            viewModel.categoryId = title!!
            viewModel.searchQuery = link!!
            if (!parentMenu.isNullOrEmpty()) {
                viewModel.menu = ObjectMapper().readValue(parentMenu, Menu::class.java)
            }
        }
        // A view model that already holds products, for example when the fragment is recreated, is
        // not reloaded.
        if (viewModel.productsLiveData.value == null) {
            viewModel.refresh()
        }
    }

    /**
     * Wires the screen once its binding exists; the order matters because selectCategory runs
     * before categoryAdapter is assigned.
     */
    override fun initializeScreenVariables() {
        //binding
        dataBinding.viewModel = viewModel
        // Fresh cart LiveData objects mean a value posted for an earlier view is not redelivered
        // to the observers attached below.
        dataBinding.viewModel?.let {
            it.addCartLiveData = MutableLiveData()
            it.cartResultLiveData = MutableLiveData()
        }

        if (viewModel.menu != null) {
            if (viewModel.menu?.menu_list != null) {

                viewModel.menus.clear()
                viewModel.menus.addAll(viewModel.menu?.menu_list!!)
                // menus before the matching title are deselected while searching
                val position = viewModel.menus.indexOfFirst {
                    val matches = it.title.equals(viewModel.categoryId, false)
                    if (!matches) {
                        it.isSelected = false
                    }
                    matches
                }
                if(position != -1) {
                    // notify is false because categoryAdapter is still uninitialized here and
                    // notifying it would throw.
                    selectCategory(position, false)
                    viewModel.menus[position].isSelected = true
                    if(!viewModel.menus[position].menu_list.isNullOrEmpty()) {
                        GlobalScope.launch(Dispatchers.Main) {
                            delay(100)
                            dataBinding.tabLayout.visibility = View.VISIBLE
                        }
                        setupCategoryTabs(viewModel.menus[position].menu_list!!, viewModel.menus[position].link!!)
                    }
                    //categories
                    categoryAdapter = ProductListMenuAdapter(
                        this@ProductListFragment,
                        requireActivity(),
                        viewModel.menus
                    )
                    dataBinding.recyclerViewHome.adapter = categoryAdapter
                    // The strip is shown only for two or more menus; a single entry, e.g. the
                    // current category alone, hides it.
                    if(!viewModel.menus.isNullOrEmpty() && viewModel.menus.size > 1) {
                        dataBinding.recyclerViewHome.visibility = View.VISIBLE
                    } else {
                        dataBinding.recyclerViewHome.visibility = View.GONE
                    }
                    dataBinding.recyclerViewHome.scrollToPosition(position)
                }
            }
        }

        // Runs before the toolbar and adapters so keyword, sortType and filterKey from the
        // incoming link are in place for the first load.
        applyLinkParameters(viewModel.searchQuery)

        viewModel.setToolbarItems(
            ToolbarModel(
                true,
                title = if (viewModel.categoryId.isNotEmpty()) viewModel.categoryId else resources.getString(R.string.title_home),
                isSearchVisible = true,
                searchIcon = R.drawable.ic_search
            )
        )

        //products
        productAdapter = ProductListAdapter(
            this@ProductListFragment,
            requireActivity(),
            viewModel.products
        )
        dataBinding.recyclerMain.adapter = productAdapter

        // Observe livedata objects
        viewModel.productsLiveData.observe(viewLifecycleOwner, ProductListObserver(this,0))
        viewModel.filtersLiveData.observe(viewLifecycleOwner, ProductListObserver(this,1))
        viewModel.refreshTrigger.observeInternal(
            this,
            ProductListResetAction(this)
        )

        viewModel.addCartLiveData.observe(
            this,
            ProductListObserver(this, 2)
        )
        viewModel.cartResultLiveData.observe(
            this,
            ProductListObserver(this,3)
        )

        dataBinding.firstButton.setOnClickListener(
            ProductListClickListener(
                this,
                0)
        )
        dataBinding.secondButton.setOnClickListener(
            ProductListClickListener(
                this,
                1)
        )
        // ProductListScrollListener casts this to LinearLayoutManager, so recyclerMain must use
        // that manager or a subclass or construction throws.
        val layoutManager: RecyclerView.LayoutManager? = dataBinding.recyclerMain.layoutManager
        val scrollListener =
            ProductListScrollListener(layoutManager)
        dataBinding.recyclerMain.addOnScrollListener(scrollListener)
        dataBinding.recyclerMain.addOnItemTouchListener(touchListener)
        // Launched without a dispatcher, so it runs on Dispatchers.Default and clears the loading
        // flag half a second later whatever the load state is; navigateToLink skips refresh while
        // this flag is set.
        GlobalScope.launch {
            delay(500)
            logInfo("inside delay ${viewModel.loading}")
            viewModel.loading = false
        }
    }

    /**
     * The host activity must be MainActivity or the cast throws; the stored filter JSON is also
     * reset to an empty string here.
     */
    override fun setupToolbar() {
        (requireActivity() as MainActivity).setMenuClickListener(this)
        mPref.putString("filter_data", "")
    }

    override fun getViewModelClass(): Class<ProductListViewModel> {
        return ProductListViewModel::class.java
    }

    override val layoutId: Int
        get() = R.layout.fragment_product_list

    fun onRefresh(){
        //do nothing
    }

    fun onRetry() {
        //nothing to do
    }

    fun onHomeAction() {
        //nothing to do
    }

    /**
     * When products survive from an earlier load nothing re-triggers the observers, so the shimmer
     * is hidden and the list shown directly, with the same more-than-one rule for the category
     * strip.
     */
    override fun onResume() {
        super.onResume()
        val products = viewModel.products
        if (!products.isNullOrEmpty()) {
            dataBinding.shimmerViewContainer.visibility = View.GONE
            dataBinding.recyclerMain.visibility = View.VISIBLE

            dataBinding.recyclerViewHome.visibility = if (!viewModel.menus.isNullOrEmpty() && viewModel.menus.size > 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * Any exception from the navigation call is logged instead of crashing the screen.
     */
    override fun openSearch() {
        try {
            findNavController()
                .navigate(R.id.SearchFragment)
        } catch (e: Exception){
            logException(e)
        }
    }

    /**
     * Each double bar is collapsed to one and the path is joined to a fixed base address so Uri
     * can parse its query parameters.
     */
    fun applyLinkParameters(url: String){
        val uri = Uri.parse("https://store.example/${url.replace("||", "|")}")
        // A missing parameter becomes the four-letter string null through toString, which is why
        // the checks compare against "null".
        val filters = (uri.getQueryParameter("filters") as String?).toString()
        if(filters != "null"){
            //get the selected filter code, in place of the previous link's
            selectedFilterCodes.clear()
            // Only text after the first colon is split; for filters=brand:a,b the codes become a
            // and b and keyword becomes brand:a,b.
            val filter = filters.substring(filters.indexOf(":") + 1)
            if(filter.contains(",")){
                val array = filter.split(",")
                selectedFilterCodes.addAll(array)
            } else {
                selectedFilterCodes.add(filter)
            }
            viewModel.keyword = filters
        }
        //get sort key
        val sort = (uri.getQueryParameter("sort") as String?).toString()
        if(sort != "null")
            viewModel.sortType = sort
        // Marks hasMore only for category filters whose text parameter is present but empty, as in
        // text=, since an absent one reads as "null".
        if(filters.contains("category") && ((uri.getQueryParameter("text") as String?).toString()).isEmpty()){
            viewModel.hasMore = true
        }
        viewModel.filterKey =  (uri.getQueryParameter("text") as String?).toString()
    }

    /**
     * Rebuilds selectedFilterCodes and viewModel.keyword from the applied filters that have at
     * least one selected item. A brand filter with a and b checked followed by a size filter with
     * m gives brand:a,b|size:m.
     */
    fun buildFilterString(){
        selectedFilterCodes = ArrayList()
        val str = StringBuilder()
        val codeString = StringBuilder()
        var code: String? = ""
        var currentCode = ""
        var appliedCount = 0
        viewModel.appliedFilters.forEach { filter ->
            logMessage("position::: $appliedCount:::::${filter.selectedPosition}")
            //get only those filters which are applied
            if (filter.selectedItemCount().toInt() > 0) {
                //append the filter code
                if (code.isNullOrEmpty() || code != filter.parameter) {
                    //check if its a new filter, then add | seperator
                    if (appliedCount > 0) {
                        codeString.append("|")
                    }
                    codeString.append("${filter.parameter}:")
                }
                var checkedCount = 0
                filter.subMenus.forEach { subMenu ->
                    //get all submenu and check if its selected
                    if (subMenu.checked) {
                        //add comma seperator
                        if(checkedCount>0) {
                            codeString.append(",")
                        } else {
                            // The first checked code of a filter gets a comma only when the previous
                            // applied filter had the same parameter, so it shares that prefix.
                            if(appliedCount > 0) {
                                // Continuing the example, a second brand filter with c checked
                                // extends the group to brand:a,b,c instead of starting a new one.
                                if(code == filter.parameter)
                                    codeString.append(",")
                            }
                        }
                        // Each checked sub-menu must have a non-null code or this throws.
                        selectedFilterCodes.add(subMenu.code!!)
                        codeString.append(subMenu.code)
                        checkedCount++
                    }
                }
                currentCode = filter.mainFilterTitle!!
                logMessage("FilterCodeValue::::$codeString")
                // Remembered so the next applied filter can tell whether it shares this parameter.
                code = filter.parameter
                appliedCount++
            }
        }

        //get final filter string
        str.append(codeString)
        logMessage("FilterValue::::$str")
        viewModel.keyword = str.toString()
    }

    /**
     * The given number is matched against menu ids rather than list indices; with notify false the
     * caller must refresh the strip adapter itself.
     */
    fun selectCategory(position: Int, notify: Boolean){
        viewModel.menus.forEachIndexed { key, menu ->
            if(menu.id!=null && menu.id == position)
                viewModel.menus[key].isSelected = true
            else
                viewModel.menus[key].isSelected = false
        }
        //notify category adapter
        if(notify)
            categoryAdapter.notifyDataSetChanged()
    }

    /**
     * The first checked sort model wins; if none is checked sortType keeps its current value.
     */
    fun updateSortKey(){
        for (model in viewModel.sortModels) {
            if (model.isChecked) {
                viewModel.sortType = model.key
                break
            }
        }
     }

    /**
     * Pages forward through EndlessScrollListener and hides the top filter bar while the list is
     * moving.
     */
    inner class ProductListScrollListener(layoutManager: RecyclerView.LayoutManager?) : EndlessScrollListener((layoutManager as LinearLayoutManager)) {
        override fun onLoadMore(
            page: Int,
            totalItemsCount: Int,
            view: RecyclerView?
        ) {
            // The page number is advanced before the call so loadMoreProducts asks for the next
            // page.
            viewModel.page++
            viewModel.loadMoreProducts()
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // Check scroll state
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The bar returns only when scrolling has fully settled.
                dataBinding.topLayout.visibility = View.VISIBLE
            } else {
                dataBinding.topLayout.visibility = View.GONE
            }
        }
    }


    /**
     * Requires link and title to be set; a null id or parent_id is passed on as the string null.
     * Calls from here always set fromMenu, so the toolbar title and tab visibility stay as they
     * are.
     */
    fun navigateToMenu(menu: Menu){
        val link = menu.link!!
        val title = menu.title!!
        val id = menu.id.toString()
        val parentId = menu.parent_id.toString()
        val menus = menu.menu_list ?: ArrayList()
        navigateToLink(link, id, parentId, title, null, menus, true)
    }

    fun navigateToLink(link: String, id: String, parentId: String, title: String, target: String?, menuList: List<Menu> = ArrayList(), fromMenu: Boolean = false){
        // A target of "3" always opens the web view, whatever the link looks like.
        if(target!=null && target=="3"){
            val fullLink = "https://store.example/$link"
            findNavController().navigate(ProductListToWebViewArgs(-1, fullLink))
        } else {
            // Order of the checks matters: the three prefix tests run before the substring tests,
            // so a link starting with the detail prefix goes to detail even if it also contains a
            // promotions marker.
            val screen = when {
                link.startsWith(NavigationEnum.CATEGORY.screen) -> NavigationEnum.CATEGORY
                link.startsWith(NavigationEnum.OFFER.screen) -> NavigationEnum.OFFER
                link.startsWith(NavigationEnum.PRODUCTDETAIL.screen) -> NavigationEnum.PRODUCTDETAIL
                link.contains(NavigationEnum.PROMOTIONS.screen) -> NavigationEnum.PROMOTIONS
                link.contains(NavigationEnum.MARKETPLACE.screen) -> NavigationEnum.MARKETPLACE
                link.contains(NavigationEnum.PRODUCTLIST.screen) -> NavigationEnum.PRODUCTLIST
                else -> {
                    NavigationEnum.WEBVIEW
                }
            }
            // CATEGORY, MARKETPLACE and WEBVIEW fall into the empty branch and do nothing.
            when (screen) {
                NavigationEnum.PRODUCTDETAIL -> {
                    val bundle = Bundle()
                    // The parent id is sent as the product id and this menu's id as the SKU, with
                    // the current category title as the header.
                    bundle.putString("bundle_product_id", "" + parentId)
                    bundle.putString("bundle_product_sku_id", "" + id)
                    bundle.putString(
                        "bundle_product_detail_header",
                        "" + viewModel.categoryId
                    )
                    findNavController().navigate(
                        R.id.productDetailFragment,
                        bundle
                    )
                }
                NavigationEnum.PROMOTIONS -> {
                    // Absolute links are used as they are; relative ones get the fixed base
                    // address.
                    val fullLink = if (link.startsWith("http")) link else "https://store.example/$link"
                    val bundle = Bundle()
                    bundle.putInt("title", -1)
                    bundle.putString("link", fullLink)
                    findNavController().navigate(
                        R.id.webViewFragment,
                        bundle
                    )
                }
                NavigationEnum.OFFER -> {
                    val action = ProductListToOffersArgs(link, title)
                    findNavController().navigate(action)
                }
                NavigationEnum.PRODUCTLIST -> {
                    //first check the link for any visible filter values
                    applyLinkParameters(link)
                    if(!fromMenu) {
                        // override category ID
                        viewModel.categoryId = title
                        viewModel.setToolbarItems(
                            ToolbarModel(
                                true,
                                title = title
                            )
                        )
                    }

                    viewModel.searchQuery = link
                    // When a sub-menu list arrives from outside a menu tap, tabs are built instead
                    // of refreshing here; setupCategoryTabs then navigates to the selected tab
                    // with fromMenu set, which reaches the refresh branch.
                    if (menuList.isNotEmpty() && !fromMenu) {
                        //setup category tabs
                        setupCategoryTabs(menuList, link)
                        dataBinding.tabLayout.visibility = View.VISIBLE
                    } else {
                        // Sort models are rebuilt for every in-place load, so a sort selection
                        // held in the previous models does not carry over.
                        viewModel.sortModels = viewModel.buildSortModels(requireContext())
                        if (!viewModel.loading) {
                            viewModel.refresh()
                        }
                        if(!fromMenu)
                            dataBinding.tabLayout.visibility = View.GONE
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Rebuilds the sub-category tabs with a leading All tab that reuses the parent link, so tab 0
     * always shows the whole category. The tab bar stays hidden when only All exists.
     */
    fun setupCategoryTabs(list: List<Menu>, link: String){
        dataBinding.tabLayout.removeAllTabs()
        // Listeners are cleared first so repeated setup does not stack handlers that navigate
        // several times per tap.
        dataBinding.tabLayout.clearOnTabSelectedListeners()
        dataBinding.tabLayout.visibility = View.GONE
        val all = Menu()
        all.title = getString(R.string.all)
        all.link = link
        val mSubMenuList = ArrayList<Menu>()
        mSubMenuList.add(all)
        if(list.isNotEmpty()){
            dataBinding.tabLayout.visibility = View.VISIBLE
            mSubMenuList.addAll(list)
        }
        mSubMenuList.forEachIndexed { index, item ->
            val tab = dataBinding.tabLayout.newTab().setText(item.title)
            // The tag holds the tab's index into mSubMenuList, which the listener converts back
            // with toInt.
            tab.tag = index
            dataBinding.tabLayout.addTab(tab)
        }
        dataBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewModel.mSelectedTabIndex = tab?.tag.toString().toInt()
                val menu = mSubMenuList[viewModel.mSelectedTabIndex]
                navigateToMenu(menu)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
        // mSelectedTabIndex must be within mSubMenuList or getTabAt returns null and the list
        // lookup below throws.
        dataBinding.tabLayout.selectTab(dataBinding.tabLayout.getTabAt(viewModel.mSelectedTabIndex), true)
        val object_ = mSubMenuList[viewModel.mSelectedTabIndex]
        // Selecting a tab that is already selected fires onTabReselected, which does nothing here,
        // so the chosen menu is loaded explicitly.
        navigateToMenu(object_)
    }

    fun saveFilters() {
        val objectMapper = ObjectMapper()
        // The applied filters are stored as JSON under filter_data, the same key setupToolbar
        // clears.
        val productsJson = objectMapper.writeValueAsString(viewModel.appliedFilters)
        mPref.putString("filter_data", productsJson)
        // The top bar shows only when filters are applied and products exist.
        if (viewModel.appliedFilters.size > 0 && viewModel.products.size > 0) {
            dataBinding.topLayout.visibility = View.VISIBLE
        } else {
            dataBinding.topLayout.visibility = View.GONE
        }
        var filterCount = 0
        // Sub-menus whose code is in selectedFilterCodes are checked, never unchecked; a code
        // found under two filters counts twice. Three matches label the button with the filter
        // text followed by (3).
        for (k in viewModel.appliedFilters.indices) {
            for (j in viewModel.appliedFilters[k].subMenus.indices) {
                val filter = selectedFilterCodes.find { it == viewModel.appliedFilters[k].subMenus[j].code }
                if(!filter.isNullOrEmpty()){
                    viewModel.appliedFilters[k].subMenus[j].checked = true
                    filterCount++
                }
            }
        }
        if(filterCount > 0) {
            dataBinding.firstButton.text =
                "${getString(R.string.lbl_filter)} (${filterCount})"
        } else {
            dataBinding.firstButton.text = getString(R.string.lbl_filter)
        }
    }

    /**
     * The dataBinding parameter is a list row's binding and shadows the fragment's own binding;
     * PriceFormatter picks each button's tint from the selected and maximum quantity.
     */
    fun updateQuantityButtons(context: Context, dataBinding: ProductInfoBaseBinding, product: Product) {
        val quantity = product.qtySelected
        val maxQuantity = product.maxQtyCount

        dataBinding.quantityControl.minusButton.imageTintList = PriceFormatter.getQuantityColor(
            context,
            ProductPlusMinus.MINUS,
            quantity,
            maxQuantity
        )

        dataBinding.quantityControl.plusButton.imageTintList = PriceFormatter.getQuantityColor(
            context,
            ProductPlusMinus.PLUS,
            quantity,
            maxQuantity
        )
    }
}
