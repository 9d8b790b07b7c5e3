/*
 * Shows the user profile screen. It binds the view model, restores the saved user from JSON in
 * preferences, and builds an update message with the stored phone number put in place of "@@@".
 * The chat text and the phone number in that message become clickable spans. A click on lblSendOtp
 * uses the same listener class as the chat link, with a different integer.
 */
package com.app.blink.ui.userprofile

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import app.base.ActionClickListener
import app.base.ToolbarModel
import app.binding.AccountFormBaseBinding
import app.ui.util.PreferenceHelper
import userprofile.BaseUserProfileFragment
import userprofile.UserProfileClickListener
import util.ClickableTextSpan
import userprofile.UserInfoViewModel
import com.app.blink.R
import com.app.blink.ui.login.model.UserInfoResponse
import com.google.gson.Gson
import javax.inject.Inject

class UserProfileFragment : BaseUserProfileFragment<UserInfoViewModel, AccountFormBaseBinding>() {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var mPref: PreferenceHelper

    override fun getViewModelClass(): Class<UserInfoViewModel> {
        return UserInfoViewModel::class.java
    }

    @get:LayoutRes
    override val layoutId: Int
        get() = R.layout.fragment_user_profile

    override fun initializeScreenVariables() {
        dataBinding.setFormState(viewModel)
        // This expects the "user_info" preference to hold JSON that Gson maps to UserInfoResponse.
        val userInfo = Gson().fromJson(mPref.getString("user_info", ""), UserInfoResponse::class.java) as UserInfoResponse
        viewModel.userInfo.value = userInfo
        val phoneNumber =
            mPref.getString("phone_number", "5550100") ?: "5550100"
        // The phone number must be in the text here so that the span loop below can find it.
        dataBinding.lblUpdateMsg.text = getString(R.string.update_profile_msg).replace("@@@", phoneNumber)
        val updateMsgView = dataBinding.lblUpdateMsg
        val blueColor = ContextCompat.getColor(requireContext(), R.color.blue)
        // The links are listed in the order they appear in the message. For example, if the chat
        // text starts at index 10, the search for the phone number starts at index 11.
        val links = arrayOf(
            Pair(getString(R.string.chat), UserProfileClickListener(this, 0)),
            Pair(phoneNumber, ActionClickListener(this, phoneNumber)))
        val spannableString = SpannableString(updateMsgView.text)
        // Each link is searched after the start of the previous one
        var startIndexOfLink = -1
        for (link in links) {
            val clickableSpan = ClickableTextSpan(blueColor, link)
            startIndexOfLink = updateMsgView.text.toString().indexOf(link.first, startIndexOfLink + 1)
            spannableString.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without LinkMovementMethod, taps on a ClickableSpan are not passed to the span.
        updateMsgView.movementMethod = LinkMovementMethod.getInstance()
        // SPANNABLE keeps the spans attached when the text is set.
        updateMsgView.setText(spannableString, TextView.BufferType.SPANNABLE)
        dataBinding.lblSendOtp.setOnClickListener(UserProfileClickListener(this, 1))
    }

    override fun setupToolbar() {
        viewModel.setToolbarItems(
            ToolbarModel(
                isVisible = true,
                title = getString(R.string.user_profile),
                false))
        }

}
