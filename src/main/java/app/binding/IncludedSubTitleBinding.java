package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_sub_title: a line of text set through the text variable.
 */
public abstract class IncludedSubTitleBinding extends ViewDataBinding {
    public String text;

    public IncludedSubTitleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setText(String text);
}
