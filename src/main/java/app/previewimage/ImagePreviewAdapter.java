/*
 * Shows a row of image thumbnails from a list of ImageModel items, marking the selected one with a
 * yellow rounded border. Selection lives in each model's selected flag: setSelectedPosition
 * rewrites the flags and onBindViewHolder reads them, so rows change only when they are rebound.
 * Each bound row gets a ViewClickListener that holds this adapter and the row's position.
 */
package app.previewimage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.app.blink.R;
import com.app.blink.ui.previewimagevideo.model.ImageModel;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import app.blink.imageloading.ViewClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.scope.ScopeEvaluator;

import java.util.List;

import androidx.viewbinding.ViewBindings;

public final class ImagePreviewAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<ImageModel> images;
    public final OnItemClickListener listener;

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the row's views, which onBindViewHolder reads instead of searching the row again.
         */
        public ScopeEvaluator binding;

        public ImageViewHolder(ScopeEvaluator binding) {
            super(binding.getLayout());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onImageSelected(int i);
    }

    public ImagePreviewAdapter(Context context, List<ImageModel> images, OnItemClickListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    public final void setSelectedPosition(int i) {
        int index = 0;
        for (ImageModel imageModel : this.images) {
            // index turns negative only after wrapping past Integer.MAX_VALUE; the check then
            // throws an overflow exception.
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ImageModel model = imageModel;
            // Toggles the chosen item and clears the rest. With item 2 selected, i = 2 deselects
            // everything, while i = 0 selects item 0 and clears item 2. notifyDataSetChanged is
            // not called here.
            if (i == index) {
                model.setSelected(!model.isSelected());
            } else {
                model.setSelected(false);
            }
            index = next;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_bottom_img_preview, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // missingId follows the lookup in progress, so the exception below names whichever child
        // view was not found.
        int missingId = R.id.iv_image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
        if (image != null) {
            missingId = R.id.iv_play;
            ImageView play = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_play);
            if (play != null) {
                ScopeEvaluator binding = new ScopeEvaluator(layout, layout, image, play);
                return new ImageViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ImageModel imageModel = this.images.get(i);
        ScopeEvaluator scopeEvaluator = holder.binding;
        Glide.with(this.context).load(imageModel.getImage()).into((ImageView) scopeEvaluator.values);
        // Visibility and background are set in both branches because a recycled holder keeps the
        // previous item's state.
        if (imageModel.isImage()) {
            ((ImageView) scopeEvaluator.parentValues).setVisibility(View.GONE);
        } else {
            ((ImageView) scopeEvaluator.parentValues).setVisibility(View.VISIBLE);
        }
        if (imageModel.isSelected()) {
            Context context = this.context;
            ((ConstraintLayout) scopeEvaluator.scope).setBackground(ContextCompat.getDrawable(context, R.drawable.bg_stroke_yellow_corner_8));
        } else {
            ((ConstraintLayout) scopeEvaluator.scope).setBackground(null);
        }
        // A new listener is attached on every bind, so it carries this row's current position.
        holder.itemView.setOnClickListener(new ViewClickListener(this, i));
    }
}
