/*
 * Binds a layout holding a single RecyclerView and declares no variables, so setVariable() and
 * onFieldChange() always return false. The flags only record whether a pass is pending:
 * invalidateAll() sets 1 and requests a rebind, and executeBindings() clears it without touching
 * any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.R;

public class CategoryListBinding extends RecyclerListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerViewCategory, 1);
    }

    public CategoryListBinding(DataBindingComponent bindingComponent, View itemView) {
        // mapBindings returns two slots: 0 is the root ConstraintLayout and 1 is the recycler
        // view.
        this(bindingComponent, itemView, mapBindings(bindingComponent, itemView, 2, null, sViewsWithIds));
    }

    private CategoryListBinding(DataBindingComponent bindingComponent, View itemView, Object[] objects) {
        // Zero observed fields, so onFieldChange() never has anything to handle.
        super(bindingComponent, itemView, 0, (RecyclerView) objects[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag(null);
        itemView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object model, int flag) {
        return false;
    }
}
