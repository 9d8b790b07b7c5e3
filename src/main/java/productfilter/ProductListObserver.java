/*
 * One Observer class serves four kinds of result for the product list screen and picks its
 * behavior by the type fixed at construction. Type 0 handles product pages, 1 handles a filter
 * list, and 2 handles a request on the fragment's selected product whose success can mark it
 * present in the cart. Any other type handles a request whose success shows a notify message.
 * ApiResult values arrive as Idle, Error or Success. Idle shows loading UI. Error hides it and
 * passes status code, message and message code to fragment.httpFailedHandler. Success updates the
 * view model's shared products, selectedFilters, appliedFilters and tempFilters lists and the
 * product adapter.
 */
package productfilter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import api.ApiResponse;
import api.ApiResult;
import api.ResponseMeta;

import app.base.ActionClickListener;
import app.base.BaseViewModel;
import app.base.DismissDialogListener;
import app.util.helpers.ViewUtils;

import com.app.blink.R;
import com.app.blink.model.Product;
import com.app.blink.ui.product.model.Data;
import com.app.blink.ui.product.model.FilterModel;
import com.app.blink.ui.product.model.ProductListResponse;
import com.app.blink.ui.product.ui.ProductListFragment;
import com.app.blink.ui.product.viewmodel.ProductListViewModel;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ProductListObserver
 implements Observer
{
    /**
     * Chooses the switch branch in onChanged; any value other than 0, 1 or 2 falls to the default
     * branch.
     */
    public final int type;
    public final ProductListFragment fragment;

    public ProductListObserver(ProductListFragment fragment, int i)
    {
        type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj)
    {
        int i1;
        switch (type)
        {
        case 0:
        {
            ApiResult result = (ApiResult) obj;
            i1 = ProductListFragment.DEFAULT_TAB_INDEX;
            // A null result is ignored here and in the other ApiResult branches.
            if (result != null)
            {
                if (result instanceof ApiResult.Idle)
                {
                    // Shimmer only starts when no products are loaded yet, so loading a later page
                    // keeps the current list on screen. bottomLayout is hidden either way.
                    if (fragment.getViewModel().products.size() == 0)
                    {
                        fragment.getDataBinding().shimmerViewContainer.startShimmer();
                        View view = fragment.getDataBinding().shimmerViewContainer;
                        view.setVisibility(View.VISIBLE);
                    }
                    fragment.getDataBinding().bottomLayout.setVisibility(View.GONE);
                } else
                if (result instanceof ApiResult.Error)
                {
                    fragment.getDataBinding().shimmerViewContainer.stopShimmer();
                    View view = fragment.getDataBinding().shimmerViewContainer;
                    view.setVisibility(View.GONE);
                    ApiResult.Error error = (ApiResult.Error) result;
                    fragment.httpFailedHandler(error.statusCode, error.message, error.messageCode);
                } else
                if (result instanceof ApiResult.Success)
                {
                    fragment.getDataBinding().shimmerViewContainer.stopShimmer();
                    View view = fragment.getDataBinding().shimmerViewContainer;
                    view.setVisibility(View.GONE);
                    // Page 1 replaces the product list with a new empty one before appending;
                    // later pages append to the products already there.
                    if (fragment.getViewModel().page == 1)
                    {
                        ProductListViewModel viewModel = fragment.getViewModel();
                        ArrayList<Product> newProducts = new ArrayList<>();
                        viewModel.products = newProducts;
                    }
                    ApiResult.Success success = (ApiResult.Success) result;
                    ProductListResponse response = (ProductListResponse) success.data;
                    Data data;
                    List<Product> products;
                    // products is null when the response, its data or its product list is null.
                    // That case and an empty list both skip the block below and reach the page-1
                    // handling at the end.
                    if (response != null && (data = response.getData()) != null)
                    {
                        products = data.getProducts();
                    } else
                    {
                        products = null;
                    }
                    if (products != null)
                    {
                        Data data1 = ((ProductListResponse) success.data).getData();
                        List<Product> products1;
                        if (data1 != null)
                        {
                            products1 = data1.getProducts();
                        } else
                        {
                            products1 = null;
                        }
                        // The products list is read again from success.data, and requireNonNull
                        // holds because the null case was already filtered out above.
                        Objects.requireNonNull(products1);
                        if (!products1.isEmpty())
                        {
                            ArrayList<Product> allProducts = fragment.getViewModel().products;
                            Data data2 = ((ProductListResponse) success.data).getData();
                            List<Product> products2;
                            if (data2 != null)
                            {
                                products2 = data2.getProducts();
                            } else
                            {
                                products2 = null;
                            }
                            Objects.requireNonNull(products2);
                            // The new page is appended, then every product in the whole list,
                            // earlier pages included, has presentInCart refreshed from the cart
                            // repository by its id as a string. Example: page 2 adds 20 products
                            // to 20 already there, so all 40 are checked against the cart.
                            allProducts.addAll(products2);
                            Iterator<Product> iterator = fragment.getViewModel().products.iterator();
                            int j = 0;
                            while (iterator.hasNext())
                            {
                                int k = j + 1;
                                Product product = iterator.next();
                                ProductListViewModel viewModel = fragment.getViewModel();
                                String s = String.valueOf(product.getId());
                                product.setPresentInCart(viewModel.cartRepository.getCartProduct(s) != null);
                                // set writes the same object back at index j and does not change
                                // the list's size, so the running iterator stays valid.
                                fragment.getViewModel().products.set(j, product);
                                j = k;
                            }
                            // The adapter receives the full accumulated list, not only the new
                            // page.
                            fragment.getProductAdapter().addItems(fragment.getViewModel().products);
                            if (fragment.getViewModel().products.size() > 0)
                            {
                                fragment.getDataBinding().recyclerMain.setVisibility(View.VISIBLE);
                                fragment.getDataBinding().bottomLayout.setVisibility(View.GONE);
                            } else
                            if (fragment.getViewModel().page == 1)
                            {
                                fragment.getDataBinding().recyclerMain.setVisibility(View.GONE);
                                fragment.getDataBinding().bottomLayout.setVisibility(View.VISIBLE);
                            }
                            // On page 1 the response's facets become selectedFilters, and null
                            // data or facets throws NullPointerException from requireNonNull.
                            // Filters with a non-empty main title become appliedFilters and are
                            // appended to tempFilters, then fragment.saveFilters runs. Example:
                            // facets A with title "Brand" and B with title "" give appliedFilters
                            // [A].
                            if (fragment.getViewModel().page == 1)
                            {
                                ProductListViewModel viewModel = fragment.getViewModel();
                                Data data3 = ((ProductListResponse) success.data).getData();
                                ArrayList<FilterModel> facets = null;
                                if (data3 != null)
                                {
                                    facets = data3.getFacets();
                                }
                                Objects.requireNonNull(facets);
                                viewModel.selectedFilters = facets;
                                if (fragment.getViewModel().selectedFilters.size() > 0)
                                {
                                    ProductListViewModel viewModel1 = fragment.getViewModel();
                                    ArrayList<FilterModel> titledFilters = new ArrayList<>();
                                    for (FilterModel filter : fragment.getViewModel().selectedFilters)
                                    {
                                        String mainFilterTitle = filter.getMainFilterTitle();
                                        // keep only filters with a main title
                                        if (!(mainFilterTitle == null || mainFilterTitle.length() == 0))
                                        {
                                            titledFilters.add(filter);
                                        }
                                    }
                                    viewModel1.appliedFilters = titledFilters;
                                    // tempFilters is appended to, not replaced, so each such
                                    // update adds these entries after whatever it already holds.
                                    fragment.getViewModel().tempFilters.addAll(fragment.getViewModel().appliedFilters);
                                    fragment.saveFilters();
                                    return;
                                }
                            }
                            // Returning here skips the empty-state block below whenever a
                            // non-empty page arrived.
                            return;
                        }
                    }
                    // Reached when no products came back, whether null or empty. On page 1 the
                    // list and topLayout are hidden and bottomLayout is shown; later pages leave
                    // the current list as it is.
                    if (fragment.getViewModel().page == 1)
                    {
                        fragment.getDataBinding().recyclerMain.setVisibility(View.GONE);
                        fragment.getDataBinding().bottomLayout.setVisibility(View.VISIBLE);
                        fragment.getDataBinding().topLayout.setVisibility(View.GONE);
                    }
                }
            }
            return;
        }

        case 1:
        {
            // obj must be a list of FilterModel, and null throws NullPointerException. It gets the
            // same title filtering as the page-1 facets. An empty list leaves appliedFilters and
            // tempFilters unchanged and skips saveFilters.
            ArrayList list = (ArrayList) obj;
            i1 = ProductListFragment.DEFAULT_TAB_INDEX;
            ProductListViewModel viewModel = fragment.getViewModel();
            Objects.requireNonNull(list);
            viewModel.selectedFilters = list;
            if (fragment.getViewModel().selectedFilters.size() > 0)
            {
                ProductListViewModel viewModel1 = fragment.getViewModel();
                ArrayList<FilterModel> titledFilters = new ArrayList<>();
                for (FilterModel filter : fragment.getViewModel().selectedFilters)
                {
                    String mainFilterTitle = filter.getMainFilterTitle();
                    // keep only filters with a main title
                    if (!(mainFilterTitle == null || mainFilterTitle.length() == 0))
                    {
                        titledFilters.add(filter);
                    }
                }
                viewModel1.appliedFilters = titledFilters;
                fragment.getViewModel().tempFilters.addAll(fragment.getViewModel().appliedFilters);
                fragment.saveFilters();
            }
            return;
        }

        case 2:
        {
            ApiResult result = (ApiResult) obj;
            i1 = ProductListFragment.DEFAULT_TAB_INDEX;
            if (result != null)
            {
                if (result instanceof ApiResult.Idle)
                {
                    // While the request runs, shouldRefresh is set and touchListener is disabled.
                    // The selected product is stored with its progress shown at its viewPosition,
                    // which must be a valid index in products or set throws. rootView is hidden in
                    // all three states.
                    fragment.shouldRefresh = true;
                    fragment.touchListener.enabled = false;
                    fragment.getSelectedProduct().setShowProgress(true);
                    fragment.getViewModel().products.set(fragment.getSelectedProduct().getViewPosition(), fragment.getSelectedProduct());
                    fragment.getDataBinding().rootView.setVisibility(View.GONE);
                } else
                if (result instanceof ApiResult.Error)
                {
                    // Error clears shouldRefresh, re-enables touch, clears the product's progress
                    // and refreshes its adapter row before the error handler runs.
                    fragment.shouldRefresh = false;
                    fragment.touchListener.enabled = true;
                    fragment.getSelectedProduct().setShowProgress(false);
                    fragment.getViewModel().products.set(fragment.getSelectedProduct().getViewPosition(), fragment.getSelectedProduct());
                    fragment.getProductAdapter().updateItem(fragment.getSelectedProduct(), fragment.getSelectedProduct().getViewPosition());
                    fragment.getDataBinding().rootView.setVisibility(View.GONE);
                    ApiResult.Error error = (ApiResult.Error) result;
                    fragment.httpFailedHandler(error.statusCode, error.message, error.messageCode);
                } else
                if (result instanceof ApiResult.Success)
                {
                    fragment.shouldRefresh = false;
                    fragment.touchListener.enabled = true;
                    fragment.getDataBinding().rootView.setVisibility(View.GONE);
                    ApiResult.Success success = (ApiResult.Success) result;
                    ApiResponse response = (ApiResponse) success.data;
                    ResponseMeta meta;
                    boolean flag;
                    // A meta status code of 10 shows a yes/no dialog with the server message
                    // instead of marking the product in cart. On that path the product's progress
                    // flag is cleared before the dialog shows.
                    if (response != null && (meta = response.getMeta()) != null && meta.getStatusCode() == 10)
                    {
                        flag = true;
                    } else
                    {
                        flag = false;
                    }
                    if (flag)
                    {
                        fragment.getSelectedProduct().setShowProgress(false);
                        fragment.getViewModel().products.set(fragment.getSelectedProduct().getViewPosition(), fragment.getSelectedProduct());
                        fragment.getProductAdapter().updateItem(fragment.getSelectedProduct(), fragment.getSelectedProduct().getViewPosition());
                        // getMeta() is non-null here because flag is true only when meta was
                        // non-null. A null message is shown as empty text.
                        String message = ((ApiResponse) success.data).getMeta().getMessage();
                        String text = message == null ? "" : message;
                        FragmentActivity activity = fragment.requireActivity();
                        // The dialog can't be closed by back press or an outside touch, so the
                        // user must press Yes or No. The custom view is looked up after show().
                        MaterialDialog dialog = new MaterialDialog(activity, ModalDialog.INSTANCE);
                        ViewUtils.setCustomView(dialog, R.layout.layout_alert, null, true, false, false, false);
                        dialog.cancelable(false);
                        dialog.cancelOnTouchOutside(false);
                        dialog.show();
                        View view = ViewUtils.getCustomView(dialog);
                        ((TextView) view.findViewById(R.id.txtMessage)).setText(text);
                        Button positiveButton = (Button) view.findViewById(R.id.btnPositive);
                        positiveButton.setText(positiveButton.getResources().getString(R.string.lbl_yes));
                        positiveButton.setOnClickListener(new ActionClickListener(dialog, fragment));
                        Button negativeButton = (Button) view.findViewById(R.id.btnNegative);
                        negativeButton.setText(negativeButton.getResources().getString(R.string.lbl_no));
                        negativeButton.setOnClickListener(new DismissDialogListener(dialog, 11));
                    } else
                    {
                        fragment.getSelectedProduct().setShowProgress(false);
                        // Any other status clears progress and marks the product present in the
                        // cart. Its row is updated, and then the whole adapter is redrawn as well.
                        fragment.getSelectedProduct().setPresentInCart(true);
                        fragment.getViewModel().products.set(fragment.getSelectedProduct().getViewPosition(), fragment.getSelectedProduct());
                        fragment.getProductAdapter().updateItem(fragment.getSelectedProduct(), fragment.getSelectedProduct().getViewPosition());
                        fragment.getProductAdapter().notifyDataSetChanged();
                    }
                }
            }
            return;
        }

        default:
        {
            ApiResult result = (ApiResult) obj;
            i1 = ProductListFragment.DEFAULT_TAB_INDEX;
            if (result != null)
            {
                if (result instanceof ApiResult.Idle)
                {
                    // The progress bar is shown while the request runs and hidden on error or
                    // success. Success also shows the notify_msg string as a snackbar.
                    fragment.getViewModel().showProgressBar(true);
                } else
                if (result instanceof ApiResult.Error)
                {
                    fragment.getViewModel().showProgressBar(false);
                    ApiResult.Error error = (ApiResult.Error) result;
                    fragment.httpFailedHandler(error.statusCode, error.message, error.messageCode);
                } else
                if (result instanceof ApiResult.Success)
                {
                    fragment.getViewModel().showProgressBar(false);
                    BaseViewModel viewModel = fragment.getViewModel();
                    String string = fragment.getResources().getString(R.string.notify_msg);
                    viewModel.showSnackbarMessage(string);
                }
            }
            return;
        }
        }
    }
}
