/*
 * Reacts to the login screen's LiveData emissions, and kind decides which behaviour runs. With
 * kind 0 it toggles password visibility; with 1 it opens forgot-password carrying the typed email;
 * with 2 it opens register. Kind 3 handles the login call's result, and any other kind handles the
 * user-info result. A successful login stores the access token and launches loginUserInfo on the
 * view model's scope. The user-info branch saves the user into preferences, reports to Adjust,
 * fills the push-notification request, launches loginNotify and leaves the screen.
 */
package app.login;

import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import api.ApiResponse;
import api.ApiResult;

import app.ui.util.PreferenceHelper;

import app.binding.LoginBaseBinding;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.app.blink.MyApp;
import com.app.blink.R;
import com.app.blink.network.request.UserNotifyRequest;
import com.app.blink.ui.login.model.BillingAddress;
import com.app.blink.ui.login.model.LoginResponseModel;
import com.app.blink.ui.login.model.UserInfoResponse;
import com.app.blink.ui.login.ui.FragmentLogin;
import com.app.blink.ui.login.viewmodel.ViewModelLogin;
import com.app.blink.ui.mainscreen.ui.MainActivity;
import com.google.gson.Gson;
import com.onesignal.OneSignal;
import com.onesignal.OSDeviceState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import viewmodelcoroutine.AccountJobsKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

// One class for several observers of the login screen; kind selects which one this instance is.
public final class LoginObserver implements Observer {
    /**
     * Values 0 to 3 pick fixed branches in onChanged; every other value falls to the default
     * branch that handles user-info results.
     */
    public final int kind;

    /**
     * Every branch reads this fragment's binding, view model or preferences.
     */
    public final FragmentLogin fragment;



