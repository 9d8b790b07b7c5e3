/*
 * Feeds a pager of media items and chooses a layout for each item: image items use a zoomable
 * photo view, and every other item uses a thumbnail with a play icon. getItemViewType maps each
 * ImageModel to view type 1 or 2, onCreateViewHolder inflates the matching layout and wraps it in
 * a binding, and onBindViewHolder loads the item's image with Glide. Only video rows get a click
 * listener, which is built from this adapter and the item.
 */
package app.previewimage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActionClickListener;

import com.app.blink.R;
import com.app.blink.ui.previewimagevideo.model.ImageModel;
import com.jsibbold.zoomage.ZoomageView;

import com.bumptech.glide.Glide;

import databinding.ItemImageViewpagerBinding;

import kotlin.jvm.internal.Intrinsics;

import support.MediaItemBinding;

import java.util.List;

import androidx.viewbinding.ViewBindings;

public final class MediaPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<ImageModel> items;
    public final OnMediaClickListener listener;
    /**
     * The constructor fixes these at 1 and 2; getItemViewType and both adapter callbacks compare
     * against them.
     */
    public final int viewTypeImage;
    public final int viewTypeVideo;

    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ItemImageViewpagerBinding binding;

        public PhotoViewHolder(ItemImageViewpagerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnMediaClickListener {
        void onImageClick(String str);
    }

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final MediaItemBinding binding;

        public VideoViewHolder(MediaItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public MediaPreviewAdapter(Context context, List<ImageModel> items, OnMediaClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.viewTypeImage = 1;
        this.viewTypeVideo = 2;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Any item whose isImage() is false is treated as video.
        if (this.items.get(i).isImage()) {
            return this.viewTypeImage;
        }
        return this.viewTypeVideo;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ImageModel imageModel = this.items.get(i);
        // The holder's own view type is checked, so the cast matches the holder that
        // onCreateViewHolder built.
        if (holder.getItemViewType() == this.viewTypeImage) {
            ItemImageViewpagerBinding photoBinding = ((PhotoViewHolder) holder).binding;
            Glide.with(this.context).load(imageModel.getImage()).into(photoBinding.ivPhoto);
        } else if (holder.getItemViewType() == this.viewTypeVideo) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            MediaItemBinding videoBinding = videoViewHolder.binding;
            Glide.with(this.context).load(imageModel.getImage()).into(videoBinding.photo);
            // The listener is set on every bind, so it refers to the item now shown in this
            // recycled row; photo rows get none.
            videoViewHolder.itemView.setOnClickListener(new ActionClickListener(this, imageModel));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // missingId starts at the photo ID and moves to the play ID once the photo is found, so
        // the error below names the first absent view.
        int missingId = R.id.iv_photo;
        // Only view type 1 gets the zoomable layout; 2 and any other value fall through to the
        // video layout.
        if (i == this.viewTypeImage) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_image_viewpager, parent, false);
            ZoomageView photo = (ZoomageView) ViewBindings.findChildViewById(view, R.id.iv_photo);
            if (photo == null) {
                String resourceName = view.getResources().getResourceName(R.id.iv_photo);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The root is cast to ConstraintLayout, so this layout's top view must be one or the
            // cast throws.
            ItemImageViewpagerBinding photoBinding = new ItemImageViewpagerBinding((ConstraintLayout) view, photo);
            return new PhotoViewHolder(photoBinding);
        }
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_video_preview, parent, false);
        ImageView photo = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_photo);
        if (photo != null) {
            missingId = R.id.iv_play;
            ImageView play = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_play);
            if (play != null) {
                MediaItemBinding videoBinding = new MediaItemBinding((ConstraintLayout) view, photo, play);
                return new VideoViewHolder(videoBinding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
