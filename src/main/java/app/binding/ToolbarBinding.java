/*
 * Holds the views of the app bar: the nav icon, the logo, the title, two end icons with a count
 * text for the second one, and a reorder text, all inside a toolbar and a constraint frame. The
 * constructor receives an AppBarLayout twice, once as the private root and once as the public
 * layToolbar field, so both fields refer to whatever the caller passes.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the main toolbar (layToolbar in activity_main), built by ActivityMainBinding.
 */
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;
    @NonNull
    public final AppBarLayout layToolbar;
    @NonNull
    public final ConstraintLayout frame;
    @NonNull
    public final AppCompatImageView imgEnd1;
    @NonNull
    public final AppCompatImageView imgEnd2;
    @NonNull
    public final AppCompatImageView imgLogo;
    @NonNull
    public final AppCompatImageView imgNavIcon;
    /**
     * A separate text view from imgEnd2, so the icon and the count text are set independently of
     * each other.
     */
    @NonNull
    public final AppCompatTextView textViewImgEnd2Count;
    @NonNull
    public final TextView textViewReOrder;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialTextView toolbarTitle;

    public ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout layToolbar,
            @NonNull ConstraintLayout frame, @NonNull AppCompatImageView imgEnd1,
            @NonNull AppCompatImageView imgEnd2, @NonNull AppCompatImageView imgLogo,
            @NonNull AppCompatImageView imgNavIcon, @NonNull AppCompatTextView textViewImgEnd2Count,
            @NonNull TextView textViewReOrder, @NonNull MaterialToolbar toolbar,
            @NonNull MaterialTextView toolbarTitle) {
        this.rootView = rootView;
        this.layToolbar = layToolbar;
        this.frame = frame;
        this.imgEnd1 = imgEnd1;
        this.imgEnd2 = imgEnd2;
        this.imgLogo = imgLogo;
        this.imgNavIcon = imgNavIcon;
        this.textViewImgEnd2Count = textViewImgEnd2Count;
        this.textViewReOrder = textViewReOrder;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        // Returns the AppBarLayout rather than the toolbar, so the whole bar, frame included, is
        // the view callers attach.
        return rootView;
    }
}
