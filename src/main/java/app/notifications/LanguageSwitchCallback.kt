/*
 * Saves a language code picked by radio button, applies it as the new locale and relaunches
 * MainActivity; the Boolean argument is not read.
 */
package app.notifications

import android.content.Intent
import app.binding.NotificationsBinding
import com.app.blink.ui.mainscreen.ui.MainActivity
import com.app.blink.ui.notifications.NotificationsFragment

class LanguageSwitchCallback(private val fragment: NotificationsFragment) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        // A checked radioTwo stores "en"; any other state stores "ar".
        if ((fragment.dataBinding as NotificationsBinding).radioTwo.isChecked)
            fragment.mPref.putString("selected_language", "en")
        else
            fragment.mPref.putString("selected_language", "ar")
        // The code is read back from preferences, defaulting to "ar", before the locale is set.
        fragment.localeManager.setNewLocale(fragment.activity as MainActivity,
            fragment.mPref.getString("selected_language", "ar").toString(), fragment.mPref)
        val intent = Intent(fragment.context, MainActivity::class.java)
        fragment.startActivity(intent)
        // Finishing after starting leaves only the relaunched activity.
        fragment.requireActivity().finish()
    }

}
