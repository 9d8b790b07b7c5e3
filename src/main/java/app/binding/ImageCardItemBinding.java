/*
 * Declares the base binding for an image card item. It keeps three image views and the root
 * layout, and leaves the selected, expanded and visible state to subclasses through the abstract
 * setters. Of the constructor's view arguments, only iconImageView, imageView1, imageView3 and
 * constraintLayout are stored.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardItemBinding extends ViewDataBinding {

    public final AppCompatImageView imageView1;

    public final AppCompatImageView imageView2;

    public final AppCompatImageView imageView3;

    public final ConstraintLayout rootLayout;

    public Boolean selected;

    public Boolean expanded;

    public Boolean visible;

    public ImageCardItemBinding(Object _bindingComponent, View view, int numViews, AppCompatImageView iconImageView, AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3, ConstraintLayout constraintLayout, AppCompatTextView titleText, AppCompatTextView schemeText, AppCompatTextView detailText, AppCompatTextView valueText) {
        super(_bindingComponent, view, numViews);
        // The imageView1 field holds the iconImageView argument and the imageView2 field holds the
        // imageView1 argument; none of the text view arguments are kept.
        this.imageView1 = iconImageView;
        this.imageView2 = imageView1;
        this.imageView3 = imageView3;
        this.rootLayout = constraintLayout;
    }

    public abstract void setSelected(Boolean selected);

    public abstract void setExpanded(Boolean expanded);

    public abstract void setVisible(Boolean visible);
}
