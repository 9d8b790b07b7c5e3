/*
 * Binds a constraint layout of one image and two text views and passes them, with the root, to
 * CardItemBinding; with no variables, it keeps only a one-bit dirty state.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class NotifyBannerBinding extends CardItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.blink.R.id.imgClose, 1);
        sViewsWithIds.put(com.app.blink.R.id.txtMsg, 2);
        sViewsWithIds.put(com.app.blink.R.id.btnClick, 3);
    }

    public NotifyBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 4 slots: the root in 0, then imgClose, txtMsg and btnClick in 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private NotifyBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed to the base class along with the three mapped views, and
        // the tag clearing below goes through the base's layoutRoot field.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.layoutRoot.setTag(null);
        // Lets the library find this binding from the root view later.
        root.setTag(com.app.blink.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass, and executeBindings then only zeros the flag, since no
        // view here takes its value from an expression.
        requestRebind();
    }
}
