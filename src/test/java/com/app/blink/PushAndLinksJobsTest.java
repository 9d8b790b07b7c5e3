/*
 * Checks how the app handles OneSignal pushes, Adjust deferred deep links and device registration,
 * starting each case from a newly launched MainActivity against the shop server. startServer
 * resets the recorded external user id and fixes the Android id, so the server's device records
 * and the external id can be checked after each step. open turns a push into the launch intent the
 * app starts, builds MainActivity from that intent and runs it past the splash. Most assertions
 * then compare destination, the current navigation destination, with R.id values.
 */
package com.app.blink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.util.PreferenceHelper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.app.blink.testing.AppHarness;
import com.app.blink.testing.BlinkTestRunner;
import com.app.blink.ui.mainscreen.ui.MainActivity;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import shopserver.ShopServer;

/** Push notifications, deep links and device registration, from the app's start. */
@RunWith(BlinkTestRunner.class)
@Config(qualifiers = "h1000dp")
public class PushAndLinksJobsTest {
    /**
     * Written into secure settings before each test; device registrations must report it as
     * unique_device_id.
     */
    private static final String ANDROID_ID = "a1b2c3d4e5f60718";

    private ShopServer server;
    private PreferenceHelper prefs;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startServer();
        prefs = MyApp.getInstance().getPrefs();
        // Reset before each test so a value left by an earlier test cannot satisfy the external id
        // checks.
        OneSignal.externalUserId = null;
        Settings.Secure.putString(MyApp.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aPushIsShownAndOpeningItOpensItsProductFromHome() throws Exception {
        // A store is selected so a push's link routes straight to its screen; without a store the
        // app shows the store picker first, as the next test checks.
        prefs.putString("selected_store", "KW");
        prefs.putString("selected_store_id", "1");
        JSONObject data = new JSONObject().put("link", "products/1");
        OSNotification push = new OSNotification("Phone X1", "Now in black", data);
        OSNotificationReceivedEvent received = OneSignal.receiveNotification(push);
        // The receive handler must complete the event with a notification to show, carrying the
        // same data object, and log that data under the NotificationService tag.
        assertTrue(received.completed);
        assertNotNull("completed with a notification to show", received.shown);
        assertSame(data, received.shown.getAdditionalData());
        assertEquals("Received Notification Data: " + data,
                ShadowLog.getLogsForTag("NotificationService").get(0).msg);

        Activity opened = open(push);
        // The link products/1 opens product 1's detail page, which shows its name with options and
        // SKU 101.
        assertEquals(R.id.productDetailFragment, destination(opened));
        List<String> texts = AppHarness.textsOnScreen(opened);
        assertTrue(texts.toString(), texts.contains("Phone X1 - Black, 128GB") && texts.contains("SKU: 101"));
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(opened);
        assertTrue(analytics.eventNames.toString(), analytics.eventNames.contains("view_item"));
        boolean adjusted = false;
        // The |= loop checks all recorded Adjust events for the token 81797c, so their order does
        // not matter.
        for (AdjustEvent event : Adjust.events) adjusted |= "81797c".equals(event.eventToken);
        assertTrue("the product view reached Adjust", adjusted);

        opened.onBackPressed();
        AppHarness.settle(opened);
        // One back press returns to home, which shows the link was opened once on top of home.
        assertEquals("routed once", R.id.navigation_home, destination(opened));
    }

    @Test
    public void aPushsLinkWinsOverItsScreenAScreenAloneRoutesAndALinkWaitsForTheStorePicker() throws Exception {
        prefs.putString("selected_store", "KW");
        prefs.putString("selected_store_id", "1");
        JSONObject both = new JSONObject().put("link", "categories/10").put("screen", "offer/summer-sale");
        Activity opened = open(new OSNotification("Electronics", "Week", both));
        // With both keys, link wins: categories/10 opens the subcategory screen and the screen
        // value is ignored.
        assertEquals(R.id.SubCategoryFragment, destination(opened));

        Activity screenOnly = open(new OSNotification("Sale", "Summer", new JSONObject().put("screen", "offer/summer-sale")));
        // With only a screen key, offer/summer-sale opens the offers screen.
        assertEquals(R.id.OffersFragment, destination(screenOnly));

        prefs.putString("selected_store", "");
        // With no selected store the app shows the store picker first; choosing Kuwait and
        // continuing then opens the subcategory link the push carried.
        Activity firstRun = open(new OSNotification("Sale", "Summer", new JSONObject().put("link", "categories/10")));
        assertEquals(R.id.storeListingFragment, destination(firstRun));
        AppHarness.click(firstRun, "Kuwait");
        AppHarness.click(firstRun, "Continue");
        AppHarness.settle(firstRun);
        assertEquals(R.id.SubCategoryFragment, destination(firstRun));
    }

    @Test
    public void theDeviceRegistersForTheUserThenAsAGuestAndTheExternalIdFollowsLogOut() throws Exception {
        // The player id is read before launch; the server files the device under it.
        String playerId = OneSignal.getDeviceState().getUserId();
        AppHarness.loggedInBefore("demo@shop.example", "demo123", "KW", "1");
        // User id 1 is stored under USRE_ID; the registration must send it as user_id 1 and set it
        // as OneSignal's external user id.
        prefs.putString("USRE_ID", "1");
        Activity activity = AppHarness.launch().get();
        AppHarness.advance(Duration.ofSeconds(4));
        AppHarness.settle(activity);
        JsonNode device = server.shop().data.path("devices").path(playerId);
        assertEquals(ANDROID_ID, device.path("unique_device_id").asText());
        assertEquals("user/notify", 1, device.path("user_id").asInt());
        assertEquals("1", OneSignal.externalUserId);
        // The player id is also saved to preferences under PLAYER_ID.
        assertEquals(playerId, prefs.getString("PLAYER_ID", ""));

        AppHarness.openSideMenu(activity);
        AppHarness.click(activity, "Log out");
        AppHarness.settle(activity);
        // Log out is tapped twice: once in the side menu and once to confirm the dialog.
        AppHarness.click(activity, "Log out");
        AppHarness.settle(activity);
        // Logging out sets the external id to an empty string, not null.
        assertEquals("", OneSignal.externalUserId);
        Activity guest = AppHarness.restart(activity);
        AppHarness.advance(Duration.ofSeconds(4));
        AppHarness.settle(guest);
        assertEquals(R.id.navigation_home, destination(guest));
        device = server.shop().data.path("devices").path(playerId);
        assertEquals(ANDROID_ID, device.path("unique_device_id").asText());
        // After the restart the same device is registered again as a guest, with user_id absent
        // rather than zero.
        assertTrue("guest/notify carries no user", device.path("user_id").isMissingNode());
    }

    @Test
    public void adjustsDeferredDeepLinkOpensItsScreenFromHome() throws Exception {
        // The app's Adjust config must set its attribution, event and session listeners.
        assertNotNull(Adjust.config.onAttributionChangedListener);
        assertNotNull(Adjust.config.onEventTrackingSucceededListener);
        assertNotNull(Adjust.config.onSessionTrackingSucceededListener);
        Activity home = AppHarness.startAtHome("Kuwait");
        // The deep link listener returns false, so the SDK does not launch the link; the app opens
        // it on its next start, from home.
        assertFalse("the app opens it, not the SDK", Adjust.config.onDeeplinkResponseListener
                .launchReceivedDeeplink(Uri.parse("https://shop-api.example/products/1")));
        Activity opened = AppHarness.restart(home);
        AppHarness.advance(Duration.ofSeconds(4));
        AppHarness.settle(opened);
        assertEquals(R.id.productDetailFragment, destination(opened));
        assertTrue(AppHarness.textsOnScreen(opened).toString(), AppHarness.textsOnScreen(opened).contains("SKU: 101"));

        // A link in the app's own URI scheme is routed the same way as an https one, here to the
        // offers screen.
        Adjust.config.onDeeplinkResponseListener.launchReceivedDeeplink(Uri.parse("shopapp://offer/summer-sale"));
        Activity offers = AppHarness.restart(opened);
        AppHarness.advance(Duration.ofSeconds(4));
        AppHarness.settle(offers);
        assertEquals(R.id.OffersFragment, destination(offers));
    }

    /** Taps [push] as the user would: the app's launcher starts with its data, runs past the splash and settles. */
    private static Activity open(OSNotification push) {
        OneSignal.openNotification(push);
        // The launch intent is taken from the application's queue of started activities and used
        // to build MainActivity, so the push data reaches the activity through that intent.
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity opened = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Four seconds of clock run the launch past the splash before settling.
        AppHarness.advance(Duration.ofSeconds(4));
        AppHarness.settle(opened);
        return opened;
    }

    private static int destination(Activity activity) {
        // The destination comes from the main nav host; its id is what the tests compare with R.id
        // values.
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        NavController controller = host.getNavController();
        return controller.getCurrentDestination().getId();
    }
}
