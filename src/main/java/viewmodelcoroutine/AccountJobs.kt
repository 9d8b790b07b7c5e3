package viewmodelcoroutine

import api.ApiResult
import app.cart.LoyaltyHistoryLoader
import app.login.repository.callLogIn
import app.login.repository.callRegisterAPI
import app.login.repository.callUpdateNewsLetter
import app.login.repository.deleteAccount
import com.app.blink.ui.login.viewmodel.ViewModelChangePass
import com.app.blink.ui.login.viewmodel.ViewModelForgotPsd
import com.app.blink.ui.login.viewmodel.ViewModelLogin
import com.app.blink.ui.login.viewmodel.ViewModelRegister
import com.app.blink.ui.loyality.LoyaltyViewModel
import com.app.blink.ui.userprofile.viewmodel.ViewModelDeleteAccount
import model.NewsletterRequest

// The account screens' calls. Each posts Idle, then the call's result, to the view model's stream;
// the bindings and observers launch them in the view model's scope.

/** Log in: POST users/token with the typed username and password. */
suspend fun ViewModelLogin.loginClick() {
    loginResult.value = ApiResult.Idle
    loginRequest!!.password = password
    loginResult.value = repository.callLogIn(loginRequest!!)
}

/** After the token is stored: GET users/me. */
suspend fun ViewModelLogin.loginUserInfo() {
    userInfoResult?.value = ApiResult.Idle
    userInfoResult?.value = repository.callGetUserInfo()
}

/** Registers this device for push: POST user/notify, or guest/notify when not logged in. */
suspend fun ViewModelLogin.loginNotify(isUserLogin: Boolean) {
    genericResult.value = userRepository.userNotify(isUserLogin, userNotifyRequest!!)
}

/** The country-code picker's list: GET deliverycountries. */
suspend fun ViewModelRegister.registerCountries() {
    countriesResult.value = ApiResult.Idle
    countriesResult.value = addressRepository.getCountries()
}

/** POST users with the form, sending the picked country's code and dialling code. */
suspend fun ViewModelRegister.registerSubmit() {
    registerRequest!!.phoneCode = selectedCountry?.telephone_code
    registerRequest!!.countrycode = selectedCountry?.code
    registerResult.value = ApiResult.Idle
    registerResult.value = repository.callRegisterAPI(registerRequest!!)
}

/** POST users/forgotpassword/email. */
suspend fun ViewModelForgotPsd.forgotPasswordContinue() {
    result.value = ApiResult.Idle
    result.value = repository.callForgotPassword(forgotPasswordRequest!!)
}

/** POST users/reset with the old and new passwords. */
suspend fun ViewModelChangePass.changePassSubmit() {
    changePassRequest!!.oldPass = oldPassword
    changePassRequest!!.newPass = newPassword
    result.value = ApiResult.Idle
    result.value = repository.callChangePassApi(changePassRequest!!)
}

/** GET users/loyaltypointshistory. */
suspend fun LoyaltyViewModel.fetchLoyalty() {
    loyaltyResult.value = ApiResult.Idle
    loyaltyResult.value = LoyaltyHistoryLoader(homeRepository).load()
}

/** The reasons offered for deleting the account: GET reason. */
suspend fun ViewModelDeleteAccount.loadReasons() {
    finishEvent.value = ApiResult.Idle
    finishEvent.value = loginRepository.callGetDeleteReason()
}

/** POST deleteAccount with the chosen reasons and feedback. */
suspend fun ViewModelDeleteAccount.deleteAccount() {
    feedbackEvent.value = ApiResult.Idle
    feedbackEvent.value = loginRepository.deleteAccount(deleteAccountRequest!!)
}

/** Unsubscribes the newsletter: PUT updateNewsLetter. */
suspend fun ViewModelDeleteAccount.unsubscribeNewsletter() {
    confirmEvent.value = ApiResult.Idle
    confirmEvent.value = loginRepository.callUpdateNewsLetter(NewsletterRequest(false))
}
