/*
 * Binds a delete-account layout to a ViewModelDeleteAccount, driving one button's text and
 * visibility from the view model's statusMessage and statusCode LiveData. Each change is recorded
 * as a bit in mDirtyFlags. Setting the view model, or a change in either observed LiveData, sets a
 * bit and asks for a rebind. executeBindings later takes and clears the bits and updates only the
 * view properties those bits cover. Every read and write of mDirtyFlags happens under the instance
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.app.blink.R;
import com.app.blink.ui.userprofile.viewmodel.ViewModelDeleteAccount;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DeleteAccountBinding2 extends DeleteAccountBinding {

    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 and 1, the root layout and the
     * button, are not listed here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.txtDeleteAccountLabel, 2);
        viewIdMap.put(R.id.div, 3);
        viewIdMap.put(R.id.txtDeleteAccountDes, 4);
        viewIdMap.put(R.id.rgDeleteAccountOptions, 5);
        viewIdMap.put(R.id.btnOptionOne, 6);
        viewIdMap.put(R.id.btnOptionTwo, 7);
        viewIdMap.put(R.id.btnOptionThree, 8);
    }

    /**
     * Bit 0x1 marks statusMessage changed, 0x2 statusCode changed, 0x4 a new view model and 0x8 a
     * full invalidation; the starting value of -1 has every bit set.
     */
    public long mDirtyFlags = -1L;

    public DeleteAccountBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indices 0 through 8, which are used by the view id map and the casts
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private DeleteAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 2 matches the two LiveData slots, 0 and 1, that executeBindings
        // registers.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[1]
            , (MaterialRadioButton) bindings[6]
            , (MaterialRadioButton) bindings[8]
            , (MaterialRadioButton) bindings[7]
            , (View) bindings[3]
            , (RadioGroup) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // After lookup the tags are cleared and the root is tagged with this binding, so the
        // binding can be found from its root view. invalidateAll then schedules the first full
        // bind.
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x8. That bit falls
                // inside both the 0xd and 0xe masks in executeBindings, so the text and the
                // visibility are refreshed together.
                mDirtyFlags = 8L;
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


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 61 is the only variable id accepted here. Any other id returns false, so the caller
        // knows it was not handled.
        if (61 == variableId) {
            setViewModel((ViewModelDeleteAccount) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId follows the slot numbers passed to updateLiveDataRegistration: 0 for
        // statusMessage and 1 for statusCode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusMessage(((LiveData) variable), fieldId);
            case 1 :
                return onChangeViewModelStatusCode(((LiveData) variable), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStatusMessage(LiveData<String> ViewModelDeleteAccountStatusMessage, int fieldId) {
            // Only a fieldId of 0 counts as a change; other ids return false without marking
            // anything.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    private boolean onChangeViewModelStatusCode(LiveData<Integer> ViewModelDeleteAccountStatusCode, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }

    @Override
    public void setViewModel(ViewModelDeleteAccount ViewModel) {
        // 0x4 lies in both the 0xd and 0xe masks, so a new view model recomputes both the button
        // text and its visibility.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives during the
            // bind sets fresh bits for the next pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewModelDeleteAccount viewModel = this.viewModel;
        int viewModelStatusCodeButtonGONEViewVISIBLE = 0;
        Integer viewModelStatusCodeGetValue = null;
        String viewModelStatusMessageGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8, meaning the message changed, the view model was replaced, or
            // there was a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelStatusMessage;
                // read viewModel.statusMessage
                if (viewModel != null) {
                    viewModelStatusMessage = viewModel.statusMessage;
                } else {
                    viewModelStatusMessage = null;
                }
                // Slot 0 is re-registered on each pass so the binding follows the current view
                // model's LiveData. A null view model registers null and leaves the text null.
                updateLiveDataRegistration(0, viewModelStatusMessage);

                if (viewModelStatusMessage != null) {
                    // read viewModel.statusMessage.getValue()
                    viewModelStatusMessageGetValue = (String) viewModelStatusMessage.getValue();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, meaning the status code changed, the view model was
            // replaced, or there was a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelStatusCode;
                // read viewModel.statusCode
                if (viewModel != null) {
                    viewModelStatusCode = viewModel.statusCode;
                } else {
                    viewModelStatusCode = null;
                }
                updateLiveDataRegistration(1, viewModelStatusCode);
                if (viewModelStatusCode != null) {
                    // read viewModel.statusCode.getValue()
                    viewModelStatusCodeGetValue = (Integer) viewModelStatusCode.getValue();
                }
                // a missing status code counts as zero
                boolean viewModelStatusCodeZero = ViewDataBinding.safeUnbox(viewModelStatusCodeGetValue) == 0;
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelStatusCodeZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read viewModel.statusCode.zero ? 8 : View.VISIBLE
                if (viewModelStatusCodeZero) {
                    // 8 is View.GONE, so a status code of 0 hides the button. Any other code, such
                    // as 3, keeps the default of 0, which is View.VISIBLE.
                    viewModelStatusCodeButtonGONEViewVISIBLE = 8;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The same button that is shown or hidden also carries the status message as its text.
            TextViewBindingAdapter.setText(this.button, viewModelStatusMessageGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.button.setVisibility(viewModelStatusCodeButtonGONEViewVISIBLE);
        }
    }
}
