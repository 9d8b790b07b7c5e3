/*
 * Sends screen views and other events to Firebase Analytics and Adjust, and stamps every event
 * with the selected store's country and id read from preferences. trackScreenView fills in
 * defaults through trackScreenView$default, which posts a Firebase screen_view and then an Adjust
 * event carrying the same screen details.
 */
package app.ui.util;

import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.app.blink.MyApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker {
   /**
    * Created once in the static initializer and passed to the $default variant as the tracker.
    */
   public static final AnalyticsTracker instance;

   static {
      instance = new AnalyticsTracker();
   }

   public static void trackScreenView(String name, String searchText, String categoryId, String subcategoryId, String filter) {
      trackScreenView$default(instance, name, searchText, categoryId, subcategoryId, filter, 0);
   }

   public static void trackScreenView$default(AnalyticsTracker tracker, String name, String searchText, String categoryId, String subcategoryId, String filter, int mask) {
      // Each mask bit blanks one optional argument: 2 search text, 4 category, 8 subcategory, 16
      // filter. For example, mask 6 sends an empty search and category; trackScreenView passes 0,
      // so every argument is sent as given.
      String search = (mask & 2) != 0 ? "" : searchText;
      // the passed category id is used unless mask bit 4 is set
      String category = (mask & 4) != 0 ? "" : categoryId;
      String subcategory = (mask & 8) != 0 ? "" : subcategoryId;
      String filterValue = (mask & 16) != 0 ? "" : filter;

      Bundle bundle = new Bundle();
      bundle.putString("name", name);
      String storeCountry = MyApp.getInstance().getPrefs().getString("selected_store", "");
      Intrinsics.checkNotNull(storeCountry);
      bundle.putString("site_country", storeCountry);
      String storeId = MyApp.getInstance().getPrefs().getString("selected_store_id", "");
      Intrinsics.checkNotNull(storeId);
      bundle.putString("site_id", storeId);
      tracker.trackFirebaseEvent("screen_view", bundle);

      HashMap<String, String> params = new HashMap<>();
      params.put("name", name);
      // String.valueOf turns a null argument into the text "null" rather than dropping the
      // parameter.
      params.put("searchText", String.valueOf(search));
      params.put("categoryId", String.valueOf(category));
      params.put("subcategoryId", String.valueOf(subcategory));
      params.put("filter", String.valueOf(filterValue));
      String mapCountry = MyApp.getInstance().getPrefs().getString("selected_store", "");
      Intrinsics.checkNotNull(mapCountry);
      params.put("site_country", mapCountry);
      String mapStoreId = MyApp.getInstance().getPrefs().getString("selected_store_id", "");
      Intrinsics.checkNotNull(mapStoreId);
      params.put("site_id", mapStoreId);
      tracker.trackAdjustEvent("ADJUST_EVENT_TOKEN", params);
   }

   /**
    * The map is written to, so callers must pass a mutable map; an unmodifiable one throws
    * UnsupportedOperationException. Existing site keys are overwritten with the current preference
    * values.
    */
   public static void trackAdjustEvent(String eventToken, Map<String, String> params) {
      String storeCountry = MyApp.getInstance().getPrefs().getString("selected_store", "");
      Intrinsics.checkNotNull(storeCountry);
      params.put("site_country", storeCountry);
      String storeId = MyApp.getInstance().getPrefs().getString("selected_store_id", "");
      Intrinsics.checkNotNull(storeId);
      params.put("site_id", storeId);
      AdjustEvent event = new AdjustEvent(eventToken);

      // Every map entry, site keys included, becomes an Adjust callback parameter.
      for (Map.Entry<String, String> entry : params.entrySet()) {
         event.addCallbackParameter(entry.getKey(), entry.getValue());
      }

      Adjust.trackEvent(event);
   }

   public static void trackFirebaseEvent(String eventName, Bundle bundle) {
      String storeCountry = MyApp.getInstance().getPrefs().getString("selected_store", "");
      Intrinsics.checkNotNull(storeCountry);
      bundle.putString("site_country", storeCountry);
      String storeId = MyApp.getInstance().getPrefs().getString("selected_store_id", "");
      Intrinsics.checkNotNull(storeId);
      bundle.putString("site_id", storeId);
      // MyApp.analytics must be initialised before any event is logged; a null value throws at
      // this check.
      FirebaseAnalytics analytics = MyApp.analytics;
      Intrinsics.checkNotNull(analytics);
      analytics.logEvent(eventName, bundle);
      Intrinsics.checkNotNullParameter("FirebaseTag - " + eventName + " : " + bundle, "message");
   }
}
