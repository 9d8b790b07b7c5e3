/*
 * Abstract binding base for a toggle row with a check icon. Subclasses implement setEnabled and
 * setActive to fill the two nullable Boolean fields, which stay null until those setters run.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleItemBinding extends ViewDataBinding {

    public ToggleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView checkIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    @Nullable
    public Boolean enabled = null;

    public abstract void setActive(@Nullable Boolean active);

    @Nullable
    public Boolean active = null;

    @NonNull
    public final AppCompatImageView checkIcon;


}
