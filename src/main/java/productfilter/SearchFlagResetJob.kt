package productfilter

import com.app.blink.ui.product.ui.SearchFragment
import com.app.blink.ui.product.viewmodel.SearchViewModel
import kotlinx.coroutines.delay

class SearchFlagResetJob(val fragment: SearchFragment) {

    // Clears the view model's search flag after a two second pause.
    suspend fun run() {
        // delay can be cancelled; if the scope is cancelled during the wait, the flag stays set.
        delay(2000)
        (fragment.viewModel as SearchViewModel).searchActive = false
    }

}
