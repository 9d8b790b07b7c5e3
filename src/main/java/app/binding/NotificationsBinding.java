package app.binding;

import android.view.View;

/**
 * Keeps two radio buttons and a button, but the RadioGroup passed in is not stored. setViewModel
 * is left to subclasses to implement.
 */
public abstract class NotificationsBinding extends androidx.databinding.ViewDataBinding {
    public com.app.blink.ui.notifications.NotificationsViewModel mViewModel;
    public final com.google.android.material.radiobutton.MaterialRadioButton button;
    public final com.google.android.material.button.MaterialButton button3;
    public final com.google.android.material.radiobutton.MaterialRadioButton button2;

    public NotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.radiobutton.MaterialRadioButton button, com.google.android.material.button.MaterialButton button3, com.google.android.material.radiobutton.MaterialRadioButton button2, android.widget.RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.button3 = button3;
        this.button2 = button2;
    }
    public abstract void setViewModel(com.app.blink.ui.notifications.NotificationsViewModel viewModel);
}
