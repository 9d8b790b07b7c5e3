/*
 * Carries deferred selection updates for the delivery-time screen: each instance stores a
 * fragment, a list position and an option or slot, and run() applies the change to the fragment's
 * adapters. Kind 0 makes one delivery option the sole selection, clears every timing slot, redraws
 * the option list and, when the fragment has an activity, queues a TimingSlotRunnable on the UI
 * thread. Kind 1 toggles one timing slot in the slot list and stores the passed slot in the
 * fragment's selectedSlot.
 */
package app.delivery;

import android.app.Activity;

import kotlin.collections.CollectionsKt;

import com.app.blink.model.DeliveryOption;
import com.app.blink.model.TimingSlot;
import com.app.blink.ui.delivery.ui.FragmentDeliveryTime;

import deliveryadapter.DeliveryOptionAdapter;
import deliveryadapter.TimingSlotAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Runnable shared by several call sites; {@link #kind} selects which action is run. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(): 0 resets and picks a delivery option, 1 toggles a timing slot.
     * Each constructor fixes its own kind.
     */
    public final int kind;
    /**
     * target, value and argument are typed loosely so one class can serve both kinds; run() casts
     * them back according to kind, and value is a list position.
     */
    public final Object target;
    public final int value;
    public final Object argument;

    public TaskRunnable(FragmentDeliveryTime target, int value, DeliveryOption argument) {
        this.kind = 0;
        this.target = target;
        this.value = value;
        this.argument = argument;
    }

    public TaskRunnable(FragmentDeliveryTime target, int value, TimingSlot argument) {
        this.kind = 1;
        this.target = target;
        this.value = value;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                FragmentDeliveryTime fragment = (FragmentDeliveryTime) this.target;
                int position = this.value;
                DeliveryOption deliveryOption = (DeliveryOption) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(deliveryOption, "$deliveryOption");
                DeliveryOptionAdapter adapter = fragment.adapter;
                // An unset adapter throws instead of returning, because the loop below needs the
                // option list.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                for (DeliveryOption option : adapter.options) {
                    option.setSelected(false);
                    Collection timingSlots = option.getTimingSlot();
                    if (timingSlots != null && !timingSlots.isEmpty()) {
                        List<TimingSlot> slots = option.getTimingSlot();
                        Intrinsics.checkNotNull(slots);
                        for (TimingSlot slot : slots) {
                            slot.setSelected(false);
                        }
                    }
                }
                // Every option and slot is cleared first, so exactly one option ends up selected.
                // position must be a valid index into adapter.options, or get throws.
                adapter.options.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new TimingSlotRunnable(deliveryOption, fragment));
                }
                return;
            }
            case 1: {
                FragmentDeliveryTime fragment = (FragmentDeliveryTime) this.target;
                int position = this.value;
                TimingSlot timingSlot = (TimingSlot) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(timingSlot, "$timingSlot");
                TimingSlotAdapter slotAdapter = fragment.timingSlotAdapter;
                Intrinsics.checkNotNull(slotAdapter);
                Iterator<TimingSlot> iterator = slotAdapter.slots.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    TimingSlot slot = iterator.next();
                    int next = index + 1;
                    // index turns negative only if it wrapped past Integer.MAX_VALUE, and in that
                    // case an overflow exception is thrown.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // The tapped slot flips while every other slot is cleared. With three
                    // unselected slots and position 1, only the second slot becomes selected;
                    // tapping position 1 again leaves no slot selected.
                    if (position == index) {
                        slot.setSelected(!slot.isSelected());
                    } else {
                        slot.setSelected(false);
                    }
                    index = next;
                }
                slotAdapter.notifyDataSetChanged();
                fragment.selectedSlot = timingSlot;
                return;
            }
        }
    }
}
