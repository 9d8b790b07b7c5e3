/*
 * Abstract binding for a header that shows an image inside a constraint layout. It stores both
 * views for callers.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageHeaderBinding extends ViewDataBinding {
    public final AppCompatImageView collapsingToolbarLayout;
    public final ConstraintLayout backgroundLayout;

    public ImageHeaderBinding(Object obj, View view, int i,
                                 AppCompatImageView image, ConstraintLayout container) {
        // The binding component, root view and observed-field count go to ViewDataBinding.
        super(obj, view, i);
        this.collapsingToolbarLayout = image;
        this.backgroundLayout = container;
    }
}
