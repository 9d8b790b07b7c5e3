/*
 * Runnable that builds a new slot adapter for one delivery option. It stores the adapter on the
 * fragment and attaches it, with a vertical layout manager, to the fragment's second list.
 */
package app.delivery;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.HomeContentBinding;

import com.app.blink.model.DeliveryOption;
import com.app.blink.model.TimingSlot;
import com.app.blink.ui.delivery.ui.FragmentDeliveryTime;

import deliveryadapter.TimingSlotAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the time slots of the chosen delivery option in the second list; an option without slots
 * shows an empty list.
 */
public final class TimingSlotRunnable implements Runnable {
    public final DeliveryOption option;
    public final FragmentDeliveryTime fragment;

    public TimingSlotRunnable(DeliveryOption option, FragmentDeliveryTime fragment) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // A null slot list is replaced by an empty one, so the adapter is always given a list.
        List<TimingSlot> slots = option.getTimingSlot() != null ? option.getTimingSlot() : new ArrayList<>();
        // Must run while the fragment is attached, because requireContext throws otherwise.
        fragment.timingSlotAdapter = new TimingSlotAdapter(fragment.requireContext(), slots, fragment);
        // The cast needs the fragment's binding to be a HomeContentBinding; any other binding type
        // throws a ClassCastException here.
        HomeContentBinding binding = (HomeContentBinding) fragment.getDataBinding();
        binding.secondListView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        binding.secondListView.setAdapter(fragment.timingSlotAdapter);
    }
}
