/*
 * Hook that the injection component calls to fill a WebViewCheckOutFragment's injected fields.
 */
package com.app.blink.ui.webview;

public interface WebViewCheckOutFragment_GeneratedInjector {
  void injectWebViewCheckOutFragment(WebViewCheckOutFragment webViewCheckOutFragment);
}
