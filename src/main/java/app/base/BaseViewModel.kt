package app.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.blink.MyApp

/**
 * The progress, snackbar and toolbar state every screen's view model shares; BaseFragment and
 * ActivityBase observe it.
 */
open class BaseViewModel : ViewModel() {
    val progressBarDisplay = MutableLiveData<Boolean>()
    val snackbarMessage = MutableLiveData<String>()
    val toolBarModel = MutableLiveData<ToolbarModel>()
    val loginDialog = MutableLiveData<Boolean>()

    fun setToolbarItems(model: ToolbarModel) {
        toolBarModel.value = model
    }

    fun showProgressBar(show: Boolean) {
        progressBarDisplay.value = show
    }

    /** Asks the user to log in first: BaseFragment shows the dialog, whose button opens the login screen. */
    fun showLoginDialog() {
        loginDialog.value = true
    }

    fun showSnackbarMessage(message: String) {
        snackbarMessage.value = message
    }

    fun showSnackbarMessage(@StringRes message: Int) {
        snackbarMessage.value = MyApp.getInstance().getString(message)
    }

    /** A touch on [view] outside the inputs hides the soft keyboard. */
    @SuppressLint("ClickableViewAccessibility")
    fun setupOutSideTouchHideKeyboard(view: View, activity: Activity) {
        view.setOnTouchListener { touched, _ ->
            val keyboard = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard.hideSoftInputFromWindow(touched.windowToken, 0)
            false
        }
    }
}
