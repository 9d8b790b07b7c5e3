package app.login.repository

import model.NewsletterRequest

suspend fun LoginRepository.callUpdateNewsLetter(
    newsletter: NewsletterRequest
) = makeAPICall {
    apiService.updateNewsletter(
        newsletter = newsletter
    )
}
