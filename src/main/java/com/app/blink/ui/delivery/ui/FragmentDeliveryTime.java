/*
 * Shows the delivery options of one cart product and records which option and timing slot the user
 * picks. initializeScreenVariables looks the product up in the cart cache by the ID from the
 * navigation arguments, copies its options into deliveryOptions, restores any option and slot
 * already flagged as selected, and wires the list adapter. Adapter callbacks then update
 * selectedOption and post a TaskRunnable through handler. Because handler is created in
 * initializeScreenVariables, that method must run before any selection arrives.
 */
package com.app.blink.ui.delivery.ui;

import app.binding.HomeContentBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ToolbarModel;
import app.cart2.CartCache;
import app.delivery.DeliveryTimeArgs;
import app.delivery.HiltFragment;
import app.delivery.TaskRunnable;
import app.delivery.TimingSlotRunnable;

import com.app.blink.R;
import com.app.blink.model.CartProduct;
import com.app.blink.model.DeliveryOption;
import com.app.blink.model.TimingSlot;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

import listeners.ClickHandler;

import deliveryadapter.DeliveryOptionAdapter;
import deliveryadapter.TimingSlotAdapter;

import delivery.DeliveryTimeViewModel;

public final class FragmentDeliveryTime extends HiltFragment implements DeliveryOptionAdapter.Listener, TimingSlotAdapter.Listener {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Must be assigned before initializeScreenVariables runs; otherwise that method throws
     * UninitializedPropertyAccessException.
     */
    public CartCache cartDao;

    /**
     * Reads DeliveryTimeArgs from the fragment's arguments only on the first getValue call; a
     * fragment without arguments fails there with IllegalStateException.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DeliveryTimeArgs.class), new ArgumentsProvider(this));
    public final ArrayList<DeliveryOption> deliveryOptions = new ArrayList();
    public DeliveryOptionAdapter adapter;
    public CartProduct cartProduct;
    public Handler handler;
    public TimingSlotAdapter timingSlotAdapter;
    public DeliveryOption selectedOption;
    public TimingSlot selectedSlot;

    @Override
    public void initializeScreenVariables() {
        CartCache cart = cartDao;
        if (cart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartDao");
            throw null;
        }
        // If the cache returns null, the option lookup below yields null, the list stays empty and
        // no adapter is attached.
        cartProduct = cart.getCartProduct(((DeliveryTimeArgs) argsLazy.getValue()).getCartProductID());
        ((HomeContentBinding) getDataBinding()).setItem((DeliveryTimeViewModel) getViewModel());
        // The handler posts to the looper of the thread running this method; Looper.myLooper
        // returns null on a thread without one, and checkNotNull then throws.
        Looper looper = Looper.myLooper();
        Intrinsics.checkNotNull(looper);
        handler = new Handler(looper);
        List<DeliveryOption> options = cartProduct != null ? cartProduct.getProduct() != null ? cartProduct.getProduct().getDeliveryOptions() : null : null;
        if (options != null && !options.isEmpty()) {
            deliveryOptions.addAll(cartProduct != null ? cartProduct.getProduct() != null ? cartProduct.getProduct().getDeliveryOptions() : null : null);

            // Each option flagged selected overwrites selectedOption and posts its own
            // TimingSlotRunnable, so with two flagged options the later one wins; selectedSlot
            // likewise ends as the last flagged slot inside any flagged option.
            for (DeliveryOption item : deliveryOptions) {
                if (item.isSelected()) {
                    selectedOption = item;
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new TimingSlotRunnable(item, this));
                    }
                    if (item.getTimingSlot() != null && !item.getTimingSlot().isEmpty())
                        for (TimingSlot slot : item.getTimingSlot())
                            if (slot.isSelected()) selectedSlot = slot;
                }
            }

            Context context = getContext();
            // Without a context, no layout manager or adapter is set and adapter stays null.
            if (context != null) {
                ((HomeContentBinding) getDataBinding()).listView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                adapter = new DeliveryOptionAdapter(context, deliveryOptions, this);
                ((HomeContentBinding) getDataBinding()).listView.setAdapter(adapter);
            }
        }
        ((HomeContentBinding) getDataBinding()).button.setOnClickListener(new ClickHandler(this));
    }

    @Override
    public void onDeliveryOptionSelected(int position, DeliveryOption deliveryOption) {
        selectedOption = deliveryOption;
        // A slot belongs to one option, so switching options drops the previous slot choice.
        selectedSlot = null;
        TaskRunnable task = new TaskRunnable(this, position, deliveryOption);
        Handler handler2 = handler;
        Intrinsics.checkNotNull(handler2);
        // Posting defers the task until the current callback has returned to the looper.
        handler2.post(task);
    }


    @Override
    public void onTimingSlotSelected(int position, TimingSlot mTimingSlot) {
        // Unlike option selection, this does not change selectedSlot; the slot only reaches the
        // posted task.
        TaskRunnable task = new TaskRunnable(this, position, mTimingSlot);
        Handler handler2 = handler;
        Intrinsics.checkNotNull(handler2);
        handler2.post(task);
    }

    @Override
    public void setupToolbar() {
        ((DeliveryTimeViewModel) getViewModel()).setToolbarItems(
                new ToolbarModel(true, getString(R.string.delivery_type), false, false,
                        false, false, 0, 0, 0, 0, 0, false,
                        null));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_delivery_time;
    }

    @Override
    public Class<DeliveryTimeViewModel> getViewModelClass() {
        return DeliveryTimeViewModel.class;
    }
}
