/*
 * Binds a search-and-select screen that carries no data: five views are located by id for the
 * parent class, and nothing is ever bound to them. The dirty-bit methods only track whether the
 * single empty binding pass has run. setVariable accepts any id without storing anything.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public class SearchSelectionBinding extends ListScreenBinding {

        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final android.util.SparseIntArray sViewsWithIds;

        static {
            // Values are slots 1 to 5 in the mapBindings array; slot 0 is the root
            // ConstraintLayout, whose tag is cleared in the constructor.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.app.blink.R.id.header, 1);
            sViewsWithIds.put(com.app.blink.R.id.imageViewBack, 2);
            sViewsWithIds.put(com.app.blink.R.id.textViewTitle, 3);
            sViewsWithIds.put(com.app.blink.R.id.editTextSearch, 4);
            sViewsWithIds.put(com.app.blink.R.id.recyclerViewSelection, 5);
        }

        public SearchSelectionBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
            // Six slots hold the root plus the five views looked up by id.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }
        private SearchSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
            // A local field count of 0 means no observable fields are watched, which is why
            // onFieldChange always returns false.
            super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[3]
            );
            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x1 is the only flag this binding defines; it just marks the one pending
                    // pass.
                    mDirtyFlags = 0x1L;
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

        public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
            boolean variableSet = true;
                // Returns true for any id, so an unknown variable is never reported back to the
                // caller.
                return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
            // Clearing the bits is the entire pass; afterwards hasPendingBindings returns false.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }

        private long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
    }
