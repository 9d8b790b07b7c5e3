/*
 * Backs the main screen and builds its side menu. getMenuItems merges menus from MenuCache with
 * local entries from SideMenuOption. It reads the "is_login" preference to decide which account
 * entries and the log-out entry appear. A cached menu with id 1010202 is moved so that it sits
 * after the local entries. The class also holds LiveData for side-menu, app-update and user-info
 * results, and a first-launch flag.
 */
package com.app.blink.ui.mainscreen;

import static com.app.blink.ui.mainscreen.SideMenuOption.CHANGE_PASSWORD;
import static com.app.blink.ui.mainscreen.SideMenuOption.LOG_OUT;
import static com.app.blink.ui.mainscreen.SideMenuOption.MORE_OPTION;
import static com.app.blink.ui.mainscreen.SideMenuOption.MY_ADDRESS;
import static com.app.blink.ui.mainscreen.SideMenuOption.MY_LOYALTY_POINTS;
import static com.app.blink.ui.mainscreen.SideMenuOption.MY_ORDER;
import static com.app.blink.ui.mainscreen.SideMenuOption.PREFERENCES;

import androidx.lifecycle.MutableLiveData;

import com.app.blink.model.Menu;
import com.app.blink.ui.address.response.AppUpdateResponse;
import com.app.blink.ui.login.model.UserInfoResponse;
import com.app.blink.ui.mainscreen.model.SideMenuResponseModel;

import api.ApiResponse;
import api.ApiResult;

import app.base.BaseViewModel;

import app.cart.CartRepository;

import app.cart2.MenuCache;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.datasource.DataSourceHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import paymentsuccess.AddressRepository;

import app.login.repository.ApiRepository;

import app.ui.util.PreferenceHelper;
import app.ui.util.TrackedLiveData;

@HiltViewModel
public final class MainViewModel extends BaseViewModel {

    public final DataSourceHolder repository;
    public final MenuCache menuRepository;
    public final ApiRepository userRepository;
    public final AddressRepository addressRepository;

    @Inject
    public MainViewModel(DataSourceHolder repository, MenuCache menuRepository, ApiRepository dispatcher,
                         AddressRepository addressRepository,
                         CartRepository cartRepository, PreferenceHelper mPref) {
        this.repository = repository;
        this.menuRepository = menuRepository;
        this.userRepository = dispatcher;
        this.addressRepository = addressRepository;
        // Supplies the "is_login" flag that getMenuItems checks.
        this.preferences = mPref;
    }

    public final PreferenceHelper preferences;

    /**
     * Returns a new list each call: the cached menus minus id 1010202, then the local entries,
     * then the id 1010202 menu, then Log Out. With a cache of [A, M(1010202), B] and a logged-in
     * user the result is [A, B, My Order, My Address, Loyalty, Change Password, Preferences, M,
     * Log Out], 9 items. With a logged-out user it is [A, B, Preferences, M].
     */
    public final List<Menu> getMenuItems() {

        List<Menu> menuItems = new ArrayList<>();


        ArrayList<Menu> mMenus = new ArrayList<>();
        // Copies the cached list so that removing the 1010202 entry below changes only this local
        // list.
        mMenus.addAll(menuRepository.getAllMenus());
        // The menu with id 1010202 is taken out here and added again after the local entries
        Menu moreMenu = null;

        for (Menu menu : mMenus) {
            // The null check comes first because comparing a null boxed id with a number would
            // throw NullPointerException on unboxing.
            if (menu.getId() != null && menu.getId() == 1010202) {
                moreMenu = menu;
                // Only the first matching menu is removed. The break that follows is required,
                // because continuing a for-each after removing from an ArrayList can throw
                // ConcurrentModificationException.
                mMenus.remove(menu);
                break;
            }
        }
        menuItems.addAll(mMenus);

        if (preferences.getBoolean("is_login", false)) {

            ArrayList<Menu> tempArray = new ArrayList<>();


            tempArray.add(new Menu(null, null, null, "", null, null, null, null, MY_ORDER.getImage(), MY_ORDER.getTitle(), false));
            tempArray.add(new Menu(null, null, null, "", null, null, null, null, MY_ADDRESS.getImage(), MY_ADDRESS.getTitle(), false));
            tempArray.add(new Menu(null, null, null, "", null, null, null, null, MY_LOYALTY_POINTS.getImage(), MY_LOYALTY_POINTS.getTitle(), false));
            // requireNonNull throws if CHANGE_PASSWORD's icon has been set to null through
            // SideMenuOption.setImage.
            tempArray.add(new Menu(null, null, null, "", null, null, null, null, Objects.requireNonNull(CHANGE_PASSWORD.getImage()), CHANGE_PASSWORD.getTitle(), false));
            tempArray.add(new Menu(null, null, null, "", null, null, null, null, PREFERENCES.getImage(), PREFERENCES.getTitle(), false));

            menuItems.addAll(tempArray);
        } else {

            ArrayList<Menu> tempArray = new ArrayList<>();
            tempArray.add(new Menu(null, null, null, "", null, null, null, null, PREFERENCES.getImage(), PREFERENCES.getTitle(), false));
            menuItems.addAll(tempArray);
        }

        if (moreMenu != null) {
            // Gives the moved menu the MORE_OPTION drawable before it is placed after the local
            // entries.
            moreMenu.setLocal_icon(MORE_OPTION.getImage());
            menuItems.add(moreMenu);
        }

        // Log Out is added last and only for logged-in users, so it follows the 1010202 menu.
        if (preferences.getBoolean("is_login", false))
            menuItems.add(new Menu(null, null, null, "", null, null, null, null, LOG_OUT.getImage(), LOG_OUT.getTitle(), false));

        return menuItems;
    }

    public final MutableLiveData<ApiResult<SideMenuResponseModel>> sideMenuResult = new MutableLiveData<>();
    public MutableLiveData<ApiResult<ApiResponse<AppUpdateResponse>>> appUpdateResult = new MutableLiveData<>();
    /**
     * Starts true for each new view model instance.
     */
    public boolean isFirstLaunch = true;
    public TrackedLiveData<ApiResult<ApiResponse<UserInfoResponse>>> userInfoResult = new TrackedLiveData<>();

}
