/*
 * Requests monthly installment data for the given integer amount on the IO dispatcher via
 * makeAPICall.
 */
package app.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CartRepository.monthlyInstallmentApi(amount:Int) = withContext(Dispatchers.IO) {
    makeAPICall{
        apiService.getMonthlyInstallment(amount)
    }
}
