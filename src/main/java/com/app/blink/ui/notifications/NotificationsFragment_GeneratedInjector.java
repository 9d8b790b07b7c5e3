package com.app.blink.ui.notifications;

/** Injects the members of NotificationsFragment; the fragment component implements it. */
public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
