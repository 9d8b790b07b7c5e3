/*
 * Shows the market place screen. The base class takes the layout id and the view model class from
 * this fragment. initializeScreenVariables attaches two adapters to the header and product lists
 * held by MarketPlaceViewModel. setupToolbar sets the toolbar, titled with the market_place
 * string, and registers this fragment as MainActivity's menu click listener. The navigation
 * callbacks have empty bodies, so menu, search, cart and back events cause no action here.
 */
package com.app.blink.ui.marketplace;

import app.binding.RecyclerPairBinding;
import app.binding.SingleTextBinding;
import app.binding.TextPairBinding;

import com.app.blink.R;
import com.app.blink.model.MarketPlace;
import com.app.blink.model.MarketPlaceHeader;
import com.app.blink.model.Menu;
import com.app.blink.ui.mainscreen.ui.MainActivity;

import app.base.ToolbarModel;

import app.blink.imageloading.BindingListAdapter;

import app.marketplace.HiltFragmentBase;
import app.marketplace.MarketPlaceAdapter;
import app.marketplace.MarketPlaceHeaderAdapter;

import app.menu.HomeNavigationListener;

import java.util.ArrayList;

public final class MarketPlaceFragment extends HiltFragmentBase
        implements HomeNavigationListener {

    public ToolbarModel toolBar;
    public BindingListAdapter<MarketPlaceHeader, SingleTextBinding> adapterHeader;
    public BindingListAdapter<MarketPlace, TextPairBinding> adapterProduct;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market_place;
    }

    @Override
    public Class<MarketPlaceViewModel> getViewModelClass() {
        return MarketPlaceViewModel.class;
    }

    @Override
    public void openSearch() {
    }

    public void onNotificationClick() {
    }

    @Override
    public void onMenuSelected(Menu menuName) {
    }

    @Override
    public void onMenuClick(String menuName) {
    }

    @Override
    public void onMenuListLoaded(ArrayList<Menu> mMenuList) {
    }

    @Override
    public void onCartClick() {

    }

    public void onBackClick() {
    }

    @Override
    public void initializeScreenVariables() {
        // Set up header adapter
        adapterHeader = new MarketPlaceHeaderAdapter(requireActivity(), ((MarketPlaceViewModel) this.getViewModel()).headers);
        ((RecyclerPairBinding) getDataBinding()).recyclerSecond.setAdapter(adapterHeader);

        // Set up product adapter
        adapterProduct = new MarketPlaceAdapter(requireActivity(), ((MarketPlaceViewModel) this.getViewModel()).products);
        ((RecyclerPairBinding) getDataBinding()).recyclerFirst.setAdapter(adapterProduct);
    }

    @Override
    public void setupToolbar() {
        toolBar = new ToolbarModel(true, getString(R.string.market_place), false, true, false);
        // Passes the toolbar configuration to the view model for display.
        getViewModel().setToolbarItems(toolBar);
        ((MainActivity) requireActivity()).setMenuClickListener(this);
    }
}
