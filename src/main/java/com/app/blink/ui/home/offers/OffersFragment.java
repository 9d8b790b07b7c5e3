/*
 * Shows a home-style feed of banners, categories and products for one offer link and routes taps
 * to other screens. initializeScreenVariables copies the link and title from the navigation
 * arguments into OffersViewModel, builds the HomeAdapter over homeItems, observes homeData, and
 * starts a load in the view model's scope when homeData is still empty. Taps arrive in the
 * ItemClickListener and either go straight to a destination or pass through navigateFromLink,
 * which picks a screen from the link text. setupToolbar reads the title stored during
 * initialization and registers this fragment with MainActivity for cart, search and menu
 * callbacks.
 */
package com.app.blink.ui.home.offers;

import app.binding.ProductListBinding3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import app.address.ui.LiveDataObserver;
import app.listener.ItemClickListener;
import app.home.HomeAdapter;
import app.nav.offers.ActionOfferToOffersFragment;
import app.nav.offers.ActionOfferToSubCategoryFragment;
import app.nav.offers.ActionOfferToWebViewFragment;
import app.nav.offers.HiltDataBindingFragment;
import offersnav.OffersDataLoaderKt;
import app.nav.offers.OffersFragmentArgs;
import app.base.ToolbarModel;
import app.ui.util.PreferenceHelper;
import androidx.lifecycle.ViewModelKt;
import app.util.helpers.ViewUtils;

import com.app.blink.R;
import com.app.blink.model.Banner;
import com.app.blink.model.DealOfTheDayProduct;
import com.app.blink.model.HomeAdapterData;
import com.app.blink.model.Menu;
import com.app.blink.model.Product;
import com.app.blink.model.SkuProducts;
import com.app.blink.ui.mainscreen.ui.MainActivity;
import com.app.blink.ui.productdetail.ProductDetailFragment;
import com.app.blink.utils.NavigationEnum;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.menu.HomeNavigationListener;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ui2.HomeFragmentDirections;
import ui2.HomeFragmentDirections.ActionHomeToSubCategory;

