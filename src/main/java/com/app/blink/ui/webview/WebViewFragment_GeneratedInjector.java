/*
 * Declares the hook through which the dependency graph injects a WebViewFragment.
 */
package com.app.blink.ui.webview;

public interface WebViewFragment_GeneratedInjector {
    public void injectWebViewFragment(WebViewFragment webViewFragment);
}