    public LoginObserver(FragmentLogin fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                FragmentLogin fragmentLogin = this.fragment;
                Boolean bool = (Boolean) obj;
                Boolean a02 = fragmentLogin.rememberMe;
                // Throws NullPointerException if rememberMe was never set, so it must hold a value
                // before the first emission.
                Intrinsics.checkNotNull(a02);
                // TRUE records that the previous toggle revealed the password, so this toggle
                // masks it again and shows the plain eye icon. Starting from FALSE, the first
                // emission reveals the password and the second masks it.
                if (a02.booleanValue()) {
                    fragmentLogin.rememberMe = Boolean.FALSE;
                    ((LoginBaseBinding) fragmentLogin.getDataBinding()).passwordToggle.setImageResource(R.drawable.ic_eye);
                    ((LoginBaseBinding) fragmentLogin.getDataBinding()).passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    return;
                } else {
                    fragmentLogin.rememberMe = Boolean.TRUE;
                    ((LoginBaseBinding) fragmentLogin.getDataBinding()).passwordToggle.setImageResource(R.drawable.ic_eyestrike);
                    ((LoginBaseBinding) fragmentLogin.getDataBinding()).passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    return;
                }
            case 1:
                FragmentLogin fragmentLogin2 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                // String.valueOf always yields a non-null String (null text becomes "null"), so
                // the null check in the LoginToForgotArgs constructor cannot fire here.
                String forgotEmail = String.valueOf(((LoginBaseBinding) fragmentLogin2.getDataBinding()).emailInput.getText());
                LoginToForgotArgs loginToForgotArgs = new LoginToForgotArgs(forgotEmail);
                NestedScrollView layout = ((LoginBaseBinding) fragmentLogin2.getDataBinding()).layout;
                // The NavController is found from the scroll view, and the action id and the email
                // bundle come from LoginToForgotArgs.
                Navigation.findNavController(layout).navigate(loginToForgotArgs);
                return;
            case 2:
                FragmentLogin fragmentLogin3 = this.fragment;
                Boolean bool3 = (Boolean) obj;
                // Register needs no arguments, so a bare action id is enough.
                ActionOnlyNavDirections actionLoginToRegister = new ActionOnlyNavDirections(R.id.action_login_to_register);
                NestedScrollView layout2 = ((LoginBaseBinding) fragmentLogin3.getDataBinding()).layout;
                Navigation.findNavController(layout2).navigate(actionLoginToRegister);
                return;
            case 3: {
                FragmentLogin fragmentLogin4 = this.fragment;
                ApiResult result = (ApiResult) obj;
                // Null emissions are ignored, which leaves the progress bar as it was.
                if (result != null) {
                    // Idle is treated as a request in flight, so the progress bar is shown; Error
                    // and Success both hide it.
                    if (result instanceof ApiResult.Idle) {
                        ((ViewModelLogin) fragmentLogin4.getViewModel()).showProgressBar(true);
                    } else if (result instanceof ApiResult.Error) {
                        ((ViewModelLogin) fragmentLogin4.getViewModel()).showProgressBar(false);
                        ApiResult.Error error = (ApiResult.Error) result;
                        // The fragment's handler receives the status code, message and message
                        // code unchanged.
                        fragmentLogin4.httpFailedHandler(error.statusCode, error.message, error.messageCode);
                    } else if (result instanceof ApiResult.Success) {
                        ((ViewModelLogin) fragmentLogin4.getViewModel()).showProgressBar(false);
                        SharedPreferences preferences = fragmentLogin4.getMPref().preferences;
                        // Without preferences only the is_login flag is skipped; the token is
                        // still written through mPref below.
                        if (preferences != null) {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putBoolean("is_login", true);
                            editor.apply();
                            editor.apply();
                        }
                        PreferenceHelper mPref = fragmentLogin4.getMPref();
                        LoginResponseModel loginResponse = (LoginResponseModel) ((ApiResult.Success) result).data;
                        String accessToken;
                        if (loginResponse != null) {
                            accessToken = loginResponse.getAccess_token();
                        } else {
                            accessToken = null;
                        }
                        // A Success without data, or without a token, throws NullPointerException
                        // here after is_login was already written.
                        Intrinsics.checkNotNull(accessToken);
                        mPref.putString("access_token", accessToken);
                        ViewModelLogin viewModel = (ViewModelLogin) fragmentLogin4.getViewModel();
                        // loginUserInfo runs in the view model's scope, so it is cancelled
                        // together with the view model and not with the fragment's view.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AccountJobsKt.loginUserInfo(viewModel, continuation));
                    }
                }
                return;
            }
            default: {
                FragmentLogin fragmentLogin5 = this.fragment;
                ApiResult result = (ApiResult) obj;
                if (result != null) {
                    if (result instanceof ApiResult.Idle) {
                        ((ViewModelLogin) fragmentLogin5.getViewModel()).showProgressBar(true);
                    } else if (result instanceof ApiResult.Error) {
                        ((ViewModelLogin) fragmentLogin5.getViewModel()).showProgressBar(false);
                        ApiResult.Error error = (ApiResult.Error) result;
                        fragmentLogin5.httpFailedHandler(error.statusCode, error.message, error.messageCode);
                    } else if (result instanceof ApiResult.Success) {
                        ((ViewModelLogin) fragmentLogin5.getViewModel()).showProgressBar(false);
                        ApiResult.Success success = (ApiResult.Success) result;
                        ApiResponse apiResponse = (ApiResponse) success.data;
                        UserInfoResponse response;
                        if (apiResponse != null) {
                            response = (UserInfoResponse) apiResponse.getData();
                        } else {
                            response = null;
                        }
                        Intrinsics.checkNotNull(response);
                        // Locale.US keeps the timestamp's digits and layout the same whatever the
                        // device locale is.
                        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
                        HashMap<String, String> map = new HashMap<>();
                        // Reads the same payload as response again; these checks fail the same way
                        // if it is null.
                        Object emailData = ((ApiResponse) success.data).getData();
                        Intrinsics.checkNotNull(emailData);
                        String email = ((UserInfoResponse) emailData).getEmail();
                        Intrinsics.checkNotNull(email);
                        map.put("email_id", email);
                        map.put("date", date);
                        Object idData = ((ApiResponse) success.data).getData();
                        Intrinsics.checkNotNull(idData);
                        // The id is sent as decimal text under the key categoryId.
                        map.put("categoryId", String.valueOf(((UserInfoResponse) idData).getId()));
                        String selectedStore = MyApp.getInstance().getPrefs().getString("selected_store", "");
                        Intrinsics.checkNotNull(selectedStore);
                        map.put("site_country", selectedStore);
                        String selectedStoreId = MyApp.getInstance().getPrefs().getString("selected_store_id", "");
                        Intrinsics.checkNotNull(selectedStoreId);
                        map.put("site_id", selectedStoreId);
                        AdjustEvent event = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
                        // Each entry becomes one callback parameter; the order of the HashMap does
                        // not matter, because parameters are keyed.
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            event.addCallbackParameter(entry.getKey(), entry.getValue());
                        }
                        Adjust.trackEvent(event);
                        PreferenceHelper mPref = fragmentLogin5.getMPref();
                        String userInfoJson = new Gson().toJson(response);
                        Intrinsics.checkNotNull(userInfoJson);
                        mPref.putString("user_info", userInfoJson);
                        PreferenceHelper mPref1 = fragmentLogin5.getMPref();
                        String billingJson;
                        // A user without a billing address leaves billingJson null, and the next
                        // check then throws after user_info has already been stored.
                        if (response.getBillingAddress() != null) {
                            BillingAddress billingAddress = response.getBillingAddress();
                            billingJson = new Gson().toJson(billingAddress);
                        } else {
                            billingJson = null;
                        }
                        Intrinsics.checkNotNull(billingJson);
                        mPref1.putString("user_billing_info", billingJson);
                        // Stored as decimal text under the key USRE_ID, and read elsewhere by that
                        // exact key.
                        fragmentLogin5.getMPref().putString("USRE_ID", String.valueOf(response.getId()));
                        String email1 = response.getEmail();
                        Intrinsics.checkNotNull(email1);
                        // Session callback parameters are attached by Adjust to the events tracked
                        // after this call, not to the event sent above.
                        Adjust.addSessionCallbackParameter("email", email1);
                        String telephoneNumber = response.getTelephoneNumber();
                        Intrinsics.checkNotNull(telephoneNumber);
                        Adjust.addSessionCallbackParameter("phone_number", telephoneNumber);
                        ViewModelLogin viewModel = (ViewModelLogin) fragmentLogin5.getViewModel();
                        // OneSignal.getDeviceState may return null, and so may the user id inside
                        // it; either case throws at the check below.
                        OSDeviceState pushState = OneSignal.getDeviceState();
                        String pushUserId;
                        if (pushState != null) {
                            pushUserId = pushState.getUserId();
                        } else {
                            pushUserId = null;
                        }
                        Intrinsics.checkNotNull(pushUserId);
                        // userNotifyRequest must already be set on the view model when user info
                        // arrives, or this check throws.
                        UserNotifyRequest notifyRequest = viewModel.userNotifyRequest;
                        Intrinsics.checkNotNull(notifyRequest);
                        notifyRequest.setUdid(pushUserId);
                        UserNotifyRequest notifyRequest1 = viewModel.userNotifyRequest;
                        Intrinsics.checkNotNull(notifyRequest1);
                        // ANDROID_ID is read through the application's content resolver, so it
                        // does not depend on the fragment still being attached.
                        String androidId = Settings.Secure.getString(MyApp.getInstance().getContentResolver(), "android_id");
                        notifyRequest1.setUniqueDeviceID(androidId);
                        // loginNotify is launched with true; the launch only queues the work, so
                        // the fragment leaves below without waiting for it.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AccountJobsKt.loginNotify(viewModel, true, continuation));
                        ((MainActivity) fragmentLogin5.requireActivity()).onUserLoggedIn();
                        // Runs after the activity is told about the login, so the back press
                        // leaves the login screen in a logged-in state.
                        fragmentLogin5.requireActivity().onBackPressed();
                    }
                }
                return;
            }
        }
    }
}
