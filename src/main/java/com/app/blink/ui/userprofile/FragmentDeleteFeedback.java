/*
 * Sets up the delete-feedback screen on ViewModelDeleteAccount. It binds the view model, observes
 * finishEvent and feedbackEvent, lists the view model's items in a RecyclerView through
 * DeleteReasonAdapter, and launches a coroutine that loads the reasons.
 */
package com.app.blink.ui.userprofile;

import app.binding.DeleteAccountBinding3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.blink.R;
import com.app.blink.ui.userprofile.viewmodel.ViewModelDeleteAccount;

import app.base.ToolbarModel;
import app.ui.util.PreferenceHelper;
import androidx.lifecycle.ViewModelKt;

import adapters.DeleteReasonAdapter;

import model.CancelReasonResponse.DeleteReason;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import viewmodelcoroutine.AccountJobsKt;

import userprofile.BaseDeleteFeedbackFragment;
import userprofile.DeleteFeedbackObserver;
import userprofile.DeleteFeedbackToggleHandler;

public final class FragmentDeleteFeedback extends BaseDeleteFeedbackFragment<ViewModelDeleteAccount, DeleteAccountBinding3> {

    public static final int INIT_MARKER = 0;

    public PreferenceHelper mPref;

    /**
     * In this file it is assigned only when getContext returned non-null during
     * initializeScreenVariables; otherwise it stays null.
     */
    public DeleteReasonAdapter adapter;

    /**
     * Observers use the view lifecycle owner, so they are dropped when the view is destroyed and
     * added again on the next setup. One observer class serves both events, told apart by 0 and 1.
     */
    @Override
    public void initializeScreenVariables() {

            ((DeleteAccountBinding3)this.getDataBinding()).setViewModel((ViewModelDeleteAccount)this.getViewModel());
            Looper looper = Looper.myLooper();
            new Handler(looper);

            ((ViewModelDeleteAccount)this.getViewModel()).finishEvent.observe(getViewLifecycleOwner(), new DeleteFeedbackObserver(this, 0));
            ((ViewModelDeleteAccount)this.getViewModel()).feedbackEvent.observe(getViewLifecycleOwner(), new DeleteFeedbackObserver(this, 1));

            Context context = this.getContext();
            // getContext is null while the fragment is detached. In that case the list gets no
            // layout manager or adapter, but the load below still starts. Orientation 1 is
            // vertical, and false keeps the normal item order.
            if(context != null) {
                ((DeleteAccountBinding3)this.getDataBinding()).feedbackList.setLayoutManager(new LinearLayoutManager(context, 1, false));
                ArrayList<DeleteReason> items = ((ViewModelDeleteAccount)this.getViewModel()).items;
                DeleteFeedbackToggleHandler toggleHandler = new DeleteFeedbackToggleHandler(this);
                this.adapter = new DeleteReasonAdapter(context, items, toggleHandler);
                ((DeleteAccountBinding3)this.getDataBinding()).feedbackList.setAdapter(this.adapter);
            }

            // Load the delete reasons in the view model's scope
            ViewModelDeleteAccount viewModel = (ViewModelDeleteAccount)this.getViewModel();
            // Because it runs in viewModelScope, the load survives view recreation and is
            // cancelled only when the view model is cleared. Each call of this method launches
            // another load.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AccountJobsKt.loadReasons(viewModel, continuation));
        }

        @Override
        public void setupToolbar() {
            ((ViewModelDeleteAccount)this.getViewModel()).setToolbarItems(new ToolbarModel(true, this.getString(R.string.feedback)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_delete_feedback;
    }

    @Override
    public Class <ViewModelDeleteAccount> getViewModelClass() {
        return ViewModelDeleteAccount.class;
    }
}
