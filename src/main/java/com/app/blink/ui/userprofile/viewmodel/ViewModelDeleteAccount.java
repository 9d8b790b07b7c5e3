/*
 * Holds the delete-account state shared by the delete-account and delete-feedback fragments: the
 * reason list, status LiveData and the event LiveData those fragments observe. setStatus updates
 * code and message together, and requestDelete starts work through AccountJobsKt in
 * viewModelScope.
 */
package com.app.blink.ui.userprofile.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import api.ApiResponse;
import api.ApiResult;

import app.base.BaseViewModel;

import app.cart.CartRepository;

import app.login.repository.ApiRepository;

import app.ui.util.TrackedLiveData;

import model.CancelReasonResponse;
import model.CancelReasonResponse.DeleteReason;
import model.DeleteAccountRequest;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import viewmodelcoroutine.AccountJobsKt;

public final class ViewModelDeleteAccount extends BaseViewModel {

    public final ApiRepository loginRepository;

    public final CartRepository dataSource;

    /**
     * The feedback fragment hands this list to DeleteReasonAdapter when its view is set up.
     */
    public ArrayList<DeleteReason> items;

    public String searchQuery;

    public MutableLiveData<Integer> statusCode;

    public MutableLiveData<String> statusMessage;

    public MutableLiveData<Boolean> anyReasonSelected;

    public MutableLiveData<Boolean> isEnabled;

    public TrackedLiveData<ApiResult<CancelReasonResponse>> finishEvent;

    public TrackedLiveData<ApiResult<ApiResponse<Object>>> confirmEvent;

    public TrackedLiveData<ApiResult<ApiResponse<Object>>> errorEvent;

    public TrackedLiveData<ApiResult<ApiResponse<Object>>> feedbackEvent;

    public DeleteAccountRequest deleteAccountRequest;

    /**
     * The starting values are status code 0, an empty message, both flags false, an empty reason
     * list and a request built with a null first argument.
     */
    public ViewModelDeleteAccount(ApiRepository loginRepository, CartRepository dataSource) {
        super();
        this.loginRepository = loginRepository;
        this.dataSource = dataSource;
        this.items = new ArrayList<>();
        this.searchQuery = "";
        this.statusCode = new MutableLiveData<>(0);
        this.statusMessage = new MutableLiveData<>("");
        this.anyReasonSelected = new MutableLiveData<>(Boolean.FALSE);
        this.isEnabled = new MutableLiveData<>(Boolean.FALSE);
        this.finishEvent = new TrackedLiveData<>();
        this.confirmEvent = new TrackedLiveData<>();
        this.errorEvent = new TrackedLiveData<>();
        this.feedbackEvent = new TrackedLiveData<>();
        this.deleteAccountRequest = new DeleteAccountRequest(null, "");
    }

    /**
     * Uses setValue, so it must run on the main thread. The code is set before the message, so an
     * observer of statusCode that reads statusMessage still sees the previous message.
     */
    public final void setStatus(int code, String message) {
        statusCode.setValue(code);
        statusMessage.setValue(message);
    }

    /**
     * Option two of the delete-account screen: unsubscribes the newsletter instead of deleting.
     */
    public final void requestDelete() {
        // Returns at once. The job runs in viewModelScope and is cancelled if the view model is
        // cleared before it finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AccountJobsKt.unsubscribeNewsletter(this, continuation));
    }

}
