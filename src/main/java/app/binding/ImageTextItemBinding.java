/*
 * Declares a base binding that keeps one image view and one text view. The trailing View argument
 * is received but not stored, and DEFAULT_VALUE is the constant 0.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ImageView imageView;

    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageTextItemBinding(Object _bindingComponent, View view, int numViews, ImageView imageView, TextView textView, View object2) {
        super(_bindingComponent, view, numViews);
        this.imageView = imageView;
        this.textView = textView;
    }
}
