/*
 * Binds a cart item row that stores no variables and delegates all data work to one included
 * quantity layout, which is watched as local field 0. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to that included binding, so it
 * refreshes together with the row. A change the included binding reports for its field 0 sets the
 * 0x1 bit. executeBindings then clears the bits and runs the included binding's pending work in
 * the same pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CartItemBinding3 extends CartItemBinding2 {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            // The layout has thirteen slots; setIncludes registers the item_qty layout inside
            // container slot 1, and mapBindings binds it into slot 2.
            sIncludes = new ViewDataBinding.IncludedLayouts(13);
            sIncludes.setIncludes(1
                , new String[] {"item_qty"}
                , new int[] {2}
                , new int[] {com.app.blink.R.layout.item_qty});
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.app.blink.R.id.imageViewProduct, 3);
            sViewsWithIds.put(com.app.blink.R.id.txtItemId, 4);
            sViewsWithIds.put(com.app.blink.R.id.textViewProductTitle, 5);
            sViewsWithIds.put(com.app.blink.R.id.linearLayoutInstallation, 6);
            sViewsWithIds.put(com.app.blink.R.id.textViewEdit, 7);
            sViewsWithIds.put(com.app.blink.R.id.textViewRemove, 8);
            sViewsWithIds.put(com.app.blink.R.id.viewDivider, 9);
            sViewsWithIds.put(com.app.blink.R.id.buttonRemove, 10);
            sViewsWithIds.put(com.app.blink.R.id.textViewDiscountPrice, 11);
            sViewsWithIds.put(com.app.blink.R.id.textViewPrice, 12);
        }

        public CartItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings creates the included binding in slot 2, which the private constructor
            // casts to ProductSummaryBinding.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        }
        private CartItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // A local field count of 1 reserves field 0 for the included quantity binding,
            // matching the single case in onFieldChange.
            super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (app.binding.ProductSummaryBinding) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.view.View) bindings[9]
            );
            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
            // Registers the included binding with this row so its change notifications come back
            // through onFieldChange.
            setContainedBinding(this.quantityBinding);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x8 lies outside the named flags; it only makes the row count as pending
                    // until the next pass.
                    mDirtyFlags = 0x8L;
            }
            // The included binding is reset as well; without this its views would keep stale
            // values after a full refresh.
            quantityBinding.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // The row counts as pending when either it or its included binding has work waiting.
            if (quantityBinding.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id even though nothing is stored, so a wrong id cannot be
            // detected here.
            boolean variableSet = true;
                return variableSet;
        }

        @Override
        public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // Forwarded so that anything the included layout observes follows the same lifecycle
            // as the row.
            this.quantityBinding.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
        case 0 :
            return onChangeQuantityBinding((app.binding.ProductSummaryBinding) object, fieldId);
            }
            return false;
        }
        private boolean onChangeQuantityBinding(app.binding.ProductSummaryBinding QuantityBinding, int fieldId) {
            switch (fieldId) {
                // Only field id 0 from the included binding marks this row dirty; any other id
                // returns false.
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
            // executeBindingsOn runs the included binding's pending work now, so the row and its
            // quantity part update in one frame.
            executeBindingsOn(quantityBinding);
        }

        private long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): quantityBinding
            flag 1 (0x2L): null
        flag mapping end*/
    }
