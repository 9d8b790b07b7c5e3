/*
 * Holds typed references to a titled text-input layout, an edit field and its title text, passed
 * in by a subclass. The edit field is declared nullable, so callers must check it before use,
 * while the title text is declared non-null.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextInputBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_STATE = 0;

  @Nullable
  public final EditText editTextView;

  @NonNull
  public final TextView titleText;

  public TextInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, @Nullable EditText editTextView,
      @NonNull TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextView = editTextView;
    this.titleText = titleText;
  }
}
