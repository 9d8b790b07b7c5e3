/*
 * Abstract binding that keeps two RecyclerView references, set once through its constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPairBinding extends ViewDataBinding {
    // views & include
    @NonNull
    public final RecyclerView recyclerFirst;

    @NonNull
    public final RecyclerView recyclerSecond;

    /**
     * Both parameters share a type, so swapping them compiles and silently exchanges the two
     * lists.
     */
    public RecyclerPairBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerFirst
            , RecyclerView recyclerSecond
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;


    }
}
