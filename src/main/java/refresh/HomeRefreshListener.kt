package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.blink.ui.home.fragments.HomeFragment

/**
 * Pull to refresh on the home screen: the home rows are requested again; the home observer stops
 * the spinner when they arrive.
 */
class HomeRefreshListener(private val fragment: HomeFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.loadCommonHome()
    }
}
