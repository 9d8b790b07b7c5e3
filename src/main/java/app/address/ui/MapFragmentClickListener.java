/*
 * Handles the map screen's button clicks, and each listener instance is bound to one action code.
 * Code 0 asks the fragment for the current location, code 1 opens the Places autocomplete screen
 * limited to the selected store's country, and any other code checks the country under the map
 * centre. That check reverse-geocodes the camera target and matches its country code against the
 * view model's cached countries. When delivery is enabled there, it closes the screen and hands
 * the choice back as a fragment result; every other outcome shows a snackbar or, with no network,
 * the fragment's noInternet handling.
 */
package app.address.ui;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.app.blink.MyApp;
import com.app.blink.R;
import com.app.blink.model.address.Country;
import com.app.blink.ui.address.fragment.MapFragment;
import com.app.blink.ui.address.viewModel.AddressViewModel;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import app.util.helpers.ViewUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public final class MapFragmentClickListener implements View.OnClickListener {
   public final int action;
   public final MapFragment fragment;

   public MapFragmentClickListener(MapFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      Country country = null;
      switch (this.action) {
         case 0:
            Intrinsics.checkNotNullParameter(this.fragment, "this$0");
            this.fragment.requestCurrentLocation();
            return;
         case 1: {
            MapFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // The place fields requested here are the ones the autocomplete result handler reads
            // back: id, name and coordinates.
            List fields = CollectionsKt.listOf(new Place.Field[]{Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG});
            Autocomplete.IntentBuilder builder = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields);
            // The selected_store preference is used as the autocomplete country filter; with no
            // stored value it is the empty string.
            String store = MyApp.getInstance().getPrefs().getString("selected_store", "");
            Intrinsics.checkNotNull(store);
            // Locale.ROOT keeps the upper-casing independent of the device language, so a code
            // such as "ab" always becomes "AB".
            String storeCode = store.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(storeCode, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            Intent intent = builder.setCountries(CollectionsKt.listOf(storeCode)).build(fragment.requireActivity());
            fragment.autocompleteLauncher.launch(intent);
            return;
         }
         default: {
            MapFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // The map must be ready before this button is used; an unset mMap throws
            // UninitializedPropertyAccessException.
            GoogleMap map = fragment.mMap;
            if (map == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mMap");
               throw null;
            }

            CameraPosition position = map.getCameraPosition();

            LatLng target = position.target;
            Intrinsics.checkNotNullExpressionValue(target, "mMap.cameraPosition.target");

            // a failed lookup leaves the country code unset
            String countryCode = null;
            try {
               // Asks for at most one address for the camera centre; the call blocks until the
               // geocoder answers.
               List<Address> fromLocation = new Geocoder(fragment.requireActivity()).getFromLocation(target.latitude, target.longitude, 1);
               if (fromLocation != null) {
                  // An empty result list makes get(0) throw, which the generic catch below
                  // swallows, leaving countryCode null.
                  Address address = fromLocation.get(0);
                  if (address != null) {
                     countryCode = address.getCountryCode();
                  } else {
                     countryCode = null;
                  }
               } else {
                  countryCode = null;
               }

               // the remaining address details are read but not used
               if (fromLocation != null) {
                  Address address = fromLocation.get(0);
                  if (address != null) {
                     address.getLocality();
                  }
               }

               if (fromLocation != null) {
                  Address address = fromLocation.get(0);
                  if (address != null) {
                     address.getAdminArea();
                  }
               }

               if (fromLocation != null) {
                  Address address = fromLocation.get(0);
                  if (address != null) {
                     address.getCountryName();
                  }
               }

               if (fromLocation != null) {
                  Address address = fromLocation.get(0);
                  if (address != null) {
                     address.getPostalCode();
                  }
               }

               if (fromLocation != null) {
                  Address address = fromLocation.get(0);
                  if (address != null) {
                     address.getFeatureName();
                  }
               }
            } catch (IOException e) {
               // The geocoder could not be reached, so the country is unknown rather than unsupported.
               fragment.noInternet();
               // Returning here skips both the country match and the snackbar.
               return;
            } catch (Exception e) {
            }

            if (countryCode != null) {
               // Matching is exact string equality on the code, and the first cached country with
               // that code wins.
               for (Country candidate : ((AddressViewModel) fragment.getViewModel()).getCachedCountries()) {
                  if (Intrinsics.areEqual(candidate.getCode(), countryCode)) {
                     country = candidate;
                     break;
                  }
               }
            }

            // An unmatched country, an empty lookup and disabled delivery all end in the same
            // snackbar. A null delivery flag throws instead.
            if (country != null) {
               Boolean deliveryEnabled = country.is_delivery_enabled();
               Intrinsics.checkNotNull(deliveryEnabled);
               if (deliveryEnabled) {
                  // The map screen is popped first, then the result is posted on the parent
                  // fragment manager for whoever listens under the key below.
                  ViewUtils.findNavController(fragment).popBackStack();
                  Bundle bundle = new Bundle();
                  bundle.putSerializable("bundle_sel_country", country);
                  // The receiver reads back the country, the camera coordinates and a success
                  // marker under these bundle keys.
                  bundle.putDouble("bundle_latitude", target.latitude);
                  bundle.putDouble("bundle_longitude", target.longitude);
                  bundle.putString("bundle_selection_type", "bundle_type_success");
                  FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                  // The result key is MapFragment's simple class name, so a listener must register
                  // under that exact name to get the selection.
                  String resultKey = Reflection.getOrCreateKotlinClass(MapFragment.class).getSimpleName();
                  Intrinsics.checkNotNull(resultKey);
                  parentFragmentManager.setFragmentResult(resultKey, bundle);
                  return;
               }
            }

            String message = fragment.getString(R.string.we_dont_support_delivery_for_country);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.we_do\u2026ort_delivery_for_country)");
            fragment.showSnackbar(message);
            return;
         }
      }
   }
}
