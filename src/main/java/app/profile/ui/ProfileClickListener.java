/*
 * Handles two kinds of clicks with one listener class, chosen by the index given at construction.
 * Index 0 navigates up the back stack, and any other index navigates to the address list
 * destination. Both paths find the navigation controller through the stored fragment.
 */
package app.profile.ui;

import android.view.View;

import com.app.blink.R;
import com.app.blink.ui.profile.ProfileFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment fragment,int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Every value other than 0, not only 1, takes the address-list branch.
        switch (this.caseIndex){
            case 0: {
                ProfileFragment this$0 = this.fragment;
                // Reads a static field of ProfileFragment; the value is unused.
                int marker = ProfileFragment.DEFAULT_INDEX;
                // Throws if the stored fragment is null, before any navigation call.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavHostFragment.findNavController(this$0).navigateUp();
                return;
            }
            default: {
                ProfileFragment this$0 = this.fragment;
                int marker = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavHostFragment.findNavController(this$0).navigate(R.id.action_ProfileFragment_to_AddressListFragment, null, null);
                return;
            }
        }
    }
}
