package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of item_child (built by MenuChildAdapter). Every field is typed Object.
 */
public final class LazyResolverContext {

    public final Object components;
    public final Object typeParameterResolver;
    public final Object qualifierDelegate;
    public final Object lazyQualifiers;
    public final Object scopeProvider;

    // Holds the row views: root, arrow, nested list, label and divider.
    public LazyResolverContext(ConstraintLayout layout, ImageView imageView, RecyclerView recyclerView, TextView textView, View view) {
        this.components = layout;
        this.typeParameterResolver = imageView;
        this.qualifierDelegate = recyclerView;
        this.lazyQualifiers = textView;
        this.scopeProvider = view;
    }
}
