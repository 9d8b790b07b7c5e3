/*
 * Gives access to a layout's single RecyclerView and exposes DEFAULT_VALUE, a constant set to 0 in
 * a static initializer.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

public static final int DEFAULT_VALUE;

static {
    DEFAULT_VALUE = 0;
}

@NonNull
public final RecyclerView recyclerView;

public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
super(_bindingComponent, _root, _localFieldCount);
this.recyclerView = recyclerView;
}

}
