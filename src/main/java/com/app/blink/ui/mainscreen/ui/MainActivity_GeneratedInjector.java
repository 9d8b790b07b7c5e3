package com.app.blink.ui.mainscreen.ui;

/** Injects the members of MainActivity; the activity component implements it. */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
