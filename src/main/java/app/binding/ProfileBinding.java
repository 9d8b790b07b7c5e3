/*
 * Abstract data-binding base for a layout bound to a ProfileEnum value: the constructor stores the
 * content layout as itemLayout and the image argument as image, and setProfile is left for
 * subclasses to implement.
 */
package app.binding;

import android.view.View;

public abstract class ProfileBinding extends androidx.databinding.ViewDataBinding {

    public com.app.blink.ui.profile.ProfileEnum profile;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    public final android.widget.ImageView image;

    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout content
        , android.widget.ImageView imageView
        , android.widget.ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = content;
        this.image = image;
    }
    //setters
    public abstract void setProfile(com.app.blink.ui.profile.ProfileEnum profile);
}
