/*
 * Reads a named string preference through the application singleton's prefs, throwing
 * NullPointerException rather than returning null.
 */
package api;

import com.app.blink.MyApp;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsHelper {

    public static String getPreference(String name, String defaultValue) {
        String vale = MyApp.getInstance().getPrefs().preferences.getString(name,defaultValue);
        Intrinsics.checkNotNull(vale);
        return vale;
    }


}
