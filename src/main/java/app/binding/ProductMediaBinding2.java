/*
 * Binds one product media item to a thumbnail view and a photo view. setMedia stores the model and
 * sets bit 0x2, and invalidateAll sets 0x4; the mask 6 in executeBindings covers both. A video
 * model shows the thumbnail and loads the photo from its video URL, and any other model hides the
 * thumbnail and loads its small image.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.blink.R;
import com.app.blink.ui.productdetail.model.ProductMediaModel;

import app.blink.imageloading.ProductBindingAdapters;

public class ProductMediaBinding2 extends ProductMediaBinding {

    public long mDirtyFlags;

    public ProductMediaBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots hold the root, photo and thumbnail views; this layout has no included
        // layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ProductMediaBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 0 means no fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) objects[2], (AppCompatImageView) objects[1]);
        mDirtyFlags = -1L;
        thumbnail.setTag(null);
        photo.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setMedia(ProductMediaModel model) {
        media = model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductMediaModel model = media;
        boolean video = false;
        int videoVisibility = 0;
        String videoUrl = null;
        if ((dirty & 6L) != 0L) {
            // A null model is treated as not a video.
            video = (model != null && model.isVideo());
            if ((dirty & 6L) != 0L) {
                if (video) {
                    // Bit 16 for a video or 8 otherwise chooses which getter runs below, so only
                    // the needed URL is read.
                    dirty |= 16L;
                } else {
                    dirty |= 8L;
                }
                dirty |= video ? 64L : 32L;
            }
            videoVisibility = video ? View.VISIBLE : View.GONE;
        }
        if ((dirty & 16L) != 0L) {
            if (model != null) {
                videoUrl = model.getVideoUrl();
            }
        }
        String smallImage = null;
        if ((dirty & 8L) != 0L) {
            smallImage = model != null ? model.getSmallImage() : null;
        }
        String url;
        if ((dirty & 6L) != 0L) {
            // For example, a video model yields its video URL with the thumbnail VISIBLE, an image
            // model yields its small image with the thumbnail GONE, and a null model passes a null
            // url to loadImage.
            url = video ? videoUrl : smallImage;
        } else {
            url = null;
        }
        if ((dirty & 6L) != 0L) {
            thumbnail.setVisibility(videoVisibility);
            ProductBindingAdapters.loadImage(photo, url, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any bits with 4, which the mask 6 includes, so the next pass
            // rebinds both views.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
