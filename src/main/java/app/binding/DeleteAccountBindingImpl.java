/*
 * Wires the delete-account screen to ViewModelDeleteAccount. setViewModel or an observed LiveData
 * change sets bits in mDirtyFlags and requests a rebind, and executeBindings reads and clears
 * those bits to pick which view updates to apply. Two LiveData fields, isEnabled and
 * anyReasonSelected, drive the visibility of the feedback input and the submit button. searchQuery
 * flows into the input and comes back through an inverse-binding listener. A submit click copies
 * the selected reason ids and the feedback into the view model's request and launches the delete
 * job in the view model's coroutine scope.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import model.CancelReasonResponse;
import model.DeleteAccountRequest;
import viewmodelcoroutine.AccountJobsKt;

import com.app.blink.BR;
import com.app.blink.R;
import com.app.blink.ui.userprofile.viewmodel.ViewModelDeleteAccount;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class DeleteAccountBindingImpl extends DeleteAccountBinding3 implements callback.ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Slots 0 to 2 hold the root, the input and the button, which carry bindings and so are
        // not listed here; the six plain views take slots 3 to 8.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txtDeleteAccountLabel, 3);
        viewIds.put(R.id.div, 4);
        viewIds.put(R.id.txtDeleteAccountDes, 5);
        viewIds.put(R.id.txtDeleteAccountDes2, 6);
        viewIds.put(R.id.rvDeleteFeedback, 7);
        viewIds.put(R.id.txtDeleteNote, 8);
    }

    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * The bits mean the following. 0x1 means isEnabled changed, 0x2 means anyReasonSelected changed, 0x4
     * means a view model was set, and 0x8 means a full invalidate. 0x10..0x80 are set only inside
     * executeBindings.
     */
    public long mDirtyFlags = -1;

    public DeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine binding slots: the three bound views plus the six listed in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private DeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // There are two local fields. Index 0 observes isEnabled and index 1 observes anyReasonSelected,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (android.view.View) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        // The tags on the bound views are cleared after mapping, while setRootTag tags the root
        // with this binding.
        this.buttonSubmit.setTag(null);
        this.feedbackInput.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Source id 1 is passed to _internalCallbackOnClick. This is the only callback, so it does not inspect
        // the id.
        mCallback1 = new callback.ClickListener(this, 1);
        // Runs last so that the first executeBindings applies everything, including the listener
        // setup.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ViewModelDeleteAccount viewModel) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // view model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 61 is the same id setVariable accepts for the view model, so listeners to that property
        // hear of the change.
        notifyPropertyChanged(61);
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // before the next pass fold into one.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 replaces all other bits. Every branch in executeBindings tests a mask that
            // includes 0x8 (0xf, 0xd, 0xe, 0xc or 0x8), so every view update runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the view model unchanged and returns false.
        if (61 == variableId) {
            setViewModel((ViewModelDeleteAccount) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The casts depend on the registration index: executeBindings always registers
                // isEnabled at 0 and anyReasonSelected at 1.
                return onChangeViewModelIsEnabled((LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelAnyReasonSelected((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a BR._all change counts. It sets 0x1, which falls in the 0xd mask, so the next pass
     * re-reads isEnabled; any other fieldId leaves the flags unchanged.
     */
    private boolean onChangeViewModelIsEnabled(LiveData<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which falls in the 0xe mask, so the next pass re-reads anyReasonSelected and
     * resets the submit button's visibility.
     */
    private boolean onChangeViewModelAnyReasonSelected(LiveData<java.lang.Boolean> ViewModelAnyReasonSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets changes that arrive during this pass
        // set fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchQuery = null;
        LiveData<java.lang.Boolean> viewModelIsEnabled = null;
        int viewModelIsEnabledViewVISIBLEViewGONE = 0;
        boolean viewModelIsEnabledValue = false;
        LiveData<java.lang.Boolean> viewModelAnyReasonSelected = null;
        int viewModelAnyReasonSelectedViewVISIBLEViewGONE = 0;
        boolean viewModelAnyReasonSelectedValue = false;
        ViewModelDeleteAccount viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines isEnabled (0x1), view model (0x4) and full invalidate (0x8). For
            // example, setting only a view model gives 0x4, and 0x4 & 0xd is 4, so isEnabled is
            // read again.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelIsEnabled = viewModel.isEnabled;
                }
                // Registering at index 0 moves the observer to the current LiveData, or to null
                // when there is no view model.
                updateLiveDataRegistration(0, viewModelIsEnabled);

                // safeUnbox turns a null LiveData or a null value into false, so the input stays
                // GONE until isEnabled holds true.
                viewModelIsEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnabled != null ? viewModelIsEnabled.getValue() : null);

                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelIsEnabledValue) {
                        // 0x80 and 0x40 only record which branch was taken in this pass. The later
                        // checks use masks below 0x10, so these bits do not change which views
                        // update.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                viewModelIsEnabledViewVISIBLEViewGONE = ((viewModelIsEnabledValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe combines anyReasonSelected (0x2), view model (0x4) and full invalidate (0x8). A true
            // value makes the submit button VISIBLE, and false or null makes it GONE.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelAnyReasonSelected = viewModel.anyReasonSelected;
                }
                updateLiveDataRegistration(1, viewModelAnyReasonSelected);

                viewModelAnyReasonSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnyReasonSelected != null ? viewModelAnyReasonSelected.getValue() : null);

                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelAnyReasonSelectedValue) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                viewModelAnyReasonSelectedViewVISIBLEViewGONE = ((viewModelAnyReasonSelectedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc is view model (0x4) or full invalidate (0x8). searchQuery is a plain field, not
            // observed, so it is re-read only then; for example, an anyReasonSelected change alone
            // (0x2) leaves the input text as it is.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelSearchQuery = viewModel.searchQuery;
                }
            }
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers. They
        // are therefore set once, not on every view model change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonSubmit.setOnClickListener(mCallback1);
            // The inverse listener is the only hook passed, so each text change copies the input
            // back into searchQuery.
            TextViewBindingAdapter.setTextWatcher(this.feedbackInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, feedbackInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.feedbackInput.setVisibility(viewModelIsEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.buttonSubmit.setVisibility(viewModelAnyReasonSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no view model the value passed is null.
            TextViewBindingAdapter.setText(this.feedbackInput, viewModelSearchQuery);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The view model is read once into a local so the whole click works on one instance; with
        // none set, the click does nothing.
        ViewModelDeleteAccount account = viewModel;
        boolean otherReasonSelected = false;

        if (account != null) {
            DeleteAccountRequest request = account.deleteAccountRequest;
            // checkNotNull throws when the view model has no request, so that request must exist
            // before the button is used.
            Intrinsics.checkNotNull(request);
            ArrayList<String> reasonIds = new ArrayList<>();
            // Each selected item adds its id as text, in list order. For example, selected ids 3
            // and 0 give ["3", "0"] and mark the other reason; a selected item with a null id adds
            // the string "null".
            for (CancelReasonResponse.DeleteReason reason : account.items) {
                if (reason.selected) {
                    reasonIds.add(String.valueOf(reason.id));
                    Integer id = reason.id;
                    if (id != null && id.intValue() == 0) {
                        otherReasonSelected = true;
                    }
                }
            }
            // the typed feedback is only kept when reason 0 is selected
            if (!otherReasonSelected) {
                account.searchQuery = "";
            }
            // The new list replaces any earlier reason ids on the request.
            request.reasonIds = reasonIds;
            // The feedback is the query after the clearing step above, so it is empty unless
            // reason 0 was selected.
            DeleteAccountRequest submitRequest = account.deleteAccountRequest;
            Intrinsics.checkNotNull(submitRequest);
            submitRequest.feedback = account.searchQuery;
            // The action runs in the view model's scope and is cancelled with it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(account), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AccountJobsKt.deleteAccount(account, continuation));
        }
    }

    /**
     * Kept as a field so the same listener instance is passed to setTextWatcher on the
     * full-invalidate pass.
     */
    public androidx.databinding.InverseBindingListener feedbackInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into the view model
            String feedbackInputGetText = TextViewBindingAdapter.getTextString(feedbackInput);

            // The current view model is read on each edit; with none set, the typed text is not
            // stored anywhere.
            ViewModelDeleteAccount viewModel = DeleteAccountBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.searchQuery = feedbackInputGetText;
            }
        }
    };
}
