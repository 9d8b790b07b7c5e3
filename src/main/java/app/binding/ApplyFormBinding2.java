/*
 * Connects an installment application form layout to an ApplyFormViewModel that exposes twelve
 * LiveData<Boolean> fields. Six choice views (gender, nationality and job type, two options each)
 * get a highlighted corner background when their flag is true. Six document rows get either the
 * browse or the add_more text, and are shown or hidden, from their missing flags. A LiveData
 * change or setViewModel sets a bit in mDirtyFlags under synchronized(this) and requests a rebind;
 * executeBindings then takes and clears those bits, re-registers observers, computes values and
 * writes only the affected views. A click on a choice view goes through its numbered ClickListener
 * to _internalCallbackOnClick, which sets one flag of the pair to true and the other to false, and
 * that feeds back into the same rebind path.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import com.app.blink.BR;
import com.app.blink.R;
import com.app.blink.ui.installment.viewmodel.ApplyFormViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Implements ClickHandler so each of the six ClickListener objects built in the constructor can
 * pass its numeric id back to _internalCallbackOnClick on this instance.
 */
public class ApplyFormBinding2 extends ApplyFormBinding implements ClickListener.ClickHandler {

    /**
     * Maps view ids to slots in the array that mapBindings fills. The views listed here have no
     * bound values and take slots 13 to 45. Slot 0 is the root ConstraintLayout and slots 1 to 12
     * are the twelve bound text views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // A slot number here must match the index that the private constructor casts for the same
        // view. If the two differ, a wrong view or a ClassCastException reaches the superclass.
        sViewsWithIds.put(R.id.guideline2, 13);
        sViewsWithIds.put(R.id.guideline3, 14);
        sViewsWithIds.put(R.id.lblGender, 15);
        sViewsWithIds.put(R.id.constraintLayout, 16);
        sViewsWithIds.put(R.id.view4, 17);
        sViewsWithIds.put(R.id.lblAge, 18);
        sViewsWithIds.put(R.id.edtAge, 19);
        sViewsWithIds.put(R.id.lblNationality, 20);
        sViewsWithIds.put(R.id.constraintLayout3, 21);
        sViewsWithIds.put(R.id.view5, 22);
        sViewsWithIds.put(R.id.lblJobType, 23);
        sViewsWithIds.put(R.id.constraintLayout4, 24);
        sViewsWithIds.put(R.id.view6, 25);
        sViewsWithIds.put(R.id.lblDocUpload, 26);
        sViewsWithIds.put(R.id.lblSalaryCert, 27);
        sViewsWithIds.put(R.id.rv_salary, 28);
        sViewsWithIds.put(R.id.lblSignature, 29);
        sViewsWithIds.put(R.id.rv_signature, 30);
        sViewsWithIds.put(R.id.lblCivilId, 31);
        sViewsWithIds.put(R.id.rv_civilid, 32);
        sViewsWithIds.put(R.id.lblPassport, 33);
        sViewsWithIds.put(R.id.rv_passport, 34);
        sViewsWithIds.put(R.id.lblBankStatement, 35);
        sViewsWithIds.put(R.id.rv_statement, 36);
        sViewsWithIds.put(R.id.lblNetForm, 37);
        sViewsWithIds.put(R.id.rv_net, 38);
        sViewsWithIds.put(R.id.view7, 39);
        sViewsWithIds.put(R.id.view8, 40);
        sViewsWithIds.put(R.id.view9, 41);
        sViewsWithIds.put(R.id.view10, 42);
        sViewsWithIds.put(R.id.view11, 43);
        sViewsWithIds.put(R.id.view12, 44);
        // Slot 45 is the highest index, which is why the public constructor asks mapBindings for
        // 46 slots.
        sViewsWithIds.put(R.id.btn_apply, 45);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback6;
    /**
     * These listeners are created once in the constructor. They are attached only when the 0x2000
     * bit is set, so the same objects stay in place across later rebinds.
     */
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Builds the binding for an already inflated root view by mapping its views into an array and
     * then passing that array to the private constructor.
     */
    public ApplyFormBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 46 slots, which covers indices 0 to 45 (the highest entry is
        // btn_apply at 45); a smaller count would leave the higher casts out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }
    /**
     * Hands the mapped views to the superclass and clears the tags on the bound views. It then
     * links the binding to its root, creates the click listeners and schedules the first full
     * bind.
     */
    private ApplyFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed first matches the twelve observer slots, 0 to 11, that executeBindings
        // registers and onFieldChange switches on.
        super(bindingComponent, root, 12
            , (MaterialButton) bindings[45]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[24]
            , (TextInputEditText) bindings[19]
            , (Guideline) bindings[13]
            , (Guideline) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[35]
            , (TextView) bindings[31]
            , (TextView) bindings[26]
            , (TextView) bindings[15]
            , (TextView) bindings[23]
            , (TextView) bindings[20]
            , (TextView) bindings[37]
            , (TextView) bindings[33]
            , (TextView) bindings[27]
            , (TextView) bindings[29]
            , (RecyclerView) bindings[32]
            , (RecyclerView) bindings[38]
            , (RecyclerView) bindings[34]
            , (RecyclerView) bindings[28]
            , (RecyclerView) bindings[30]
            , (RecyclerView) bindings[36]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (View) bindings[42]
            , (View) bindings[43]
            , (View) bindings[44]
            , (View) bindings[17]
            , (View) bindings[22]
            , (View) bindings[25]
            , (View) bindings[39]
            , (View) bindings[40]
            , (View) bindings[41]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags on the twelve bound text views once they have been mapped into fields.
        this.totalText.setTag(null);
        this.feeText.setTag(null);
        this.rateText.setTag(null);
        this.periodText.setTag(null);
        this.dueText.setTag(null);
        this.balanceText.setTag(null);
        this.creditText.setTag(null);
        this.minText.setTag(null);
        this.maxText.setTag(null);
        this.noteText.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up again from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback6 = new ClickListener(this, 6);
        // Each number here is the source id that the click handler switches on, so cases 1 to 6 there
        // must match these ids.
        mCallback4 = new ClickListener(this, 4);
        // The ids 1 to 6 also decide which choice view gets which listener in executeBindings.
        // Renumbering a callback here without changing the case it reaches would swap the option a
        // view selects.
        mCallback5 = new ClickListener(this, 5);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Runs last, so all six listener fields are already assigned when the first pass reads the
        // 0x2000 bit and attaches them.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2000 rather than OR-ing it in, which replaces the all-ones starting
                // value of mDirtyFlags. Every mask that executeBindings tests includes 0x2000 (for
                // example 0x2000 & 0x3100 is nonzero), so one pass refreshes every view and also
                // attaches the listeners.
                mDirtyFlags = 0x2000L;
        }
        // The write to mDirtyFlags happens under the lock before the request, so the scheduled
        // pass sees the new bit.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the listener-only 0x2000 bit.
     * It reads under the same lock that executeBindings uses to clear the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every variable id, so no variable can be set by id. The view model reaches
     * this binding only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Swaps the view model and marks every value that depends on it for recomputation.
     */
    @Override
    public void setViewModel(ApplyFormViewModel ViewModel) {
        // The field is assigned before the bit is set, so a pass triggered by the bit reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is part of every LiveData mask (0x3001 through 0x3800). Each of the
            // twelve blocks therefore reads the new model's LiveData and re-registers its slot.
            // The 0x2000-only listener block does not run again.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(61);
        // Schedules executeBindings; until it runs, the views still show values from the previous
        // model.
        super.requestRebind();
    }

    /**
     * Receives a change from the LiveData registered in slot localFieldId and turns it into that
     * slot's dirty bit, 1 << localFieldId.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must equal the slot numbers passed to updateLiveDataRegistration in
        // executeBindings. For example, slot 8 is bankStatementMissing, so case 8 sets 0x100 and
        // the 0x3100 block recomputes totalText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelJobTypeFirstSelected((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSignatureMissing((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelGenderFirstSelected((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNationalitySecondSelected((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNationalityFirstSelected((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelNetMissing((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelJobTypeSecondSelected((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelGenderSecondSelected((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelBankStatementMissing((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelSalaryDocMissing((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelPassportMissing((LiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelCivilIdMissing((LiveData<Boolean>) object, fieldId);
        }
        // A slot outside 0 to 11 sets no bit and returns false, so nothing is rebound.
        return false;
    }
    /**
     * Slot 0 sets bit 0x1, which drives the background of noteText. The other eleven handlers
     * below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelJobTypeFirstSelected(LiveData<Boolean> ViewModelJobTypeFirstSelected, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller the change was recorded, so a rebind can be
            // requested.
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which drives the text and visibility of balanceText.
     */
    private boolean onChangeViewModelSignatureMissing(LiveData<Boolean> ViewModelSignatureMissing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which drives the background of statusText.
     */
    private boolean onChangeViewModelGenderFirstSelected(LiveData<Boolean> ViewModelGenderFirstSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which drives the background of minText.
     */
    private boolean onChangeViewModelNationalitySecondSelected(LiveData<Boolean> ViewModelNationalitySecondSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which drives the background of creditText.
     */
    private boolean onChangeViewModelNationalityFirstSelected(LiveData<Boolean> ViewModelNationalityFirstSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which drives the text and visibility of rateText.
     */
    private boolean onChangeViewModelNetMissing(LiveData<Boolean> ViewModelNetMissing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which drives the background of dateText.
     */
    private boolean onChangeViewModelJobTypeSecondSelected(LiveData<Boolean> ViewModelJobTypeSecondSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which drives the background of maxText.
     */
    private boolean onChangeViewModelGenderSecondSelected(LiveData<Boolean> ViewModelGenderSecondSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, which drives the text and visibility of totalText.
     */
    private boolean onChangeViewModelBankStatementMissing(LiveData<Boolean> ViewModelBankStatementMissing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, which drives the text and visibility of dueText.
     */
    private boolean onChangeViewModelSalaryDocMissing(LiveData<Boolean> ViewModelSalaryDocMissing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400, which drives the text and visibility of periodText.
     */
    private boolean onChangeViewModelPassportMissing(LiveData<Boolean> ViewModelPassportMissing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800, which drives the text and visibility of feeText.
     */
    private boolean onChangeViewModelCivilIdMissing(LiveData<Boolean> ViewModelCivilIdMissing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Cases come in pairs for the three two-option choices. Each case sets one flag of its pair to
     * TRUE and the other to FALSE, so after a click exactly one option of that pair is true.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // An id other than 1 to 6 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ApplyFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;



                // A click that arrives before setViewModel, or after the model is set to null,
                // changes nothing.
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    // setValue is the main-thread LiveData setter, which fits a click callback.
                    // Each of the two writes reaches its own observer slot, so both views of the
                    // pair are redrawn. For example, a click on statusText sets bit 0x4 and bit
                    // 0x80: statusText gets the left-corner drawable and maxText's background is
                    // cleared.
                    viewModel.genderFirstSelected.setValue(Boolean.TRUE);


                    viewModel.genderSecondSelected.setValue(Boolean.FALSE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ApplyFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    // Mirror of case 1: the second gender option (maxText) becomes the selected
                    // one and the first is cleared.
                    viewModel.genderFirstSelected.setValue(Boolean.FALSE);


                    viewModel.genderSecondSelected.setValue(Boolean.TRUE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ApplyFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    // Selects the first nationality option (creditText) and clears the second
                    // (minText), which marks bits 0x10 and 0x8.
                    viewModel.nationalityFirstSelected.setValue(Boolean.TRUE);


                    viewModel.nationalitySecondSelected.setValue(Boolean.FALSE);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                ApplyFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    // Selects the second nationality option (minText) and clears the first
                    // (creditText).
                    viewModel.nationalityFirstSelected.setValue(Boolean.FALSE);


                    viewModel.nationalitySecondSelected.setValue(Boolean.TRUE);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                ApplyFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    // Selects the first job type option (noteText) and clears the second
                    // (dateText), which marks bits 0x1 and 0x40.
                    viewModel.jobTypeFirstSelected.setValue(Boolean.TRUE);


                    viewModel.jobTypeSecondSelected.setValue(Boolean.FALSE);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                ApplyFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    // Selects the second job type option (dateText) and clears the first
                    // (noteText).
                    viewModel.jobTypeFirstSelected.setValue(Boolean.FALSE);


                    viewModel.jobTypeSecondSelected.setValue(Boolean.TRUE);
                }
                break;
            }
        }
    }

    /**
     * Computes new values only for dirty slots and then writes only the views that depend on them.
     * It reads the view model once into a local, so one pass uses a single model throughout.
     */
    @Override
    public void executeBindings() {
        // Work is driven by this local snapshot, not by the field.
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A change that lands during
            // the pass sets fresh bits and schedules another pass instead of being wiped by a
            // clear at the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ApplyFormViewModel viewModel = mViewModel;
        // viewModel.jobTypeFirstSelected.getValue() ? @drawable/bg_yellow_left_corner_2 : null
        Drawable viewModelJobTypeFirstSelectedDrawable = null;
        // viewModel.signatureMissing.getValue() ? @string/browse : @string/add_more
        String viewModelSignatureMissingText = null;
        // viewModel.signatureMissing.getValue() ? View.VISIBLE : View.GONE
        int viewModelSignatureMissingVisibility = 0;
        // viewModel.genderFirstSelected.getValue() ? @drawable/bg_yellow_left_corner_2 : null
        Drawable viewModelGenderFirstSelectedDrawable = null;
        // viewModel.nationalitySecondSelected.getValue() ? @drawable/bg_yellow_right_corner_2 : null
        Drawable viewModelNationalitySecondSelectedDrawable = null;
        // viewModel.nationalityFirstSelected.getValue() ? @drawable/bg_yellow_left_corner_2 : null
        Drawable viewModelNationalityFirstSelectedDrawable = null;
        // viewModel.netMissing.getValue() ? @string/browse : @string/add_more
        String viewModelNetMissingText = null;
        // viewModel.netMissing.getValue() ? View.VISIBLE : View.GONE
        int viewModelNetMissingVisibility = 0;
        // viewModel.jobTypeSecondSelected.getValue() ? @drawable/bg_yellow_right_corner_2 : null
        Drawable viewModelJobTypeSecondSelectedDrawable = null;
        // viewModel.genderSecondSelected.getValue() ? @drawable/bg_yellow_right_corner_2 : null
        Drawable viewModelGenderSecondSelectedDrawable = null;
        // viewModel.bankStatementMissing.getValue() ? @string/browse : @string/add_more
        String viewModelBankStatementMissingText = null;
        // viewModel.bankStatementMissing.getValue() ? View.VISIBLE : View.GONE
        int viewModelBankStatementMissingVisibility = 0;
        // viewModel.salaryDocMissing.getValue() ? @string/browse : @string/add_more
        String viewModelSalaryDocMissingText = null;
        // viewModel.salaryDocMissing.getValue() ? View.VISIBLE : View.GONE
        int viewModelSalaryDocMissingVisibility = 0;
        // viewModel.passportMissing.getValue() ? @string/browse : @string/add_more
        String viewModelPassportMissingText = null;
        // viewModel.passportMissing.getValue() ? View.VISIBLE : View.GONE
        int viewModelPassportMissingVisibility = 0;
        // viewModel.civilIdMissing.getValue() ? @string/browse : @string/add_more
        String viewModelCivilIdMissingText = null;
        // viewModel.civilIdMissing.getValue() ? View.VISIBLE : View.GONE
        int viewModelCivilIdMissingVisibility = 0;

        // 0x3fff covers bits 0 to 13: the twelve LiveData slots, the view-model bit and the
        // full-invalidate bit.
        if ((dirtyFlags & 0x3fffL) != 0) {


                // 0x3001 is slot 0's bit plus bits 0x1000 and 0x2000. The block runs when
                // jobTypeFirstSelected changed, when the model was swapped, or on a full
                // invalidate.
                if ((dirtyFlags & 0x3001L) != 0) {
                    LiveData<Boolean> viewModelJobTypeFirstSelected = null;
                        if (viewModel != null) {
                            // read viewModel.jobTypeFirstSelected
                            viewModelJobTypeFirstSelected = viewModel.jobTypeFirstSelected;
                        }
                    // Re-registers slot 0 against the LiveData read just now, or against null when
                    // there is no model. This way the observer follows a new model's LiveData and
                    // stops watching the old one's.
                    updateLiveDataRegistration(0, viewModelJobTypeFirstSelected);


                    // read viewModel.jobTypeFirstSelected.getValue()
                    boolean viewModelJobTypeFirstSelectedValue = ViewDataBinding.safeUnbox(viewModelJobTypeFirstSelected != null ? viewModelJobTypeFirstSelected.getValue() : null);
                if((dirtyFlags & 0x3001L) != 0) {
                    if(viewModelJobTypeFirstSelectedValue) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read viewModelJobTypeFirstSelectedValue ? @drawable/bg_yellow_left_corner_2 : null
                    viewModelJobTypeFirstSelectedDrawable = viewModelJobTypeFirstSelectedValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(noteText.getContext(), R.drawable.bg_yellow_left_corner_2) : null;
                }

                // For each document flag, one boolean sets both the text and the visibility. True
                // gives the browse text and VISIBLE. False gives add_more and GONE, and a null
                // model or null value counts as false. For example, with no view model,
                // balanceText shows add_more and is hidden.
                if ((dirtyFlags & 0x3002L) != 0) {
                    LiveData<Boolean> viewModelSignatureMissing = null;
                        if (viewModel != null) {
                            // read viewModel.signatureMissing
                            viewModelSignatureMissing = viewModel.signatureMissing;
                        }
                    // Slot 1 must match case 1 in onFieldChange, which sets 0x2, the bit tested by
                    // this block's 0x3002 mask.
                    updateLiveDataRegistration(1, viewModelSignatureMissing);


                    // read viewModel.signatureMissing.getValue()
                    boolean viewModelSignatureMissingValue = ViewDataBinding.safeUnbox(viewModelSignatureMissing != null ? viewModelSignatureMissing.getValue() : null);
                if((dirtyFlags & 0x3002L) != 0) {
                    if(viewModelSignatureMissingValue) {
                            dirtyFlags |= 0x800000L | 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L | 0x4000000000L;
                    }
                }


                    // read viewModelSignatureMissingValue ? @string/browse : @string/add_more
                    viewModelSignatureMissingText = balanceText.getResources().getString(viewModelSignatureMissingValue ? R.string.browse : R.string.add_more);
                    // read viewModelSignatureMissingValue ? View.VISIBLE : View.GONE
                    viewModelSignatureMissingVisibility = viewModelSignatureMissingValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // Same scheme as slot 0: a true genderFirstSelected loads the left-corner drawable
                // for statusText, and false leaves the drawable null, which clears the background.
                if ((dirtyFlags & 0x3004L) != 0) {
                    LiveData<Boolean> viewModelGenderFirstSelected = null;
                        if (viewModel != null) {
                            // read viewModel.genderFirstSelected
                            viewModelGenderFirstSelected = viewModel.genderFirstSelected;
                        }
                    updateLiveDataRegistration(2, viewModelGenderFirstSelected);


                    // read viewModel.genderFirstSelected.getValue()
                    boolean viewModelGenderFirstSelectedValue = ViewDataBinding.safeUnbox(viewModelGenderFirstSelected != null ? viewModelGenderFirstSelected.getValue() : null);
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewModelGenderFirstSelectedValue) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read viewModelGenderFirstSelectedValue ? @drawable/bg_yellow_left_corner_2 : null
                    viewModelGenderFirstSelectedDrawable = viewModelGenderFirstSelectedValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(statusText.getContext(), R.drawable.bg_yellow_left_corner_2) : null;
                }

                // Slot 3, nationalitySecondSelected, gives minText the right-corner drawable; the
                // second option of each pair uses bg_yellow_right_corner_2.
                if ((dirtyFlags & 0x3008L) != 0) {
                    LiveData<Boolean> viewModelNationalitySecondSelected = null;
                        if (viewModel != null) {
                            // read viewModel.nationalitySecondSelected
                            viewModelNationalitySecondSelected = viewModel.nationalitySecondSelected;
                        }
                    updateLiveDataRegistration(3, viewModelNationalitySecondSelected);


                    // read viewModel.nationalitySecondSelected.getValue()
                    boolean viewModelNationalitySecondSelectedValue = ViewDataBinding.safeUnbox(viewModelNationalitySecondSelected != null ? viewModelNationalitySecondSelected.getValue() : null);
                if((dirtyFlags & 0x3008L) != 0) {
                    if(viewModelNationalitySecondSelectedValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModelNationalitySecondSelectedValue ? @drawable/bg_yellow_right_corner_2 : null
                    viewModelNationalitySecondSelectedDrawable = viewModelNationalitySecondSelectedValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(minText.getContext(), R.drawable.bg_yellow_right_corner_2) : null;
                }

                // Slot 4, nationalityFirstSelected, gives creditText the left-corner drawable or
                // null.
                if ((dirtyFlags & 0x3010L) != 0) {
                    LiveData<Boolean> viewModelNationalityFirstSelected = null;
                        if (viewModel != null) {
                            // read viewModel.nationalityFirstSelected
                            viewModelNationalityFirstSelected = viewModel.nationalityFirstSelected;
                        }
                    updateLiveDataRegistration(4, viewModelNationalityFirstSelected);


                    // read viewModel.nationalityFirstSelected.getValue()
                    boolean viewModelNationalityFirstSelectedValue = ViewDataBinding.safeUnbox(viewModelNationalityFirstSelected != null ? viewModelNationalityFirstSelected.getValue() : null);
                if((dirtyFlags & 0x3010L) != 0) {
                    if(viewModelNationalityFirstSelectedValue) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read viewModelNationalityFirstSelectedValue ? @drawable/bg_yellow_left_corner_2 : null
                    viewModelNationalityFirstSelectedDrawable = viewModelNationalityFirstSelectedValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(creditText.getContext(), R.drawable.bg_yellow_left_corner_2) : null;
                }

                // Slot 5, netMissing, sets both the text and the visibility of rateText.
                if ((dirtyFlags & 0x3020L) != 0) {
                    LiveData<Boolean> viewModelNetMissing = null;
                        if (viewModel != null) {
                            // read viewModel.netMissing
                            viewModelNetMissing = viewModel.netMissing;
                        }
                    updateLiveDataRegistration(5, viewModelNetMissing);


                    // read viewModel.netMissing.getValue()
                    boolean viewModelNetMissingValue = ViewDataBinding.safeUnbox(viewModelNetMissing != null ? viewModelNetMissing.getValue() : null);
                if((dirtyFlags & 0x3020L) != 0) {
                    if(viewModelNetMissingValue) {
                            dirtyFlags |= 0x200000L | 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L | 0x1000000L;
                    }
                }


                    // read viewModelNetMissingValue ? View.VISIBLE : View.GONE
                    viewModelNetMissingVisibility = viewModelNetMissingValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModelNetMissingValue ? @string/browse : @string/add_more
                    viewModelNetMissingText = rateText.getResources().getString(viewModelNetMissingValue ? R.string.browse : R.string.add_more);
                }

                // Slot 6, jobTypeSecondSelected, gives dateText the right-corner drawable or null.
                if ((dirtyFlags & 0x3040L) != 0) {
                    LiveData<Boolean> viewModelJobTypeSecondSelected = null;
                        if (viewModel != null) {
                            // read viewModel.jobTypeSecondSelected
                            viewModelJobTypeSecondSelected = viewModel.jobTypeSecondSelected;
                        }
                    updateLiveDataRegistration(6, viewModelJobTypeSecondSelected);


                    // read viewModel.jobTypeSecondSelected.getValue()
                    boolean viewModelJobTypeSecondSelectedValue = ViewDataBinding.safeUnbox(viewModelJobTypeSecondSelected != null ? viewModelJobTypeSecondSelected.getValue() : null);
                if((dirtyFlags & 0x3040L) != 0) {
                    if(viewModelJobTypeSecondSelectedValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModelJobTypeSecondSelectedValue ? @drawable/bg_yellow_right_corner_2 : null
                    viewModelJobTypeSecondSelectedDrawable = viewModelJobTypeSecondSelectedValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(dateText.getContext(), R.drawable.bg_yellow_right_corner_2) : null;
                }

                // Slot 7, genderSecondSelected, gives maxText the right-corner drawable or null.
                if ((dirtyFlags & 0x3080L) != 0) {
                    LiveData<Boolean> viewModelGenderSecondSelected = null;
                        if (viewModel != null) {
                            // read viewModel.genderSecondSelected
                            viewModelGenderSecondSelected = viewModel.genderSecondSelected;
                        }
                    updateLiveDataRegistration(7, viewModelGenderSecondSelected);


                    // read viewModel.genderSecondSelected.getValue()
                    boolean viewModelGenderSecondSelectedValue = ViewDataBinding.safeUnbox(viewModelGenderSecondSelected != null ? viewModelGenderSecondSelected.getValue() : null);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(viewModelGenderSecondSelectedValue) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                    // read viewModelGenderSecondSelectedValue ? @drawable/bg_yellow_right_corner_2 : null
                    viewModelGenderSecondSelectedDrawable = viewModelGenderSecondSelectedValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(maxText.getContext(), R.drawable.bg_yellow_right_corner_2) : null;
                }

                // Slot 8, bankStatementMissing, sets both the text and the visibility of
                // totalText.
                if ((dirtyFlags & 0x3100L) != 0) {
                    LiveData<Boolean> viewModelBankStatementMissing = null;
                        if (viewModel != null) {
                            // read viewModel.bankStatementMissing
                            viewModelBankStatementMissing = viewModel.bankStatementMissing;
                        }
                    updateLiveDataRegistration(8, viewModelBankStatementMissing);


                    // read viewModel.bankStatementMissing.getValue()
                    boolean viewModelBankStatementMissingValue = ViewDataBinding.safeUnbox(viewModelBankStatementMissing != null ? viewModelBankStatementMissing.getValue() : null);
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewModelBankStatementMissingValue) {
                            dirtyFlags |= 0x200000000000L | 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L | 0x1000000000000L;
                    }
                }


                    // read viewModelBankStatementMissingValue ? View.VISIBLE : View.GONE
                    viewModelBankStatementMissingVisibility = viewModelBankStatementMissingValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModelBankStatementMissingValue ? @string/browse : @string/add_more
                    viewModelBankStatementMissingText = totalText.getResources().getString(viewModelBankStatementMissingValue ? R.string.browse : R.string.add_more);
                }

                // Slot 9, salaryDocMissing, sets both the text and the visibility of dueText.
                if ((dirtyFlags & 0x3200L) != 0) {
                    LiveData<Boolean> viewModelSalaryDocMissing = null;
                        if (viewModel != null) {
                            // read viewModel.salaryDocMissing
                            viewModelSalaryDocMissing = viewModel.salaryDocMissing;
                        }
                    updateLiveDataRegistration(9, viewModelSalaryDocMissing);


                    // read viewModel.salaryDocMissing.getValue()
                    boolean viewModelSalaryDocMissingValue = ViewDataBinding.safeUnbox(viewModelSalaryDocMissing != null ? viewModelSalaryDocMissing.getValue() : null);
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelSalaryDocMissingValue) {
                            dirtyFlags |= 0x20000000L | 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L | 0x400000000000L;
                    }
                }


                    // read viewModelSalaryDocMissingValue ? View.VISIBLE : View.GONE
                    viewModelSalaryDocMissingVisibility = viewModelSalaryDocMissingValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModelSalaryDocMissingValue ? @string/browse : @string/add_more
                    viewModelSalaryDocMissingText = dueText.getResources().getString(viewModelSalaryDocMissingValue ? R.string.browse : R.string.add_more);
                }

                // Slot 10, passportMissing, sets both the text and the visibility of periodText.
                if ((dirtyFlags & 0x3400L) != 0) {
                    LiveData<Boolean> viewModelPassportMissing = null;
                        if (viewModel != null) {
                            // read viewModel.passportMissing
                            viewModelPassportMissing = viewModel.passportMissing;
                        }
                    updateLiveDataRegistration(10, viewModelPassportMissing);


                    // read viewModel.passportMissing.getValue()
                    boolean viewModelPassportMissingValue = ViewDataBinding.safeUnbox(viewModelPassportMissing != null ? viewModelPassportMissing.getValue() : null);
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewModelPassportMissingValue) {
                            dirtyFlags |= 0x80000L | 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L | 0x4000000L;
                    }
                }


                    // read viewModelPassportMissingValue ? @string/browse : @string/add_more
                    viewModelPassportMissingText = periodText.getResources().getString(viewModelPassportMissingValue ? R.string.browse : R.string.add_more);
                    // read viewModelPassportMissingValue ? View.VISIBLE : View.GONE
                    viewModelPassportMissingVisibility = viewModelPassportMissingValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // Slot 11, civilIdMissing, sets both the text and the visibility of feeText.
                if ((dirtyFlags & 0x3800L) != 0) {
                    LiveData<Boolean> viewModelCivilIdMissing = null;
                        if (viewModel != null) {
                            // read viewModel.civilIdMissing
                            viewModelCivilIdMissing = viewModel.civilIdMissing;
                        }
                    updateLiveDataRegistration(11, viewModelCivilIdMissing);


                    // read viewModel.civilIdMissing.getValue()
                    boolean viewModelCivilIdMissingValue = ViewDataBinding.safeUnbox(viewModelCivilIdMissing != null ? viewModelCivilIdMissing.getValue() : null);
                if((dirtyFlags & 0x3800L) != 0) {
                    if(viewModelCivilIdMissingValue) {
                            dirtyFlags |= 0x800000000L | 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L | 0x10000000000L;
                    }
                }


                    // read viewModelCivilIdMissingValue ? @string/browse : @string/add_more
                    viewModelCivilIdMissingText = feeText.getResources().getString(viewModelCivilIdMissingValue ? R.string.browse : R.string.add_more);
                    // read viewModelCivilIdMissingValue ? View.VISIBLE : View.GONE
                    viewModelCivilIdMissingVisibility = viewModelCivilIdMissingValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // batch finished

        if ((dirtyFlags & 0x3100L) != 0) {
            // Each write uses the same mask as the block that computed its value, and every such
            // mask lies within 0x3fff. A view is therefore written only in a pass that also
            // recomputed its value, never from the zero or null defaults.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelBankStatementMissingText);
            this.totalText.setVisibility(viewModelBankStatementMissingVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // feeText takes its text and visibility from civilIdMissing, computed under the same
            // 0x3800 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, viewModelCivilIdMissingText);
            this.feeText.setVisibility(viewModelCivilIdMissingVisibility);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // rateText takes its values from netMissing (0x3020).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, viewModelNetMissingText);
            this.rateText.setVisibility(viewModelNetMissingVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // periodText takes its values from passportMissing (0x3400).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodText, viewModelPassportMissingText);
            this.periodText.setVisibility(viewModelPassportMissingVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // dueText takes its values from salaryDocMissing (0x3200).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueText, viewModelSalaryDocMissingText);
            this.dueText.setVisibility(viewModelSalaryDocMissingVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // balanceText takes its values from signatureMissing (0x3002).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelSignatureMissingText);
            this.balanceText.setVisibility(viewModelSignatureMissingVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // A null drawable clears the background, so the unselected option of a pair is drawn
            // plain.
            this.creditText.setBackground(viewModelNationalityFirstSelectedDrawable);
        }
        // Only invalidateAll sets 0x2000. Listeners are attached on the first pass and after any
        // later full invalidate, but not when only the model or a LiveData value changes.
        if ((dirtyFlags & 0x2000L) != 0) {
            // Each choice view gets the callback whose case in the click handler selects the same flag
            // that sets its background. For example, creditText uses mCallback3, which sets
            // nationalityFirstSelected to TRUE.
            this.creditText.setOnClickListener(mCallback3);
            // minText gets mCallback4 (case 4), which sets nationalitySecondSelected, the flag
            // behind its own background.
            this.minText.setOnClickListener(mCallback4);
            // maxText gets mCallback2 (case 2), which sets genderSecondSelected.
            this.maxText.setOnClickListener(mCallback2);
            // noteText gets mCallback5 (case 5), which sets jobTypeFirstSelected.
            this.noteText.setOnClickListener(mCallback5);
            // statusText gets mCallback1 (case 1), which sets genderFirstSelected.
            this.statusText.setOnClickListener(mCallback1);
            // dateText gets mCallback6 (case 6), which sets jobTypeSecondSelected.
            this.dateText.setOnClickListener(mCallback6);
        }
        // Written after the listener block, but it depends only on bit 0x8 and the shared bits, so
        // the order of these independent writes does not change the result.
        if ((dirtyFlags & 0x3008L) != 0) {
            this.minText.setBackground(viewModelNationalitySecondSelectedDrawable);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // maxText is highlighted only while genderSecondSelected is true.
            this.maxText.setBackground(viewModelGenderSecondSelectedDrawable);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // noteText is highlighted only while jobTypeFirstSelected is true.
            this.noteText.setBackground(viewModelJobTypeFirstSelectedDrawable);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // statusText is highlighted only while genderFirstSelected is true.
            this.statusText.setBackground(viewModelGenderFirstSelectedDrawable);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // dateText is highlighted only while jobTypeSecondSelected is true, which completes
            // the six choice-view writes.
            this.dateText.setBackground(viewModelJobTypeSecondSelectedDrawable);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.jobTypeFirstSelected
        flag 1 (0x2L): viewModel.signatureMissing
        flag 2 (0x4L): viewModel.genderFirstSelected
        flag 3 (0x8L): viewModel.nationalitySecondSelected
        flag 4 (0x10L): viewModel.nationalityFirstSelected
        flag 5 (0x20L): viewModel.netMissing
        flag 6 (0x40L): viewModel.jobTypeSecondSelected
        flag 7 (0x80L): viewModel.genderSecondSelected
        flag 8 (0x100L): viewModel.bankStatementMissing
        flag 9 (0x200L): viewModel.salaryDocMissing
        flag 10 (0x400L): viewModel.passportMissing
        flag 11 (0x800L): viewModel.civilIdMissing
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
