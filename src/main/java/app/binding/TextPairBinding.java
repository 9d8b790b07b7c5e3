/*
 * Abstract data-binding base that keeps a layout's title and value text views as final fields; its
 * constructor also receives a MaterialButton and an image view ahead of them, but stores only the
 * two text views.
 */
package app.binding;

import android.view.View;

public abstract class TextPairBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final androidx.appcompat.widget.AppCompatTextView value;

    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton materialButton
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.AppCompatTextView value
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.value = value;
    }
}
