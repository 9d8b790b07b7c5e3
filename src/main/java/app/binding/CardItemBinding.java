/*
 * Holds the views of a card item through three constructors that take different sets of views, and
 * each passes the binding component, root and field count to ViewDataBinding first. textPrimary
 * and layoutRoot are final and set by every constructor. imageIcon and textSecondary stay null
 * unless the four-view constructor is used.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    public final ConstraintLayout layoutRoot;
    /**
     * Typed as Object, so callers must cast it back to the text view class that was passed in
     * before using it as a view.
     */
    public final Object textPrimary;
    public Object imageIcon;
    public Object textSecondary;

    public CardItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatTextView textPrimary,
            ConstraintLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textPrimary = textPrimary;
        this.layoutRoot = layoutRoot;
    }

    /**
     * Has the same effect as the first constructor, but takes the two views in the opposite order
     * and accepts a plain TextView for the text.
     */
    public CardItemBinding(Object bindingComponent, View root, int localFieldCount,
                              ConstraintLayout layoutRoot, TextView textPrimary) {
        super(bindingComponent, root, localFieldCount);

        this.textPrimary = textPrimary;
        this.layoutRoot = layoutRoot;
    }

    public CardItemBinding(Object bindingComponent, View root, int localFieldCount,
                              AppCompatTextView textPrimary, ConstraintLayout layoutRoot,
                              AppCompatImageView imageIcon, AppCompatTextView textSecondary) {
        super(bindingComponent, root, localFieldCount);

        this.imageIcon = imageIcon;
        this.layoutRoot = layoutRoot;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
    }
}
