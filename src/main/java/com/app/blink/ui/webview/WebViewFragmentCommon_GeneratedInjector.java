/*
 * Declares the hook through which the dependency graph injects a WebViewFragmentCommon.
 */
package com.app.blink.ui.webview;

public interface WebViewFragmentCommon_GeneratedInjector {
    public void injectWebViewFragmentCommon(WebViewFragmentCommon webViewFragment);
}
