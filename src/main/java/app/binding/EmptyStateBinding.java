/*
 * Binds an empty-state panel made of an icon, a title and an action button, driven by three
 * variables held in the superclass: mLabel sets the title, mExpanded sets the button's visibility
 * and mSelected picks the icon's drawable. Each setter stores its value, sets one bit of
 * mDirtyFlags (1 for mLabel, 2 for mExpanded, 4 for mSelected) and requests a rebind.
 * invalidateAll sets 8, which every mask in executeBindings includes. The layout has no includes
 * and no observed fields, so onFieldChange always returns false.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.blink.R;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EmptyStateBinding extends ActionItemBinding {

    public long mDirtyFlags = -1;

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, with no included layouts and no extra id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelected(Boolean Selected) {
        // Writes mExpanded under dirty bit 2, which executeBindings reads for the action button.
        this.mExpanded = Selected;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setExpanded(Boolean Expanded) {
        // Writes mSelected under dirty bit 4, which drives the choice of icon.
        this.mSelected = Expanded;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        String title;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        title = this.mLabel;
        Drawable iconViewAndroidDrawableIcNoRecord = null;
        Boolean expanded = this.mExpanded;
        int actionButtonVisibility = 0;
        Boolean selected = this.mSelected;
        // 10 is 8 plus 2. Example: mExpanded true gives visibility 0 (shown), while false or null
        // unboxes to false and gives 8 (gone).
        if ((dirtyFlags & 10) != 0) {
            boolean isLoading = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 10) != 0) {
                if (isLoading) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if (isLoading) {
                actionButtonVisibility = 0;
            } else {
                actionButtonVisibility = 8;
            }
        }
        // 12 is 8 plus 4. A true mSelected picks ic_cart_empty and a false or null one picks
        // ic_no_record; the drawable is loaded through the icon view's own context.
        if ((dirtyFlags & 12) != 0) {
            boolean isEmpty = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 12) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if (isEmpty) {
                iconViewAndroidDrawableIcNoRecord = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_cart_empty);
            } else {
                iconViewAndroidDrawableIcNoRecord = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_no_record);
            }
        }
        if ((dirtyFlags & 10) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 12) != 0) {
            this.iconView.setImageDrawable(iconViewAndroidDrawableIcNoRecord);
        }
        // 9 is 8 plus 1; a null label is passed to setText as it stands.
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

}
