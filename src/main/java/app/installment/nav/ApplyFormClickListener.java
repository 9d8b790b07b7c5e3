/*
 * Turns taps on the installment apply form into either a document pick or a form submission, with
 * the branch fixed by the action code given at construction. Codes 0 to 5 write one of six label
 * strings from the view model into its selectedDocument field. When the fragment's validateUploads
 * check passes, they go on to ask for camera permission. ApplyFormResultListener later reads
 * selectedDocument to decide which document list a picked file joins, so the label must be set
 * before the permission request. Any other code checks the form step by step, builds an
 * UploadDocumentRequest and up to six multipart file parts, and launches uploadDocumentJob in the
 * view model's coroutine scope.
 */
package app.installment.nav;

import app.binding.ApplyFormBinding;

import android.view.View;

import com.app.blink.R;
import com.app.blink.ui.checkout.model.UploadDocumentRequest;
import com.app.blink.ui.installment.ui.ApplyFormFragment;
import com.app.blink.ui.installment.viewmodel.ApplyFormViewModel;

import androidx.lifecycle.ViewModelKt;

import app.checkout.coroutines.UploadDocumentJobKt;

import java.io.File;
import java.util.Objects;

import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One class serves every button on the form; the two final fields are set once, so a given
 * instance runs the same branch on every click.
 */
public final class ApplyFormClickListener implements View.OnClickListener {
    // 0-5 pick a document type to upload, any other value submits the form
    public final int action;
    public final ApplyFormFragment fragment;

    /**
     * The fragment supplies the view model, data binding, shared view model and string resources
     * for all branches; the int becomes the action code read by onClick.
     */
    public ApplyFormClickListener(ApplyFormFragment applyFormFragment, int i) {
        this.action = i;
        this.fragment = applyFormFragment;
    }

