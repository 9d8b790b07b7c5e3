/*
 * Receives the results of the map screen's activity launches and its location failures, with one
 * instance per action code. A successful autocomplete result recentres the map on the chosen
 * place. A successful result of any other launch fetches the current location again, and a
 * resolvable failure opens its resolution screen through the fragment's resolutionLauncher.
 */
package app.address.ui;

import android.content.IntentSender;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.IntentSenderRequest;

import com.app.blink.ui.address.fragment.MapFragment;
import com.app.blink.ui.mainscreen.ui.MainActivity;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback object for MapFragment. Action 2 handles the autocomplete result. Other codes re-fetch
 * the location after an OK result, and onFailure handles failures.
 */
public final class MapFragmentResultListener implements OnFailureListener, ActivityResultCallback<ActivityResult> {
   public final int action;
   public final MapFragment fragment;

   public MapFragmentResultListener(MapFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public void onActivityResult(ActivityResult result) {
      switch (this.action) {
         case 2: {
            MapFragment fragment = this.fragment;
            ActivityResult activityResult = result;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(activityResult, "result");
            // -1 is Activity.RESULT_OK; any other code leaves the map untouched. On success the
            // host activity is cast to MainActivity, so another host throws ClassCastException.
            if (activityResult.getResultCode() == -1) {
               ((MainActivity) fragment.requireActivity()).onPlaceSelected();
               // The place carries coordinates because the autocomplete intent requested the
               // LAT_LNG field.
               Place place = Autocomplete.getPlaceFromIntent(activityResult.getData());
               LatLng latLng = place.getLatLng();
               // As with the click listener, mMap must be set before a result arrives, or
               // UninitializedPropertyAccessException is thrown.
               GoogleMap map = fragment.mMap;
               if (map == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mMap");
                  throw null;
               }

               map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11.0F));
               Log.i("", "Place: " + place.getName() + ", " + place.getId());
            }
            return;
         }
         default: {
            MapFragment fragment = this.fragment;
            ActivityResult activityResult = result;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Any other result code, cancellation included, leaves the location unfetched.
            if (activityResult.getResultCode() == -1) {
               fragment.fetchCurrentLocation();
            }
            return;
         }
      }
   }

   @Override
   public void onFailure(Exception exception) {
      MapFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Failures that cannot be resolved are ignored, as is a failure to send the resolution
      // intent.
      if (exception instanceof ResolvableApiException) {
         try {
            // keeps the checked catch below legal
            if (false) {
               throw (IntentSender.SendIntentException) null;
            }
            IntentSender intentSender = ((ResolvableApiException) exception).getResolution().getIntentSender();
            // Wraps the resolution's IntentSender with no fill-in intent and a zero flag mask and
            // flag values.
            IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
            fragment.resolutionLauncher.launch(request);
         } catch (IntentSender.SendIntentException ignored) {
         }
      }
   }
}
