/*
 * Runs the home screen. It builds a HomeAdapter over dataList, registers the HomeViewModel state
 * observers, and turns adapter clicks, drawer menu picks and banner or product links into
 * navigation or cart requests. A deal-of-the-day quantity tap either rebinds that deal in its view
 * holder or, when the SKU is already in the cart, sends an AddCartRequest through the view model.
 * onMenuSelected and navigateFromLink both classify a link string by NavigationEnum screen
 * prefixes and substrings, then map the type to a destination and bundle. Cart, profile and
 * toolbar decisions read the login state from the "is_login" preference.
 */
package com.app.blink.ui.home.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.base.DialogButtonBinder
import app.base.DialogHelper
import app.base.RecyclerTouchListener
import app.base.ToolbarModel
import app.binding.ProductListBinding3
import app.menu.HomeNavigationListener
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.app.blink.MyApp
import com.app.blink.R
import com.app.blink.model.Banner
import com.app.blink.model.DealOfTheDayProduct
import com.app.blink.model.HomeAdapterData
import com.app.blink.model.Menu
import com.app.blink.model.Product
import com.app.blink.model.SkuProducts
import com.app.blink.network.request.AddCartRequest
import com.app.blink.ui.home.HomeViewModel
import app.home.DealOfTheDayViewHolder
import app.home.HomeAdapter
import com.app.blink.ui.mainscreen.ui.MainActivity
import com.app.blink.utils.NavigationEnum
import com.app.blink.utils.NavigationEnum.*
import com.onesignal.OneSignal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.listener.ItemClickListener
import listeners.ClickHandler
import refresh.HomeRefreshListener
import ui2.HiltBaseFragment
import ui2.HomeDialogClickListener
import ui2.HomeFragmentDirections
import ui2.LiveDataObserver
import app.ui.util.AnalyticsTracker
import app.ui.util.PreferenceHelper

/**
 * Hilt-based fragment bound to HomeViewModel and ProductListBinding3. It also implements
 * HomeNavigationListener, so the menu and search callbacks below come in through that interface.
 */
