package app.profile.ui;

import android.view.View;

import com.app.blink.ui.profile.ProfileFragment;

public final class EmptyClickListener implements View.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every view.
     */
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Reads a static field of ProfileFragment; the value is unused.
        int marker = ProfileFragment.DEFAULT_INDEX;
    }
}
