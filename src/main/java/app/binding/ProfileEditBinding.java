/*
 * Binds the profile edit form to a UserInfoViewModel. It observes the view model's userInfo
 * LiveData and copies the email, first name, last name and telephone number into four text inputs,
 * and it gives each input a hint built from string resources. setFormState and the LiveData change
 * callback record bits in dirtyFlags and request a rebind. executeBindings then takes and clears
 * the bits, re-registers the LiveData observation and fills the inputs. The binding is one-way:
 * nothing here writes edited text back to the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.app.blink.R;
import com.app.blink.ui.login.model.UserInfoResponse;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import userprofile.UserInfoViewModel;

public class ProfileEditBinding extends AccountFormBaseBinding {

    /**
     * No layouts are included, so only this id table is passed to mapBindings. Ids take slots 5 to
     * 17, and the lower slots are filled from the layout's own bound views.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout, 5);
        viewIds.put(R.id.mParentView, 6);
        viewIds.put(R.id.guidStart, 7);
        viewIds.put(R.id.guidEnd, 8);
        viewIds.put(R.id.constraintLabel, 9);
        viewIds.put(R.id.lblFirstName, 10);
        viewIds.put(R.id.lblLastName, 11);
        viewIds.put(R.id.constraintEdit, 12);
        viewIds.put(R.id.emailTxt, 13);
        viewIds.put(R.id.mobileTxt, 14);
        viewIds.put(R.id.constrintMobile, 15);
        viewIds.put(R.id.btnDeleteAccount, 16);
        viewIds.put(R.id.lblUpdateMsg, 17);
    }

    public long dirtyFlags = -1L;

    /**
     * mapBindings fills an 18-slot array that the private constructor unpacks.
     */
    public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIds));
    }

    @Override
    public void setFormState(@Nullable UserInfoViewModel formState) {
        this.formState = formState;
        synchronized (this) {
            // Bit 0x2 means the form state changed. It falls inside mask 0x7, so the next pass
            // re-reads userInfo and re-registers its observation.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 holds the userInfo LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[16]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[9]
                , (LinearLayout) bindings[15]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[1]
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[4]
                , (AppCompatTextView) bindings[13]
                , (Guideline) bindings[8]
                , (Guideline) bindings[7]
                , (NestedScrollView) bindings[5]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[17]
                , (ConstraintLayout) bindings[6]
                , (AppCompatTextView) bindings[14]
        );
        this.emailInput.setTag(null);
        this.firstNameTxt.setTag(null);
        this.lastNameTxt.setTag(null);
        this.mobileInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets later lookups from the view
        // return this instance.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 0x4 and schedules the first pass, which writes hints and
        // text together.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets changes during the pass schedule
        // another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // formState
        UserInfoViewModel formState = this.formState;
        // formState.userInfo
        androidx.lifecycle.LiveData formStateUserInfo = null;
        // formState.userInfo.value.firstName
        java.lang.String formStateUserInfoValueFirstName = null;
        // formState.userInfo.value
        com.app.blink.ui.login.model.UserInfoResponse formStateUserInfoValue = null;
        // formState.userInfo.value.telephoneNumber
        java.lang.String formStateUserInfoValueTelephoneNumber = null;
        // formState.userInfo.value.lastName
        java.lang.String formStateUserInfoValueLastName = null;
        // formState.userInfo.value.email
        java.lang.String formStateUserInfoValueEmail = null;



        if ((dirtyFlags & 0x7L) != 0) {


            if (formState != null) {
                // read formState.userInfo
                formStateUserInfo = formState.userInfo;
            }
            // Registration runs even when formStateUserInfo is null, so replacing or clearing the
            // form state drops the observation of the previous LiveData. While registered, each
            // new value arrives through onFieldChange with local field 0.
            updateLiveDataRegistration(0, formStateUserInfo);


            // The LiveData may hold no value yet. With no form state, no LiveData or no value, all
            // four strings stay null.
            if (formStateUserInfo != null) {
                // read formState.userInfo.value
                formStateUserInfoValue = ((com.app.blink.ui.login.model.UserInfoResponse) formStateUserInfo.getValue());
            }


            if ((formStateUserInfoValue) != (null)) {
                // read formState.userInfo.value.firstName
                formStateUserInfoValueFirstName = formStateUserInfoValue.getFirstName();
                // read formState.userInfo.value.telephoneNumber
                formStateUserInfoValueTelephoneNumber = formStateUserInfoValue.getTelephoneNumber();
                // read formState.userInfo.value.lastName
                formStateUserInfoValueLastName = formStateUserInfoValue.getLastName();
                // read formState.userInfo.value.email
                formStateUserInfoValueEmail = formStateUserInfoValue.getEmail();
            }
        }
        // Hints depend only on resources, so they are built on a full refresh (0x4) and not when
        // the data changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // hints: "<enter_your> <field>"
            StringBuilder emailHintBuilder = new StringBuilder();
            TextAppender.appendText(this.emailInput, R.string.enter_your, emailHintBuilder, " ");
            this.emailInput.setHint(String.format(StringResourceUtil.appendResourceString(this.emailInput, R.string.email, emailHintBuilder)));
            StringBuilder firstNameHintBuilder = new StringBuilder();
            TextAppender.appendText(this.firstNameTxt, R.string.enter_your, firstNameHintBuilder, " ");
            this.firstNameTxt.setHint(String.format(StringResourceUtil.appendResourceString(this.firstNameTxt, R.string.first_name, firstNameHintBuilder)));
            StringBuilder lastNameHintBuilder = new StringBuilder();
            TextAppender.appendText(this.lastNameTxt, R.string.enter_your, lastNameHintBuilder, " ");
            this.lastNameTxt.setHint(String.format(StringResourceUtil.appendResourceString(this.lastNameTxt, R.string.last_name, lastNameHintBuilder)));
            StringBuilder mobileHintBuilder = new StringBuilder();
            TextAppender.appendText(this.mobileInput, R.string.enter_your, mobileHintBuilder, " ");
            this.mobileInput.setHint(String.format(StringResourceUtil.appendResourceString(this.mobileInput, R.string.mobile_number, mobileHintBuilder)));
        }
        // Example: a LiveData update sets 0x1, and 0x1 & 0x7 is nonzero, so the four inputs
        // receive the new values. With nothing to read, each input receives null.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, formStateUserInfoValueEmail);
            TextViewBindingAdapter.setText(this.firstNameTxt, formStateUserInfoValueFirstName);
            TextViewBindingAdapter.setText(this.lastNameTxt, formStateUserInfoValueLastName);
            TextViewBindingAdapter.setText(this.mobileInput, formStateUserInfoValueTelephoneNumber);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the own bits count, since this form has no included bindings.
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
            // Assignment replaces any pending bits. 0x4 lies within mask 0x7, so the next pass
            // still reads the data as well as the hints.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 61 is the id setFormState announces; other ids return false.
        if (61 == variableId) {
            setFormState((UserInfoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the userInfo LiveData, is observed; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFormState((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormState(androidx.lifecycle.LiveData FormStateUserInfo, int fieldId) {
        // Field id 0 is the LiveData's value change. It sets 0x1, so the next pass copies the new
        // user info into the inputs.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