public final class OffersFragment extends HiltDataBindingFragment implements HomeNavigationListener {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Reads OffersFragmentArgs from the arguments Bundle on first use; a fragment without
     * arguments fails with IllegalStateException.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(OffersFragmentArgs.class), new OffersArgumentsProvider(this));

    /**
     * Must be set before setupToolbar or onCartClick runs, since both throw
     * UninitializedPropertyAccessException while it is null.
     */
    public PreferenceHelper mPref;
    public HomeAdapter adapter;
    public ArrayList<HomeAdapterData<Object>> homeItems = new ArrayList<>();

    /**
     * Holds the actionType of the last tapped banner and is handed to the adapter's scrollPosition
     * each time the adapter is rebuilt.
     */
    public int savedPosition;

    @Override
    public void initializeScreenVariables() {
        ((OffersViewModel) getViewModel()).link = ((OffersFragmentArgs) argsLazy.getValue()).getLink();
        ((OffersViewModel) getViewModel()).title = ((OffersFragmentArgs) argsLazy.getValue()).getTitle();

        adapter = new HomeAdapter(requireActivity(), this, homeItems, new ItemClickListener() {
            @Override
            public void onProductSelected(SkuProducts product) {
                String link = product.getLink();
                // A product without a link or title throws NullPointerException here, before any
                // navigation.
                Intrinsics.checkNotNull(link);
                String title = product.getTitle();
                Intrinsics.checkNotNull(title);
                String id = String.valueOf(product.getId());
                String parentId = String.valueOf(product.getParentId());

                // Passing null as actionLinkTypeId means a product tap never takes the direct
                // web-view route.
                OffersFragment.navigateFromLink(OffersFragment.this, link, id, parentId, title, null);
            }

            @Override
            public void onItemAction(int actionId, String itemId) {
            }

            @Override
            public void onEvent(String clickEvent, int eventType, Object data, int actionType, String categoryName) {
                if(eventType == HomeAdapterData.Companion.getVIEW_TYPE_DEAL_OF_DAY()) {
                    if(data instanceof DealOfTheDayProduct) {
                    }
                }
                else if(eventType == HomeAdapterData.Companion.getVIEW_TYPE_CATEGORY()) {
                    if(data instanceof Menu) {
                        // Category tiles skip navigateFromLink and pass the Menu object itself to
                        // the sub-category screen.
                        ActionHomeToSubCategory navDirections = HomeFragmentDirections.actionHomeToSubCategory((Menu) data);
                        ViewUtils.findNavController(OffersFragment.this).navigate(navDirections);
                    }
                }
                else if(eventType == HomeAdapterData.Companion.getVIEW_TYPE_PRODUCT_LIST()) {
                    if(data instanceof Product) {
                        Bundle bundle = new Bundle();
                        int defaultPosition = ProductDetailFragment.defaultPosition;
                        // Both IDs are turned into strings, and the Product travels whole as a
                        // Parcelable, with the tapped section's categoryName as the screen header.
                        bundle.putString("bundle_product_id", "" + ((Product) data).getProductId());
                        bundle.putString("bundle_product_sku_id", "" + ((Product) data).getId());
                        bundle.putParcelable("bundle_product", ((Parcelable) data));
                        bundle.putString("bundle_product_detail_header", categoryName);
                        ViewUtils.findNavController(OffersFragment.this).navigate(R.id.productDetailFragment, bundle,  null);
                    }
                }
                else if(eventType == HomeAdapterData.Companion.getVIEW_TYPE_BANNER()) {
                    if (data instanceof Banner) {
                        // For a banner, actionType is kept as the scroll position to restore when
                        // the list is rebuilt.
                        savedPosition = actionType;
                        String link = ((Banner) data).getLink();
                        Intrinsics.checkNotNull(link);
                        String title = ((Banner) data).getTitle();
                        Intrinsics.checkNotNull(title);
                        // The banner's type_id fills the parentId slot, and its
                        // action_link_type_id decides whether navigateFromLink opens a web view at
                        // once.
                        navigateFromLink(OffersFragment.this, link, String.valueOf(((Banner) data).getId()), String.valueOf(((Banner) data).getType_id()), title, String.valueOf(((Banner) data).getAction_link_type_id()));
                    }
                }
            }
        });

        getAdapter().scrollPosition = savedPosition;
        ((ProductListBinding3)getDataBinding()).productRecycler.setAdapter(getAdapter());
        ((OffersViewModel)getViewModel()).homeData.observe(getViewLifecycleOwner(), new LiveDataObserver(OffersFragment.this));
        if (((OffersViewModel)getViewModel()).homeData.getValue() == null) {
            // Load the data only when nothing has been loaded yet
            OffersViewModel viewModel = (OffersViewModel) getViewModel();
            // The load runs in the view model's scope, so it is not cancelled along with the view
            // and ends only when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OffersDataLoaderKt.offersDataLoader(viewModel, continuation));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public Class<OffersViewModel> getViewModelClass() {
        return OffersViewModel.class;
    }

    @Override
    public void setupToolbar() {
        PreferenceHelper pref = mPref;
        if (pref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPref");
            throw null;
        }
        int cartCount = 0;
        // Logged-out users see a badge count of 0 without any repository call.
        if(pref.getBoolean("is_login", false)) {
            cartCount = ((OffersViewModel) getViewModel()).cartRepository.getCartItemCount();
        }
        String title = ((OffersViewModel) getViewModel()).title;
        // title is filled from the navigation arguments in initializeScreenVariables, so calling
        // setupToolbar before that throws.
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        ((OffersViewModel) getViewModel()).setToolbarItems(new ToolbarModel(true, title, false, true, false,
                false, R.drawable.ic_placeholder, R.drawable.ic_cart, R.drawable.ic_search, 0,
                cartCount, false, null));

        ((MainActivity) requireActivity()).setMenuClickListener(this);
    }

    @Override
    public void onCartClick() {
        PreferenceHelper pref = mPref;
        if (pref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPref");
            throw null;
        }
        // Logged-out users get the login dialog instead of the cart screen.
        if (pref.getBoolean("is_login", false)) {
            ViewUtils.findNavController(this).navigate(R.id.CartFragment, null, null);
        } else {
            ((OffersViewModel) getViewModel()).showLoginDialog();
        }
    }

    @Override
    public void openSearch() {
        ViewUtils.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_offer_to_SearchFragment));
    }

    public void onRetry() {
    }

    @Override
    public void onMenuClick(String menuName) {
    }

    @Override
    public void onMenuSelected(Menu menuName) {
    }

    @Override
    public void onMenuListLoaded(ArrayList<Menu> mMenuList) {
    }

    public void onEmptyState() {
    }

    /**
     * Picks a destination from the link text, and the test order matters. CATEGORY, OFFER and
     * PRODUCTDETAIL are tried as prefixes, then PROMOTIONS, MARKETPLACE and PRODUCTLIST as
     * contained text. The first hit wins, and any other link becomes
     * WEBVIEW.
     */
    public static final void navigateFromLink(OffersFragment fragment, String link, String id, String parentId, String title, String actionLinkTypeId) {

        // Action type "3" skips link matching and opens the link in a web view, with the link
        // appended to a fixed base address.
        if(actionLinkTypeId != null && actionLinkTypeId.equals("3")) {
            ViewUtils.findNavController(fragment).navigate( new ActionOfferToWebViewFragment(-1, "https://content-host.example/" + link));
            return;
        }
        NavigationEnum navType = NavigationEnum.CATEGORY;
        NavigationEnum navigationEnum;
        // Matching is case-sensitive, since ignoreCase is false in every test.
        if(!StringsKt.startsWith(link, ((String) navType.getScreen()), false)) {
            navigationEnum = NavigationEnum.OFFER;
            if(!StringsKt.startsWith(link, ((String) navigationEnum.getScreen()), false)) {
                navigationEnum = NavigationEnum.PRODUCTDETAIL;
                String screen = (String) navigationEnum.getScreen();
                if(!StringsKt.startsWith(link, screen, false)) {
                    navigationEnum = NavigationEnum.PROMOTIONS;
                    if (!StringsKt.contains(link, (String) navigationEnum.getScreen(), false)) {
                        navigationEnum = NavigationEnum.MARKETPLACE;
                        if (!StringsKt.contains(link, (String) navigationEnum.getScreen(), false)) {
                            navigationEnum = NavigationEnum.PRODUCTLIST;
                            if (!StringsKt.contains(link, (String) navigationEnum.getScreen(), false))
                                navigationEnum = NavigationEnum.WEBVIEW;
                        }
                    }
                }
            }
        }
        else {
            // A link starting with the CATEGORY screen text keeps navType, and the CATEGORY branch
            // reuses it for the menu lookup.
            navigationEnum = navType;
        }

        // PROMOTIONS, MARKETPLACE and WEBVIEW have no case and fall to default, so those links do
        // not navigate from here.
        switch(navigationEnum) {
            case OFFER:
            case OFFERS:
                ViewUtils.findNavController(fragment).navigate(new ActionOfferToOffersFragment(link, title));
                break;
            case PRODUCTLIST:
                NavController controller = ViewUtils.findNavController(fragment);
                Bundle bundle = new Bundle();
                // Here id is sent as the product ID and parentId as the SKU ID; the PRODUCTDETAIL
                // branch swaps them.
                bundle.putString("bundle_product_id", "" + id);
                bundle.putString("bundle_product_sku_id", "" + parentId);
                bundle.putString("bundle_product_title", title);
                bundle.putString("bundle_product_link", link);
                controller.navigate(R.id.action_offer_to_ProductList, bundle, null);
                break;
            case PRODUCTDETAIL:
                Bundle param = new Bundle();
                // For a product tap, parentId is the product's parent and id is its own ID, so the
                // detail screen gets the parent as its product ID.
                param.putString("bundle_product_id", "" + parentId);
                param.putString("bundle_product_sku_id", "" + id);
                param.putString("bundle_product_detail_header", title);
                ViewUtils.findNavController(fragment).navigate(R.id.productDetailFragment, param,  null);
                break;
            case CATEGORY:
                // navType is still CATEGORY, the only value it ever holds.
                Menu menu = ((MainActivity) fragment.requireActivity()).findMenuByLink(link, navType);
                // A menu whose id is null or -1 takes its id from the link instead.
                if (menu.getId() != null) {
                    Integer menuId = menu.getId();
                    if (menuId != null && menuId.intValue() == -1) {
                        // The id is the second slash-separated segment: splitting "c/42/x" gives
                        // ["c","42","x"], so the id becomes 42; a link without a slash throws
                        // IndexOutOfBoundsException, and a non-numeric segment throws
                        // NumberFormatException.
                        menu.setId(Integer.parseInt((String) StringsKt.split(link, new String[]{"/"}, false, 0).get(1)));
                    }
                } else {
                    menu.setId(Integer.parseInt((String) StringsKt.split(link, new String[]{"/"}, false, 0).get(1)));
                }
                ViewUtils.findNavController(fragment).navigate(new ActionOfferToSubCategoryFragment(menu));
                break;
            default:
                break;
        }
    }

    /**
     * Throws UninitializedPropertyAccessException until initializeScreenVariables has created the
     * adapter.
     */
    public final HomeAdapter getAdapter() {
        HomeAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }

        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }
}