    /**
     * Runs on the main thread as a plain click callback and returns without a value; the upload
     * branch only starts a coroutine and does not wait for it.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ApplyFormFragment fragment = this.fragment;
                // The label is stored first because the camera and picker results arrive later
                // through ApplyFormResultListener, which compares selectedDocument with these same
                // labels to pick the salary certificate list.
                int i = ApplyFormFragment.initialFlag;
                ((ApplyFormViewModel) fragment.getViewModel()).selectedDocument = ((ApplyFormViewModel) fragment.getViewModel()).salaryCertificateLabel;
                // When validateUploads returns false the click ends here, but selectedDocument
                // keeps the label just written.
                if (fragment.validateUploads()) {
                    fragment.requestCameraPermission();
                    return;
                }
                return;
            }
            case 1: {
                ApplyFormFragment fragment = this.fragment;
                // Same steps as case 0; the authorized signatory label sends the next picked file
                // to the signature list.
                int i = ApplyFormFragment.initialFlag;
                ((ApplyFormViewModel) fragment.getViewModel()).selectedDocument = ((ApplyFormViewModel) fragment.getViewModel()).authorizedSignatoryLabel;
                if (fragment.validateUploads()) {
                    fragment.requestCameraPermission();
                    return;
                }
                return;
            }
            case 2: {
                ApplyFormFragment fragment = this.fragment;
                // Same steps as case 0; the civil ID label sends the next picked file to the civil
                // ID list.
                int i = ApplyFormFragment.initialFlag;
                ((ApplyFormViewModel) fragment.getViewModel()).selectedDocument = ((ApplyFormViewModel) fragment.getViewModel()).civilIdLabel;
                if (fragment.validateUploads()) {
                    fragment.requestCameraPermission();
                    return;
                }
                return;
            }
            case 3: {
                ApplyFormFragment fragment = this.fragment;
                // Same steps as case 0; the passport copy label sends the next picked file to the
                // passport list.
                int i = ApplyFormFragment.initialFlag;
                ((ApplyFormViewModel) fragment.getViewModel()).selectedDocument = ((ApplyFormViewModel) fragment.getViewModel()).passportCopyLabel;
                if (fragment.validateUploads()) {
                    fragment.requestCameraPermission();
                    return;
                }
                return;
            }
            case 4: {
                ApplyFormFragment fragment = this.fragment;
                // Same steps as case 0; the bank statement label sends the next picked file to the
                // bank statement list.
                int i = ApplyFormFragment.initialFlag;
                ((ApplyFormViewModel) fragment.getViewModel()).selectedDocument = ((ApplyFormViewModel) fragment.getViewModel()).bankStatementLabel;
                if (fragment.validateUploads()) {
                    fragment.requestCameraPermission();
                    return;
                }
                return;
            }
            case 5: {
                ApplyFormFragment fragment = this.fragment;
                // Same steps as case 0; the CI net form label sends the next picked file to the
                // net list, which is uploaded as the "CINETForm" part.
                int i = ApplyFormFragment.initialFlag;
                ((ApplyFormViewModel) fragment.getViewModel()).selectedDocument = ((ApplyFormViewModel) fragment.getViewModel()).ciNetFormLabel;
                if (fragment.validateUploads()) {
                    fragment.requestCameraPermission();
                    return;
                }
                return;
            }
            default: {
                // Checks run in a fixed order and the first failure shows one snackbar and
                // returns, so a click reports at most one problem; for example, a chosen gender
                // with a blank age shows only the age message and never looks at nationality.
                ApplyFormFragment fragment = this.fragment;
                int i = ApplyFormFragment.initialFlag;
                // A pair of toggle flags counts as unset only when both values equal
                // Boolean.FALSE, so a null in either flag passes this check; the age text is
                // trimmed, so input made only of spaces counts as empty.
                if (Objects.equals(((ApplyFormViewModel) fragment.getViewModel()).genderFirstSelected.getValue(), Boolean.FALSE) && Objects.equals(((ApplyFormViewModel) fragment.getViewModel()).genderSecondSelected.getValue(), Boolean.FALSE)) {
                    ((ApplyFormViewModel) fragment.getViewModel()).showSnackbarMessage(fragment.getString(R.string.please_select_gender));
                    return;
                } else if (Objects.equals(StringsKt.trim((CharSequence) String.valueOf((((ApplyFormBinding) fragment.getDataBinding()).amountInput.getText()))).toString(), "")) {
                    ((ApplyFormViewModel) fragment.getViewModel()).showSnackbarMessage(fragment.getString(R.string.please_enter_age));
                    return;
                } else if (Objects.equals(((ApplyFormViewModel) fragment.getViewModel()).nationalityFirstSelected.getValue(), Boolean.FALSE) && Objects.equals(((ApplyFormViewModel) fragment.getViewModel()).nationalitySecondSelected.getValue(), Boolean.FALSE)) {
                    ((ApplyFormViewModel) fragment.getViewModel()).showSnackbarMessage(fragment.getString(R.string.please_select_nationality));
                    return;
                } else if (Objects.equals(((ApplyFormViewModel) fragment.getViewModel()).jobTypeFirstSelected.getValue(), Boolean.FALSE) && Objects.equals(((ApplyFormViewModel) fragment.getViewModel()).jobTypeSecondSelected.getValue(), Boolean.FALSE)) {
                    ((ApplyFormViewModel) fragment.getViewModel()).showSnackbarMessage(fragment.getString(R.string.please_select_job_type));
                    // The six document lists are checked in the order salary, signature, civil ID,
                    // passport, bank statement, CI net, which differs from the order in which the
                    // parts are built below.
                    return;
                } else if (((ApplyFormViewModel) fragment.getViewModel()).getSalaryDocList().isEmpty()) {
                    ((ApplyFormViewModel) fragment.getViewModel()).showSnackbarMessage(fragment.getString(R.string.please_select_certificate));
                    return;
                } else if (((ApplyFormViewModel) fragment.getViewModel()).getSignatureList().isEmpty()) {
                    ((ApplyFormViewModel) fragment.getViewModel()).showSnackbarMessage(fragment.getString(R.string.please_select_signature));
                    return;
                } else if (((ApplyFormViewModel) fragment.getViewModel()).getCivilIdList().isEmpty()) {
                    ((ApplyFormViewModel) fragment.getViewModel()).showSnackbarMessage(fragment.getString(R.string.please_select_civil_id));
                    return;
                } else if (((ApplyFormViewModel) fragment.getViewModel()).getPassportList().isEmpty()) {
                    ((ApplyFormViewModel) fragment.getViewModel()).showSnackbarMessage(fragment.getString(R.string.please_select_passport_copy));
                    return;
                } else if (((ApplyFormViewModel) fragment.getViewModel()).getBankStatementList().isEmpty()) {
                    ((ApplyFormViewModel) fragment.getViewModel()).showSnackbarMessage(fragment.getString(R.string.please_select_bank_statement));
                    return;
                } else if (((ApplyFormViewModel) fragment.getViewModel()).getNetList().isEmpty()) {
                    ((ApplyFormViewModel) fragment.getViewModel()).showSnackbarMessage(fragment.getString(R.string.please_select_ci_net_form));
                    return;
                } else {
                    // getFirstFile reads one file from each list; every result is null-checked
                    // below, and a null result becomes a null part instead of being skipped.
                    File salaryFile = fragment.getFirstFile(((ApplyFormViewModel) fragment.getViewModel()).getSalaryDocList());
                    File signatureFile = fragment.getFirstFile(((ApplyFormViewModel) fragment.getViewModel()).getSignatureList());
                    File netFormFile = fragment.getFirstFile(((ApplyFormViewModel) fragment.getViewModel()).getNetList());
                    File civilIdFile = fragment.getFirstFile(((ApplyFormViewModel) fragment.getViewModel()).getCivilIdList());
                    File passportFile = fragment.getFirstFile(((ApplyFormViewModel) fragment.getViewModel()).getPassportList());
                    File bankStatementFile = fragment.getFirstFile(((ApplyFormViewModel) fragment.getViewModel()).getBankStatementList());
                    // The age is taken from the untrimmed text, so " 30 " is sent with its spaces
                    // even though the check above trimmed it.
                    String age = String.valueOf((((ApplyFormBinding) fragment.getDataBinding()).amountInput.getText()));
                    // genderFirstSelected must hold a value by now, because unboxing a null throws here.
                    // True is sent as "0" and false as "1", while the next two flags send true as
                    // "1" and false as "2".
                    Boolean genderFlag = ((ApplyFormViewModel) fragment.getViewModel()).genderFirstSelected.getValue();
                    String gender = genderFlag.booleanValue() ? "0" : "1";
                    // Product, plan and monthly amount come from the shared view model rather than
                    // from this form's inputs.
                    String productId = fragment.getSharedViewModel().getShoppingCartID();
                    String planId = fragment.getSharedViewModel().getInstallmentDurationSelected();
                    String amount = fragment.getSharedViewModel().getInstallmentAmountPerMonth();
                    Boolean jobTypeFlag = ((ApplyFormViewModel) fragment.getViewModel()).jobTypeFirstSelected.getValue();
                    // Both jobTypeFirstSelected and nationalityFirstSelected must hold a value
                    // here, because unboxing a null throws; true maps to "1" and false to "2".
                    String jobType = jobTypeFlag.booleanValue() ? "1" : "2";
                    Boolean nationalityFlag = ((ApplyFormViewModel) fragment.getViewModel()).nationalityFirstSelected.getValue();
                    // Constructor argument order is age, gender, productId, planId, amount,
                    // jobType, nationality.
                    UploadDocumentRequest uploadDocumentRequest = new UploadDocumentRequest(age, gender, productId, planId, amount, jobType, nationalityFlag.booleanValue() ? "1" : "2");
                    ApplyFormViewModel viewModel = (ApplyFormViewModel) fragment.getViewModel();
                    // Throws NullPointerException before any part is built or any coroutine starts
                    // if the view model is null.
                    Objects.requireNonNull(viewModel);
                    MultipartBody.Part bankStatementPart = null;
                    // Each part uses a fixed form field name, the file's own name as the file name
                    // and an application/octet-stream body that reads the file's contents,
                    // whatever the real file type is.
                    MultipartBody.Part salaryPart = salaryFile != null ? MultipartBody.Part.Companion.createFormData("SalaryCertificate", salaryFile.getName(), RequestBody.Companion.create(salaryFile, MediaType.Companion.parse("application/octet-stream"))) : null;
                    MultipartBody.Part netFormPart = netFormFile != null ? MultipartBody.Part.Companion.createFormData("CINETForm", netFormFile.getName(), RequestBody.Companion.create(netFormFile, MediaType.Companion.parse("application/octet-stream"))) : null;
                    MultipartBody.Part signaturePart = signatureFile != null ? MultipartBody.Part.Companion.createFormData("AuthorizedSignatory", signatureFile.getName(), RequestBody.Companion.create(signatureFile, MediaType.Companion.parse("application/octet-stream"))) : null;
                    MultipartBody.Part civilIdPart = civilIdFile != null ? MultipartBody.Part.Companion.createFormData("CivilID", civilIdFile.getName(), RequestBody.Companion.create(civilIdFile, MediaType.Companion.parse("application/octet-stream"))) : null;
                    MultipartBody.Part passportPart = passportFile != null ? MultipartBody.Part.Companion.createFormData("Passport", passportFile.getName(), RequestBody.Companion.create(passportFile, MediaType.Companion.parse("application/octet-stream"))) : null;
                    // The bank statement part is built with an if instead of a ternary and is then
                    // copied into a final local below.
                    if (bankStatementFile != null) {
                        bankStatementPart = MultipartBody.Part.Companion.createFormData("BankStatement", bankStatementFile.getName(), RequestBody.Companion.create(bankStatementFile, MediaType.Companion.parse("application/octet-stream")));
                    }
                    // The lambda can only capture effectively final locals, so the reassigned
                    // bankStatementPart is copied here.
                    final MultipartBody.Part statementPart = bankStatementPart;
                    // viewModelScope is cancelled when the view model is cleared, which can stop
                    // an upload still in flight; CoroutineStart.DEFAULT schedules the job at once
                    // and launch returns immediately.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UploadDocumentJobKt.uploadDocumentJob(viewModel, uploadDocumentRequest, salaryPart, netFormPart, signaturePart, civilIdPart, passportPart, statementPart, continuation));
                    return;
                }
            }
        }
    }
}
