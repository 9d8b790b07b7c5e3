package app.base

import androidx.annotation.DrawableRes

/**
 * What the activity's toolbar shows for a screen (see FragmentObserver): visibility, title, the
 * back or menu icon, the search and cart icons with the cart count, and the logo.
 */
data class ToolbarModel @JvmOverloads constructor(
    var isVisible: Boolean = false,
    var title: String? = null,
    var isBackVisible: Boolean = false,
    var isMenuVisible: Boolean = false,
    var isSearchVisible: Boolean = false,
    var isCartVisible: Boolean = false,
    @DrawableRes var navIcon: Int = 0,
    @DrawableRes var searchIcon: Int = 0,
    @DrawableRes var cartIcon: Int = 0,
    var cartCount: Int = 0,
    var logoIconEnd2Count: Int = 0,
    var isLogoVisible: Boolean = false,
    var actionText: String? = null
)
