/*
 * Sets up process-wide state at startup. The constructor stores the application in a static field,
 * then onCreate forces light mode, creates the Firebase Analytics handle, configures and starts
 * Adjust with its callback listeners, and initialises OneSignal. Activity callbacks registered
 * here forward every pause and resume to Adjust. Other code reaches the application and analytics
 * through the companion, so the first is usable after construction and the second only after
 * onCreate.
 */
package com.app.blink

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import app.db.statement.AttributionChangedListener
import app.db.statement.DeeplinkListener
import app.db.statement.EventFailedListener
import app.db.statement.SessionFailedListener
import app.db.statement.SessionSuccessListener
import app.ui.util.PreferenceHelper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.google.firebase.analytics.FirebaseAnalytics
import com.onesignal.OneSignal
import dagger.hilt.android.HiltAndroidApp
import tracking.EventSuccessListener

@HiltAndroidApp
class MyApp : Hilt_MyApp() {
    /**
     * Not assigned in this class; reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefs: PreferenceHelper

    companion object {
        /**
         * Exposed as a plain static field so Java callers can read it without a getter.
         */
        @JvmField
        var instance: MyApp? = null

        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var analytics: FirebaseAnalytics

        /**
         * The cast throws when instance is still null rather than returning null.
         */
        @JvmStatic
        fun getInstance(): MyApp = instance as MyApp
    }

    /**
     * Runs during construction, before onCreate and any component, so instance is set before other
     * code can ask for it.
     */
    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        // Every AppCompat activity uses the light theme whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        //Firebase
        analytics = FirebaseAnalytics.getInstance(this)

        //Adjust
        val appToken = "YOUR_ADJUST_APP_TOKEN"
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        // All listeners and options below are set on this config before Adjust.onCreate, so they
        // are part of what Adjust starts with.
        val config = AdjustConfig(this, appToken, environment)
        config.setLogLevel(LogLevel.VERBOSE)

        // Attribution Changes Listener
        config.setOnAttributionChangedListener(AttributionChangedListener)

        //Event Tracking Succeeded Listener
        config.setOnEventTrackingSucceededListener(EventSuccessListener)

        //Event Tracking Failed Listener
        config.setOnEventTrackingFailedListener(EventFailedListener)

        //Session Tracking Succeeded listener
        config.setOnSessionTrackingSucceededListener(SessionSuccessListener)

        //Session Tracking Failed Listener
        config.setOnSessionTrackingFailedListener(SessionFailedListener)

        //Deferred Deeplink Callback Listener
        config.setOnDeeplinkResponseListener(DeeplinkListener)

        //Background
        config.setSendInBackground(true)
        Adjust.onCreate(config)
        // Only pause and resume are forwarded, so Adjust learns when the app goes to the
        // foreground or background.
        this.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())

        //Initialize OneSignal
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
        // No completion callback is passed, so the outcome of the prompt is not observed here.
        OneSignal.promptForPushNotifications(false, null)

    }

    /**
     * Only onActivityPaused and onActivityResumed do work; the other callbacks are empty.
     */
    class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }
    }
}
