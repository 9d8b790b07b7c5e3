/*
 * Holds the state of an installment application form as LiveData: for each required document, a
 * missing flag and a file list, plus paired selection flags for gender, nationality and job type.
 * Each list field must be assigned before use, because its getter throws while the field is null.
 * After a list changes, calling updateDocumentFlag with that document's label recomputes the
 * matching flag from the list size. The flags start true, so a document reads as missing until it
 * is rechecked with at least one file attached.
 */
package com.app.blink.ui.installment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import api.ApiResponse;
import api.ApiResult;

import app.base.BaseViewModel;
import app.cart.CartRepository;
import app.ui.util.TrackedLiveData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Tracks six required documents for the installment form, each identified by its label string and
 * backed by a file list and a missing flag, and the two-way choices of gender, nationality and job
 * type.
 */
public final class ApplyFormViewModel extends BaseViewModel {
    /**
     * Repository passed in at construction and held final, so it cannot be swapped once the view
     * model exists.
     */
    public final CartRepository formRepository;
    public TrackedLiveData<ApiResult<ApiResponse<Object>>> resultEvent;
    /**
     * One flag per document. updateDocumentFlag ties each flag to the list and label of that same
     * document.
     */
    public MutableLiveData<Boolean> salaryDocMissing;
    public MutableLiveData<Boolean> signatureMissing;
    public MutableLiveData<Boolean> civilIdMissing;
    public MutableLiveData<Boolean> passportMissing;
    public MutableLiveData<Boolean> bankStatementMissing;
    public MutableLiveData<Boolean> netMissing;
    /**
     * These labels are the keys that updateDocumentFlag compares against, so a caller must pass
     * exactly these strings, with the same case and spacing. For example, "Civil ID" matches but
     * "civil id" does not.
     */
    public final String salaryCertificateLabel;
    public final String authorizedSignatoryLabel;
    public final String civilIdLabel;
    public final String passportCopyLabel;
    public final String bankStatementLabel;
    public final String ciNetFormLabel;
    /**
     * Minimum number of files per document. With 1, an empty list counts as missing and a list
     * with one or more entries does not.
     */
    public final int requiredCount = 1;
    /**
     * Each two-way choice is held as two separate flags rather than one value. Setting one side
     * does not clear the other, so whoever changes a pair updates both.
     */
    public MutableLiveData<Boolean> genderFirstSelected;
    public MutableLiveData<Boolean> genderSecondSelected;
    public MutableLiveData<Boolean> nationalityFirstSelected;
    public MutableLiveData<Boolean> nationalitySecondSelected;
    public MutableLiveData<Boolean> jobTypeFirstSelected;
    public MutableLiveData<Boolean> jobTypeSecondSelected;
    public String selectedDocument;
    /**
     * File lists per document, left null by the constructor. Read them through the matching
     * getters, which throw until the list is assigned.
     */
    public ArrayList<String> mSalaryDocList;
    public ArrayList<String> mSignatureList;
    public ArrayList<String> mCivilIdList;
    public ArrayList<String> mPassportList;
    public ArrayList<String> mBankStatementList;
    public ArrayList<String> mNetList;

    public ApplyFormViewModel(CartRepository formRepository) {
        super();
        this.formRepository = formRepository;
        this.resultEvent = new TrackedLiveData<>();
        // Every document opens as missing, because no file list has been counted yet.
        this.salaryDocMissing = new MutableLiveData<>(Boolean.TRUE);
        this.signatureMissing = new MutableLiveData<>(Boolean.TRUE);
        this.civilIdMissing = new MutableLiveData<>(Boolean.TRUE);
        this.passportMissing = new MutableLiveData<>(Boolean.TRUE);
        this.bankStatementMissing = new MutableLiveData<>(Boolean.TRUE);
        this.netMissing = new MutableLiveData<>(Boolean.TRUE);
        this.salaryCertificateLabel = "Salary Certificate";
        this.authorizedSignatoryLabel = "Authorized Signatory";
        this.civilIdLabel = "Civil ID";
        this.passportCopyLabel = "Passport Copy";
        this.bankStatementLabel = "Bank Statement";
        this.ciNetFormLabel = "Ci-NET form";
        // Gender's first option is the only choice that opens preselected.
        this.genderFirstSelected = new MutableLiveData<>(Boolean.TRUE);


        // The other choice flags start false and are set apart from the missing flags above.
        this.genderSecondSelected = new MutableLiveData<>(Boolean.FALSE);
        this.nationalityFirstSelected = new MutableLiveData<>(Boolean.FALSE);
        this.nationalitySecondSelected = new MutableLiveData<>(Boolean.FALSE);
        this.jobTypeFirstSelected = new MutableLiveData<>(Boolean.FALSE);
        this.jobTypeSecondSelected = new MutableLiveData<>(Boolean.FALSE);

    }

