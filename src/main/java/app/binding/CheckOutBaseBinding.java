/*
 * Holds typed references to a checkout layout's views, which a subclass finds and passes in. Only
 * the loading group, back text and web view are kept as fields. The app bar, progress bar and
 * loading message arguments are accepted but not stored, so code needing those views must look
 * them up another way.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CheckOutBaseBinding extends ViewDataBinding {

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final AppCompatCheckedTextView backText;

  @NonNull
  public final WebView webView;

  public CheckOutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppBarLayout appBar, @NonNull Group loadingGroup,
      @NonNull ProgressBar pbCheckOut, @NonNull AppCompatCheckedTextView backText,
      @NonNull AppCompatCheckedTextView loadingMessage, @NonNull WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingGroup = loadingGroup;
    this.backText = backText;
    this.webView = webView;
  }
}
