package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonGroupBinding extends ViewDataBinding {

@NonNull
public final AppCompatButton actionButton;

@NonNull
public final ConstraintLayout cardOne;

@NonNull
public final ConstraintLayout cardThree;

@NonNull
public final ConstraintLayout cardTwo;

@NonNull
public final TextView descriptionText;

@NonNull
public final TextView titleText;

/**
 * The cards map in order to cardOne, cardTwo and cardThree, and descriptionText takes
 * subtitleText. iconView and hintText are not stored, so this binding cannot reach them.
 */
public ButtonGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, ConstraintLayout cardLayout1, ConstraintLayout cardLayout2, ConstraintLayout cardLayout3, ImageView iconView, TextView hintText, TextView titleText, TextView subtitleText) {
super(_bindingComponent, _root, _localFieldCount);
this.actionButton = actionButton;
this.cardOne = cardLayout1;
this.cardTwo = cardLayout2;
this.cardThree = cardLayout3;
this.descriptionText = subtitleText;
this.titleText = titleText;
}

}
