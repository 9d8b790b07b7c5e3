/*
 * Binds a product list header laid out in a ConstraintLayout. It finds a title, a view-all text
 * and a product RecyclerView through VIEW_IDS and passes them to ListHeaderBinding. There are no
 * variables or observed fields, so each rebind only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.R;

public class ProductListHeaderBinding extends ListHeaderBinding  {

    /**
     * Maps view ids to slots 1 to 3 of the four-slot array from mapBindings; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.textViewTitle, 1);
        VIEW_IDS.put(R.id.txtViewAll, 2);
        VIEW_IDS.put(R.id.recyclerViewProducts, 3);
    }

    // Pending change bits; all set until the first rebind.
    public long dirtyFlags;

    public ProductListHeaderBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private ProductListHeaderBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The parent takes the list first, then the title from slot 1 and the view-all text from
        // slot 2.
        super(component, root, 0 ,
              (RecyclerView) bindings[3],
              (AppCompatTextView) bindings[1],
              (AppCompatTextView) bindings[2]);
        // All ones keeps hasPendingBindings() true until invalidateAll() sets 0x1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes the next pass run, and executeBindings() never checks which
            // bit is set.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        return false;
    }
}
