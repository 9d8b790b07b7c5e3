/*
 * Abstract data-binding holder for an action row. The constructor keeps the button, icon and title
 * views passed in, and the three abstract setters leave it to a concrete subclass to decide how
 * the label, selected and expanded values reach those views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionItemBinding extends ViewDataBinding {

    /**
     * These backing fields for the abstract setters are never written in this class, so they stay
     * null unless a subclass setter stores a value.
     */
    public String mLabel;
    public Boolean mSelected;
    public Boolean mExpanded;
    public final MaterialButton actionButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;

    public ActionItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton, AppCompatImageView iconView, AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);

        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setSelected(Boolean selected);

    public abstract void setExpanded(Boolean expanded);

    public abstract void setLabel(String label);


}
