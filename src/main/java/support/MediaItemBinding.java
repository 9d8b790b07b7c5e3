package support;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_video_preview: the root, the video's thumbnail and the play icon.
 */
public final class MediaItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView photo;
    public final ImageView play;

    public MediaItemBinding(ConstraintLayout root, ImageView photo, ImageView play) {
        this.root = root;
        this.photo = photo;
        this.play = play;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
