/*
 * Waits 500 ms, then posts true to the view model's loading flag, if that flag exists.
 */
package app.productdetail

import com.app.blink.ui.productdetail.ProductDetailFragment
import kotlinx.coroutines.delay

suspend fun ProductDetailFragment.showLoadingAfterDelay(){
            delay(500)
            viewModel.isLoading?.postValue(true)
        }
