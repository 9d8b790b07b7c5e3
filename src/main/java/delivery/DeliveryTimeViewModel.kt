package delivery

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/**
 * The delivery time screen: its two sections, delivery options and time slots, open and close
 * from their headers.
 */
class DeliveryTimeViewModel : BaseViewModel() {
    @JvmField
    val firstOpen = MutableLiveData(true)

    @JvmField
    val secondOpen = MutableLiveData(true)

    fun onFirstHeaderClick() {
        firstOpen.value = firstOpen.value != true
    }

    fun onSecondHeaderClick() {
        secondOpen.value = secondOpen.value != true
    }
}
