package navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.blink.R;

import java.util.HashMap;

/**
 * Directions from the loyalty screen to the web view, carrying an int "title" and a string
 * "link". The third constructor argument is unused.
 */
public class TitledDestination implements NavDirections {
    public final HashMap arguments = new HashMap();

    public TitledDestination(int title, String link, Object directions) {
        this.arguments.put("title", title);
        if (link == null) {
            throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("link", link);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("title", (Integer) this.arguments.get("title"));
        bundle.putString("link", (String) this.arguments.get("link"));
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_loyaltyFragment_to_webViewFragment;
    }
}
