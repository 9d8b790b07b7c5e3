/*
 * Drives the address book under Robolectric with a ShopServer for each test, a 1000dp-tall screen,
 * and the KnownPlaces shadow in place of the Geocoder. Tests change the first user's addresses
 * array directly through addresses(), both to set up a case and to check what the UI saved. They
 * set the device's last location and its location setting through the LocationManager shadow. They
 * answer by hand each activity the app starts for result: the location settings, the permission
 * request and the place search. KnownPlaces.countries is static and cleared before each test, so
 * places named by one test never resolve in another.
 */
package com.app.blink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.app.blink.testing.AppHarness;
import com.app.blink.testing.BlinkTestRunner;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import shopserver.ShopServer;

/** The address book: the list, add and edit through the form, delete, and the map picker. */
@RunWith(BlinkTestRunner.class)
@Config(qualifiers = "h1000dp", shadows = AddressBookJobsTest.KnownPlaces.class)
public class AddressBookJobsTest {
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        // Cleared before the server starts, because the static map outlives each test instance.
        KnownPlaces.countries.clear();
        server = AppHarness.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theListFromTheSideMenuEditsAnAddressAndDeletesItAfterAsking() throws Exception {
        // Adds a copy of the first address with id 9 and title Cabin; deepCopy keeps put from
        // changing the original row.
        addresses().add(((ObjectNode) addresses().get(0).deepCopy()).put("id", 9).put("title", "Cabin"));
        Activity activity = openAddressBook();
        List<String> list = AppHarness.textsOnScreen(activity);
        assertTrue(list.toString(), list.contains("Home"));

        AppHarness.click(activity, "Edit address");
        AppHarness.settle(activity);
        List<String> form = fieldTexts(activity);
        // The edit form opens filled from the first address's saved fields.
        assertTrue(form.toString(), form.contains("Dana") && form.contains("Demo") && form.contains("55512345") && form.contains("Home"));
        // By position on the form, field 6 is the title and field 9 the flat, the values later
        // saved as title and flat.
        AppHarness.fields(activity).get(6).setText("Studio");
        AppHarness.fields(activity).get(9).setText("8");
        // A trip to the map and back keeps what was typed.
        AppHarness.clickId(activity, R.id.textViewCountrySelector);
        AppHarness.settle(activity);
        activity.onBackPressed();
        AppHarness.settle(activity);
        AppHarness.click(activity, "Save");
        AppHarness.settle(activity);
        // Still two addresses: the edit replaced the first in place.
        assertEquals(2, addresses().size());
        JsonNode edited = addresses().get(0);
        assertEquals("Studio", edited.path("title").asText());
        assertEquals("8", edited.path("flat").asText());
        // The untouched area keeps its saved id, 1001.
        assertEquals("1001", edited.path("area_id").asText());
        list = AppHarness.textsOnScreen(activity);
        assertTrue(list.toString(), list.contains("Studio") && !list.contains("Home"));

        // Delete only asks first; the address is removed after the dialog's Delete.
        tapInRow(activity, "Studio", R.id.buttonDelete);
        assertTrue(AppHarness.textsOnScreen(activity).contains("Are you sure you want to delete this address?"));
        // Answering No leaves both addresses on the server.
        AppHarness.click(activity, "No");
        AppHarness.settle(activity);
        assertEquals(2, addresses().size());
        tapInRow(activity, "Studio", R.id.buttonDelete);
        AppHarness.click(activity, "Delete");
        AppHarness.settle(activity);
        // After the first deletion, Cabin moves to index 0.
        assertEquals("Cabin", addresses().get(0).path("title").asText());
        list = AppHarness.textsOnScreen(activity);
        assertTrue(list.toString(), !list.contains("Studio") && list.contains("Cabin") && !list.contains("Are you sure you want to delete this address?"));
        // A second deletion on the same visit reloads the list too.
        tapInRow(activity, "Cabin", R.id.buttonDelete);
        AppHarness.click(activity, "Delete");
        AppHarness.settle(activity);
        assertEquals(0, addresses().size());
        assertTrue(AppHarness.textsOnScreen(activity).toString(), !AppHarness.textsOnScreen(activity).contains("Cabin"));
    }

