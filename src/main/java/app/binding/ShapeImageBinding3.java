/*
 * Abstract binding that exposes a single ShapeableImageView as a final field, passing the
 * component, root and field count to ViewDataBinding; it declares no setters.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding3 extends ViewDataBinding{
    public final ShapeableImageView image;

    public ShapeImageBinding3 (Object _bindingComponent, View _root,
        int _localFieldCount, ShapeableImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public static final int DEFAULT_INDEX = 0;
}
