/*
 * Sends installment details and six document files as one multipart request to
 * apiService.addInstallmentDetails, run inside makeAPICall on Dispatchers.IO. Each text field of
 * the request becomes a plain-text request body, and the document parts pass through unchanged in
 * the order the service method takes them.
 */
package app.cart

import com.app.blink.ui.checkout.model.UploadDocumentRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CartRepository.uploadDocument(
    request: UploadDocumentRequest,
    documentPart1: MultipartBody.Part,
    documentPart2: MultipartBody.Part,
    documentPart3: MultipartBody.Part,
    documentPart4: MultipartBody.Part,
    documentPart5: MultipartBody.Part,
    documentPart6: MultipartBody.Part
) = withContext(Dispatchers.IO) {
    makeAPICall {
        // Every field shares this text/plain media type, so each is sent as a plain string part
        // rather than JSON.
        val mediaType = "text/plain".toMediaType()
        // Each !! throws NullPointerException when that request field is null, so the service is
        // never called.
        val ageInYears = request.ageInYears!!.toRequestBody(mediaType)
        val gender = request.gender!!.toRequestBody(mediaType)
        val shoppingCartID = request.shoppingCartID!!.toRequestBody(mediaType)
        val installmentDurationSelected =
            request.installmentDurationSelected!!.toRequestBody(mediaType)
        val installmentAmountPerMonth =
            request.installmentAmountPerMonth!!.toRequestBody(mediaType)
        val nationality = request.nationality!!.toRequestBody(mediaType)
        val jobType = request.jobType!!.toRequestBody(mediaType)
        apiService.addInstallmentDetails(
            ageInYears,
            gender,
            shoppingCartID,
            installmentDurationSelected,
            installmentAmountPerMonth,
            nationality,
            jobType,
            documentPart1,
            documentPart2,
            documentPart3,
            documentPart4,
            documentPart5,
            documentPart6
        )
    }
}
