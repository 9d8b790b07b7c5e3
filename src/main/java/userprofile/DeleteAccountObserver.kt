/*
 * Turns API results for the delete-account screen into progress-bar updates and follow-up actions,
 * choosing its branch by the type given at construction. Type 0 loads the delete reasons into the
 * view model's items, and any other type leaves the screen through the host activity on success.
 */
package userprofile

import androidx.lifecycle.Observer
import api.ApiResult
import com.app.blink.ui.mainscreen.ui.MainActivity
import com.app.blink.ui.userprofile.FragmentDeleteAccount
import model.CancelReasonResponse
import model.CancelReasonResponse.DeleteReason

class DeleteAccountObserver(private val fragment: FragmentDeleteAccount, private val type: Int) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(type) {
            0->{
                // Idle shows the progress bar and the other results hide it. A null value falls to
                // the empty else, and a value that is not an ApiResult throws ClassCastException.
                when (val result = it as ApiResult<*>?) {
                    //IDLE
                    is ApiResult.Idle -> {
                        fragment.viewModel.showProgressBar(true)
                    }
                    // ERROR
                    is ApiResult.Error -> {
                        fragment.viewModel.showProgressBar(false)
                    }
                    // SUCCESS
                    is ApiResult.Success<*> -> {
                        fragment.viewModel.showProgressBar(false)

                        val cancellReason= result.data as CancelReasonResponse
                        // getReasons() must return a non-null list, which then replaces the view
                        // model's items.
                        val items : ArrayList<DeleteReason> = cancellReason.getReasons()!!

                        fragment.viewModel.items.clear()
                        fragment.viewModel.items.addAll(items)

                    }
                    else -> {
                    }
                }
            }
            else -> {
                when (it as ApiResult<*>?) {
                    //IDLE
                    is ApiResult.Idle -> {
                        fragment.viewModel.showProgressBar(true)
                    }
                    // ERROR
                    is ApiResult.Error -> {
                        fragment.viewModel.showProgressBar(false)
                    }
                    // SUCCESS
                    is ApiResult.Success<*> -> {
                        // The host activity must be MainActivity, or the cast throws.
                        fragment.viewModel.showProgressBar(false)
                        (fragment.activity as MainActivity).onBackPressed()
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
