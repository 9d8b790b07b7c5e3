/*
 * Language-selection screen. On setup it logs a screen view and binds the view model to the
 * layout. It then checks one of two radio buttons from the stored "selected_language" preference
 * and observes the view model's languageChanged and messages streams. Last, it starts a
 * long-running task in the view model's coroutine scope. setupToolbar titles the screen "Change
 * Language", and the base fragment is given the layout and view-model class it should build.
 */
package com.app.blink.ui.notifications;

import app.binding.NotificationsBinding;
import app.base.LocaleHelper;
import app.base.ToolbarModel;
import app.address.ui.LiveDataObserver;
import app.notifications.BaseNotificationsFragment;
import app.notifications.LanguageSwitchCallback;
import app.notifications.StartLongRunningTaskCoroutineKt;
import app.ui.util.AnalyticsTracker;
import app.ui.util.PreferenceHelper;

import com.app.blink.R;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsFragment extends BaseNotificationsFragment {

    public PreferenceHelper mPref;
    public LocaleHelper localeManager;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notifications;
    }

    /**
     * Returns the injected preference helper. If mPref was never assigned, the Kotlin intrinsic
     * throws UninitializedPropertyAccessException, so the trailing return is never reached.
     */
    public final PreferenceHelper getMPref() {
        PreferenceHelper preferenceHelper = this.mPref;
        if (preferenceHelper != null) {
            return preferenceHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPref");
        return null;
    }

    @Override
    public void initializeScreenVariables() {
        AnalyticsTracker.trackScreenView(
                "Select Preference View",
                "",
                "",
                "",
                ""
        );

        ((NotificationsBinding) getDataBinding()).setViewModel((NotificationsViewModel) getViewModel());

        // A missing preference falls back to "en", so a fresh install checks radioTwo. Any other
        // stored code, such as "fr", checks radioOne instead.
        final String currentLocale = getMPref().getString("selected_language", "en");
        if (Intrinsics.areEqual(currentLocale, "en")) {
            ((NotificationsBinding) getDataBinding()).radioTwo.setChecked(true);
        } else {
            ((NotificationsBinding) getDataBinding()).radioOne.setChecked(true);
        }

        ((NotificationsViewModel) getViewModel()).languageChanged.observeInternal(
                this,
                new LanguageSwitchCallback(this)
        );

        ((NotificationsViewModel) getViewModel()).messages.observe(
                this,
                new LiveDataObserver(this)
        );

        // The task runs in viewModelScope, so it is cancelled when the view model is cleared, not
        // when this fragment's view is destroyed.
        NotificationsViewModel viewModel = (NotificationsViewModel) getViewModel();
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(viewModel),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> StartLongRunningTaskCoroutineKt.startLongRunningTask(viewModel, continuation)
        );
    }

    @Override
    public void setupToolbar() {
        ((NotificationsViewModel) getViewModel()).setToolbarItems(
                new ToolbarModel(true, "Change Language", true, false, false, false,
                        0, 0, 0, 0, 0, false, null)
        );
    }

    @Override
    public Class<NotificationsViewModel> getViewModelClass() {
        return NotificationsViewModel.class;
    }
}
