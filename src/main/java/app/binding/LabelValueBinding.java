/*
 * Binds two text views inside a ConstraintLayout from two strings. Each setter stores a string,
 * sets a dirty bit under the lock and requests a rebind. executeBindings then writes the strings
 * whose bits, or the full-rebind bit 0x4, are set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.blink.R;

public class LabelValueBinding extends CartChargesBinding  {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;

    /**
     * Bit 0x1 is set by setTitle, 0x2 by setValue and 0x4 by invalidateAll. The initial -1 is
     * replaced in the constructor.
     */
    public long mDirtyFlags = -1L;

    public LabelValueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for three slots found by tag only, since no id table is passed: the layout and the
        // two text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.labelText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.labelText.setTag(null);
        this.valueText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        // The string passed here is stored in mValue, guarded by bit 0x1, and executeBindings
        // writes it to valueText.
        this.mValue = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable String value) {
        // The string passed here is stored in mTitle, guarded by bit 0x2, and executeBindings
        // writes it to labelText.
        this.mTitle = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = mValue;
        java.lang.String title = mTitle;
        // Example: after setValue alone the flags are 0x2. 0x2 & 0x6 is nonzero, so labelText
        // updates; 0x2 & 0x5 is 0, so valueText is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, value);
        }
    }

}
