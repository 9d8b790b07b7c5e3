/*
 * A click listener with two shared instances, DEAL (mode 0) and PROFILE (mode 1). onClick only
 * reads a static index field from DealListFragment or ProfileFragment, which can trigger that
 * class's initialisation, and then returns without doing anything else.
 */
package app.deallist.ui;

import android.view.View;

import com.app.blink.ui.deallist.DealListFragment;
import com.app.blink.ui.profile.ProfileFragment;

public final class NavClickListener implements View.OnClickListener {
    public static final NavClickListener DEAL = new NavClickListener(0);

    public static final NavClickListener PROFILE = new NavClickListener(1);

    public final int mode;

    public NavClickListener(int i) {

        this.mode = i;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 takes the first case; PROFILE's mode 1 and any other value fall to default.
        switch (this.mode) {
            case 0:
                int i = DealListFragment.DEFAULT_INDEX;
                return;
            default:
                int i2 = ProfileFragment.DEFAULT_INDEX;
                return;
        }
    }
}
