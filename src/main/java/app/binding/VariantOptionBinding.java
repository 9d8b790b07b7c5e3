package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.R;
import com.app.blink.ui.productdetail.model.Variant;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for a variant option row. It has one bound value, the variant, whose key is shown as
 * text in priceView.
 */
public class VariantOptionBinding extends VariantBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The list view lives in slot 2 of the three-slot array. Slot 0 is the root and slot 1 is
        // the tagged price text.
        VIEW_IDS.put(R.id.rvVariantOption, 2);
    }

    // Pending change bits; all set until the first rebind.
    public long dirtyFlags;

    public VariantOptionBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private VariantOptionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0 , (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvVariantPrice.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This replaces the all-ones value with bit 0x2, so the first executeBindings() still
        // passes the mask of 3 and writes the text.
        this.invalidateAll();
    }

    @Override
    public void setVariant(@Nullable Variant variant) {
        this.mVariant = variant;
        synchronized (this) {
            // Bit 0x1 marks the variant as changed. executeBindings() tests it together with bit
            // 0x2.
            dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(59);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String variantKey = null;
        Variant variantVal = this.mVariant;
        // The mask 3 covers the variant bit and the bit set by invalidateAll(). Either one makes the text
        // update.
        long variantDirty = dirtyFlags & 3;
        // A null variant leaves the key null, so the text is set from null rather than skipped.
        if (variantDirty != 0 && variantVal != null) {
            variantKey = variantVal.getKey();
        }
        if (variantDirty != 0) {
            TextViewBindingAdapter.setText(this.tvVariantPrice, variantKey);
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
            dirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
