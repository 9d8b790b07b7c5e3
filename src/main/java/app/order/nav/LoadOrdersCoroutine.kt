package app.order.nav

import com.app.blink.ui.order.ui.FragmentOrderList
import com.app.blink.ui.order.viewmodel.OrderListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * Launched from FragmentOrderList: hands each page generation of the order flow to the adapter.
 */
class LoadOrdersCoroutine(private val fragment: FragmentOrderList, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.viewModel as OrderListViewModel).orderFlow.collectLatest { fragment.adapter.submitData(it) }
    }
}
