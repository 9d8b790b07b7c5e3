/*
 * Abstract binding for an image-and-text layout. Its constructor forwards the binding component,
 * root and field count to ViewDataBinding, and the image and text view arguments are not kept.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iv, AppCompatTextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
