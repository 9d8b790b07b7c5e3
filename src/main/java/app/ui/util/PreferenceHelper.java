/*
 * Wraps a SharedPreferences instance with typed reads, string writes and a full clear, and holds a
 * per-instance popup flag that starts true.
 */
package app.ui.util;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceHelper {
   /**
    * True until the home popup message has been shown once in this run.
    */
   public boolean showPopup;
   public SharedPreferences preferences;

   public PreferenceHelper(SharedPreferences preferences) {
      this.preferences = preferences;
      this.showPopup = true;
   }

   public final boolean getBoolean(String key, boolean defaultValue) {
      SharedPreferences preferences = this.preferences;
      Intrinsics.checkNotNull(preferences);
      return preferences.getBoolean(key, defaultValue);
   }

   public final String getString(String key, String defaultValue) {
      return this.preferences.getString(key, defaultValue);
   }

   public final void putString(String key, String value) {
      // A null value throws before anything is written.
      Intrinsics.checkNotNullParameter(value, "value");
      // apply saves asynchronously, and reads see the new value in memory straight away.
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.putString(key, value);
      editor.apply();
      editor.apply();
   }

   public final void clearData() {
      this.preferences.edit().clear().apply();
   }
}
