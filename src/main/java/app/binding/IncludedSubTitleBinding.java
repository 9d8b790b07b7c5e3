package app.binding;

import android.view.View;

/**
 * Binding of layout_sub_title: a line of text set through the text variable. It is the
 * StringValueBinding the forms that include layout_sub_title hold.
 */
public abstract class IncludedSubTitleBinding extends StringValueBinding {

    public IncludedSubTitleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
