/*
 * Declares the base binding for a notification choice with two radio buttons and a button, plus a
 * view model variable that a subclass sets.
 */
package app.binding;

import android.view.View;

public abstract class NotificationsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Public and not final; the abstract setViewModel leaves it to a subclass to store this and
     * rebind.
     */
    public com.app.blink.ui.notifications.NotificationsViewModel viewModel;
    public final com.google.android.material.radiobutton.MaterialRadioButton radioOne;
    public final com.google.android.material.button.MaterialButton button;
    public final com.google.android.material.radiobutton.MaterialRadioButton radioTwo;

    /**
     * radioGroup is accepted but not kept.
     */
    public NotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.radiobutton.MaterialRadioButton radioOne, com.google.android.material.button.MaterialButton button, com.google.android.material.radiobutton.MaterialRadioButton radioTwo, android.widget.RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioOne = radioOne;
        this.button = button;
        this.radioTwo = radioTwo;
    }
    public abstract void setViewModel(com.app.blink.ui.notifications.NotificationsViewModel viewModel);
}
