/*
 * Abstract data-binding base whose constructor takes a root plus divider, image, layout and text
 * views, and hands only the component, root and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class CartFooterBinding extends ViewDataBinding {
  public CartFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerTop, View dividerBottom, ImageView image, LinearLayoutCompat layoutCharges,
      TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
