/*
 * Shows a list of DeliveryOption rows in a RecyclerView, each a title with a radio icon that
 * reflects the option's isSelected flag. A row tap passes its position and option to the Listener.
 * The adapter itself changes no selection, so the listener has to update the flags and notify the
 * adapter before the icons change.
 */
package deliveryadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageTextItemBinding;

import com.app.blink.R;
import com.app.blink.model.DeliveryOption;

import java.util.List;

/**
 * The delivery options of one cart product, one selectable row each; a tap reports the option.
 */
public final class DeliveryOptionAdapter extends RecyclerView.Adapter<DeliveryOptionAdapter.ViewHolder> {
    public interface Listener {
        void onDeliveryOptionSelected(int position, DeliveryOption deliveryOption);
    }

    public final Context context;
    public final List<DeliveryOption> options;
    public final Listener listener;

    public DeliveryOptionAdapter(Context context, List<DeliveryOption> options, Listener listener) {
        this.context = context;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same image-and-text row layout, item_delivery_methods, that TimingSlotAdapter
        // uses.
        ImageTextItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_delivery_methods, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DeliveryOption option = options.get(position);
        holder.binding.textView.setText(option.getTitle());
        // The icon is chosen from isSelected on every bind, so a recycled row never keeps the icon
        // of the option it showed before.
        holder.binding.imageView.setImageResource(option.isSelected() ? R.drawable.ic_selected_radio : R.drawable.ic_unselected_radio);
        holder.itemView.setOnClickListener(view -> listener.onDeliveryOptionSelected(position, option));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextItemBinding binding;

        public ViewHolder(ImageTextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