    @Test
    public void addingAnAddressStartsOnTheMapAtTheDevicesLocationAndSavesItsCountryAndPoint() throws Exception {
        // A fix at this point, the geocoder's KW answer for it, and the granted coarse location
        // let the map open at the device's location.
        deviceAt(29.3117, 47.4818);
        KnownPlaces.countries.put("29.3117,47.4818", "KW");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity activity = openAddressBook();
        AppHarness.click(activity, "Add address");
        AppHarness.settle(activity);
        // Confirming the map's point opens the form with the country found for it: code +965 and
        // an area picker reading Select here.
        AppHarness.click(activity, "Confirm location");
        AppHarness.settle(activity);
        List<String> form = AppHarness.textsOnScreen(activity);
        assertTrue(form.toString(), form.contains("+965") && form.contains("Select here"));
        // type fills first name, last name and mobile, in form order.
        AppHarness.type(activity, "Sami", "Demo", "55500011");
        AppHarness.click(activity, "Select here");
        AppHarness.settle(activity);
        // Picking Hawalli is what saves area_id 1002.
        AppHarness.click(activity, "Hawalli");
        AppHarness.settle(activity);
        AppHarness.fields(activity).get(6).setText("Work");
        AppHarness.click(activity, "Save");
        AppHarness.settle(activity);

        assertEquals(2, addresses().size());
        // The new address is appended after the existing one, at index 1.
        JsonNode added = addresses().get(1);
        assertEquals("Work Sami Demo 55500011 KW 1002", String.join(" ", added.path("title").asText(), added.path("first_name").asText(),
                added.path("last_name").asText(), added.path("mobile_number").asText(), added.path("country_code").asText(), added.path("area_id").asText()));
        // The saved point equals the device's fix within 1e-9, so the map's point reaches the
        // server unchanged.
        assertEquals(29.3117, added.path("latitude").asDouble(), 1e-9);
        assertEquals(47.4818, added.path("longitude").asDouble(), 1e-9);
        List<String> list = AppHarness.textsOnScreen(activity);
        assertTrue(list.toString(), list.contains("Home") && list.contains("Work"));
    }

    @Test
    public void theMapAsksForTheLocationSettingSearchesInTheStoresCountryAndTakesOnlyADeliveredCountry() throws Exception {
        // A fix exists but the location setting is off, so opening the list starts the settings
        // screen for result.
        deviceAt(29.3117, 47.4818);
        shadowOf(locationManager()).setLocationEnabled(false);
        KnownPlaces.countries.put("29.3117,47.4818", "KW");
        KnownPlaces.countries.put("24.7136,46.6753", "SA");
        Activity activity = openAddressBook();
        // getNextStartedActivityForResult returns the next intent started for result, and
        // receiveResult answers it as though that screen had returned.
        IntentForResult listAsks = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, listAsks.intent.getAction());
        // Cancelling leaves the list without a location to pass on.
        shadowOf(activity).receiveResult(listAsks.intent, Activity.RESULT_CANCELED, null);
        AppHarness.settle(activity);

