/*
 * Order-history screen. It logs a screen view, attaches an OrderListAdapter to a vertical list and
 * starts LoadOrdersCoroutine in the fragment's lifecycle scope. It observes the view model's
 * loading, error and paging streams through OrderListObserver instances told apart by the index 0,
 * 1 or 2. The adapter reports taps back to this fragment: an order tap navigates to the detail
 * screen, and a reorder tap builds a ReOrderRequest from that order's items and launches it in the
 * view model's scope.
 */
package com.app.blink.ui.order.ui;

import app.binding.OrderListBaseBinding;
import app.base.DialogButtonBinder;
import app.base.DialogHelper;
import app.base.ToolbarModel;
import app.order.list.OrderListAdapter;
import app.order.nav.ActionFragmentOrderListToFragmentOrderDetail;
import app.order.nav.HiltOrderListFragment;
import app.order.nav.LoadOrdersCoroutine;
import app.order.nav.OrderListObserver;
import app.ui.util.AnalyticsTracker;
import app.util.helpers.ViewUtils;
import app.viewmodel.ReOrderListCoroutine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.blink.R;
import com.app.blink.network.request.ReOrderItem;
import com.app.blink.network.request.ReOrderRequest;
import com.app.blink.ui.order.model.ItemDetail;
import com.app.blink.ui.order.model.Order;
import com.app.blink.ui.order.model.OrdersItem;
import com.app.blink.ui.order.viewmodel.OrderListViewModel;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FragmentOrderList extends HiltOrderListFragment<OrderListViewModel, OrderListBaseBinding>
        implements OrderListAdapter.OrderActionListener
{
    /**
     * Created in initializeScreenVariables and null before that.
     */
    public OrderListAdapter adapter;
    /**
     * Holds the last request built by onReorderClick and is overwritten on each tap.
     */
    public ReOrderRequest reOrderRequest;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Shows a modal alert with the message and one OK button. The negative button is made
     * INVISIBLE, so it keeps its layout space.
     */
    public final void showMessageDialog(String message) {
        FragmentActivity activity = requireActivity();

        MaterialDialog dialog = new MaterialDialog(activity, ModalDialog.INSTANCE);
        ViewUtils.setCustomView(
                dialog,
                R.layout.layout_alert,
                null,
                true,
                false,
                false,
                false
        );
        View view = DialogHelper.showDialog(dialog, false, false, dialog);
        ((TextView) view.findViewById(R.id.txtMessage)).setText(message);
        DialogButtonBinder.bindDialogButton(
                (Button) view.findViewById(R.id.btnPositive),
                R.string.lbl_ok,
                dialog,
                10
        );
        ((Button) view.findViewById(R.id.btnNegative)).setVisibility(View.INVISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initializeScreenVariables() {
        AnalyticsTracker.trackScreenView(
                "Order History View",
                "",
                "",
                "",
                ""
        );
        OrderListViewModel viewModelVar = (OrderListViewModel) getViewModel();
        // A fresh MutableLiveData replaces pagingDataLiveData each time the screen is set up. It
        // must exist before the paging observer at the end of this method subscribes to it.
        viewModelVar.pagingDataLiveData = new MutableLiveData<>();

        FragmentActivity activity = requireActivity();
        adapter = new OrderListAdapter(activity, this);

        ((OrderListBaseBinding) getDataBinding()).orderList.setLayoutManager(
                new LinearLayoutManager(requireActivity())
        );
        ((OrderListBaseBinding) getDataBinding()).orderList.setAdapter(adapter);

        // Loading runs in the fragment's lifecycle scope, so it is cancelled when the fragment is
        // destroyed.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new LoadOrdersCoroutine(this, null)
        );

        ((OrderListViewModel) getViewModel()).loadingState
                .observe(getViewLifecycleOwner(), new OrderListObserver(this, 0));
        ((OrderListViewModel) getViewModel()).errorLiveData
                .observe(getViewLifecycleOwner(), new OrderListObserver(this, 1));
        ((OrderListViewModel) getViewModel()).pagingDataLiveData
                .observe(this, new OrderListObserver(this, 2));
    }

    @Override
    public void setupToolbar() {
        ((OrderListViewModel) getViewModel()).setToolbarItems(
                new ToolbarModel(
                        true,
                        getString(R.string.orders),
                        false,
                        false,
                        false,
                        false,
                        0,
                        0,
                        0,
                        0,
                        0,
                        false,
                        null
                )
        );
    }

    @Override
    public void onOrderClick(Order order) {
        // Passes the tapped order to the detail screen, which reads it back from its navigation
        // arguments.
        ActionFragmentOrderListToFragmentOrderDetail action =
                new ActionFragmentOrderListToFragmentOrderDetail(
                        order,
                        false
                );
        ViewUtils.findNavController(this).navigate(action);
    }

    @Override
    public void onReorderClick(Order order) {
        // Converts the order's items into a reorder request the same way the detail screen's
        // reorder does.
        Collection items = order.getItems();

        // A null or empty item list still launches a request, with an empty item list.
        if (items == null || items.isEmpty()) {
            reOrderRequest = new ReOrderRequest(new ArrayList());
        } else {
            ArrayList arrayList = new ArrayList();

            Iterator it = order.getItems().iterator();
            while (it.hasNext()) {
                OrdersItem ordersitem = (OrdersItem) it.next();
                // Quantity is truncated to int, so 3.0 becomes 3 and 0.5 becomes 0.
                int itemQuantity = (int) ordersitem.getQuantity();
                ItemDetail itemDetail = ordersitem.getItem();

                // An item with no ItemDetail is sent with the id text "null", because
                // String.valueOf of a null object returns that string.
                arrayList.add(
                        new ReOrderItem(
                                itemQuantity,
                                String.valueOf(
                                        itemDetail != null ? Integer.valueOf(itemDetail.getId()) : null
                                )
                        )
                );
            }

            reOrderRequest = new ReOrderRequest(arrayList);
        }
        OrderListViewModel viewModelLocal = (OrderListViewModel) getViewModel();
        ReOrderRequest requestPayload = reOrderRequest;
        // Both branches above assign reOrderRequest, so this check passes.
        Intrinsics.checkNotNull(requestPayload);

        // The request runs in the view model's scope, so it is cancelled only when the view model
        // is cleared.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(viewModelLocal),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new ReOrderListCoroutine(viewModelLocal, requestPayload, null)
        );
    }

    @Override
    public Class<OrderListViewModel> getViewModelClass() {
        return OrderListViewModel.class;
    }
}
