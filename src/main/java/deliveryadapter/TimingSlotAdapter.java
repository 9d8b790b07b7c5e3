/*
 * Lists TimingSlot rows using the same image-and-text row as the delivery options, each showing
 * its from and to times and a radio icon for isSelected. A tap hands the position and the slot to
 * the Listener, which owns the selection. The adapter only redraws what the slots hold when it is
 * notified.
 */
package deliveryadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageTextItemBinding;
import app.ui.util.DateFormatUtils;

import com.app.blink.R;
import com.app.blink.model.TimingSlot;

import java.util.List;

/**
 * The time slots of the chosen delivery option, shown "from - to"; a tap reports the slot.
 */
public final class TimingSlotAdapter extends RecyclerView.Adapter<TimingSlotAdapter.ViewHolder> {
    public interface Listener {
        void onTimingSlotSelected(int position, TimingSlot timingSlot);
    }

    public final Context context;
    public final List<TimingSlot> slots;
    public final Listener listener;

    public TimingSlotAdapter(Context context, List<TimingSlot> slots, Listener listener) {
        this.context = context;
        this.slots = slots;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageTextItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_delivery_methods, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TimingSlot slot = slots.get(position);
        // Times arrive as 24-hour "HH:mm:ss" text and are shown in 12-hour form with a day marker;
        // for example, "14:30:00" and "16:00:00" become "02:30 PM - 04:00 PM".
        holder.binding.textView.setText(DateFormatUtils.formatDate(slot.getFrom(), "HH:mm:ss", "hh:mm a")
                + " - " + DateFormatUtils.formatDate(slot.getTo(), "HH:mm:ss", "hh:mm a"));
        // The icon is set on every bind, so a recycled row shows the current slot's state rather
        // than the previous one's.
        holder.binding.imageView.setImageResource(slot.isSelected() ? R.drawable.ic_selected_radio : R.drawable.ic_unselected_radio);
        holder.itemView.setOnClickListener(view -> listener.onTimingSlotSelected(position, slot));
    }

    @Override
    public int getItemCount() {
        return slots.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextItemBinding binding;

        public ViewHolder(ImageTextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
