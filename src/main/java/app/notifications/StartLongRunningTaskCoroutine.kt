/*
 * Posts a loading state to the view model's messages, waits five seconds on the Default
 * dispatcher, then posts success, or an error if the flow throws.
 */
package app.notifications

import app.ui.util.Resource
import com.app.blink.ui.notifications.NotificationsViewModel
import com.app.blink.utils.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun startLongRunningTask(refVM: NotificationsViewModel) {
        refVM.messages.postValue(Resource(Status.LOADING, null,null))
        flow {
            delay(5000)
            emit(0)
        }.flowOn(Dispatchers.Default).catch {
            refVM.messages.postValue(Resource(Status.ERROR, null,"Something Went Wrong"))
        }.collect {
            refVM.messages.postValue(Resource(Status.SUCCESS,"Task Completed",null))
        }
    }
