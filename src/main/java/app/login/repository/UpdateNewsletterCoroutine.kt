/*
 * Passes the newsletter request to makeAPICall on the caller's own dispatcher.
 */
package app.login.repository

import model.NewsletterRequest

suspend fun ApiRepository.callUpdateNewsLetter(
    newsletter: NewsletterRequest
) = makeAPICall {
    apiService.updateNewsletter(
        newsletter
    )
}
