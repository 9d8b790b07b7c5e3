/*
 * Injection target for FragmentDeleteFeedback, reached through the cast in
 * BaseDeleteFeedbackFragment.
 */
package userprofile;

import com.app.blink.ui.userprofile.FragmentDeleteFeedback;

public interface DeleteFeedbackFragmentComponent {
    void inject(FragmentDeleteFeedback fragmentDeleteFeedback);
}