        // No location from the list: the map asks for the setting itself, and once it is on takes the device's location.
        AppHarness.click(activity, "Add address");
        AppHarness.settle(activity);
        IntentForResult mapAsks = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, mapAsks.intent.getAction());
        // The setting is turned on before OK is answered, so the map finds location enabled when
        // it checks again.
        shadowOf(locationManager()).setLocationEnabled(true);
        shadowOf(activity).receiveResult(mapAsks.intent, Activity.RESULT_OK, null);
        AppHarness.settle(activity);

        AppHarness.click(activity, "Search here");
        AppHarness.settle(activity);
        IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        // The place search is limited to the store's country, KW, through the countries extra.
        assertEquals(List.of("KW"), search.intent.getStringArrayListExtra("countries"));
        // The search returns a place at Riyadh's point, which KnownPlaces resolves to SA.
        Intent riyadh = new Intent().putExtra(Autocomplete.EXTRA_PLACE,
                Place.builder().setId("riyadh").setName("Riyadh").setLatLng(new LatLng(24.7136, 46.6753)).build());
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, riyadh);
        AppHarness.settle(activity);
        AppHarness.click(activity, "Confirm location");
        // SA is refused with a message, and the map stays open, as Search here still shows.
        AppHarness.waitForMessage(activity, "We don't deliver to this country yet");
        assertTrue(AppHarness.textsOnScreen(activity).contains("Search here"));

        // After the marker tap, confirming reaches the form with +965, so the picked point is back
        // in a delivered country.
        activity.findViewById(R.id.imageViewMarker).performClick();
        AppHarness.settle(activity);
        AppHarness.click(activity, "Confirm location");
        AppHarness.settle(activity);
        List<String> form = AppHarness.textsOnScreen(activity);
        assertTrue(form.toString(), form.contains("+965") && form.contains("* Address title") && !form.contains("Search here"));

        // Leaving the map without a pick closes a new address's form.
        activity.onBackPressed();
        AppHarness.settle(activity);
        AppHarness.click(activity, "Add address");
        AppHarness.settle(activity);
        activity.onBackPressed();
        AppHarness.settle(activity);
        List<String> list = AppHarness.textsOnScreen(activity);
        assertTrue(list.toString(), list.contains("Home") && list.contains("Add address") && !list.contains("* Address title"));
        assertEquals(1, addresses().size());
    }

    @Test
    public void theFormChecksNamesAndMobileThenTheCountryThenANewAddresssCityAndAreaThenTheTitle() throws Exception {
        // The first address is replaced by two copies of it: one in SA, which is not delivered,
        // and one with the code XX.
        JsonNode home = addresses().get(0);
        ObjectNode riyadh = ((ObjectNode) home.deepCopy()).put("id", 501).put("title", "Riyadh flat").put("country_code", "SA");
        ObjectNode elsewhere = ((ObjectNode) home.deepCopy()).put("id", 502).put("title", "Old place").put("country_code", "XX");
        addresses().removeAll().add(riyadh).add(elsewhere);
        // The device sits at a point the geocoder resolves to AE, so a new address starts in AE.
        deviceAt(25.2048, 55.2708);
        KnownPlaces.countries.put("25.2048,55.2708", "AE");
        Activity activity = openAddressBook();
        // The list asks for coarse location; left unanswered, it hands no location on, and the map takes the device's own.
        assertEquals(List.of(android.Manifest.permission.ACCESS_COARSE_LOCATION),
                List.of(shadowOf(activity).getNextStartedActivityForResult().intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));

        // The XX address is refused with the generic message, and Save does not reach the country
        // check.
        editRow(activity, "Old place");
        AppHarness.click(activity, "Save");
        AppHarness.waitForMessage(activity, "Please fill up all details");
        activity.onBackPressed();
        AppHarness.settle(activity);

        editRow(activity, "Riyadh flat");
        // A mobile of a single space is refused like an empty one.
        AppHarness.fields(activity).get(2).setText(" ");
        AppHarness.click(activity, "Save");
        AppHarness.waitForMessage(activity, "Please fill up all details");
        AppHarness.fields(activity).get(2).setText("55512345");
        AppHarness.click(activity, "Save");
        // With the mobile restored, the SA address reaches the country check and is refused; the
        // server's titles are unchanged.
        AppHarness.waitForMessage(activity, "We don't deliver to this country yet");
        assertEquals("Riyadh flat Old place", addresses().get(0).path("title").asText() + " " + addresses().get(1).path("title").asText());
        activity.onBackPressed();
        AppHarness.settle(activity);

        AppHarness.click(activity, "Add address");
        AppHarness.settle(activity);
        AppHarness.click(activity, "Confirm location");
        AppHarness.settle(activity);
        // The nulls skip the fields between mobile and title, which sits at position 6.
        AppHarness.type(activity, "Sami", "Demo", "55500011", null, null, null, "Work");
        AppHarness.click(activity, "Save");
        AppHarness.waitForMessage(activity, "Please fill up all details");
        // Index 0 is the city picker. Once Dubai is chosen its label no longer reads Select here,
        // so the next index 0 is the area picker.
        selectHere(activity, 0);
        AppHarness.click(activity, "Dubai");
        AppHarness.settle(activity);
        AppHarness.click(activity, "Save");
        AppHarness.waitForMessage(activity, "Please fill up all details");
        selectHere(activity, 0);
        AppHarness.click(activity, "Deira");
        AppHarness.settle(activity);
        // With city and area set, an empty title is the last check.
        AppHarness.fields(activity).get(6).setText("");
        AppHarness.click(activity, "Save");
        AppHarness.waitForMessage(activity, "Please fill up all details");
        assertEquals(2, addresses().size());
        AppHarness.fields(activity).get(6).setText("Work");
        AppHarness.click(activity, "Save");
        AppHarness.settle(activity);
        // Only now is the address saved, as a third entry.
        assertEquals(3, addresses().size());
        JsonNode added = addresses().get(2);
        // Dubai and Deira are saved as city 201 and area 2012.
        assertEquals("AE 201 2012 Work", String.join(" ", added.path("country_code").asText(), added.path("city_id").asText(),
                added.path("area_id").asText(), added.path("title").asText()));
        assertTrue(AppHarness.textsOnScreen(activity).contains("Work"));
    }

    // ---- the way there

    /** A logged-in user opens My address from the side menu. */
    private Activity openAddressBook() throws Exception {
        // startLoggedIn gives the signed-in user whose addresses the server holds; My address is
        // opened from the side menu.
        Activity activity = AppHarness.startLoggedIn();
        AppHarness.openSideMenu(activity);
        AppHarness.click(activity, "My address");
        AppHarness.settle(activity);
        return activity;
    }

    /** Taps the [index]th "Select here" picker of the form. */
    private static void selectHere(Activity activity, int index) {
        // findTexts collects every view with that text; index picks one in the order found.
        AppHarness.findTexts(activity.getWindow().getDecorView(), "Select here").get(index).performClick();
        AppHarness.settle(activity);
    }

    /** Taps Edit on the list's row titled [title]. */
    private static void editRow(Activity activity, String title) {
        tapInRow(activity, title, R.id.buttonEdit);
    }

    /** Taps the button [id] (Edit, Delete) on the list's row titled [title]. */
    private static void tapInRow(Activity activity, String title, int id) {
        // Climbs from the title's text view until an ancestor holds the button; a title not on
        // screen throws NullPointerException.
        View row = AppHarness.findText(activity.getWindow().getDecorView(), title);
        while (row.findViewById(id) == null) row = (View) row.getParent();
        row.findViewById(id).performClick();
        AppHarness.settle(activity);
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The device's location providers last knew it at [latitude], [longitude], its location setting on. */
    private static void deviceAt(double latitude, double longitude) {
        // Turns location and the GPS provider on, then simulates a fix stamped with the current
        // time, which the app then receives as the device's location.
        LocationManager manager = locationManager();
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
    }

    /** The geocoder, knowing the country of the places a test names ("latitude,longitude"), and of none else. */
    @Implements(Geocoder.class)
    public static class KnownPlaces {
        /**
         * Keyed by latitude + "," + longitude as Java prints the doubles: 29.3117 and 47.4818 give
         * "29.3117,47.4818". A point that prints any other way finds nothing.
         */
        static final Map<String, String> countries = new HashMap<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // An unknown point returns an empty list, as a geocoder that finds nothing would.
            String code = countries.get(latitude + "," + longitude);
            List<Address> found = new ArrayList<>();
            if (code == null) return found;
            // Only the country code is set on the address; no other field is filled.
            Address address = new Address(Locale.ROOT);
            address.setCountryCode(code);
            found.add(address);
            return found;
        }
    }

    private ArrayNode addresses() {
        // withArray returns the node held in the server's data, so adding or removing here changes
        // what the server serves.
        return ((ObjectNode) server.shop().data.withArray("users").get(0)).withArray("addresses");
    }

    private static List<String> fieldTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        // The texts are in form order, as fields returns them.
        for (EditText field : AppHarness.fields(activity)) texts.add(field.getText().toString());
        return texts;
    }
}
