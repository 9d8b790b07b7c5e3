/*
 * Holds a sidebar layout's views: a nested ButtonGroupBinding for the top area and a RecyclerView
 * for the list. Both are kept as final fields after ViewDataBinding is set up with the binding
 * component, root and field count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderListBinding extends ViewDataBinding {
    public final ButtonGroupBinding layoutTopSidebar;

    public final RecyclerView rvSidebar;

    public HeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ButtonGroupBinding layoutTopSidebar, RecyclerView rvSidebar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTopSidebar = layoutTopSidebar;
        this.rvSidebar = rvSidebar;
    }
}
