package fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.blink.R;

import java.util.HashMap;

/**
 * Directions from the splash to the store picker on a first run, carrying "isFromSplash". The
 * second constructor argument is unused.
 */
public class ActionSplashToLogin implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionSplashToLogin(boolean isFromSplash, Object directions) {
        this.arguments.put("isFromSplash", isFromSplash);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isFromSplash")) {
            bundle.putBoolean("isFromSplash", (Boolean) this.arguments.get("isFromSplash"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_splash_to_login;
    }
}
