/*
 * Handles results for the main screen, with the constructor's type choosing one of three handlers:
 * 0 for the side menu, 1 for an app update check, and any other value for user info. In the menu
 * and user-info handlers, Idle turns a loading indicator on, Error turns it off, and Success
 * unpacks the data. The menu path sets icons on the first two items, reloads the menu DAO, then
 * rebuilds the activity's menu lists before calling setupSideMenu. The update path reacts only to
 * Success. The user-info path sends an Adjust event, stores the user and billing JSON in prefs,
 * and refreshes the login header.
 */
package app.mainscreen

import androidx.lifecycle.Observer
import api.ApiResponse
import api.ApiResult
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.app.blink.MyApp
import com.app.blink.R
import com.app.blink.model.Menu
import com.app.blink.ui.address.response.AppUpdateResponse
import com.app.blink.ui.login.model.BillingAddress
import com.app.blink.ui.login.model.UserInfoResponse
import com.app.blink.ui.mainscreen.model.SideMenuResponseModel
import com.app.blink.ui.mainscreen.ui.MainActivity
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import listeners.AppUpdateDialogFragment

class MainActivityObserver(val activity: MainActivity, private val type: Int) : Observer<Any?> {
    /**
     * result is untyped, so each branch casts data to the model it expects; a checked cast to the
     * wrong class throws ClassCastException.
     */
    override fun onChanged(result: Any?) {
        when (type) {
            //side Menu observer
            0 -> {
                when (result) {
                    is ApiResult.Success<*> -> {
                        activity.showLoading(false)
                        val apiResponse = result.data as SideMenuResponseModel?
                        if (apiResponse?.data != null) {
                            val items = apiResponse.data as ArrayList<Menu?>?
                            if (items != null && items.isNotEmpty()) if (items.size >= 1) {
                                // Icons are set by position: index 0 gets the category icon and
                                // index 1, when present, the promo icon.
                                val subMenu = items[0]
                                subMenu!!.local_icon = R.drawable.ic_category_n
                                if(items.size>1) {
                                    val subMenu2 = items[1]
                                    subMenu2!!.local_icon = R.drawable.ic_promo_n
                                }
                                // The DAO is reset and loaded with these items before the listener
                                // gets findSubMenus() and before setupSideMenu runs.
                                activity.sideMenuDao.reset()
                                activity.sideMenuDao.assignTemporaryIds(items)
                                activity.menuClickListener?.onMenuListLoaded(activity.findSubMenus())
                                activity.prefs.getBoolean("is_login", false)
                                activity.menuItems?.clear()
                                activity.subMenus?.clear()
                                // menuItems is refilled from the view model, while subMenus is
                                // replaced by the response list itself, so the clear before it
                                // only empties the previous list.
                                activity.menuItems?.addAll(activity.viewModel.getMenuItems()!!)
                                activity.subMenus = items
                                activity.setupSideMenu()
                            }
                        }
                    }

                    is ApiResult.Error -> activity.showLoading(false)
                    is ApiResult.Idle -> if (activity.viewModel.isFirstLaunch) activity.showLoading(true)
                }
            }
//app update observer
            1 -> {
                when (result) {
                    is ApiResult.Success<*> -> {
                        // The also block casts and stores data in apiResponse while the null check
                        // tests the original data, so a null result skips the branch.
                        var apiResponse: ApiResponse<*>?

                        if (result.data.also {
                                apiResponse = it as ApiResponse<*>?
                            } != null) {
                            // The payload must be an AppUpdateResponse, because this non-null cast
                            // throws otherwise.
                            var updatemessage: AppUpdateResponse = apiResponse?.getData() as AppUpdateResponse
                            // Only a forced update shows the dialog, and non-forced responses do
                            // nothing here.
                            if (updatemessage?.forceUpdate == true) {
                                val dialogFragment = AppUpdateDialogFragment(updatemessage.message!!)
                                // Not cancelable, so back presses and outside touches do not
                                // dismiss it.
                                dialogFragment.isCancelable = false
                                dialogFragment.show(activity.supportFragmentManager, "AppUpdateDialogFragment")
                            }
                        }
                    }
                }
            }

//user info observer
            else -> {
                when (result) {
                    is ApiResult.Idle -> {
                        // This path shows progress through the view model, not
                        // activity.showLoading.
                        activity.viewModel.showProgressBar(true)
                    }

                    is ApiResult.Error -> {
                        activity.viewModel.showProgressBar(false)
                    }

                    is ApiResult.Success<*> -> {
                        activity.viewModel.showProgressBar(false)
                        val apiResponse = result.data as ApiResponse<*>?
                        val userInfoResponse =
                            (apiResponse?.getData() as UserInfoResponse?)!!

                        // Local time with Locale.US, so digits follow the yyyy-MM-dd HH:mm:ss
                        // pattern whatever the device language.
                        var currentDate =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(
                                Date()
                            )

                        var parameters: MutableMap<String, String> =
                            HashMap<String, String>()
                        parameters["email_id"] = userInfoResponse?.getEmail() as String
                        parameters["date"] = currentDate as String
                        // categoryId carries the user's id as text.
                        parameters["categoryId"] = userInfoResponse?.getId().toString()
                        parameters["site_country"] = MyApp.getInstance().prefs
                            .getString(
                                "selected_store",
                                ""
                            )!!
                        parameters["site_id"] =
                            MyApp.getInstance().prefs.getString(
                                "selected_store_id",
                                ""
                            )!!
                        val adjustEvent = AdjustEvent("ofp7c2")
                        // Each map entry becomes a callback parameter on one event, which is sent
                        // once for each successful user-info result.
                        for ((key, value) in parameters) {
                            adjustEvent.addCallbackParameter(key, value)
                        }
                        Adjust.trackEvent(adjustEvent)
                        // The whole user object and its billing address are stored as separate
                        // JSON strings under user_info and user_billing_info.
                        activity.prefs.putString("user_info", Gson().toJson(userInfoResponse))
                        var billingInfo: String? = null
                        if (userInfoResponse.getBillingAddress() != null) {
                            val billingAddress: BillingAddress? = userInfoResponse.getBillingAddress()
                            billingInfo = Gson().toJson(billingAddress)
                        }
                        activity.prefs.putString(
                            "user_billing_info", billingInfo!!
                        )
                        // The header is refreshed last, after prefs hold the new user info.
                        activity.updateLoginHeader()
                    }
                }
            }
        }

    }
}