    // Flags the named document as missing while fewer than the required number of files are attached.
    public final void updateDocumentFlag(String documentName) {
        // Labels are matched with Kotlin's null-safe equality, so a null or unknown name matches
        // no branch and leaves every flag unchanged. For example, with mSalaryDocList holding two
        // paths, "Salary Certificate" gives 2 < 1, which is false, so salaryDocMissing becomes
        // false. An empty list gives 0 < 1 and sets the flag back to true.
        if (Intrinsics.areEqual(documentName, this.salaryCertificateLabel)) {
            // Reading through the getter rather than the field means an unassigned list throws
            // here instead of being counted as empty.
            boolean isMissing = this.getSalaryDocList().size() < this.requiredCount;
            this.salaryDocMissing.setValue(isMissing);
        } else if (Intrinsics.areEqual(documentName, this.authorizedSignatoryLabel)) {
            boolean isMissing = this.getSignatureList().size() < this.requiredCount;
            this.signatureMissing.setValue(isMissing);
        } else if (Intrinsics.areEqual(documentName, this.civilIdLabel)) {
            boolean isMissing = this.getCivilIdList().size() < this.requiredCount;
            this.civilIdMissing.setValue(isMissing);
        } else if (Intrinsics.areEqual(documentName, this.passportCopyLabel)) {
            boolean isMissing = this.getPassportList().size() < this.requiredCount;
            this.passportMissing.setValue(isMissing);
        } else if (Intrinsics.areEqual(documentName, this.bankStatementLabel)) {
            boolean isMissing = this.getBankStatementList().size() < this.requiredCount;
            this.bankStatementMissing.setValue(isMissing);
        } else if (Intrinsics.areEqual(documentName, this.ciNetFormLabel)) {
            boolean isMissing = this.getNetList().size() < this.requiredCount;
            this.netMissing.setValue(isMissing);
        }
    }



    /**
     * Returns the stored list itself, so files added through it change what the next
     * updateDocumentFlag call counts. While the field is still null, it throws
     * UninitializedPropertyAccessException naming the field.
     */
    public final ArrayList<String> getSalaryDocList() {
        ArrayList<String> list = this.mSalaryDocList;
        if (list != null) {
            return list;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mSalaryDocList");
            // Never reached, because the call above always throws. It ends the branch without a
            // return value.
            throw null;
        }
    }

    public final ArrayList<String> getSignatureList() {
        ArrayList<String> list = this.mSignatureList;
        if (list != null) {
            return list;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mSignatureList");
            throw null;
        }
    }

    public final ArrayList<String> getCivilIdList() {
        ArrayList<String> list = this.mCivilIdList;
        if (list != null) {
            return list;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mCivilIdList");
            throw null;
        }
    }

    public final ArrayList<String> getPassportList() {
        ArrayList<String> list = this.mPassportList;
        if (list != null) {
            return list;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPassportList");
            throw null;
        }
    }

    public final ArrayList<String> getBankStatementList() {
        ArrayList<String> list = this.mBankStatementList;
        if (list != null) {
            return list;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBankStatementList");
            throw null;
        }
    }

    /**
     * Backs the "Ci-NET form" document. Like the other five getters, it throws instead of
     * returning null.
     */
    public final ArrayList<String> getNetList() {
        ArrayList<String> list = this.mNetList;
        if (list != null) {
            return list;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mNetList");
            throw null;
        }
    }
}
