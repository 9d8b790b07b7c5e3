/*
 * Order-detail screen. It reads an Order from navigation arguments, binds it to the layout, maps
 * its status to a progress step, lists its items, shows or hides the packing-fee row and supports
 * reordering. The order field set in initializeScreenVariables is the state that reorder later
 * reads to build a ReOrderRequest, which it launches in the view model's coroutine scope.
 * setupToolbar also registers this fragment as MainActivity's menu-click listener; it casts the
 * host activity, so the fragment must be hosted by MainActivity.
 */
package com.app.blink.ui.order.ui;

import app.binding.OrderSummaryBinding;
import app.base.DialogButtonBinder;
import app.base.DialogHelper;
import app.base.ToolbarModel;
import app.address.ui.LiveDataObserver;
import app.order.list.OrderItemsAdapter;
import app.order.nav.FragmentOrderDetailArgs;
import app.order.nav.HiltOrderDetailFragment;
import app.ui.util.PriceFormatter;
import app.util.helpers.ViewUtils;
import app.viewmodel.ReOrderDetailCoroutine;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.HomeNavigationListener;

import com.app.blink.R;
import com.app.blink.model.Menu;
import com.app.blink.network.request.ReOrderItem;
import com.app.blink.network.request.ReOrderRequest;
import com.app.blink.ui.mainscreen.ui.MainActivity;
import com.app.blink.ui.order.model.ItemDetail;
import com.app.blink.ui.order.model.Order;
import com.app.blink.ui.order.model.OrdersItem;
import com.app.blink.ui.order.viewmodel.OrderDetailViewModel;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import listeners.ClickHandler;

public final class FragmentOrderDetail extends HiltOrderDetailFragment implements HomeNavigationListener {

