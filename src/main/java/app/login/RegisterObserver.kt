/*
 * Handles observed values for the register screen, with kind, fixed at construction, choosing one
 * branch: flipping password visibility, toggling the password field's masking, opening the terms
 * page, going back, handling the registration call, or handling the country list call. Each branch
 * reaches the screen only through the fragment's viewModel and dataBinding, cast to
 * ViewModelRegister and RegisterFormBinding. Both ApiResult branches share one pattern: Idle shows
 * the progress bar, and Error hides it and passes status code, message and message code to
 * httpFailedHandler. Success hides it and acts on the data. A successful country load opens the
 * spinner dialog and wires its result to CountrySelectListener.
 */
package app.login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import api.ApiResult
import app.binding.RegisterFormBinding
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.app.blink.MyApp
import com.app.blink.R
import com.app.blink.ui.address.response.CountryListResponse
import com.app.blink.ui.login.ui.RegisterFragment
import com.app.blink.ui.login.viewmodel.ViewModelRegister
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import spinner.SpinnerDialogFragment
import spinner.SpinnerModel
import webdialog.WebViewDialogFragment

// Shared observer for the register screen; kind selects which handler runs.
class RegisterObserver(val fragment: RegisterFragment, val kind: Int) : Observer<Any?> {
    /**
     * Kinds 0 to 3 act on the event alone and ignore the value. Every other kind casts it to
     * ApiResult, so a value of another type throws ClassCastException there.
     */
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                val request = o as Boolean?
                (fragment.viewModel as ViewModelRegister).passwordVisible.set(!(fragment.viewModel as ViewModelRegister).passwordVisible.get())
            }

            // The fragment's rememberMe flag tracks masking here. true means the password is
            // shown, so it is masked again and the icon becomes ic_eye. false unmasks it and sets
            // ic_eyestrike. rememberMe must be non-null, because the !! throws otherwise.
            1 -> {
                val request = o as Boolean?
                if (fragment.rememberMe!!) {
                    fragment.rememberMe = false
                    (fragment.dataBinding as RegisterFormBinding).logoImage.setImageResource(R.drawable.ic_eye)
                    (fragment.dataBinding as RegisterFormBinding).passwordField.setTransformationMethod(
                        PasswordTransformationMethod.getInstance()
                    )
                    (fragment.dataBinding as RegisterFormBinding).passwordField.setSelection((fragment.dataBinding as RegisterFormBinding).passwordField.getText()!!.length)
                } else {
                    fragment.rememberMe = true
                    (fragment.dataBinding as RegisterFormBinding).logoImage.setImageResource(R.drawable.ic_eyestrike)
                    (fragment.dataBinding as RegisterFormBinding).passwordField.setTransformationMethod(
                        HideReturnsTransformationMethod.getInstance()
                    )
                    (fragment.dataBinding as RegisterFormBinding).passwordField.setSelection((fragment.dataBinding as RegisterFormBinding).passwordField.getText()!!.length)
                }
            }

            2 -> {
                val request = o as Boolean?
                val dialog = WebViewDialogFragment()
                val title = fragment.getString(R.string.terms)
                // Only the en preference, or no stored value, selects the English page. Every
                // other language value gets the other page.
                val url = if (fragment.mPref.getString("selected_language", "en") == "en") {
                    "https://www.shop.example/ExternalPages/termsandcondition-en.html"
                } else {
                    "https://www.shop.example/ExternalPages/termsandcondition-ar.html"
                }
                dialog.url = url
                dialog.title = title
                val fm: FragmentManager = fragment.parentFragmentManager
                // The dialog is shown through the parent fragment's manager, tagged with its class
                // name.
                dialog.show(fm.beginTransaction(), WebViewDialogFragment::class.java.simpleName)
            }

            3 -> {
                val request = o as Boolean?
                Navigation.findNavController((fragment.dataBinding as RegisterFormBinding).scrollView).navigateUp()
            }

            4 -> {
                // A null value is ignored, as is any ApiResult that is not Idle, Error or Success.
                val request = o as ApiResult<*>?
                if (request != null) {
                    if (request is ApiResult.Idle) {
                        (fragment.viewModel as ViewModelRegister).showProgressBar(true)
                    } else if (request is ApiResult.Error) {
                        (fragment.viewModel as ViewModelRegister).showProgressBar(false)
                        // The progress bar is hidden first, so the error handling never leaves it
                        // spinning.
                        fragment.httpFailedHandler(
                            (request as ApiResult.Error).statusCode,
                            request.message,
                            request.messageCode
                        )
                    } else if (request is ApiResult.Success) {
                        (fragment.viewModel as ViewModelRegister).showProgressBar(false)

                        // Get current date and time
                        val EVENT_REGISTRATION_SUCCESS = "ADJUST_EVENT_TOKEN"
                        // Locale.US keeps digits and separators fixed whatever the device locale.
                        // HH gives a 24-hour clock, so a quarter past three in the afternoon is
                        // written 15:15:00.
                        val eventDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

                        // Prepare event parameters
                        val eventParams = hashMapOf(
                            "email_id" to (fragment.dataBinding as RegisterFormBinding).emailInput.text.toString(),
                            "date" to eventDateTime,
                            "site_country" to MyApp.getInstance().prefs.getString("selected_store", "")!!,
                            "site_id" to MyApp.getInstance().prefs.getString("selected_store_id", "")!!
                        )

                        // Create and track the Adjust event
                        val adjustEvent = AdjustEvent(EVENT_REGISTRATION_SUCCESS)
                        // Every map entry becomes a callback parameter: the email as typed in the
                        // input field, the timestamp, and the stored store name and id.
                        eventParams.forEach { (key, value) ->
                            adjustEvent.addCallbackParameter(key, value)
                        }
                        // The event is tracked before the success message and navigation, so it
                        // has already been sent if either of those steps throws.
                        Adjust.trackEvent(adjustEvent)

                        (fragment.viewModel as ViewModelRegister).showSnackbarMessage(fragment.getString(R.string.registration_success))
                        // Leaves through action_register_to_login with no arguments.
                        Navigation.findNavController((fragment.dataBinding as RegisterFormBinding).scrollView)
                            .navigate(ActionOnlyNavDirections(R.id.action_register_to_login))
                    }
                }
            }

            else -> {
                // This fallback serves every kind other than 0 to 4 and treats the value as the
                // country list result.
                val request = o as ApiResult<*>?
                if (request != null) {
                    if (request is ApiResult.Idle) {
                        (fragment.viewModel as ViewModelRegister).showProgressBar(true)
                    } else if (request is ApiResult.Error) {
                        (fragment.viewModel as ViewModelRegister).showProgressBar(false)
                        fragment.httpFailedHandler(
                            (request as ApiResult.Error).statusCode,
                            request.message,
                            request.messageCode
                        )
                    } else if (request is ApiResult.Success) {
                        (fragment.viewModel as ViewModelRegister).showProgressBar(false)
                        // Success data must be a CountryListResponse or the cast throws. A null
                        // list inside it skips the dialog entirely, while the progress bar stays
                        // hidden.
                        val data = (request as ApiResult.Success).data as CountryListResponse
                        data.data?.let {
                            val listData = ArrayList<SpinnerModel<Any>>()
                            for (country in it) {
                                // Each country is both the label source and the payload. A null
                                // name turns into the text null through the string template.
                                listData.add(
                                    SpinnerModel(
                                        "${country.name}",
                                        country
                                    )
                                )
                            }
                            val dialog: SpinnerDialogFragment = SpinnerDialogFragment()
                            val argsBundle = Bundle()
                            argsBundle.putString(
                                "extra_title",
                                "Select Country"
                            )
                            // The list travels in the arguments bundle as a Serializable under
                            // extra_list, beside the extra_title entry.
                            argsBundle.putSerializable("extra_list", listData)
                            dialog.setArguments(argsBundle)
                            dialog.show(
                                fragment.parentFragmentManager,
                                SpinnerDialogFragment::class.simpleName!!
                            )
                            // The key is the dialog's simple class name, and the fragment is the
                            // lifecycle owner. Registering again under the same key replaces the
                            // earlier listener, so repeated loads leave only one
                            // CountrySelectListener.
                            fragment.parentFragmentManager.setFragmentResultListener(
                                SpinnerDialogFragment::class.simpleName!!,
                                fragment,
                                CountrySelectListener(fragment)
                            )
                        }
                    }
                }
            }
        }
    }
}
