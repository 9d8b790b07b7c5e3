/*
 * Handles API results for the delete-feedback screen, with the branch chosen by the constructor's
 * type. Type 0 fills the reason list shown by the fragment's adapter. Any other type submits the
 * deletion and, on success, clears local user data and restarts MainActivity. Idle shows the
 * progress bar, Error and Success hide it, and null results fall to the empty else branches.
 */
package userprofile

import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.Observer
import api.ApiResult
import com.app.blink.MyApp
import com.app.blink.R
import com.app.blink.network.request.UserNotifyRequest
import com.app.blink.ui.mainscreen.ui.MainActivity
import com.app.blink.ui.userprofile.FragmentDeleteFeedback
import com.onesignal.OneSignal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import model.CancelReasonResponse
import model.CancelReasonResponse.DeleteReason

class DeleteFeedbackObserver(private val fragment: FragmentDeleteFeedback, private val type: Int) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(type) {
            0->{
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
                        // Copies the reasons so that appending the extra entry below leaves the
                        // response's list unchanged. getReasons() must not return null.
                        val items : ArrayList<DeleteReason> = ArrayList(cancellReason.getReasons()!!)
                        // Adds a last, unselected reason with ID 0, labelled by R.string.other.
                        items.add(DeleteReason(0,fragment.requireActivity().getString(R.string.other), isSelected = false))
                        fragment.viewModel.items.clear()
                        fragment.viewModel.items.addAll(items)

                        // The adapter is told only after items is replaced, so it redraws from the
                        // full new list.
                        fragment.adapter.notifyDataSetChanged()

                    }
                    else -> {
                    }
                }
            }
            else -> {
                when (val result = it as ApiResult<*>?) {
                    //IDLE
                    is ApiResult.Idle -> {
                        fragment.viewModel.showProgressBar(true)
                    }
                    // ERROR
                    is ApiResult.Error -> {
                        fragment.viewModel.showProgressBar(false)
                        fragment.httpFailedHandler(result.statusCode, result.message, result.messageCode)
                    }
                    // SUCCESS
                    is ApiResult.Success<*> -> {
                        fragment.viewModel.showProgressBar(false)
                        // On success, local state is cleared in order: cart rows, then the notify
                        // request, then preferences, and last the activity restart.
                        fragment.viewModel.dataSource.cartDao.clearAll()

                        // Send a notify request for this device
                        val viewModel = fragment.viewModel
                        val request = UserNotifyRequest()
                        request.udid = ""
                        request.uniqueDeviceID = Settings.Secure.getString(
                            MyApp.getInstance().contentResolver, Settings.Secure.ANDROID_ID
                        )
                        // The coroutine uses the view model captured above rather than the
                        // fragment. GlobalScope is not bound to the fragment, so the notify call
                        // can still run after the activity is finished below.
                        GlobalScope.launch(Dispatchers.Main) {
                            viewModel.dataSource.userNotify(false, request)
                        }
                        OneSignal.setExternalUserId("", null, null)

                        // Read the language and store before the clear wipes them. The defaults
                        // are "en" and "". The !! cannot fail when a default is given.
                        val lang= MyApp.getInstance().prefs.getString("selected_language","en")!!
                        val code= MyApp.getInstance().prefs.getString("selected_store","")!!


                        // Clears every key of the fragment's preferences, and the two values read
                        // above are written back next.
                        fragment.mPref.preferences.edit().clear().apply()

                        fragment.mPref.putString("selected_language",lang)
                        fragment.mPref.putString("selected_store",code)


                        // Starts a new MainActivity and finishes the current one so Back does not
                        // return to it.
                        val intent = Intent(fragment.context, MainActivity::class.java)
                        fragment.startActivity(intent)
                        fragment.requireActivity().finish()


                    }
                    else -> {
                    }
                }
            }
        }
    }
}
