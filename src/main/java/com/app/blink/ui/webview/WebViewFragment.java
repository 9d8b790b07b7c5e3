/*
 * Shows an in-app web page whose address comes from the navigation arguments.
 * initializeScreenVariables reads a title resource id and a link. Known title ids are mapped to a
 * URL from the view model using the stored language; any other id falls back to the passed link.
 * It then attaches the page listener and loads the page with cache and history cleared. The
 * progress bar turns on before loading and off when the page finishes. setupToolbar reads mType,
 * which only initializeScreenVariables sets.
 */
package com.app.blink.ui.webview;

import app.binding.WebViewBinding;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.ToolbarModel;

import app.ui.util.PreferenceHelper;

import com.app.blink.R;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

public final class WebViewFragment extends Hilt_WebViewFragment {
    /**
     * Reads WebViewFragmentArgs lazily from the fragment's arguments on the first getArgs call;
     * the provider throws if the fragment has no arguments.
     */
    private final NavArgsLazy argsDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(WebViewFragmentArgs.class), new WebViewFragmentArgsProvider(this));
    public PreferenceHelper mPref;
    private String link = "";
    /**
     * Title string resource id from the args; it picks both the URL source and the toolbar text.
     */
    private int mType;

    private final WebViewFragmentArgs getArgs() {
        return (WebViewFragmentArgs) this.argsDelegate.getValue();
    }

    /**
     * Throws instead of returning null when injection has not set mPref yet.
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
        String url = null;
        this.mType = getArgs().getTitle();
        String link2 = getArgs().getLink();
        Intrinsics.checkNotNullExpressionValue(link2, "args.link");
        this.link = link2;
        // The language code defaults to "en" when nothing is stored; each known page is looked up
        // per language.
        String language = String.valueOf(getMPref().getString("selected_language", "en"));
        // Each listed case passes its own title id unchanged. Any other id, such as -1, uses the
        // link from the args instead.
        switch (this.mType) {
            case R.string.about_us:
                url = ((WebViewModel) getViewModel()).getURL(R.string.about_us, language);
                break;
            case R.string.contact_us:
                url = ((WebViewModel) getViewModel()).getURL(R.string.contact_us, language);
                break;
            case R.string.cust_loyalty_program:
                url = ((WebViewModel) getViewModel()).getURL(R.string.cust_loyalty_program, language);
                break;
            case R.string.delivery_return_policy:
                url = ((WebViewModel) getViewModel()).getURL(R.string.delivery_return_policy, language);
                break;
            case R.string.installment_terms:
                url = ((WebViewModel) getViewModel()).getURL(R.string.installment_terms, language);
                break;
            case R.string.jobs:
                url = ((WebViewModel) getViewModel()).getURL(R.string.jobs, language);
                break;
            case R.string.just_ask:
                url = ((WebViewModel) getViewModel()).getURL(R.string.just_ask, language);
                break;
            case R.string.sell_on_blink:
                url = ((WebViewModel) getViewModel()).getURL(R.string.sell_on_blink, language);
                break;
            case R.string.terms_conditions:
                url = ((WebViewModel) getViewModel()).getURL(R.string.terms_conditions, language);
                break;
            case R.string.tournament_terms:
                url = ((WebViewModel) getViewModel()).getURL(R.string.tournament_terms, language);
                break;
            default:
                url = this.link;
                break;
        }
        // The client is set before loadUrl so that onPageFinished fires for this load and hides
        // the progress bar.
        observe();
        if (url != null) {
            ((WebViewModel) getViewModel()).showProgressBar(true);
            WebView webView = ((WebViewBinding) getDataBinding()).webView;
            // Clearing cache and history on every load means content is fetched again and back
            // navigation inside the view starts empty.
            webView.clearCache(true);
            webView.clearHistory();
            // DOM storage, JavaScript and script-opened windows are enabled before the page loads,
            // so they apply to this load.
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            ((WebViewBinding) getDataBinding()).webView.loadUrl(url);
        }
    }

    /**
     * Replaces any earlier WebViewClient on the view; its only override hides the progress bar
     * when a page finishes.
     */
    public final void observe() {
        ((WebViewBinding) getDataBinding()).webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                ((WebViewModel) getViewModel()).showProgressBar(false);
            }
        });
    }

    public final void setMPref(PreferenceHelper preferenceHelper) {
        Intrinsics.checkNotNullParameter(preferenceHelper, "<set-?>");
        this.mPref = preferenceHelper;
    }

    @Override
    public void setupToolbar() {
        // -1 means there is no title resource, so the toolbar gets an empty string; any other
        // value is resolved with getString.
        if (this.mType == -1) {
            ((WebViewModel) getViewModel()).setToolbarItems(new ToolbarModel(true, "", false));
        } else {
            ((WebViewModel) getViewModel()).setToolbarItems(new ToolbarModel(true, getString(this.mType), false));
        }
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
