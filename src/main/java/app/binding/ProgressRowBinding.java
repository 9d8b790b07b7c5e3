/*
 * Binds a row with an icon, a label, a row layout and a progress bar to two variables, a Boolean
 * checked and a String title. setChecked and setTitle store the value, set their own dirty bit and
 * request a rebind; executeBindings then updates only what the set bits call for, choosing between
 * the progress bar and the icon with row layout, and writing the title into the label. All five
 * views are found by binding tag, since the layout has no includes and no ID-keyed views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProgressRowBinding extends SimpleItemBinding {

	// views
	public final android.widget.LinearLayout rowLayout;
	public final android.widget.ProgressBar progressBar;

    public ProgressRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots: 0 container, 1 rowLayout, 2 icon, 3 label, 4 progressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ProgressRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        this.icon.setTag(null);
        this.rowLayout = (android.widget.LinearLayout) bindings[1];
        this.rowLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full invalidation; 0x1 marks checked and 0x2 marks title.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 48 and 55 route to setChecked and setTitle; any other id returns false. A value of
        // the wrong type makes the cast throw ClassCastException.
        if (48 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (55 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(Boolean Checked) {
        this.checked = Checked;
        // The bit is ORed in so a pending invalidation or title change is kept.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = this.checked;
        java.lang.String title = this.title;
        int iconVisibility = 0;
        int progressVisibility = 0;

        // Mask 0x5 is checked plus invalidation. Example: with checked still null after
        // construction the flags are 0x4, safeUnbox yields false, so the progress bar is GONE and
        // icon and row are VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean isChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0x5L) != 0) {
                if (isChecked) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // the progress bar replaces the icon and the row while checked
            progressVisibility = isChecked ? View.VISIBLE : View.GONE;
            iconVisibility = isChecked ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.icon.setVisibility(iconVisibility);
            this.rowLayout.setVisibility(iconVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        // Mask 0x6 is title plus invalidation, so a setTitle call alone (flags 0x2) updates the
        // label without touching visibility, since 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
