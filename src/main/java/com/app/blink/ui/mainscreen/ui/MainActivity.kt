package com.app.blink.ui.mainscreen.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.LocaleHelper
import app.binding.ActivityMainBinding
import app.cart2.MenuCache
import app.datasource.callGetUserInfo
import app.datasource.getAppVersion
import app.datasource.getCountries
import app.datasource.getMenu
import app.mainscreen.MainActivityObserver
import app.mainscreen.MenuAdapterDelayCoroutine
import app.menu.HomeNavigationListener
import app.menu.MenuParentAdapter
import app.ui.util.PreferenceHelper
import app.ui.util.UiHelper
import com.app.blink.R
import com.app.blink.model.Menu
import com.app.blink.ui.home.fragments.HomeFragment
import com.app.blink.ui.login.model.UserInfoResponse
import com.app.blink.ui.mainscreen.MainViewModel
import com.app.blink.utils.NavigationEnum
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import zendesk.chat.Chat
import zendesk.chat.ChatEngine
import zendesk.messaging.MessagingActivity

/**
 * The single activity: the side menu in the drawer, the toolbar with search and the cart badge,
 * the navigation host, the live chat button and the popup banner. The fragment shown registers
 * itself through setMenuClickListener to hear the side menu and the toolbar.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var localeManager: LocaleHelper

    @Inject
    lateinit var prefs: PreferenceHelper

    @Inject
    lateinit var sideMenuDao: MenuCache

    lateinit var binding: ActivityMainBinding
    lateinit var viewModel: MainViewModel

    var menuClickListener: HomeNavigationListener? = null
        private set
    var menuItems: ArrayList<Menu>? = ArrayList()
    var subMenus: ArrayList<Menu?>? = ArrayList()

    // A link or screen a push opened the app with, routed by the home screen.
    var pendingLink: String? = null
    var pendingScreen: String? = null
    var pendingProductId: String? = null

    // The title the toolbar shows (each screen's ToolbarModel sets it).
    val toolbarTitle: String
        get() = binding.contentBinding?.toolbarTitle?.text?.toString() ?: ""
    private var progressDialog: Dialog? = null

    // The toolbar's menu icon, drawn as an arrow (progress 1) where the screen goes back instead.
    private val navIcon by lazy { DrawerArrowDrawable(this) }

    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localeManager.setLocale(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        viewModel.sideMenuResult.observe(this, MainActivityObserver(this, 0))
        viewModel.appUpdateResult.observe(this, MainActivityObserver(this, 1))
        viewModel.userInfoResult.observe(this, MainActivityObserver(this, 2))

        pendingLink = intent.getStringExtra("link")
        pendingScreen = intent.getStringExtra("screen")
        pendingProductId = intent.getStringExtra("productId")

        binding.headerBinding.rvSidebar.layoutManager = LinearLayoutManager(this)
        binding.headerBinding.layoutTopSidebar.actionButton.setOnClickListener {
            toggleDrawer()
            navController.navigate(R.id.loginFragment)
        }
        // The logged-in header opens the user's profile through the home screen's profile action.
        binding.headerBinding.layoutTopSidebar.cardOne.setOnClickListener {
            toggleDrawer()
            (currentFragment() as? HomeFragment)?.onProfileClick()
        }
        val toolbar = binding.contentBinding!!
        toolbar.imgNavIcon.setImageDrawable(navIcon)
        toolbar.imgNavIcon.setOnClickListener {
            if (navIcon.progress == 0f) toggleDrawer() else onBackPressedDispatcher.onBackPressed()
        }
        toolbar.imgEnd1.setOnClickListener { menuClickListener?.openSearch() }
        toolbar.imgEnd2.setOnClickListener { menuClickListener?.onCartClick() }
        toolbar.textViewReOrder.setOnClickListener { menuClickListener?.reorder() }
        binding.actionButton.setOnClickListener { startLiveChat() }

        // The side menu first shows what Room kept from the last GET menus.
        menuItems?.addAll(viewModel.getMenuItems())
        setupSideMenu()
    }

    /** GET menus; with a store chosen also the update check, user info and delivery countries. */
    fun loadMenus() {
        lifecycleScope.launch { viewModel.getMenu() }
        if (!prefs.getString("selected_store", "").isNullOrBlank()) loadUserData()
    }

    /** What the start loads once a store is chosen: menus, update check, user info, countries. */
    fun loadMainData() {
        lifecycleScope.launch { viewModel.getMenu() }
        loadUserData()
    }

    private fun loadUserData() {
        lifecycleScope.launch { viewModel.getAppVersion() }
        if (prefs.getBoolean("is_login", false)) lifecycleScope.launch { viewModel.callGetUserInfo() }
        lifecycleScope.launch { viewModel.getCountries() }
    }

    fun showLoading(show: Boolean) {
        if (show) {
            if (progressDialog == null) progressDialog = UiHelper.createProgressDialog(this)
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    /** Builds the drawer list from menuItems and refreshes its header. */
    fun setupSideMenu() {
        binding.headerBinding.rvSidebar.adapter = MenuParentAdapter(this, menuItems!!, menuClickListener)
        viewModel.isFirstLaunch = false
        updateLoginHeader()
    }

    /** The stored menus the home screen shows as its category strip. */
    fun findSubMenus(): ArrayList<Menu> =
        ArrayList(sideMenuDao.getAllMenus().filter { it.link?.startsWith(NavigationEnum.CATEGORY.screen) == true })

    /** The stored menu (at any depth) whose link is [link], or a new menu holding just the link. */
    fun findMenuByLink(link: String, navType: NavigationEnum): Menu {
        fun find(menus: List<Menu>?): Menu? {
            for (menu in menus.orEmpty()) {
                if (menu.link == link) return menu
                find(menu.menu_list)?.let { return it }
            }
            return null
        }
        return find(sideMenuDao.getAllMenus()) ?: Menu(link = link)
    }

    fun setMenuClickListener(listener: HomeNavigationListener) {
        menuClickListener = listener
        setupSideMenu()
        // a screen that registers after the menus arrived gets the stored ones, as it would on arrival
        findSubMenus().takeIf { it.isNotEmpty() }?.let(listener::onMenuListLoaded)
        lifecycleScope.launch { MenuAdapterDelayCoroutine(this@MainActivity)() }
    }

    fun toggleDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) binding.drawerLayout.closeDrawer(GravityCompat.START)
        else binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    fun openHome() {
        navController.popBackStack(R.id.navigation_home, false)
    }

    /** Opens the screen a popup banner links to, through the home screen's link routing. */
    fun openScreen(link: String, referenceId: String, pId: String, title: String, screen: String?, popupId: String?) {
        (currentFragment() as? HomeFragment)?.navigateFromLink(link, referenceId, pId, title)
    }

    /** Routes a pending push link (or screen) from the home screen, then forgets it. */
    fun navigateToEvent(link: String?, productId: String, pId: String, title: String, referenceId: String?, screen: String?) {
        val target = if (!link.isNullOrEmpty()) link else screen
        pendingLink = null
        pendingScreen = null
        pendingProductId = null
        if (!target.isNullOrEmpty()) {
            (currentFragment() as? HomeFragment)?.navigateFromLink(target, referenceId ?: productId, pId, title)
        }
    }

    private fun currentFragment() =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)?.childFragmentManager?.primaryNavigationFragment

    /** After a login: the side menu gets the logged-in entries and the header the user. */
    fun onUserLoggedIn() {
        menuItems?.clear()
        menuItems?.addAll(viewModel.getMenuItems())
        setupSideMenu()
    }

    /** Shows the user's name and loyalty points in the drawer header, or the log-in button. */
    fun updateLoginHeader() {
        val header = binding.headerBinding.layoutTopSidebar
        val userInfo = prefs.getString("user_info", "")
        if (prefs.getBoolean("is_login", false) && !userInfo.isNullOrEmpty()) {
            val user = Gson().fromJson(userInfo, UserInfoResponse::class.java)
            header.titleText.text = "${user.firstName ?: ""} ${user.lastName ?: ""}".trim()
            header.descriptionText.text = getString(R.string.order_loyalty_pts, user.loyaltyPoints.toString())
            header.cardOne.visibility = View.VISIBLE
            header.cardTwo.visibility = View.GONE
        } else {
            header.cardOne.visibility = View.GONE
            header.cardTwo.visibility = View.VISIBLE
        }
    }

    /** Opens the support chat (Zendesk), with the stored user as the visitor when logged in. */
    fun startLiveChat() {
        Chat.INSTANCE.init(this, "YOUR_ZENDESK_CHAT_ACCOUNT_KEY")
        MessagingActivity.builder().withEngines(ChatEngine.engine()).show(this)
    }

    /** A place was picked in the search overlay: the keyboard it left open is closed. */
    fun onPlaceSelected() {
        currentFocus?.let { getSystemService(InputMethodManager::class.java).hideSoftInputFromWindow(it.windowToken, 0) }
    }
}
