/*
 * Sets up the delete-account screen. It binds ViewModelDeleteAccount to the layout, observes
 * finishEvent and confirmEvent, and passes radio group changes and button clicks to listener
 * objects built with this fragment.
 */
package com.app.blink.ui.userprofile;

import app.binding.DeleteAccountBinding;

import com.app.blink.R;
import com.app.blink.ui.userprofile.viewmodel.ViewModelDeleteAccount;

import app.base.ToolbarModel;
import app.ui.util.PreferenceHelper;
import listeners.ClickHandler;

import userprofile.BaseDeleteAccountFragment;
import userprofile.DeleteAccountObserver;
import userprofile.DeleteAccountRadioListener;

public final class FragmentDeleteAccount extends BaseDeleteAccountFragment<ViewModelDeleteAccount, DeleteAccountBinding> {

    public static final int INIT_MARKER = 0;

    public PreferenceHelper mPref;

    /**
     * The view model goes onto the binding before anything else, so binding expressions resolve
     * against it. Both events are observed with the view lifecycle owner, so the subscriptions end
     * with the view and are made again when it is recreated. One observer class serves both
     * events, told apart by 0 and 1.
     */
    @Override
    public void initializeScreenVariables() {
            ((DeleteAccountBinding)this.getDataBinding()).setViewModel((ViewModelDeleteAccount)this.getViewModel());
            ((ViewModelDeleteAccount)this.getViewModel()).finishEvent.observe(getViewLifecycleOwner(), new DeleteAccountObserver(this, 0));
            ((ViewModelDeleteAccount)this.getViewModel()).confirmEvent.observe(getViewLifecycleOwner(), new DeleteAccountObserver(this, 1));
            ((DeleteAccountBinding)this.getDataBinding()).radioGroup.setOnCheckedChangeListener(new DeleteAccountRadioListener(this));
            ((DeleteAccountBinding)this.getDataBinding()).button.setOnClickListener(new ClickHandler(this));
        }

    @Override
    public void setupToolbar() {
            ((ViewModelDeleteAccount)this.getViewModel()).setToolbarItems(new ToolbarModel(false, this.getString(R.string.delete_account)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_delete_account;
    }

    @Override
    public Class <ViewModelDeleteAccount> getViewModelClass() {
        return ViewModelDeleteAccount.class;
    }

}
