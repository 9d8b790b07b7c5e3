/*
 * One Observer class serves five kinds of LiveData updates for the search screen, chosen by the
 * type number given at construction. Type 0 handles a product-list request, and 1 a list of
 * filters. Type 2 handles a DataStatus, 3 a request that marks the selected product as in cart,
 * and any other number a request whose success shows a notify message. Every branch works through
 * the same SearchFragment, reading and writing its view model's products, filters and page, its
 * binding's views, its adapter and its loading flags. Each update is cast to the type its branch
 * expects, so an instance must observe only data of that type.
 */
package productfilter;

import app.binding.SearchBinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.app.blink.R;
import com.app.blink.model.Product;
import com.app.blink.ui.product.model.Data;
import com.app.blink.ui.product.model.DataStatus;
import com.app.blink.ui.product.model.FilterModel;
import com.app.blink.ui.product.model.ProductListResponse;
import com.app.blink.ui.product.ui.SearchFragment;
import com.app.blink.ui.product.viewmodel.SearchViewModel;

import api.ApiResponse;
import api.ApiResult;
import api.ResponseMeta;

import app.base.ActionClickListener;
import app.base.BaseViewModel;
import app.base.DismissDialogListener;
import app.ui.util.AnalyticsTracker;
import app.util.helpers.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SearchObserver implements Observer {
    /**
     * Picks the branch in onChanged. The numbers 0 to 3 select fixed handlers, and every other
     * value falls to the default branch.
     */
    public final int type;
    public final SearchFragment fragment;

    public SearchObserver(SearchFragment searchFragment, int type) {
        this.type = type;
        this.fragment = searchFragment;
    }

    /**
     * Each case ends in its own return, so exactly one branch runs per update.
     */
    @Override
    public final void onChanged(Object obj) {
        int observerType = this.type;
        SearchFragment searchFragment = this.fragment;
        switch (observerType) {
            case 0:
                ApiResult apiResult = (ApiResult) obj;
                int i3 = SearchFragment.START_PAGE;
                // Throws if the observer was built with a null fragment; every branch repeats this
                // check.
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // A null result is ignored. Idle, Error and Success are handled below, and any
                // other subtype has no effect.
                if (apiResult != null) {
                    if (apiResult instanceof ApiResult.Idle) {
                        ((SearchBinding) searchFragment.getDataBinding()).shimmerProductList.startShimmer();
                        View view = ((SearchBinding) searchFragment.getDataBinding()).shimmerProductList;
                        Intrinsics.checkNotNullExpressionValue(view, "getDataBinding().shimmerProductList");
                        view.setVisibility(View.VISIBLE);
                        ((SearchBinding) searchFragment.getDataBinding()).emptyLayout.setVisibility(View.GONE);
                        // On the first page, the products list is replaced by a fresh empty one
                        // and given to the adapter, so rows from an earlier search vanish while
                        // the shimmer shows.
                        if (((SearchViewModel) searchFragment.getViewModel()).page == 1) {
                            SearchViewModel searchViewModel = (SearchViewModel) searchFragment.getViewModel();
                            ArrayList<Product> arrayList = new ArrayList<>();
                            Objects.requireNonNull(searchViewModel);
                            searchViewModel.products = arrayList;
                            searchFragment.getAdapter().addItems(((SearchViewModel) searchFragment.getViewModel()).products);
                        }
                    } else if (apiResult instanceof ApiResult.Error) {
                        ((SearchBinding) searchFragment.getDataBinding()).shimmerProductList.stopShimmer();
                        View view2 = ((SearchBinding) searchFragment.getDataBinding()).shimmerProductList;
                        Intrinsics.checkNotNullExpressionValue(view2, "getDataBinding().shimmerProductList");
                        view2.setVisibility(View.GONE);
                        ((SearchViewModel) searchFragment.getViewModel()).statusLiveData.setValue(new DataStatus(R.string.no_data, true));
                        // The fragment's httpFailedHandler receives the error's status code,
                        // message and message code. The no-data status above is already posted by
                        // then.
                        ApiResult.Error error = (ApiResult.Error) apiResult;
                        searchFragment.httpFailedHandler(error.statusCode, error.message, error.messageCode);
                    } else if (apiResult instanceof ApiResult.Success) {
                        // A screen view is tracked with the current search text as its value.
                        AnalyticsTracker.trackScreenView("Search Product View", ((SearchBinding) searchFragment.getDataBinding()).searchEditText.getText().toString(), "", "", "");
                        ((SearchBinding) searchFragment.getDataBinding()).shimmerProductList.stopShimmer();
                        View view3 = ((SearchBinding) searchFragment.getDataBinding()).shimmerProductList;
                        Intrinsics.checkNotNullExpressionValue(view3, "getDataBinding().shimmerProductList");
                        view3.setVisibility(View.GONE);
                        // Page 1 starts from an empty list, and later pages append to it. For
                        // example, 20 products on page 1 give 20 rows, and 20 more on page 2 give
                        // 40.
                        if (((SearchViewModel) searchFragment.getViewModel()).page == 1) {
                            SearchViewModel searchViewModel2 = (SearchViewModel) searchFragment.getViewModel();
                            ArrayList<Product> arrayList2 = new ArrayList<>();
                            Objects.requireNonNull(searchViewModel2);
                            searchViewModel2.products = arrayList2;
                        }
                        ApiResult.Success success = (ApiResult.Success) apiResult;
                        ProductListResponse productListResponse = (ProductListResponse) success.data;
                        Data data;
                        List<Product> responseProducts;
                        // The products are read null-safely from the response. A null response,
                        // null data or null product list leaves responseProducts null and skips to
                        // the empty-state check at the end.
                        if (productListResponse != null && (data = productListResponse.getData()) != null) {
                            responseProducts = data.getProducts();
                        } else {
                            responseProducts = null;
                        }
                        if (responseProducts != null) {
                            Data data1 = ((ProductListResponse) success.data).getData();
                            Collection<Product> products1 = data1 != null ? data1.getProducts() : null;
                            Intrinsics.checkNotNull(products1);
                            // An empty product list also skips to that empty-state check.
                            if (!products1.isEmpty()) {
                                ArrayList<Product> products = ((SearchViewModel) searchFragment.getViewModel()).products;
                                Data data2 = ((ProductListResponse) success.data).getData();
                                List<Product> products2 = data2 != null ? data2.getProducts() : null;
                                Intrinsics.checkNotNull(products2);
                                products.addAll(products2);
                                ArrayList<Product> arrayList3 = ((SearchViewModel) searchFragment.getViewModel()).products;
                                int i4 = 0;
                                // Each product's in-cart flag is recomputed from the cart
                                // repository by its id as text. This covers the whole accumulated
                                // list, not just the new page. i4 tracks the index so set writes
                                // each product back to its own slot, and set does not change the
                                // list's size, so the iterator keeps working.
                                Iterator<Product> it = arrayList3.iterator();
                                while (it.hasNext()) {
                                    int i5 = i4 + 1;
                                    Product next = it.next();
                                    SearchViewModel searchViewModel3 = (SearchViewModel) searchFragment.getViewModel();
                                    String valueOf = String.valueOf(next.getId());
                                    Objects.requireNonNull(searchViewModel3);
                                    Intrinsics.checkNotNullParameter(valueOf, "productID");
                                    next.setPresentInCart(searchViewModel3.cartRepository.getCartProduct(valueOf) != null);
                                    ((SearchViewModel) searchFragment.getViewModel()).products.set(i4, next);
                                    i4 = i5;
                                }
                                // The adapter receives the whole accumulated list, not only the
                                // page just loaded.
                                searchFragment.getAdapter().addItems(((SearchViewModel) searchFragment.getViewModel()).products);
                                // With products present, the list is shown and the empty view
                                // hidden.
                                if (((SearchViewModel) searchFragment.getViewModel()).products.size() > 0) {
                                    ((SearchBinding) searchFragment.getDataBinding()).recyclerView.setVisibility(View.VISIBLE);
                                    ((SearchBinding) searchFragment.getDataBinding()).emptyLayout.setVisibility(View.GONE);
                                } else if (((SearchViewModel) searchFragment.getViewModel()).page == 1) {
                                    ((SearchBinding) searchFragment.getDataBinding()).recyclerView.setVisibility(View.GONE);
                                    ((SearchBinding) searchFragment.getDataBinding()).emptyLayout.setVisibility(View.VISIBLE);
                                }
                                // Facets are read only from a first-page response. When they are
                                // non-empty, they replace selectedFilters, and applied filters are
                                // derived from them.
                                if (((SearchViewModel) searchFragment.getViewModel()).page == 1) {
                                    Data data3 = ((ProductListResponse) success.data).getData();
                                    Collection<FilterModel> facets = data3 != null ? data3.getFacets() : null;
                                    if (facets != null && !facets.isEmpty()) {
                                        SearchViewModel searchViewModel4 = (SearchViewModel) searchFragment.getViewModel();
                                        Data data4 = ((ProductListResponse) success.data).getData();
                                        ArrayList<FilterModel> facetList = data4 != null ? data4.getFacets() : null;
                                        Intrinsics.checkNotNull(facetList);
                                        Objects.requireNonNull(searchViewModel4);
                                        searchViewModel4.selectedFilters = facetList;
                                        // Only entries with a non-empty mainFilterTitle become
                                        // appliedFilters. For example, facets titled Brand, an
                                        // empty string and null yield one applied filter. Those
                                        // entries are then appended to tempFilters, which keeps
                                        // what it already held.
                                        if (((SearchViewModel) searchFragment.getViewModel()).selectedFilters.size() > 0) {
                                            SearchViewModel searchViewModel5 = (SearchViewModel) searchFragment.getViewModel();
                                            ArrayList<FilterModel> arrayList4 = ((SearchViewModel) searchFragment.getViewModel()).selectedFilters;
                                            ArrayList arrayList5 = new ArrayList();
                                            for (Object obj2 : arrayList4) {
                                                String mainFilterTitle = ((FilterModel) obj2).getMainFilterTitle();
                                                if (!(mainFilterTitle == null || mainFilterTitle.length() == 0)) {
                                                    arrayList5.add(obj2);
                                                }
                                            }
                                            Objects.requireNonNull(searchViewModel5);
                                            searchViewModel5.appliedFilters = arrayList5;
                                            ((SearchViewModel) searchFragment.getViewModel()).tempFilters.addAll(((SearchViewModel) searchFragment.getViewModel()).appliedFilters);
                                            // The fragment refreshes its filter display only after
                                            // appliedFilters and tempFilters are set.
                                            searchFragment.refreshFilterState();
                                        }
                                        // Returning here skips the empty-state block below, which
                                        // runs only for responses without products.
                                        return;
                                    }
                                }
                                return;
                            }
                        }
                        // Reached when the response held no products. Only on the first page are
                        // the list and content hidden and the empty view shown, so an empty later
                        // page leaves loaded rows in place.
                        if (((SearchViewModel) searchFragment.getViewModel()).page == 1) {
                            ((SearchBinding) searchFragment.getDataBinding()).recyclerView.setVisibility(View.GONE);
                            ((SearchBinding) searchFragment.getDataBinding()).emptyLayout.setVisibility(View.VISIBLE);
                            ((SearchBinding) searchFragment.getDataBinding()).contentLayout.setVisibility(View.GONE);
                        }
                    }
                }
                return;
            case 1:
                // Receives a filter list and stores it as selectedFilters. When that list is
                // non-empty, appliedFilters and tempFilters are derived from it exactly as from
                // case 0's facets, and the fragment refreshes its filter state.
                ArrayList arrayList6 = (ArrayList) obj;
                int i5 = SearchFragment.START_PAGE;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                SearchViewModel searchViewModel6 = (SearchViewModel) searchFragment.getViewModel();
                // A null list throws here instead of being stored.
                Intrinsics.checkNotNull(arrayList6);
                Objects.requireNonNull(searchViewModel6);
                searchViewModel6.selectedFilters = arrayList6;
                if (((SearchViewModel) searchFragment.getViewModel()).selectedFilters.size() > 0) {
                    SearchViewModel searchViewModel7 = (SearchViewModel) searchFragment.getViewModel();
                    ArrayList<FilterModel> arrayList7 = ((SearchViewModel) searchFragment.getViewModel()).selectedFilters;
                    ArrayList arrayList8 = new ArrayList();
                    for (Object obj3 : arrayList7) {
                        String mainFilterTitle2 = ((FilterModel) obj3).getMainFilterTitle();
                        if (!(mainFilterTitle2 == null || mainFilterTitle2.length() == 0)) {
                            arrayList8.add(obj3);
                        }
                    }
                    Objects.requireNonNull(searchViewModel7);
                    searchViewModel7.appliedFilters = arrayList8;
                    ((SearchViewModel) searchFragment.getViewModel()).tempFilters.addAll(((SearchViewModel) searchFragment.getViewModel()).appliedFilters);
                    searchFragment.refreshFilterState();
                    return;
                }
                return;
            case 2:
                DataStatus dataStatus = (DataStatus) obj;
                int i6 = SearchFragment.START_PAGE;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // Nothing happens when the status is not visible or a search is active. Otherwise
                // the content is hidden and the shimmer shown, as for case 0's Idle result.
                if (!dataStatus.isVisible() || ((SearchViewModel) searchFragment.getViewModel()).searchActive) {
                    return;
                }
                ((SearchBinding) searchFragment.getDataBinding()).contentLayout.setVisibility(View.GONE);
                ((SearchBinding) searchFragment.getDataBinding()).shimmerProductList.startShimmer();
                View view4 = ((SearchBinding) searchFragment.getDataBinding()).shimmerProductList;
                Intrinsics.checkNotNullExpressionValue(view4, "getDataBinding().shimmerProductList");
                view4.setVisibility(View.VISIBLE);
                ((SearchBinding) searchFragment.getDataBinding()).emptyLayout.setVisibility(View.GONE);
                // On the first page, the products list is emptied and given to the adapter before
                // new results arrive.
                if (((SearchViewModel) searchFragment.getViewModel()).page == 1) {
                    SearchViewModel searchViewModel8 = (SearchViewModel) searchFragment.getViewModel();
                    ArrayList<Product> arrayList9 = new ArrayList<>();
                    Objects.requireNonNull(searchViewModel8);
                    searchViewModel8.products = arrayList9;
                    searchFragment.getAdapter().addItems(((SearchViewModel) searchFragment.getViewModel()).products);
                    return;
                }
                return;
            case 3:
                ApiResult apiResult2 = (ApiResult) obj;
                int i7 = SearchFragment.START_PAGE;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // A null result is ignored. Each handled outcome writes the selected product back
                // into products at its view position.
                if (apiResult2 != null) {
                    if (apiResult2 instanceof ApiResult.Idle) {
                        // isLoading is set and the scroll tracker disabled together, and both are
                        // undone together on Error and Success.
                        searchFragment.isLoading = true;
                        searchFragment.scrollTracker.enabled = false;
                        searchFragment.getSelectedProduct().setShowProgress(true);
                        ((SearchViewModel) searchFragment.getViewModel()).products.set(searchFragment.getSelectedProduct().getViewPosition(), searchFragment.getSelectedProduct());
                        // The whole adapter redraws to show the selected product's progress
                        // indicator.
                        searchFragment.getAdapter().notifyDataSetChanged();
                    } else if (apiResult2 instanceof ApiResult.Error) {
                        // Progress is turned off and only the selected product's row is updated
                        // before the error goes to httpFailedHandler.
                        searchFragment.isLoading = false;
                        searchFragment.scrollTracker.enabled = true;
                        searchFragment.getSelectedProduct().setShowProgress(false);
                        ((SearchViewModel) searchFragment.getViewModel()).products.set(searchFragment.getSelectedProduct().getViewPosition(), searchFragment.getSelectedProduct());
                        searchFragment.getAdapter().updateItem(searchFragment.getSelectedProduct(), searchFragment.getSelectedProduct().getViewPosition());
                        ApiResult.Error error2 = (ApiResult.Error) apiResult2;
                        searchFragment.httpFailedHandler(error2.statusCode, error2.message, error2.messageCode);
                    } else {
                        // Result subtypes other than Idle, Error and Success are ignored.
                        if (!(apiResult2 instanceof ApiResult.Success)) {
                            return;
                        }
                        // Loading state is cleared before the response is inspected, so both
                        // outcomes below start with scrolling re-enabled.
                        searchFragment.getSelectedProduct().setShowProgress(false);
                        searchFragment.getAdapter().notifyDataSetChanged();
                        searchFragment.isLoading = false;
                        searchFragment.scrollTracker.enabled = true;
                        ApiResult.Success success2 = (ApiResult.Success) apiResult2;
                        ApiResponse apiResponse = (ApiResponse) success2.data;
                        ResponseMeta meta;
                        // A response whose meta status code is 10 opens a confirmation dialog
                        // showing the server message. It returns without marking the product as in
                        // cart.
                        if (apiResponse != null && (meta = apiResponse.getMeta()) != null && meta.getStatusCode() == 10) {
                            String message = ((ApiResponse) success2.data).getMeta().getMessage();
                            // A null server message is shown as empty text.
                            if (message == null) {
                                message = "";
                            }
                            FragmentActivity requireActivity = searchFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                            MaterialDialog alertDialogBuilder = new MaterialDialog(requireActivity, ModalDialog.INSTANCE);
                            ViewUtils.setCustomView(alertDialogBuilder, R.layout.layout_alert, null, true, false, false, false);
                            // The dialog cannot be dismissed by back press or outside touch, so
                            // only its two buttons close it.
                            alertDialogBuilder.cancelable(false);
                            alertDialogBuilder.cancelOnTouchOutside(false);
                            alertDialogBuilder.show();
                            View customView = ViewUtils.getCustomView(alertDialogBuilder);
                            ((TextView) customView.findViewById(R.id.txtMessage)).setText(message);
                            Button button = (Button) customView.findViewById(R.id.btnPositive);
                            button.setText(button.getResources().getString(R.string.lbl_yes));
                            // The Yes button gets an ActionClickListener built from the dialog and
                            // the fragment, and the No button a DismissDialogListener with the
                            // dialog.
                            button.setOnClickListener(new ActionClickListener(alertDialogBuilder, searchFragment));
                            Button button2 = (Button) customView.findViewById(R.id.btnNegative);
                            button2.setText(button2.getResources().getString(R.string.lbl_no));
                            button2.setOnClickListener(new DismissDialogListener(alertDialogBuilder, 12));
                            return;
                        }
                        // Any other successful response marks the selected product as in cart and
                        // hides its progress.
                        searchFragment.getSelectedProduct().setShowProgress(false);
                        searchFragment.getSelectedProduct().setPresentInCart(true);
                        // Any exception from writing the product back, such as a view position
                        // outside the list, is caught. The method then returns without updating
                        // the row, though the product object already carries the new flags.
                        try {
                            ((SearchViewModel) searchFragment.getViewModel()).products.set(searchFragment.getSelectedProduct().getViewPosition(), searchFragment.getSelectedProduct());
                            searchFragment.getAdapter().updateItem(searchFragment.getSelectedProduct(), searchFragment.getSelectedProduct().getViewPosition());
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    }
                }
                return;
            default:
                ApiResult apiResult3 = (ApiResult) obj;
                int i8 = SearchFragment.START_PAGE;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                if (apiResult3 != null) {
                    // Idle shows the view model's progress bar, and Error and Success both hide
                    // it. Error is then passed to httpFailedHandler, while Success shows the
                    // notify message as a snackbar.
                    if (apiResult3 instanceof ApiResult.Idle) {
                        ((SearchViewModel) searchFragment.getViewModel()).showProgressBar(true);
                        return;
                    } else if (apiResult3 instanceof ApiResult.Error) {
                        ((SearchViewModel) searchFragment.getViewModel()).showProgressBar(false);
                        ApiResult.Error error3 = (ApiResult.Error) apiResult3;
                        searchFragment.httpFailedHandler(error3.statusCode, error3.message, error3.messageCode);
                        return;
                    } else {
                        if (apiResult3 instanceof ApiResult.Success) {
                            ((SearchViewModel) searchFragment.getViewModel()).showProgressBar(false);
                            BaseViewModel baseViewModel = (SearchViewModel) searchFragment.getViewModel();
                            String string = searchFragment.getResources().getString(R.string.notify_msg);
                            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.notify_msg)");
                            baseViewModel.showSnackbarMessage(string);
                            return;
                        }
                        // Result subtypes other than Idle, Error and Success are ignored, as is a
                        // null result.
                        return;
                    }
                }
                return;
        }
    }
}
