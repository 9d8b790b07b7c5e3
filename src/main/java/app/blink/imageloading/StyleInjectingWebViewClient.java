/*
 * WebView client that, after each page finishes loading, injects a style element into the page
 * head, giving content padding, justified sans-serif text, borderless full-width tables with
 * striped rows, padded cells and rounded images.
 */
package app.blink.imageloading;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class StyleInjectingWebViewClient extends WebViewClient {
    public final WebView webView;

    public StyleInjectingWebViewClient(WebView webView) {
        super();
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // The script runs on the WebView given to the constructor, not on the view argument, and
        // every finished load appends another style element.
        this.webView.evaluateJavascript("var style = document.createElement('style'); style.innerHTML = 'body { padding: 2px; font-family: sans-serif; text-align: justify; color: #222222; } table { border-collapse: collapse; width: 100%; borderless; border: none; } tr:nth-child(even) { background-color: #f2f2f2; } td { padding-top: 10px !important; padding-bottom: 10px !important; }  td > p { margin-left: 5px !important; padding: 0px !important; } td > p > span { font-size: 12px !important; } img{height:auto !important; border-radius: 10px;}'; document.head.appendChild(style);", null);
        super.onPageFinished(view, url);
    }
}
