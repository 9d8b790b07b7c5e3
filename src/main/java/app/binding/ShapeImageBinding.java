/*
 * Abstract data-binding base whose only stored view is a ShapeableImageView, set once by the
 * constructor after ViewDataBinding receives the component, root and field count.
 */
package app.binding;

import android.view.View;

public abstract class ShapeImageBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.google.android.material.imageview.ShapeableImageView shapeImage;

    public ShapeImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView shapeImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeImage = shapeImage;
    }
}