    /**
     * Navigation arguments are parsed from the fragment's bundle on the first getValue call.
     * Arguments throws if no bundle was set.
     */
    public final NavArgsLazy<FragmentOrderDetailArgs> viewModelLazy = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(FragmentOrderDetailArgs.class),
            new Arguments(this)
    );

    /**
     * Assigned from the navigation arguments in initializeScreenVariables. reorder does nothing
     * while it is still null.
     */
    public Order order;
    /**
     * Holds the last request built by reorder and is overwritten on each call.
     */
    public ReOrderRequest reOrderRequest;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Shows a modal alert with the given message and a single OK button. The negative button is
     * made INVISIBLE, so it still takes up its layout space.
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
                9
        );
        ((Button) view.findViewById(R.id.btnNegative)).setVisibility(View.INVISIBLE);
    }

    /**
     * These callbacks are empty, so refresh, search, back and menu events take no action on this
     * screen.
     */
    public void onRefresh() {
    }

    @Override
    public void openSearch() {
    }

    public void onBackPressed() {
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

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_detail;
    }

    @Override
    public void initializeScreenVariables() {
        // Reading the arguments here triggers the lazy parse. A null order makes the status check
        // below throw.
        order = ((FragmentOrderDetailArgs) viewModelLazy.getValue()).getOrder();

        ((OrderSummaryBinding) getDataBinding()).setOrder(order);
        // Map the order status to its progress step; failed and cancelled orders get -1.
        int statusStep = 0;
        Order statusOrder = this.order;
        String status = statusOrder != null ? statusOrder.getStatus() : null;
        // Throws NullPointerException when the order or its status is null, so the code after this
        // can rely on order being non-null.
        Intrinsics.checkNotNull(status);
        // Lowercasing with Locale.ROOT keeps matching independent of the device language, so
        // "Dispatched" and "DISPATCHED" both map to 3.
        String lowerCase = status.toLowerCase(Locale.ROOT);
        // Dispatches on String.hashCode and confirms each case with equals, because different
        // strings can share a hash; a hash match on a different string falls back to 0. Steps run
        // processed 1, readyfordelivery 2, dispatched 3, delivered 4.
        switch (lowerCase.hashCode()) {
            case -1281977283:
                if (lowerCase.equals("failed")) {
                    statusStep = -1;
                    break;
                }
                statusStep = 0;
                break;
            case -1212540263:
                if (lowerCase.equals("dispatched")) {
                    statusStep = 3;
                    break;
                }
                statusStep = 0;
                break;
            case -1094759602:
                if (lowerCase.equals("processed")) {
                    statusStep = 1;
                    break;
                }
                statusStep = 0;
                break;
            case -1069899206:
                if (lowerCase.equals("readyfordelivery")) {
                    statusStep = 2;
                    break;
                }
                statusStep = 0;
                break;
            case -242327420:
                if (lowerCase.equals("delivered")) {
                    statusStep = 4;
                    break;
                }
                statusStep = 0;
                break;
            case 476588369:
                if (lowerCase.equals("cancelled")) {
                    statusStep = -1;
                    break;
                }
                statusStep = 0;
                break;
            // "inprocess", like any unrecognised status, yields step 0; the equals result on this
            // case is not used.
            case 1616899498:
                lowerCase.equals("inprocess");
                statusStep = 0;
                break;
            default:
                statusStep = 0;
                break;
        }

        ((OrderSummaryBinding) getDataBinding()).setCount(statusStep);

        // The item list is set up only while the fragment has a context. Without one the adapter
        // is skipped, but the observers and views below are still set up.
        Context context = getContext();
        if (context != null) {
            ((OrderSummaryBinding) getDataBinding()).itemsList.setLayoutManager(new LinearLayoutManager(context, 1, false));
            RecyclerView recyclerView = ((OrderSummaryBinding) getDataBinding()).itemsList;
            Order itemsOrder = this.order;
            List<OrdersItem> items = itemsOrder != null ? itemsOrder.getItems() : null;
            // A null item list or a null currency code throws here, before the adapter is built.
            Intrinsics.checkNotNull(items);
            Order currencyOrder = this.order;
            String currencycode = currencyOrder != null ? currencyOrder.getCurrencycode() : null;
            Intrinsics.checkNotNull(currencycode);
            recyclerView.setAdapter(new OrderItemsAdapter(context, items, currencycode));
        }

        ((OrderDetailViewModel) getViewModel()).detailLiveData.observe(
                this,
                new LiveDataObserver(this)
        );

        ((OrderSummaryBinding) getDataBinding()).actionButton.setOnClickListener(new ClickHandler(this));
        // Order is non-null here, so only the packing charge decides visibility: any value other
        // than 0.0 sets VISIBLE (0), and 0.0 sets GONE (8). For example, 1.5 shows both the label
        // and the fee, while 0.0 hides both.
        View view = ((OrderSummaryBinding) getDataBinding()).lblPackingCharge;
        Order labelOrder = this.order;
        view.setVisibility(!Intrinsics.areEqual(
                labelOrder != null ? (Object) Double.valueOf(labelOrder.getPackingCharge()) : Integer.valueOf(0),
                Double.valueOf(0.0)) ? 0 : 8);
        Order feeOrder = this.order;
        ((OrderSummaryBinding) getDataBinding()).tvPackingFee.setVisibility(
                (Intrinsics.areEqual(
                        feeOrder != null ? (Object) Double.valueOf(feeOrder.getPackingCharge()) : Integer.valueOf(0),
                        Double.valueOf(0.0)
                ) ? 8 : 0)
        );
        // The fee text is set even when the row is hidden.
        Order feeTextOrder = this.order;
        ((OrderSummaryBinding) getDataBinding()).tvPackingFee.setText(
                PriceFormatter.formatNullablePrice(
                        feeTextOrder != null ? Double.valueOf(feeTextOrder.getPackingCharge()) : null
                )
        );
    }

    @Override
    public void setupToolbar() {
        // Both branches use the same title. The only difference is the last ToolbarModel argument:
        // null after payment success, and the reorder label otherwise.
        if (((FragmentOrderDetailArgs) viewModelLazy.getValue()).getIsFromPaymentSuccess()) {
            ((OrderDetailViewModel) getViewModel()).setToolbarItems(
                    new ToolbarModel(
                            true,
                            getString(R.string.track_order),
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
        } else {
            ((OrderDetailViewModel) getViewModel()).setToolbarItems(
                    new ToolbarModel(
                            true,
                            getString(R.string.track_order),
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
                            getString(R.string.reorder)
                    )
            );
        }

        ((MainActivity) requireActivity()).setMenuClickListener(this);
    }

    @Override
    public void reorder() {
        // With no order loaded, no request is built or sent.
        if (order != null) {
            Order currentOrder = order;
            Collection items = currentOrder.getItems();
            // A null or empty item list still sends a request, with an empty item list.
            if (items == null || items.isEmpty()) {
                reOrderRequest = new ReOrderRequest(new ArrayList());
            } else {
                ArrayList<ReOrderItem> arrayList = new ArrayList<>();

                Iterator it = currentOrder.getItems().iterator();
                while (it.hasNext()) {
                    OrdersItem ordersitem = (OrdersItem) it.next();
                    // Quantity is truncated to int, so 2.0 becomes 2 and 1.5 becomes 1.
                    int quantityInt = (int) ordersitem.getQuantity();
                    ItemDetail itemDetail = ordersitem.getItem();

                    // An item with no ItemDetail is sent with the id text "null", because
                    // String.valueOf of a null object returns that string.
                    arrayList.add(
                            new ReOrderItem(
                                    quantityInt,
                                    String.valueOf(
                                            itemDetail != null ? Integer.valueOf(itemDetail.getId()) : null
                                    )
                            )
                    );
                }

                reOrderRequest = new ReOrderRequest(arrayList);
            }

            // The request runs in viewModelScope, so it is cancelled only when the view model is
            // cleared.
            OrderDetailViewModel orderDetailViewModel = (OrderDetailViewModel) getViewModel();
            ReOrderRequest reOrderRequestRef = reOrderRequest;
            // Both branches above assign reOrderRequest, so this check passes.
            Intrinsics.checkNotNull(reOrderRequestRef);

            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(orderDetailViewModel),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new ReOrderDetailCoroutine(orderDetailViewModel, reOrderRequestRef, null)
            );
        }
    }

    @Override
    public Class<OrderDetailViewModel> getViewModelClass() {
        return OrderDetailViewModel.class;
    }
}
