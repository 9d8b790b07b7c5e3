/*
 * Fetches available payment methods through makeAPICallAsJSonString, without switching to the IO
 * dispatcher here.
 */
package app.cart

suspend fun CartRepository.getPaymentMethodList() = makeAPICallAsJSonString{
    apiService.getAvailablePaymentMethods()
}
