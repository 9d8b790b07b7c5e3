package com.app.blink.ui.splash;

/** Injects the members of SplashFragment; the fragment component implements it. */
public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
