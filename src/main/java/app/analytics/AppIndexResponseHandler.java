/*
 * Logs a fixed "App index sent to FB!" message under the app-events logging behavior and
 * PreferencesManager's tag when a Graph request completes. The response is not inspected, and a
 * static INSTANCE is kept for reuse.
 */
package app.analytics;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.LoggingBehavior;

import org.jetbrains.annotations.NotNull;

import w6.e0_2;

public final class AppIndexResponseHandler implements GraphRequest.Callback {
    @Override
    public final void onCompleted(@NotNull GraphResponse response) {
        e0_2.e.b(LoggingBehavior.APP_EVENTS, PreferencesManager.getLogTag(), "App index sent to FB!");
    }

    public static final AppIndexResponseHandler INSTANCE;

    static {
        AppIndexResponseHandler o = new AppIndexResponseHandler();
        INSTANCE = o;
    }
}
