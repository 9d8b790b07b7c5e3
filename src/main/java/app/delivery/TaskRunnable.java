package app.delivery;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.motion.widget.w_2;

import collections.IndexChecks;

import com.app.blink.model.DeliveryOption;
import com.app.blink.model.TimingSlot;
import com.app.blink.ui.delivery.ui.FragmentDeliveryTime;
import com.app.blink.utils.control.BottomSheetBehavior;

import deliveryadapter.DeliveryOptionAdapter;
import deliveryadapter.TimingSlotAdapter;

import listeners.Flags;
import listeners.ListenerRegistry;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/** Runnable shared by several call sites; {@link #kind} selects which action is run. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(): 0 resets and picks a delivery option, 1 toggles a timing slot,
     * 2 settles a bottom sheet, 3 calls e0 on the listener, and 4 (the default branch) dispatches
     * an event to registry holders. Each constructor fixes its own kind.
     */
    public final int kind;
    public final Object target;
    public final int value;
    public final Object argument;

    /**
     * Kind 0. The value is the index of the option to select in the fragment's delivery option
     * adapter.
     */
    public TaskRunnable(FragmentDeliveryTime target, int value, DeliveryOption argument) {
        this.kind = 0;
        this.target = target;
        this.value = value;
        this.argument = argument;
    }

    /**
     * Kind 1. The value is the index of the slot to toggle in the fragment's timing slot adapter.
     */
    public TaskRunnable(FragmentDeliveryTime target, int value, TimingSlot argument) {
        this.kind = 1;
        this.target = target;
        this.value = value;
        this.argument = argument;
    }

    public TaskRunnable(BottomSheetBehavior target, View argument, int value) {
        this.kind = 2;
        this.target = target;
        this.argument = argument;
        this.value = value;
    }

    public TaskRunnable(com.google.android.exoplayer2.drm.b_2.a_2 target, com.google.android.exoplayer2.drm.b_2 argument, int value) {
        this.kind = 3;
        this.target = target;
        this.argument = argument;
        this.value = value;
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
                // The adapter is a late-initialised property, so running this before it is set
                // throws instead of failing silently.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Every option and every nested slot is cleared first. Afterwards exactly one
                // option is selected and no slot is.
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
                // The position must be a valid index into adapter.options, otherwise get throws
                // after all selections were already cleared.
                adapter.options.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
                Activity activity = fragment.getActivity();
                // A detached fragment has no activity, so the follow-up UI work is skipped.
                if (activity != null) {
                    activity.runOnUiThread(new w_2(deliveryOption, fragment));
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
                    // The index goes negative only when it overflows past Integer.MAX_VALUE items.
                    if (index < 0) {
                        IndexChecks.throwIndexOverflow();
                        throw null;
                    }
                    // Tapping the slot that is already selected deselects it. Every other slot is
                    // always cleared.
                    if (position == index) {
                        slot.setSelected(!slot.isSelected());
                    } else {
                        slot.setSelected(false);
                    }
                    index = next;
                }
                slotAdapter.notifyDataSetChanged();
                fragment.selectedTimingSlot = timingSlot;
                return;
            }
            case 2: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
                View child = (View) this.argument;
                int state = this.value;
                behavior.settleToState(child, state);
                return;
            }
            case 3: {
                com.google.android.exoplayer2.drm.b_2.a_2 dispatcher = (com.google.android.exoplayer2.drm.b_2.a_2) this.target;
                com.google.android.exoplayer2.drm.b_2 listener = (com.google.android.exoplayer2.drm.b_2) this.argument;
                listener.e0(dispatcher.a, dispatcher.b, this.value);
                return;
            }
            default: {
                CopyOnWriteArraySet holders = (CopyOnWriteArraySet) this.target;
                int eventFlag = this.value;
                ListenerRegistry.Event event = (ListenerRegistry.Event) this.argument;
                Iterator it = holders.iterator();
                while (it.hasNext()) {
                    ListenerRegistry.Holder holder = (ListenerRegistry.Holder) it.next();
                    // Released holders are skipped and receive neither the flag nor the event.
                    if (!holder.released) {
                        // -1 means the event carries no flag to record
                        if (eventFlag != -1) {
                            Flags.Builder flagsBuilder = holder.flagsBuilder;
                            com.google.android.exoplayer2.util.a_2.d(!flagsBuilder.built);
                            flagsBuilder.flags.append(eventFlag, true);
                        }
                        // The holder is marked before invoke, so the mark is already set while the
                        // listener runs.
                        holder.needsIteration = true;
                        event.invoke(holder.listener);
                    }
                }
                return;
            }
        }
    }

    /**
     * Kind 4, handled by the default branch. The value is the flag to record, or -1 for none.
     */
    public TaskRunnable(CopyOnWriteArraySet target, int value, ListenerRegistry.Event argument) {
        this.kind = 4;
        this.target = target;
        this.value = value;
        this.argument = argument;
    }
}
