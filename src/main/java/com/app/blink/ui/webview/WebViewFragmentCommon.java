/*
 * Shows a web page at a link passed in the navigation arguments, with a title string from the
 * arguments shown in the toolbar. initializeScreenVariables reads both args and attaches a
 * WebViewClient. It then clears the view's cache and history, enables DOM storage and JavaScript,
 * and loads the link with the progress bar showing. The client hides the progress bar when a page
 * finishes and checks each starting URL as noted below.
 */
package com.app.blink.ui.webview;

import app.binding.WebViewBinding;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.ToolbarModel;

import app.ui.util.PreferenceHelper;

import com.app.blink.R;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

public final class WebViewFragmentCommon extends Hilt_WebViewFragmentCommon {
    /**
     * Reads WebViewFragmentCommonArgs lazily on first access; both title and link are required
     * strings.
     */
    private final NavArgsLazy argsDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(WebViewFragmentCommonArgs.class), new WebViewFragmentCommonArgsProvider(this));
    public PreferenceHelper mPref;
    private String link = "";
    private String title = "";

    private final WebViewFragmentCommonArgs getArgs() {
        return (WebViewFragmentCommonArgs) this.argsDelegate.getValue();
    }

    /**
     * Throws rather than returning null when injection has not filled mPref yet.
     */
    public final PreferenceHelper getMPref() {
        PreferenceHelper preferenceHelper = this.mPref;
        if (preferenceHelper != null) {
            return preferenceHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPref");
        throw null;
    }

    @Override
    public void initializeScreenVariables() {
        String title2 = getArgs().getTitle();
        // Throws on a null value; fromBundle already rejects a null title or link.
        Intrinsics.checkNotNullExpressionValue(title2, "args.title");
        this.title = title2;
        String link2 = getArgs().getLink();
        Intrinsics.checkNotNullExpressionValue(link2, "args.link");
        this.link = link2;
        getMPref().getString("selected_language", "en");
        // The client is attached before loadUrl so the first page's start and finish events reach
        // it.
        observe();
        if (this.link != null) {
            ((WebViewModel) getViewModel()).showProgressBar(true);
            WebView webView = ((WebViewBinding) getDataBinding()).webView;
            // Clearing cache and history makes each visit load fresh content and start with an
            // empty back list inside the view.
            webView.clearCache(true);
            webView.clearHistory();
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            ((WebViewBinding) getDataBinding()).webView.loadUrl(this.link);
        }
    }

    public final void observe() {
        ((WebViewBinding) getDataBinding()).webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                ((WebViewModel) getViewModel()).showProgressBar(false);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                Intrinsics.checkNotNullParameter("url: " + url, "mesg");
                // Returning to the store's home page closes this screen
                if (StringsKt.startsWith(url, "https://www.store.example/", false)) {
                    requireActivity().onBackPressed();
                }
            }
        });
    }

    public final void setMPref(PreferenceHelper preferenceHelper) {
        Intrinsics.checkNotNullParameter(preferenceHelper, "<set-?>");
        this.mPref = preferenceHelper;
    }

    @Override
    public void setupToolbar() {
        String title2 = getArgs().getTitle();
        Intrinsics.checkNotNullExpressionValue(title2, "args.title");
        this.title = title2;
        ((WebViewModel) getViewModel()).setToolbarItems(new ToolbarModel(true, this.title, false));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    public Class<WebViewModel> getViewModelClass() {
        return WebViewModel.class;
    }
}
