/*
 * Abstract binding base for a list row with an icon, a container, and title and subtitle texts.
 * All four views are kept as non-null public fields, set once in the constructor for subclasses
 * and adapters to reach.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The local-field count goes straight to ViewDataBinding, and the four views are stored as
     * given.
     */
    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconImage, LinearLayoutCompat container, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;


}
