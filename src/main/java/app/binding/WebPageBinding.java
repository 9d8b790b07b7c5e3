/*
 * Holds a web screen's WebView, an image view and a title text. The imageView field takes the
 * backButton argument, titleText takes headerText, and rootLayout is not stored.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {

@NonNull
public final ImageView imageView;

@NonNull
public final TextView titleText;

@NonNull
public final WebView webView;

public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView backButton, TextView headerText, WebView webView) {
super(_bindingComponent, _root, _localFieldCount);
this.imageView = backButton;
this.titleText = headerText;
this.webView = webView;
}

}
