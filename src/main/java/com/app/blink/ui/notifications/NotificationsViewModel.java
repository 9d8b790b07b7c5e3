/*
 * Holds the two observable streams the notifications screen watches: messages carries
 * Resource-wrapped strings and languageChanged carries boolean language-switch events.
 */
package com.app.blink.ui.notifications;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.ui.util.Resource;
import app.ui.util.TrackedLiveData;

public final class NotificationsViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<String>> messages = new MutableLiveData<>();
    public final TrackedLiveData<Boolean> languageChanged = new TrackedLiveData<>();
}
