/*
 * Every entry point hands a language to updateResources: setNewLocale stores it first, while the
 * others read it back with "en" as the default. A null activity or context changes nothing.
 */
package app.base

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import app.ui.util.PreferenceHelper
import com.app.blink.MyApp
import java.util.Locale

/**
 * Applies the stored language ("selected_language", "en" or "ar") to the app's resources, so
 * strings and layout direction follow it.
 */
class LocaleHelper {

    fun setLocale(activity: Activity?) {
        if (activity != null) updateResources(activity, language())
    }

    fun setNewLocale(activity: Activity?, language: String, prefs: PreferenceHelper) {
        // Stored before applying, so later calls of setLocale and attachBaseContext read the same
        // language.
        prefs.putString("selected_language", language)
        if (activity != null) updateResources(activity, language)
    }

    fun attachBaseContext(context: Context?) {
        if (context != null) updateResources(context, language())
    }

    private fun language() = MyApp.getInstance().prefs.getString("selected_language", "en") ?: "en"

    private fun updateResources(context: Context, language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        // Both the given and the application resources change, so lookups through either follow
        // the language.
        for (resources in listOf(context.resources, context.applicationContext.resources)) {
            val config = Configuration(resources.configuration)
            config.setLocale(locale)
            // An "ar" locale turns the layout right to left.
            config.setLayoutDirection(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }
}
