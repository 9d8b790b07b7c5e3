/*
 * Extension on the apply-form view model. It sends the form request together with six multipart
 * files in one repository call and publishes the outcome on resultEvent.
 */
package app.checkout.coroutines

import api.ApiResult
import app.cart.uploadDocument
import com.app.blink.ui.checkout.model.UploadDocumentRequest
import com.app.blink.ui.installment.viewmodel.ApplyFormViewModel
import okhttp3.MultipartBody

// Launched from: `ApplyFormClickListener` (submit)
internal suspend fun ApplyFormViewModel.uploadDocumentJob(
    request: UploadDocumentRequest,
    salary: MultipartBody.Part,
    netForm: MultipartBody.Part,
    signature: MultipartBody.Part,
    civilId: MultipartBody.Part,
    passport: MultipartBody.Part,
    bankStatement: MultipartBody.Part
) {
    // Reset first so the form shows progress, then posts cart/addinstallmentdetails.
    resultEvent.value = ApiResult.Idle
    // Suspends until the upload returns. The ApiResult it gives replaces the Idle value set just
    // before.
    resultEvent.value = formRepository.uploadDocument(request, salary, netForm, signature, civilId, passport, bankStatement)
}
