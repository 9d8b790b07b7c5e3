/*
 * Holds typed references to an icon-button layout's views, supplied by a subclass that has located
 * them. Of the six view arguments, only the button, the icon image and the label text are kept as
 * fields. The container layout, second image and second text are accepted but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class IconButtonBaseBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  public IconButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull MaterialButton actionButton,
      @NonNull ConstraintLayout fab, @NonNull ImageView iconView, @NonNull ImageView imageView25,
      @NonNull TextView labelText, @NonNull TextView labelTextText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.labelText = labelText;
  }
}
