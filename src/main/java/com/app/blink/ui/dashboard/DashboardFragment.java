package com.app.blink.ui.dashboard;

import com.app.blink.R;

import app.binding.ImageItemBinding;
import app.dashboard.DashboardViewModel;
import app.dashboard.HiltDashboardFragment;
import app.dashboard.ProfileEditDialogLauncher;

/**
 * Dashboard: the profile picture. A tap on the picture or its edit icon opens the photo sheet, and
 * the picked photo is shown in the picture.
 */
public final class DashboardFragment extends HiltDashboardFragment<DashboardViewModel, ImageItemBinding> {

    @Override
    public void initializeScreenVariables() {
        getDataBinding().setMedia(getViewModel());
        getViewModel().events.observeInternal(this, new ProfileEditDialogLauncher(this));
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dashboard;
    }

    @Override
    public Class<DashboardViewModel> getViewModelClass() {
        return DashboardViewModel.class;
    }
}
