/*
 * Abstract binding base for the delete-account layout. It keeps the submit button, feedback input
 * and feedback list as public fields. It also declares setViewModel, which the generated subclass
 * implements to store the view model and schedule a rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.ui.userprofile.viewmodel.ViewModelDeleteAccount;
import com.google.android.material.button.MaterialButton;

public abstract class DeleteAccountBinding3 extends ViewDataBinding {

    /**
     * The divider and four text views are passed in for the layout but are not kept as fields
     * here.
     */
    public DeleteAccountBinding3(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonSubmit, View div, AppCompatEditText feedbackInput, RecyclerView rvDeleteFeedback, AppCompatTextView txtDeleteAccountDes, AppCompatTextView txtDeleteAccountDes2, AppCompatTextView txtDeleteAccountLabel, AppCompatTextView txtDeleteNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.feedbackInput = feedbackInput;
        this.feedbackList = rvDeleteFeedback;
    }

    public abstract void setViewModel(@Nullable ViewModelDeleteAccount viewModel);

    @Nullable
    public ViewModelDeleteAccount viewModel = null;

    @NonNull
    public final MaterialButton buttonSubmit;

    @NonNull
    public final AppCompatEditText feedbackInput;

    @Nullable
    public final RecyclerView feedbackList;


}
