/*
 * Binds an included subtitle row whose only bound value is one string shown in a TextView. setText
 * stores the string, marks bit 0x1 and schedules a rebind. executeBindings snapshots and clears
 * the dirty bits under the lock before it writes the text. The constructor maps two slots, the
 * root layout and the text view, with no include or id tables, then calls invalidateAll so that
 * the first pass applies the text.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.blink.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NeedHelpBindingImpl extends IncludedSubTitleBinding {

    public final TextView textView;
    /**
     * Every bit starts set; the constructor's invalidateAll resets the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public NeedHelpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private NeedHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; executeBindings tests 0x3, so a full rebind also applies text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No id is accepted, so text reaches this binding only through setText.
        return false;
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        if ((dirtyFlags & 0x3L) != 0) {
            // Trace: right after construction the flags are 0x2. If setText("Help") runs before
            // the first pass, they become 0x3, and that single pass writes "Help" and leaves the
            // flags at 0.
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
