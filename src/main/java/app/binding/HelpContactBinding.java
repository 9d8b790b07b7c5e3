/*
 * Binds a fixed help-contact panel: five views are found by id for the parent class, and no data
 * is ever bound to them. setVariable reports every id as set and setItem ignores its argument.
 * invalidateAll and executeBindings therefore only set and clear the dirty bits.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import app.ui.util.UiHelper;

public class HelpContactBinding extends PanelBinding {

        @androidx.annotation.Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @androidx.annotation.Nullable
        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

        static {
            sViewsWithIds.put(com.app.blink.R.id.needhelptxtsignUp, 1);
            sViewsWithIds.put(com.app.blink.R.id.call_tv, 2);
            sViewsWithIds.put(com.app.blink.R.id.callHelpLineAtForgetSignUp, 3);
            sViewsWithIds.put(com.app.blink.R.id.imgHeadphone, 4);
            sViewsWithIds.put(com.app.blink.R.id.chatHelpLineAtForgetSignUp, 5);
        }

        public HelpContactBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
            // Six slots hold the root plus the five views listed in sViewsWithIds.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }
        private HelpContactBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
            ((android.widget.RelativeLayout) bindings[0]).setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x2 only marks a pass as pending; executeBindings has nothing to apply.
                    mDirtyFlags = 0x2L;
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
                // Returns true for any id, so a caller cannot detect an unknown variable id
                // through this method.
                return variableSet;
        }

        @Override
        public void setItem(@androidx.annotation.Nullable UiHelper Item) {
            // nothing in this layout is bound to the item
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
            // Clearing the bits is the whole pass; afterwards hasPendingBindings returns false.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }

        private  long mDirtyFlags = 0xffffffffffffffffL;
    }
