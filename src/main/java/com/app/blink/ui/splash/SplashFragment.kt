/*
 * Runs the splash screen. On each resume it picks a header logo from the stored selected_store
 * suffix, then waits three seconds and navigates to login if no store is stored, or to home
 * otherwise. For a logged-in user it then adds the stored email and phone number to Adjust session
 * callback parameters. Pausing cancels the pending job, so leaving early stops navigation, and the
 * next resume starts a new three-second wait.
 */
package com.app.blink.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.base.BaseViewModel
import app.base.ToolbarModel
import app.binding.ImageHeaderBinding
import app.ui.util.PreferenceHelper
import fragment.ActionSplashToLogin
import com.adjust.sdk.Adjust
import com.app.blink.MyApp
import com.app.blink.R
import com.app.blink.ui.login.model.UserInfoResponse
import com.app.blink.ui.mainscreen.ui.MainActivity
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragment : Hilt_SplashFragment<BaseViewModel, ViewDataBinding>() {

    lateinit var mPref: PreferenceHelper

    /**
     * Set in onResume and cleared in onPause; cancelling it before the delay ends stops
     * navigation.
     */
    private var splashJob: Job? = null

    override fun onPause() {
        splashJob?.cancel()
        splashJob = null
        super.onPause()
    }


    /**
     * The host activity must be MainActivity, or the cast throws.
     */
    override fun initializeScreenVariables() {
        ((requireActivity() as MainActivity).loadMenus())
    }

    override fun onResume() {
        super.onResume()
        val drawbleId: Int
        // Matching ignores case, so a store ending in "QA" also gets the qa logo; any other
        // suffix, including an empty store, falls through to the kw logo.
        if ((MyApp.getInstance().prefs.getString("selected_store", "")!!.endsWith(
                "qa",
                ignoreCase = true
            ))
        ) {
            drawbleId =
                R.drawable.ic_blink_header_logo_qa
        } else if ((MyApp.getInstance().prefs.getString("selected_store", "")!!
                .endsWith("ae", ignoreCase = true))
        ) {
            drawbleId = R.drawable.ic_blink_header_logo_ae
        } else {
            drawbleId =
                R.drawable.ic_blink_header_logo_kw
        }
        (dataBinding as ImageHeaderBinding).collapsingToolbarLayout.setImageResource(drawbleId)

        // GlobalScope is not tied to the fragment's lifecycle, so only the cancel in onPause stops
        // this job.
        splashJob = GlobalScope.launch(Dispatchers.Main) {
            // keep the splash screen visible before navigating on
            delay(3000)
            // A store value made only of whitespace is trimmed to empty and sends the user to
            // login.
            val action: NavDirections =
                if (MyApp.getInstance().prefs.getString("selected_store", "")!!
                        .trim()
                        .isEmpty()
                ) {
                    ActionSplashToLogin(
                        true,
                        null
                    )
                } else {
                    ActionOnlyNavDirections(R.id.action_splashFragment_to_navigation_home)
                }

            try {
                findNavController()
                    .navigate(action)

                // Adjust parameters are added only after navigation succeeds, because an exception
                // from navigate skips this block.
                if (mPref.getBoolean("is_login", false)) {

                    val response: UserInfoResponse =
                        Gson().fromJson(mPref.getString("user_info", ""), UserInfoResponse::class.java)
                    // A missing email throws here, and the catch below logs it, so the phone
                    // number is then not added either.
                    val email: String = response.email!!
                    Adjust.addSessionCallbackParameter("email", email)
                    val telephoneNumber: String = response.telephoneNumber!!
                    Adjust.addSessionCallbackParameter("phone_number", telephoneNumber)
                }
            } catch (e: Exception) {
                // failures while navigating or reading the stored user are logged
                Log.e("SplashFragment", "Navigation or user info handling failed", e)
            }

        }
    }


    override val layoutId: Int
        get() = R.layout.fragment_splash

    /**
     * The splash screen has no state of its own, so the base view model class is enough.
     */
    override fun getViewModelClass(): Class<BaseViewModel> {

        return BaseViewModel::class.java
    }

    override fun setupToolbar() {
        viewModel.setToolbarItems(ToolbarModel(false, null,false))

    }
}
