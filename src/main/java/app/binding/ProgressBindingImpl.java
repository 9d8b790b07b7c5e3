/*
 * Binds a status block with a button row, a progress bar and a status text to two variables, a
 * Boolean flag and a label. setVisibleFlag and setLabel store the value, raise bit 0x1 or 0x2 and
 * request a rebind, and invalidateAll raises 0x4 for everything. executeBindings then swaps
 * visibility between the button row and the progress bar and sets the text, each only when its
 * mask matches.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.app.blink.R;

public class ProgressBindingImpl extends NotifyMeButtonListBinding {

    /**
     * The progress bar has no field in the NotifyMeButtonListBinding base, so this subclass keeps
     * it itself.
     */
    public final android.widget.ProgressBar mboundView3;

    public ProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, and the four slots 0 to 3 are all cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutRoot.setTag(null);
        this.layoutButtons.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.textStatus.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both the 0x5 and 0x6 masks, so a full invalidate updates both
                // visibility and text.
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
    public void setVisibleFlag(java.lang.Boolean VisibleFlag) {
        // 48 and 55 are the property ids notified for the flag and the label.
        this.mVisibleFlag = VisibleFlag;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }
    @Override
    public void setLabel(java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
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
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        java.lang.Boolean visibleFlag = this.mVisibleFlag;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibleFlag = false;
        int visibleFlagInt8Int0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVisibleFlagInt8Int0 = 0;
        java.lang.String label = this.mLabel;

        if ((dirtyFlags & 0x5L) != 0) {

                // safeUnbox turns a null flag into false, so a flag that was never set shows the
                // buttons and hides the progress bar.
                androidxDatabindingViewDataBindingSafeUnboxVisibleFlag = androidx.databinding.ViewDataBinding.safeUnbox(visibleFlag);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVisibleFlag) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // the progress bar shows while the flag is set
                visibleFlagInt8Int0 = ((androidxDatabindingViewDataBindingSafeUnboxVisibleFlag) ? (View.VISIBLE) : (View.GONE));
                // the buttons hide while the flag is set
                androidxDatabindingViewDataBindingSafeUnboxVisibleFlagInt8Int0 = ((androidxDatabindingViewDataBindingSafeUnboxVisibleFlag) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: after only setLabel the flags are 0x2, 0x5 masks to 0 so visibility is left
        // alone, and 0x6 masks to 0x2 so the text is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            this.layoutButtons.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibleFlagInt8Int0);
            this.mboundView3.setVisibility(visibleFlagInt8Int0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textStatus, label);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
