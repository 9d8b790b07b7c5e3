/*
 * Holds the root and the zoomable image view of one preview pager page, so code binding that page
 * reaches the image without a lookup.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jsibbold.zoomage.ZoomageView;

/**
 * View binding of item_image_viewpager: the root and the zoomable photo.
 */
public final class ItemImageViewpagerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ZoomageView ivPhoto;

    /**
     * Only stores the two views, with no null checks.
     */
    public ItemImageViewpagerBinding(ConstraintLayout rootView, ZoomageView ivPhoto) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
