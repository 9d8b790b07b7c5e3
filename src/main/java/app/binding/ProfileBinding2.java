/*
 * Abstract binding base for the profile screen. It keeps the back button, the four included
 * profile rows and the header include as public fields, which the generated subclass registers and
 * drives. The layout, name, email and phone views are passed in but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding2 extends ViewDataBinding {

    /**
     * The four rows share the ProfileBinding type and differ only in the slot they come from; the
     * subclass chooses what each one shows by calling setProfile.
     */
    public ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintProfile, ImageView imageViewBack, ProfileBinding profileRowAddress, ProfileBinding profileRowPassword, ProfileBinding profileRowLoyalty, ProfileBinding profileRowOrders, StringValueBinding headerTitle, TextView textViewEmail, TextView textViewName, TextView textViewPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewBack = imageViewBack;
        this.profileRowAddress = profileRowAddress;
        this.profileRowPassword = profileRowPassword;
        this.profileRowLoyalty = profileRowLoyalty;
        this.profileRowOrders = profileRowOrders;
        this.headerTitle = headerTitle;
    }

    @NonNull
    public final ImageView imageViewBack;

    @NonNull
    public final ProfileBinding profileRowAddress;

    @NonNull
    public final ProfileBinding profileRowPassword;

    @NonNull
    public final ProfileBinding profileRowLoyalty;

    @NonNull
    public final ProfileBinding profileRowOrders;

    @NonNull
    public final StringValueBinding headerTitle;


}
