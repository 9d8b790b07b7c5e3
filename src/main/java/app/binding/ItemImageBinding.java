package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one ImageView and binds no variables.
 */
public abstract class ItemImageBinding extends ViewDataBinding {
    // views & include
    @NonNull
    public final ImageView imageIcon;

    /**
     * The image is stored as given.
     */
    public ItemImageBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageIcon = imageIcon;


    }

    // values
    public static final int DEFAULT_FLAG = 0;
}
