/*
 * Abstract base for a delete-account layout binding. The constructor receives the layout's views
 * but keeps only the button and the radio group as fields. It drops the three radio buttons, the
 * extra view and the two text views it is given. Subclasses must implement setViewModel(), and the
 * viewModel field is where they can keep the value.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.app.blink.ui.userprofile.viewmodel.ViewModelDeleteAccount;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class DeleteAccountBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final RadioGroup radioGroup;
    public ViewModelDeleteAccount viewModel;

    public DeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, MaterialRadioButton materialRadioButton1, MaterialRadioButton materialRadioButton2, MaterialRadioButton materialRadioButton3, View view, RadioGroup radioGroup, AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.radioGroup = radioGroup;
    }

    public abstract void setViewModel(@Nullable ViewModelDeleteAccount viewModel);

}
