/*
 * Adds or removes gift wrap on the cart through the repository's API service. The outer invoke
 * wraps an AddGiftWrapCall in repository.makeAPICall. The inner call picks addGiftWrap when
 * isCheckedChanged is true and removeGiftWrap otherwise, sending the same request either way.
 */
package app.cart

import com.app.blink.network.request.AddGiftCartRequest

class AddGiftWrapLoader(
    private val repository: CartRepository,
    private val isCheckedChanged: Boolean,
    private val addGiftCartRequest: AddGiftCartRequest
) {

    /**
     * Runs the add or remove call through repository.makeAPICall.
     */
    suspend operator fun invoke() =
        repository.makeAPICall {
            AddGiftWrapCall(repository, isCheckedChanged, addGiftCartRequest).invoke()
        }

    class AddGiftWrapCall(
        private val repository: CartRepository,
        private val isCheckedChanged: Boolean,
        private val addGiftCartRequest: AddGiftCartRequest
    ) {

        suspend operator fun invoke() =
            if (isCheckedChanged) {
                repository.apiService.addGiftWrap(addGiftCartRequest)
            } else
                repository.apiService.removeGiftWrap(addGiftCartRequest)
    }
}
