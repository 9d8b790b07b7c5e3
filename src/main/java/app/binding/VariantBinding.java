/*
 * Declares an abstract data binding for a product variant row that keeps its variant list and
 * price text view and holds the bound Variant.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.ui.productdetail.model.Variant;

/**
 * Base data binding for a product variant row.
 */
public abstract class VariantBinding extends ViewDataBinding {

    public Variant mVariant;

    public final RecyclerView variantList;
    public final TextView tvVariantPrice;

    public VariantBinding(Object component, View root, int minFields,
                                    RecyclerView variantList,
                                    TextView tvVariantPrice) {
        super(component, root, minFields);
        this.variantList = variantList;
        this.tvVariantPrice = tvVariantPrice;
    }

    public abstract void setVariant(Variant v);

    /**
     * Returns mVariant as stored; the field is public, so it may have been written directly
     * instead of through setVariant.
     */
    public Variant getVariant() {
        return mVariant;
    }

}
