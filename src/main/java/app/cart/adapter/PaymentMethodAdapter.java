/*
 * Lists payment methods in a RecyclerView with a radio-style selection look. onCreateViewHolder
 * inflates the item layout and assembles its binding, throwing with the missing view's id if a
 * child is absent. onBindViewHolder sets the title and image and swaps in a bundled icon for one
 * method id. It shows the default method with a selected radio, bold font and full colour, and the
 * others with an empty radio, regular font and grayscale icon. Each row gets a ViewClickListener
 * built from this adapter and its position.
 */
package app.cart.adapter;

import app.binding.ItemPayWithBinding;
import app.blink.imageloading.ProductBindingAdapters;
import app.blink.imageloading.ViewClickListener;
import app.ui.util.PreferenceHelper;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.R;
import com.app.blink.model.payment.PaymentMethod;

import java.util.List;

public final class PaymentMethodAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final OnPaymentMethodClickListener listener;
    /**
     * Stored as passed, not copied; count and bind read it directly.
     */
    public final List<PaymentMethod> methods;

    /**
     * Callback taking the adapter position of a chosen payment method.
     */
    public interface OnPaymentMethodClickListener {
        void onMethodSelected(int position);
    }

    public static final class PaymentViewHolder extends RecyclerView.ViewHolder {
        public final ItemPayWithBinding binding;
        public PaymentViewHolder(ItemPayWithBinding binding) {
            // The binding's cvPayMethod view becomes the holder's item view, which receives the
            // row click listener.
            super(binding.cvPayMethod);
            this.binding = binding;
        }
    }

    /**
     * Throws NullPointerException if list is null. Context is used for inflation and fonts, so it
     * must be non-null too.
     */
    public PaymentMethodAdapter(PreferenceHelper preferenceHelper, Context context, List<PaymentMethod> list, OnPaymentMethodClickListener listener) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = context;
        this.methods = list;
        this.listener = listener;
    }

    @Override public int getItemCount() {
        return methods.size();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PaymentViewHolder holder = (PaymentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Throws IndexOutOfBoundsException for a position outside the list.
        PaymentMethod paymentMethod = methods.get(position);
        ((AppCompatTextView) holder.binding.tvPayMethod).setText(paymentMethod.getTitle());
        AppCompatImageView imageView = (AppCompatImageView) holder.binding.imgPayMethod;
        Intrinsics.checkNotNullExpressionValue(imageView, "holder.binding.imgPayMethod");
        ProductBindingAdapters.OrderBindingAdapters.loadShimmerImage(imageView, paymentMethod.getImage(), null);
        Integer id = paymentMethod.getId();
        // Method 123 shows the bundled installment icon.
        if (id != null && id.intValue() == 123) {
            ((AppCompatImageView) holder.binding.imgPayMethod).setImageResource(R.drawable.ic_apply_for_installment);
        }
        // isDefaultPayment must be set on every method: a null value throws NullPointerException
        // here rather than counting as false.
        Boolean isDefaultPayment = paymentMethod.isDefaultPayment();
        Intrinsics.checkNotNull(isDefaultPayment);
        // Both branches set the radio, font and colour filter because holders are recycled.
        // Clearing the filter here removes the grayscale a previous unselected bind may have left.
        if (isDefaultPayment.booleanValue()) {
            holder.binding.ivRadio.setImageResource(R.drawable.ic_selected_radio);
            AppCompatTextView appCompatTextView = (AppCompatTextView) holder.binding.tvPayMethod;
            Context context2 = this.context;
            appCompatTextView.setTypeface(ResourcesCompat.getFont(context2, R.font.poppins_bold));
            ImageView imageView2 = (AppCompatImageView) holder.binding.imgPayMethod;
            Intrinsics.checkNotNullExpressionValue(imageView2, "holder.binding.imgPayMethod");
            Intrinsics.checkNotNullParameter(imageView2, "imageView");
            imageView2.setColorFilter(null);
        } else {
            holder.binding.ivRadio.setImageResource(R.drawable.ic_unselected_radio);
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) holder.binding.tvPayMethod;
            Context context3 = this.context;
            appCompatTextView2.setTypeface(ResourcesCompat.getFont(context3, R.font.poppins_regular));
            ImageView imageView3 = (AppCompatImageView) holder.binding.imgPayMethod;
            Intrinsics.checkNotNullExpressionValue(imageView3, "holder.binding.imgPayMethod");
            float saturation = 0.0f;
            Intrinsics.checkNotNullParameter(imageView3, "imageView");
            // Unselected methods show a grayscale icon.
            ColorMatrix colorMatrix = new ColorMatrix();
            // Saturation 0 reduces each pixel to its luminance, while 1 would leave the colours
            // unchanged.
            colorMatrix.setSaturation(saturation);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
            imageView3.setColorFilter(filter);
        }
        // The listener captures the position at bind time.
        holder.itemView.setOnClickListener(new ViewClickListener(this, position));
    }

    /**
     * Looks up each required child in order, keeping i set to the id being looked up, so the
     * exception below names the first missing one. For example, a layout without view15 fails with
     * R.id.view15's resource name.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View viewB = LayoutInflater.from(this.context).inflate(R.layout.item_pay_with, parent, false);
        int i = R.id.img_pay_method;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(viewB, R.id.img_pay_method);
        if (imageView != null) {
            i = R.id.iv_radio;
            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(viewB, R.id.iv_radio);
            if (imageView5 != null) {
                i = R.id.tv_pay_method;
                AppCompatTextView iMAppCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewB, R.id.tv_pay_method);
                if (iMAppCompatTextView != null) {
                    i = R.id.view15;
                    View view5 = ViewBindings.findChildViewById(viewB, R.id.view15);
                    if (view5 != null) {
                        // The inflated root fills two argument slots and must be a
                        // ConstraintLayout, or the cast throws ClassCastException.
                        ItemPayWithBinding binding = new ItemPayWithBinding((ConstraintLayout) viewB, (ConstraintLayout) viewB, imageView, imageView5, iMAppCompatTextView, view5);
                        return new PaymentViewHolder(binding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewB.getResources().getResourceName(i)));
    }

}
