/*
 * Holds direct references to the views of the video player layout, so code using it reads them
 * without lookups; getRoot returns the outer ConstraintLayout.
 */
package databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * View binding of activity_play_video: the root, the buffering spinner and the player view.
 */
public final class ActivityPlayVideoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final ProgressBar progressBar;
    public final PlayerView videoView;

    /**
     * The constructor only stores the views it is given; it neither inflates nor checks them.
     */
    public ActivityPlayVideoBinding(ConstraintLayout rootView, ConstraintLayout container, ProgressBar progressBar, PlayerView videoView) {
        this.rootView = rootView;
        this.container = container;
        this.progressBar = progressBar;
        this.videoView = videoView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