class HomeFragment : HiltBaseFragment<HomeViewModel, ProductListBinding3>(),
    HomeNavigationListener {

    /**
     * Must be assigned before initializeScreenVariables or any click handler runs, because they
     * read "is_login", "USRE_ID" and showPopup from it.
     */
    lateinit var mPref: PreferenceHelper

    /**
     * Assigned in initializeScreenVariables. The deal quantity handlers and onMenuListLoaded read
     * it, so they must not run before that method.
     */
    lateinit var adapter: HomeAdapter
    /**
     * Holds the current category row so onMenuListLoaded can put the same instance at index 0.
     */
    var categoryItem: HomeAdapterData<Any>? = null
    /**
     * Backing list shared with the adapter. It is mutated in place, so the adapter sees additions
     * without being rebuilt.
     */
    var dataList: ArrayList<HomeAdapterData<Any>> = arrayListOf()
    lateinit var toolBar: ToolbarModel
    /**
     * Stays empty until OneSignal reports a device user id in initializeScreenVariables.
     */
    private var playerId = ""
    /**
     * Last banner id parsed from a banner click event. Because it is a fragment field, it outlives
     * the view, and it is copied to adapter.scrollPosition whenever the adapter is rebuilt.
     */
    private var selectedBannerId = VIEW_TYPE_INITIAL
    /**
     * Set together with selectedDealPosition just before each deal cart request.
     */
    var selectedDeal: DealOfTheDayProduct? = null
    /**
     * Inner index of the tapped deal inside the deal-of-the-day view holder's dataAll. It starts
     * at -1 until a deal is touched.
     */
    var selectedDealPosition = VIEW_TYPE_UNKNOWN

    /**
     * Layout inflated by the base fragment for this screen.
     */
    override val layoutId: Int
        get() = R.layout.fragment_home

    /**
     * Class handed to the base fragment so it can resolve HomeViewModel.
     */
    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    /**
     * Gate for cart actions. It returns true when "is_login" is set; otherwise it asks the view
     * model to show the login dialog and returns false, so the caller skips the action.
     */
    fun ensureLoggedIn(): Boolean {
        if (mPref.getBoolean("is_login", false)) {
            return true
        }
        viewModel.showLoginDialog()
        return false
    }

    /**
     * Sets up the screen each time it is called. It clears dataList, builds a new adapter with the
     * click listener, attaches five state observers numbered 0 to 4, and loads home data only when
     * homeItemsState has no value yet. It then registers the OneSignal ids and the swipe, FAB and
     * touch handlers.
     */
    override fun initializeScreenVariables() {
        AnalyticsTracker.trackScreenView("Home Screen View", "", "", "", "")

        val mainActivity = requireActivity() as MainActivity
        // If the activity holds a pending deep link or screen, it is forwarded to navigateToEvent
        // with the home title before the list is built.
        if (!mainActivity.pendingLink.isNullOrEmpty() || !mainActivity.pendingScreen.isNullOrEmpty()) {
            mainActivity.navigateToEvent(
                mainActivity.pendingLink, "", "",
                mainActivity.resources.getString(R.string.title_home),
                mainActivity.pendingProductId, mainActivity.pendingScreen
            )
        }

        // Clears the list so a rebuilt view does not add rows on top of those from the previous
        // view.
        dataList.clear()
        val mActivity = requireActivity()
        // One listener handles all adapter rows and dispatches on viewType first, then on the
        // clickEvent string.
        val listener = object : ItemClickListener {
            override fun onEvent(clickEvent: String, viewType: Int, data: Any, position: Int, categoryName: String) {
                if (viewType == HomeAdapterData.VIEW_TYPE_DEAL_OF_DAY) {

                    if (data is DealOfTheDayProduct) {
                        // Local copies default to 1 when the product is null. The increments below
                        // change these copies; only the not-in-cart path writes the new value back
                        // to data.product.
                        var qtySelected = data.product?.qtySelected ?: 1
                        var maxQty = data.product?.maxQtyCount ?: 1
                        val productSkuId = data.product?.id.toString()
                        // Store position for quantity sync
                        selectedDealPosition = position

                        // Opens the deal list only when viewModel.deals is non-empty. Otherwise
                        // the tap does nothing.
                        if (clickEvent == "deal_of_the_day_view_all") {
                            val deals = viewModel.deals
                            if (deals?.isNotEmpty() == true) {
                                val bundle = Bundle()
                                bundle.putParcelableArrayList(
                                    "bundle_dealList",
                                    viewModel.deals!!)
                                findNavController()
                                    .navigate(R.id.DealListFragment, bundle)
                            }

                        } else if (clickEvent == "deal_of_the_day_back") {
                            //goToPdp
                            val bundle = Bundle()
                            bundle.putString(
                                "bundle_product_id", "" + data.product?.productId
                            )
                            bundle.putString(
                                "bundle_product_sku_id", "" + data.product?.id
                            )
                            bundle.putParcelable(
                                "bundle_product", data.product
                            )

                            bundle.putString(
                                "bundle_product_detail_header", requireActivity().resources.getString(R.string.deals)
                            )
                            findNavController()
                                .navigate(R.id.productDetailFragment, bundle)
                        } else if (clickEvent == "qty_minus") {
                            if (ensureLoggedIn()){
                                val cartProduct = viewModel.getCartProduct(productSkuId)
                                if (cartProduct == null && qtySelected > 1) {
                                    data.product?.qtySelected = qtySelected - 1
                                    // Assumes the row at adapter.selectedPosition is on screen and
                                    // is a DealOfTheDayViewHolder. A null or different holder
                                    // makes this cast throw.
                                    val dealOfDayViewHolder = dataBinding.productRecycler
                                        .findViewHolderForAdapterPosition(adapter.selectedPosition)
                                            as DealOfTheDayViewHolder
                                    val dataAt =
                                        dealOfDayViewHolder.dataAll[selectedDealPosition] as DealOfTheDayProduct
                                    dealOfDayViewHolder.bindProduct(dataAt, selectedDealPosition)
                                } else if (cartProduct != null && qtySelected > 1) {
                                    val request = AddCartRequest(--qtySelected, "" + productSkuId, false)
                                    selectedDeal = data
                                    selectedDealPosition = position
                                    viewModel.addOrUpdateCart(request, data.product!!)
                                }
                            }

                        } else if (clickEvent == "qty_plus") {
                            if (ensureLoggedIn()){

                            val cartProduct = viewModel.getCartProduct(productSkuId)
                            if (cartProduct == null && qtySelected < maxQty) {

                                data.product?.qtySelected = ++qtySelected
                                val dealOfDayViewHolder = dataBinding.productRecycler
                                    .findViewHolderForAdapterPosition(adapter.selectedPosition)
                                        as DealOfTheDayViewHolder
                                val dataAt =
                                    dealOfDayViewHolder.dataAll[selectedDealPosition] as DealOfTheDayProduct
                                dealOfDayViewHolder.bindProduct(dataAt, selectedDealPosition)
                            } else if (cartProduct != null && qtySelected < maxQty) {
                                val request = AddCartRequest(++qtySelected, "" + productSkuId, false)
                                selectedDeal = data
                                selectedDealPosition = position
                                viewModel.addOrUpdateCart(request, data.product!!)
                            }
                        }
                        }  else if (clickEvent == "add_To_cart") {
                            if (ensureLoggedIn()){
                            if (viewModel.getCartProduct(productSkuId) == null) {
                                val request = AddCartRequest(qtySelected, "" + productSkuId, false)
                                selectedDeal = data
                                selectedDealPosition = position
                                viewModel.addOrUpdateCart(request, data.product!!)
                            }
                            else {
                                findNavController()
                                    .navigate(R.id.CartFragment)
                            }
                            }
                        }else if (clickEvent == "notify") {
                            //callNotify
                            viewModel.productNotifyRequest!!.udid = OneSignal.getDeviceState()?.userId
                            viewModel.productNotifyRequest!!.sku_id = productSkuId
                            viewModel.loadNotifyProduct()
                        }
                    }
                } else if (viewType == HomeAdapterData.VIEW_TYPE_CATEGORY) {
                    // A category with id -10000 opens data.link through an ACTION_VIEW intent. Any
                    // other id navigates to the sub-category screen with the Menu as argument.
                    if (data is Menu) {
                        AnalyticsTracker.trackScreenView("Product SubCategory", "", data.id.toString(), "", "")
                        if (data.id != -10000) {
                            val action = HomeFragmentDirections.actionHomeToSubCategory(data)
                            findNavController().navigate(action)
                        } else {

                            val i = Intent(Intent.ACTION_VIEW, Uri.parse(data.link))
                            startActivity(i)
                        }
                    }
                } else if (viewType == HomeAdapterData.VIEW_TYPE_PRODUCT_LIST) {
                    // Product rows open detail with the row's category name as header, unlike
                    // deals, which use the deals string.
                    if (data is Product) {
                        val bundle = Bundle()
                        bundle.putString("bundle_product_id", "" + data.productId)
                        bundle.putString("bundle_product_sku_id", "" + data.id)
                        bundle.putParcelable("bundle_product", data)
                        bundle.putString("bundle_product_detail_header", "" + categoryName)
                        findNavController()
                            .navigate(R.id.productDetailFragment, bundle)
                    }
                } else if (viewType == HomeAdapterData.VIEW_TYPE_BANNER) {
                    // The click event carries the banner id as a number string. A non-numeric
                    // value throws NumberFormatException here. The stored id becomes the scroll
                    // position on the next rebuild.
                    if (!clickEvent.isNullOrEmpty())
                        selectedBannerId = clickEvent.toInt()
                    if (data is Banner) {
                        // Requires the banner link and title to be non-null; the double-bang
                        // operators throw otherwise.
                        navigateFromLink(data.link!!,
                            data.id.toString(), data.type_id.toString(),
                            data.title!!,
                            data.action_link_type_id.toString())
                    }
                }
            }

            // Ignored for this screen.
            override fun onItemAction(action: Int, searchText: String) {}
            // Passes a null action type, so SKU products never take the web-view branch for action
            // type "3" in navigateFromLink.
            override fun onProductSelected(data: SkuProducts) {
                navigateFromLink(data.link!!,
                    data.id.toString(), data.parentId.toString(),
                    data.title!!, null)
            }
        }
        // The adapter gets the activity, this fragment, the shared dataList and the listener. The
        // repository is attached as its deal-of-the-day listener.
        adapter = HomeAdapter(mActivity, this@HomeFragment, dataList, listener).apply {
            dealOfDayListener = viewModel.repository

        }
        adapter.scrollPosition = selectedBannerId
        dataBinding.productRecycler.adapter = adapter

        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed. The
        // integer gives each source its own index (home items 0, cart 1, deals 2, popup 3, notify
        // 4).
        viewModel.homeItemsState.observe(viewLifecycleOwner, LiveDataObserver(this, 0))
        viewModel.addCartState.observe(viewLifecycleOwner, LiveDataObserver(this, 1))
        viewModel.dealState.observe(viewLifecycleOwner, LiveDataObserver(this, 2))
        viewModel.popUpMessageState.observe(viewLifecycleOwner, LiveDataObserver(this, 3))
        viewModel.productNotifyState.observe(viewLifecycleOwner, LiveDataObserver(this, 4))

        if (mPref.showPopup) {
            viewModel.loadPopUpMessage()
        }
        // A retained view model that already has home items skips the reload. This means returning
        // to the screen does not refetch.
        if (viewModel.homeItemsState.value == null) {
            dataList.clear()
            viewModel.loadCommonHome()
        }

        if (OneSignal.getDeviceState()?.userId != null) {
            playerId = OneSignal.getDeviceState()?.userId.toString()
        }
        // When logged in, the player id is saved and registered even if it is still empty, and
        // OneSignal gets the stored user id as external id. When logged out, notify registration
        // happens only when a player id exists.
        if (mPref.getBoolean("is_login", false)) {
            viewModel.loadCart()
            mPref.putString("PLAYER_ID",playerId)
            viewModel.getNotify(true,playerId)
            val mToken = mPref.getString("USRE_ID", "")!!
            OneSignal.setExternalUserId(mToken, null, null)

        } else {
            if (playerId.isNotEmpty()) {
                viewModel.getNotify(false,playerId)
            }

        }

        // Each handler receives this fragment, so they call back into it rather than into the
        // activity.
        dataBinding.addFab.setOnClickListener(ClickHandler(this@HomeFragment))
        dataBinding.swipeRefresh.setOnRefreshListener(HomeRefreshListener(this@HomeFragment))
        dataBinding.productRecycler.setOnTouchListener(RecyclerTouchListener(this@HomeFragment))
    }

    /**
     * Navigates through the content layout's controller. It opens the profile when logged in and
     * the login screen otherwise.
     */
    fun onProfileClick() {
        if (mPref.getBoolean("is_login", false)){
            dataBinding.contentLayout.findNavController()
                .navigate(HomeFragmentDirections.actionNavigationHomeToUserProfileFragment())
        }
        else{
            dataBinding.contentLayout.findNavController()
                .navigate(HomeFragmentDirections.actionHomeToLogin())
        }
    }

    /**
     * Opens the cart when logged in; otherwise it shows the login dialog and stays on the home
     * screen.
     */
    override fun onCartClick() {
        if (mPref.getBoolean("is_login", false))
            findNavController()
                .navigate(R.id.CartFragment)
        else {
            viewModel.showLoginDialog()
        }
    }

    /**
     * Matches menuName against localized string resources, so a name that differs from the current
     * locale's text matches no branch and nothing happens after the delay.
     */
    override fun onMenuClick(menuName : String)
    {
        (requireActivity() as MainActivity).toggleDrawer()
        // wait for the drawer to close before navigating
        GlobalScope.launch(Dispatchers.Main) {
            // Runs on the main dispatcher, so the view access below happens on the UI thread.
            delay(200L)

            if (menuName == getString(R.string.preference))
            {
                dataBinding.contentLayout.findNavController()
                    .navigate(HomeFragmentDirections.actionHomeToStoreListing())
            }
            else if(menuName == getString(R.string.profile_my_address))
            {
                dataBinding.contentLayout.findNavController()
                    .navigate(HomeFragmentDirections.actionHomeToAddressList())
            }
            else if(menuName == getString(R.string.logout_btn))
            {
                // Show logout confirmation dialog
                val builder = MaterialDialog(requireActivity())
                // Builds the confirmation from layout_alert, not cancelable. The positive button
                // is given action code 1 through HomeDialogClickListener, and the negative button
                // is bound to a cancel label that works on the same dialog.
                builder.customView(R.layout.layout_alert, scrollable = true)
                val alertDialog = DialogHelper.showDialog(
                    alertBuilder = builder,
                    isCancelable = false,
                    blurBackground = false,
                    dialogBuilder = builder
                )
                val btnPositive = alertDialog.findViewById<Button>(R.id.btnPositive)
                val btnNegative = alertDialog.findViewById<Button>(R.id.btnNegative)
                val txtMessage = alertDialog.findViewById<TextView>(R.id.txtMessage)
                txtMessage.text = getString(R.string.logout_text)
                btnPositive.text = btnPositive.resources.getString(R.string.logout_btn)
                btnPositive.setOnClickListener(
                    HomeDialogClickListener(
                        builder,
                        this@HomeFragment,
                        1
                    )
                )
                DialogButtonBinder.bindDialogButton(
                    btnNegative,
                    stringRes = R.string.lbl_cancel,
                    dialog = builder
                )
            }
            else if(menuName == getString(R.string.profile_change_password))
            {
                dataBinding.contentLayout.findNavController()
                    .navigate(HomeFragmentDirections.actionNavigationHomeToFragmentChangePassword())
            }
            else if(menuName == getString(R.string.profile_my_order))
            {
                dataBinding.contentLayout.findNavController()
                    .navigate(HomeFragmentDirections.actionNavigationHomeToFragmentOrderList())
            }
            else if(menuName == getString(R.string.profile_my_loyalty_point))
            {
                dataBinding.contentLayout.findNavController()
                    .navigate(HomeFragmentDirections.actionNavigationHomeToLoyaltyFragment())
            }

        }
    }
    /**
     * Closes the drawer, then routes the menu item. Id -10000 opens an external viewer, id 9999
     * opens the common web view, a non-empty link goes through the link classifier, and an empty
     * link falls back to local_title pages.
     */
    override fun onMenuSelected(menuItem: Menu) {
        (requireActivity() as MainActivity).toggleDrawer()
        // Items titled as the marketplace screen get that screen as their link, so the classifier
        // can route them to the marketplace unless an earlier check matches first.
        if (menuItem.title == MARKETPLACE.screen)
            menuItem.link = MARKETPLACE.screen

        if (menuItem.id == -10000) {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(menuItem.link))
            startActivity(i)
        }
        else if (menuItem.id == 9999 ) {
            findNavController().navigate(
                HomeFragmentDirections.actionHomeToWebViewCommon(menuItem.title ?: "", menuItem.link ?: "")
            )

        }
        else if (!menuItem.link.isNullOrEmpty()) {
            val link = menuItem.link!!
            // link type is picked from the path prefix, then from its contents
            val mLinkType = when {
                link.startsWith(CATEGORY.screen) -> CATEGORY
                link.startsWith(OFFER.screen) -> OFFER
                link.startsWith(PRODUCTDETAIL.screen) -> PRODUCTDETAIL
                link.contains(PROMOTIONS.screen) -> PROMOTIONS
                link.contains(MARKETPLACE.screen) -> MARKETPLACE
                link.contains(NavigationEnum.PRODUCTLIST.screen) -> NavigationEnum.PRODUCTLIST
                else -> WEBVIEW
            }
            when (mLinkType) {
                PRODUCTLIST -> {
                    val bundle = Bundle()
                    // For product lists, the item's id goes in as product id and parent_id as SKU
                    // id. The product-detail branch below swaps these two.
                    bundle.putString( "bundle_product_id", "" + menuItem.id )
                    bundle.putString( "bundle_product_sku_id", "" + menuItem.parent_id )
                    bundle.putString( "bundle_product_title", menuItem.title )
                    bundle.putString( "bundle_product_link", menuItem.link )
                    findNavController()
                        .navigate(R.id.action_home_to_ProductList, bundle)
                }
                PRODUCTDETAIL -> {
                    val bundle = Bundle()
                    bundle.putString( "bundle_product_id", "" + menuItem.parent_id )
                    bundle.putString(
                        "bundle_product_sku_id",
                        "" + menuItem.id
                    )
                    bundle.putString(
                        "bundle_product_detail_header", "" + menuItem.title
                    )
                    findNavController().navigate(R.id.productDetailFragment, bundle)
                }
                // Types with no branch here, such as PROMOTIONS, fall to the empty else and do
                // nothing.
                OFFER, OFFERS -> {
                    val action = HomeFragmentDirections.actionHomeToOffers(
                        menuItem.link!!, menuItem.title!!
                    )
                    findNavController().navigate(action)
                }
                CATEGORY -> {
                    // Needs at least one "/" in the link; split("/")[1] throws otherwise. A second
                    // segment of "0" skips navigation entirely.
                    if (menuItem.link!!.split("/")[1] != "0") {
                        val menu = (requireActivity() as MainActivity).findMenuByLink(
                            menuItem.link!!, CATEGORY
                        )

                        // fall back to the id from the link when the menu has none
                        if (menu.id != null) {
                            // Example: for a link ending in "/15", a found menu whose id is -1 or
                            // null gets 15 before the sub-category screen opens.
                            if (menu.id == -1) menu.id = menuItem.link!!.split("/")[1].toInt()
                        } else menu.id = menuItem.link!!.split("/")[1].toInt()

                        val action = HomeFragmentDirections.actionHomeToSubCategory(menu)
                        findNavController().navigate(action)
                    }
                }
                MARKETPLACE -> {
                    findNavController()
                        .navigate(HomeFragmentDirections.actionHomeToMarketPlaceFragment())
                }
                WEBVIEW -> {
                    findNavController().navigate(HomeFragmentDirections.actionHomeToWebViewCommon(menuItem.title ?: "",menuItem.link ?: ""))
                }
                else -> {
                }
            }
        } else when (menuItem.local_title) {
            // static info pages shown in the web view
            R.string.about_us, R.string.contact_us, R.string.delivery_return_policy,
            R.string.cust_loyalty_program, R.string.just_ask, R.string.jobs,
            R.string.sell_on_blink, R.string.terms_conditions, R.string.installment_terms,
            R.string.tournament_terms -> {
                // Only terms and conditions is tracked. All listed pages open the web view with
                // the string resource id and an empty link, and other local_title values do
                // nothing.
                if (menuItem.local_title == R.string.terms_conditions) {
                    AnalyticsTracker.trackScreenView("Term And Condition", "", "", "", "")
                }
                findNavController()
                    .navigate(HomeFragmentDirections.actionHomeToWebView(menuItem.local_title!!, ""))
            }
        }
    }

    /**
     * Keeps at most one category row, always at index 0. A repeated call replaces it and the first
     * call inserts it. The whole list is then rebound, and the filter bar is hidden.
     */
    override fun onMenuListLoaded(mMenuList: ArrayList<Menu>) {

        dataBinding.filterBar.visibility = View.GONE
        categoryItem = HomeAdapterData<Any>(HomeAdapterData.VIEW_TYPE_CATEGORY, mMenuList, -3)

        if (dataList.size > 0 && dataList[0].viewType == HomeAdapterData.VIEW_TYPE_CATEGORY) {
            dataList[0] = categoryItem!!
        } else {
            dataList.add(0, categoryItem!!)
        }

        adapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Any exception, including requireActivity failing once detached or the cast failing, is
     * dropped so view teardown still completes.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            val mainActivity = requireActivity() as MainActivity
            val view = mainActivity.binding.clPopup
            if (view.visibility == View.VISIBLE) {
                val animation = AnimationUtils.loadAnimation(view.context, R.anim.popup_slide_down)
                // The slide-down animation is started first, and then the popup is hidden; the
                // animation still plays as the view disappears.
                view.startAnimation(animation) // start animation
                view.visibility = View.GONE
            }
        } catch (ignored: Exception) {
        }
    }

    fun onEmptyState() {

    }

    /**
     * Navigates to search only while the current destination is the home destination. This keeps a
     * second tap from pushing search again.
     */
    override fun openSearch() {
        val controller = findNavController()
        val isHomeFragment = (controller.currentDestination ==
                controller.findDestination(R.id.navigation_home))

        val isSearchPage = (controller.currentDestination ==
                controller.findDestination(R.id.SearchFragment))

        if (isHomeFragment && !isSearchPage) {
            controller.navigate(HomeFragmentDirections.actionHomeToSearchFragment())
        }
    }

    /**
     * The cart count is shown only when logged in, otherwise 0. The logo follows the
     * "selected_store" preference compared case-insensitively: "QA" gives the qa logo, "ae" the ae
     * logo, and anything else, including empty, the kw logo.
     */
    override fun setupToolbar() {
        val cartCount =
            if (mPref.getBoolean("is_login", false)) viewModel.repository.getCartItemCount() else 0
        val imgId = when {
            MyApp.getInstance().prefs.getString("selected_store", "")!!
                .contentEquals("qa", ignoreCase = true) ->
                R.drawable.ic_blink_header_logo_qa

            MyApp.getInstance().prefs.getString("selected_store", "")!!
                .contentEquals("ae", ignoreCase = true) ->
                R.drawable.ic_blink_header_logo_ae

            else ->
                R.drawable.ic_blink_header_logo_kw
        }
        toolBar = ToolbarModel(
            isVisible = true,
            title = "",
            isSearchVisible = false,
            isCartVisible = false,
            isMenuVisible = true,
            navIcon = imgId,
            cartIcon = R.drawable.ic_cart,
            searchIcon = R.drawable.ic_search,
            cartCount = cartCount,isLogoVisible = true
        )

        viewModel.setToolbarItems(toolBar)
        //clickListener
        val mainActivity = requireActivity() as MainActivity
        // Registers this fragment with the activity so its menu events reach the callbacks above.
        mainActivity.setMenuClickListener(this@HomeFragment)
    }

    /**
     * Product id "-10000" opens an external viewer. Action type "3" opens the web view, prefixing
     * relative links with the shop API base address. Every other case goes through the same
     * classifier as onMenuSelected.
     */
    fun navigateFromLink(link: String, productId: String, pId: String, productName: String, actionType: String? = null) {
        if (productId == "-10000") {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            startActivity(i)
        }
        else if (actionType == "3") {
            val bundle = Bundle()
            bundle.putInt("title", -1)
            // A link that already starts with "http" is used as is; any other link is appended to
            // the base address.
            bundle.putString( "link", when(link.startsWith("http")){true -> link; false -> "https://shop-api.example/${link}"} )
            findNavController()
                .navigate(R.id.webViewFragment, bundle)
        }
        else {
            // link type is picked from the path prefix, then from its contents
            val mLinkType = when {
                link.startsWith(CATEGORY.screen) -> CATEGORY
                link.startsWith(OFFER.screen) -> OFFER
                link.startsWith(PRODUCTDETAIL.screen) -> PRODUCTDETAIL
                link.contains(PROMOTIONS.screen) -> PROMOTIONS
                link.contains(MARKETPLACE.screen) -> MARKETPLACE
                link.contains(NavigationEnum.PRODUCTLIST.screen) -> NavigationEnum.PRODUCTLIST
                else -> WEBVIEW
            }

            when (mLinkType) {
                NavigationEnum.PRODUCTLIST -> {
                    val bundle = Bundle()
                    bundle.putString( "bundle_product_id", "" + productId )
                    bundle.putString( "bundle_product_sku_id", "" + pId )
                    bundle.putString( "bundle_product_title", productName )
                    bundle.putString( "bundle_product_link", link )
                    findNavController()
                        .navigate(R.id.action_home_to_ProductList, bundle)
                }
                PRODUCTDETAIL -> {
                    val bundle = Bundle()
                    // Example: "x/123" uses "123" as product id, while "x/0" falls back to pId.
                    // The SKU id always comes from productId.
                    if (link.split("/")[1] != "0") {
                        bundle.putString("bundle_product_id", "" + link.split("/")[1])
                    }else{
                        bundle.putString("bundle_product_id", "" + pId)
                    }
                    bundle.putString( "bundle_product_sku_id", "" + productId )
                    bundle.putString("bundle_product_detail_header", resources.getString(R.string.title_home))
                    findNavController().navigate(R.id.productDetailFragment, bundle)
                }
                OFFER,OFFERS -> {
                    val action =
                        HomeFragmentDirections.actionHomeToOffers(link, productName)
                    findNavController().navigate(action)
                }
                CATEGORY -> {

                    // Same rule as in onMenuSelected: a second segment of "0" skips navigation,
                    // and a missing or -1 menu id is filled from the link.
                    if (link.split("/")[1] != "0") {
                        val menu = (requireActivity() as MainActivity).findMenuByLink(link, CATEGORY )
                        // fall back to the id from the link when the menu has none
                        if (menu.id != null) {
                            if (menu.id == -1) menu.id = link.split("/")[1].toInt()
                        } else menu.id = link.split("/")[1].toInt()

                        val action = HomeFragmentDirections.actionHomeToSubCategory(menu)
                        findNavController().navigate(action)
                    }

                }

                // Promotions open the in-app web view with the title flag -1. Relative links are
                // resolved against the same base address as action type "3".
                PROMOTIONS -> {
                    val deepLink = when (link.startsWith("http")) {
                            true -> link
                            false -> "https://shop-api.example/${link}"
                        }

                    val bundle = Bundle()
                    bundle.putInt("title", -1)
                    bundle.putString("link", deepLink)
                    findNavController()
                        .navigate(R.id.webViewFragment, bundle)
                }
                else -> {
                }
            }
        }
    }

    companion object {
        /**
         * Marks that no deal has been selected yet.
         */
        private const val VIEW_TYPE_UNKNOWN = -1

        /**
         * Initial banner id, used as the adapter scroll position before any banner click.
         */
        private const val VIEW_TYPE_INITIAL = 0
    }
}
