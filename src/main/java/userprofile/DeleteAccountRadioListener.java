/*
 * Maps the checked radio button in FragmentDeleteAccount's group to a status number and a label
 * string on its ViewModelDeleteAccount.
 */
package userprofile;

import android.widget.RadioGroup;

import com.app.blink.R;
import com.app.blink.ui.userprofile.FragmentDeleteAccount;
import com.app.blink.ui.userprofile.viewmodel.ViewModelDeleteAccount;

public final class DeleteAccountRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final FragmentDeleteAccount fragment;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        FragmentDeleteAccount fragment = this.fragment;
        // Status numbers follow the button names, not the case order: option one gives 1 with the
        // contact-us string, option two gives 2 and option three gives 3. Any other id, including
        // the -1 that RadioGroup passes when cleared, leaves the status unchanged.
        switch (i) {
            case R.id.btnOptionOne:
                ((ViewModelDeleteAccount) fragment.getViewModel()).setStatus(
                        1,
                        fragment.requireActivity().getString(R.string.contact_us));
                break;
            case R.id.btnOptionThree:
                ((ViewModelDeleteAccount) fragment.getViewModel()).setStatus(
                        3,
                        fragment.requireActivity().getString(R.string.proceed));
                break;
            case R.id.btnOptionTwo:
                ((ViewModelDeleteAccount) fragment.getViewModel()).setStatus(
                        2,
                        fragment.requireActivity().getString(R.string.unsubscribe_news_letter));
                break;
        }
    }

    public DeleteAccountRadioListener(FragmentDeleteAccount fragmentDeleteAccount) {
        this.fragment = fragmentDeleteAccount;
    }
}
