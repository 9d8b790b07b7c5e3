/*
 * Binds a checkout summary screen that has no variables of its own but owns four included layouts:
 * a step header, two charge rows and a progress button. It forwards invalidation, pending checks
 * and the lifecycle owner to all four, and onFieldChange maps each include's change notification
 * to its own dirty bit. The 0x10 bit set by invalidateAll is the only one that triggers the
 * fixed-text setup in executeBindings. Bits 0x1 to 0x8 from include changes only cause the
 * includes to be re-executed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class CheckoutSummaryBinding extends MainBinding {

        @Nullable
        private static final IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            // There are fifteen slots; container slot 1 holds four includes placed in slots 2 to
            // 5: the step view in slot 2, the two charge rows in slots 3 and 4, and the progress
            // button in slot 5.
            sIncludes = new IncludedLayouts(15);
            sIncludes.setIncludes(1
                , new String[] {"view_checkout_step","view_cart_charges","view_cart_charges","progress_button"}
                , new int[] {2,3,4,5}
                , new int[] {com.app.blink.R.layout.view_checkout_step,com.app.blink.R.layout.view_cart_charges,com.app.blink.R.layout.view_cart_charges,com.app.blink.R.layout.progress_button});
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(com.app.blink.R.id.guideline8, 6);
            sViewsWithIds.put(com.app.blink.R.id.guideline9, 7);
            sViewsWithIds.put(com.app.blink.R.id.view16, 8);
            sViewsWithIds.put(com.app.blink.R.id.constraintLayout7, 9);
            sViewsWithIds.put(com.app.blink.R.id.textViewDiscountAmount, 10);
            sViewsWithIds.put(com.app.blink.R.id.textViewTotalAmount, 11);
            sViewsWithIds.put(com.app.blink.R.id.textView7, 12);
            sViewsWithIds.put(com.app.blink.R.id.rv_address, 13);
            sViewsWithIds.put(com.app.blink.R.id.iv_add_address, 14);
        }

        public CheckoutSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
        }
        private CheckoutSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // A local field count of 4 reserves field ids 0 to 3, one per include, matching the
            // four cases in onFieldChange.
            super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (app.binding.NotifyMeButtonListBinding) bindings[5]
                , (CartChargesBinding) bindings[4]
                , (ImageCardItemBinding) bindings[2]
                , (CartChargesBinding) bindings[3]
                , (android.widget.ImageView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.view.View) bindings[8]
            );
            // Each include is registered with this binding so that changes inside it are reported
            // back through onFieldChange.
            setContainedBinding(this.centerInclude);
            setContainedBinding(this.rightInclude);
            setContainedBinding(this.headerInclude);
            setContainedBinding(this.leftInclude);
            ((NestedScrollView) bindings[0]).setTag(null);
            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Only 0x10 is set, so the next pass applies the fixed strings and re-runs the
                    // includes.
                    mDirtyFlags = 0x10L;
            }
            // Every include is reset too; otherwise its views would keep old values after a full
            // refresh.
            headerInclude.invalidateAll();
            leftInclude.invalidateAll();
            rightInclude.invalidateAll();
            centerInclude.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // The screen is pending when it or any of the four includes has work waiting; the
                // checks stop at the first one that does.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (headerInclude.hasPendingBindings()) {
                return true;
            }
            if (leftInclude.hasPendingBindings()) {
                return true;
            }
            if (rightInclude.hasPendingBindings()) {
                return true;
            }
            if (centerInclude.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                // Returns true for any id although nothing is stored.
                return variableSet;
        }

        @Override
        public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            this.headerInclude.setLifecycleOwner(lifecycleOwner);
            this.leftInclude.setLifecycleOwner(lifecycleOwner);
            this.rightInclude.setLifecycleOwner(lifecycleOwner);
            this.centerInclude.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Each handler reacts only to field id 0 of its include and sets a distinct bit: 0x1
            // for leftInclude, 0x2 for headerInclude, 0x4 for centerInclude and 0x8 for
            // rightInclude.
            switch (localFieldId) {
        case 0 :
            return onChangeLeftInclude((CartChargesBinding) object, fieldId);
        case 1 :
            return onChangeHeaderInclude((ImageCardItemBinding) object, fieldId);
        case 2 :
            return onChangeCenterInclude((NotifyMeButtonListBinding) object, fieldId);
        case 3 :
            return onChangeRightInclude((CartChargesBinding) object, fieldId);
            }
            return false;
        }
        private boolean onChangeLeftInclude(CartChargesBinding LeftInclude, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onChangeHeaderInclude(ImageCardItemBinding HeaderInclude, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onChangeCenterInclude(NotifyMeButtonListBinding CenterInclude, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onChangeRightInclude(CartChargesBinding RightInclude, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Runs only after invalidateAll or with the initial all-ones value; for example, a
            // pass holding just 0x1 from leftInclude skips this block and only re-executes the
            // includes.
            if ((dirtyFlags & 0x10L) != 0) {
                // The progress button include gets a false visible flag and the continue label,
                // and the two charge rows get their subtotal and delivery titles from resources.
                this.centerInclude.setVisibleFlag(java.lang.Boolean.FALSE);
                this.centerInclude.setLabel(getRoot().getResources().getString(com.app.blink.R.string.continue_));
                this.rightInclude.setTitle(getRoot().getResources().getString(com.app.blink.R.string.delivery_charges));
                this.leftInclude.setTitle(getRoot().getResources().getString(com.app.blink.R.string.subtotal));
            }
            // The includes run after the setters above, so they pick up the new titles and label
            // in this same pass.
            executeBindingsOn(headerInclude);
            executeBindingsOn(leftInclude);
            executeBindingsOn(rightInclude);
            executeBindingsOn(centerInclude);
        }

        /**
         * Starts with every bit set, so a pass that runs before invalidateAll still applies the
         * fixed strings.
         */
        private long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): leftInclude
            flag 1 (0x2L): headerInclude
            flag 2 (0x4L): centerInclude
            flag 3 (0x8L): rightInclude
            flag 4 (0x10L): null
        flag mapping end*/
    }
