package app.mainscreen

import android.view.View
import app.ui.util.UiHelper
import com.app.blink.ui.mainscreen.ui.MainActivity

/** Slides the popup banner of [activity] out; id is only the index R8 gave this listener. */
class PopupCloseClickListener(private val activity: MainActivity, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        UiHelper.INSTANCE.hideWithAnimation(activity.binding.clPopup)
    }
}
