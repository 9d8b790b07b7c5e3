/*
 * Binds a language-selection screen whose only dynamic part is one button's click handling. On a
 * full refresh the button gets a ClickListener that calls back into _internalCallbackOnClick. That
 * callback writes null to the view model's languageChanged when a view model is present.
 * setViewModel stores the view model and sets bit 0x1, but executeBindings only acts on bit 0x2.
 * Changing the view model therefore re-attaches nothing; the click handler reads the current
 * viewModel field at click time.
 */
package app.binding;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

public class LanguageSelectionBinding extends NotificationsBinding implements ClickListener.ClickHandler {

        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final android.util.SparseIntArray sViewsWithIds;

        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.app.blink.R.id.rgOptoions, 2);
            sViewsWithIds.put(com.app.blink.R.id.btnEnglish, 3);
            sViewsWithIds.put(com.app.blink.R.id.btnArabic, 4);
        }
        /**
         * A single listener with source id 1, created once in the constructor and reused on every
         * full refresh.
         */
        private final android.view.View.OnClickListener mCallback1;

        public LanguageSelectionBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
        private LanguageSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
                , (android.widget.RadioGroup) bindings[2]
            );
            this.button.setTag(null);
            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
            setRootTag(root);
            // Created before invalidateAll, so the first binding pass attaches a listener that
            // already exists rather than null.
            mCallback1 = new ClickListener(this, 1);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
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
            // Variable id 61 routes to setViewModel; any other id returns false.
            if (61 == variableId) {
                setViewModel((com.app.blink.ui.notifications.NotificationsViewModel) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setViewModel(@Nullable com.app.blink.ui.notifications.NotificationsViewModel ViewModel) {
            this.viewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(61);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                // Attached only under 0x2, which comes from the initial all-ones value or from
                // invalidateAll.
                this.button.setOnClickListener(mCallback1);
            }
        }

        @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            com.app.blink.ui.notifications.NotificationsViewModel viewModel = this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // The null check makes a click before setViewModel do nothing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The write carries no data; observers react to the write itself, so they must
                // accept a null value.
                viewModel.languageChanged.setValue(null);
            }
        }

        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): viewModel
            flag 1 (0x2L): null
        flag mapping end*/
    }
