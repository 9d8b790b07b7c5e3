package app.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The progress, snackbar and toolbar state every screen's view model shares; BaseFragment and
 * ActivityBase observe it.
 */
open class BaseViewModel : ViewModel() {
    val progressBarDisplay = MutableLiveData<Boolean>()
    val snackbarMessage = MutableLiveData<String>()
    val toolBarModel = MutableLiveData<ToolbarModel>()

    fun setToolbarItems(model: ToolbarModel) {
        toolBarModel.value = model
    }

    fun showProgressBar(show: Boolean) {
        progressBarDisplay.value = show
    }

    fun showSnackbarMessage(message: String) {
        snackbarMessage.value = message
    }
}
