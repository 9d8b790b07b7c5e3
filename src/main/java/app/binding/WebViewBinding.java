/*
 * Abstract binding that exposes one WebView from its layout as a final field set in the
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    // views & include
    @NonNull
    public final android.webkit.WebView webView;

    public WebViewBinding(Object bindingComponent, View root, int localFieldCount
            , android.webkit.WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;


    }
}
