/*
 * Covers store and language choice, the first-run store prompt, the side menu's entries and links,
 * the forced update dialog and two ways of logging out, each starting the app through AppHarness
 * against the shop server. Tests change server data or preferences before launch to pick a path,
 * tap texts, then check preferences, the navigation destination and the local cart. Store,
 * language and logout changes finish the activity, so several tests end with a restart.
 * assertLoggedOutAndRestarted holds the checks both logout paths share, while navController and
 * cart reach the main nav host and the app's generated component.
 */
package com.app.blink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.cart2.CartCache;
import app.di.AppComponent;
import app.ui.util.PreferenceHelper;

import com.app.blink.model.CartProduct;
import com.app.blink.testing.AppHarness;
import com.app.blink.testing.BlinkTestRunner;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/** Store and language choice, the side menu, the forced update and logging out. */
@RunWith(BlinkTestRunner.class)
@Config(qualifiers = "h1000dp")
public class StoreAndMenuJobsTest {
    /**
     * Started before each test and stopped after it; some tests change its data before launching
     * the app.
     */
    private ShopServer server;
    /**
     * The app's preferences, read once per test and checked after each change.
     */
    private PreferenceHelper prefs;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startServer();
        prefs = MyApp.getInstance().getPrefs();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void preferencesInTheSideMenuChangeTheStoreThenTheLanguage() throws Exception {
        Activity activity = AppHarness.startLoggedIn();
        AppHarness.addToServerCart("114");
        // The cart item sits both on the server and in the local cart, so the store change can be
        // seen to empty the local cart.
        cart().insert(new CartProduct(1, null, 1, null, null, null, 10.0, null, 1));
        AppHarness.openSideMenu(activity);
        AppHarness.click(activity, "Preferences");
        AppHarness.settle(activity);
        // Preferences opens the store listing inside the main navigation.
        assertEquals(R.id.storeListingFragment, destination(activity));

        AppHarness.click(activity, "Qatar");
        AppHarness.click(activity, "Continue");
        AppHarness.settle(activity);
        assertTrue(activity.isFinishing());
        assertEquals("QA", prefs.getString("selected_store", ""));
        assertEquals("3", prefs.getString("selected_store_id", ""));
        // country_list must be present and empty; the default x would show if the key were gone.
        assertEquals("", prefs.getString("country_list", "x"));
        // Continuing with Qatar finishes the activity, saves code QA with id 3 and empties the
        // local cart.
        assertTrue(cart().getAll().isEmpty());
        Activity restarted = AppHarness.restart(activity);
        AppHarness.advance(Duration.ofSeconds(4));
        AppHarness.settle(restarted);
        assertEquals(R.id.navigation_home, destination(restarted));
        assertTrue("the category strip shows", AppHarness.textsOnScreen(restarted).contains("Electronics"));
        // The cart badge count stays hidden in Qatar.
        assertFalse("the Kuwait cart stays there", restarted.findViewById(R.id.textViewImgEnd2Count).isShown());

        AppHarness.openSideMenu(restarted);
        AppHarness.click(restarted, "Preferences");
        AppHarness.settle(restarted);
        AppHarness.click(restarted, "العربية");
        AppHarness.click(restarted, "Continue");
        // On the store listing, choosing Arabic changes only the language and keeps store QA; the
        // next start must run with an Arabic locale.
        assertEquals("ar", prefs.getString("selected_language", ""));
        assertEquals("QA", prefs.getString("selected_store", ""));
        Activity arabic = AppHarness.restart(restarted);
        assertEquals("ar", arabic.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void theFirstRunAsksForAStore() throws Exception {
        Activity activity = AppHarness.launch().get();
        AppHarness.advance(Duration.ofSeconds(4));
        AppHarness.settle(activity);
        AppHarness.click(activity, "Continue");
        AppHarness.settle(activity);
        // Continue with no store chosen shows the required-store message, stays on the listing and
        // leaves selected_store empty.
        assertTrue(AppHarness.textsOnScreen(activity).contains("Store selection required"));
        assertEquals(R.id.storeListingFragment, destination(activity));
        assertEquals("", prefs.getString("selected_store", ""));
    }

    @Test
    public void aSingleStoreIsPreselected() throws Exception {
        while (server.shop().data.withArray("sites").size() > 1) server.shop().data.withArray("sites").remove(1);
        // The loop above leaves only the first server site, so that store, KW, is already chosen
        // and Continue goes straight home.
        Activity activity = AppHarness.launch().get();
        AppHarness.advance(Duration.ofSeconds(4));
        AppHarness.settle(activity);
        AppHarness.click(activity, "Continue");
        AppHarness.settle(activity);
        assertEquals(R.id.navigation_home, destination(activity));
        assertEquals("KW", prefs.getString("selected_store", ""));
    }

    @Test
    public void theSideMenuListsTheServerMenusThenTheAppEntriesAndOpensTheirLinks() throws Exception {
        Activity activity = AppHarness.startAtHome("Kuwait");
        AppHarness.openSideMenu(activity);
        List<String> texts = AppHarness.textsOnScreen(activity);
        int first = texts.indexOf("Summer sale");
        assertTrue(texts.toString(), first >= 0);
        // Server menus come first in server order, then the app's own Preferences and More
        // options; seven texts are read as a run starting at Summer sale.
        assertEquals(List.of("Summer sale", "Electronics", "Home & Kitchen", "Toys & Games", "Gift cards",
                "Preferences", "More options"), texts.subList(first, first + 7));
        // No Log out entry shows without a login.
        assertFalse(texts.contains("Log out"));
        AppComponent component = (AppComponent) MyApp.getInstance().generatedComponent();
        // The side menu DAO, reached through the generated component, must count six menus.
        assertEquals(6, AppComponent.sideMenuDao(component).countMenus());

        AppHarness.click(activity, "Summer sale");
        AppHarness.settle(activity);
        // A server menu entry opens its link; Summer sale leads to the offers screen.
        assertEquals(R.id.OffersFragment, destination(activity));
    }

    /** Nothing in the app navigates to the language screen: it is reached as the graph destination it is. */
    @Test
    public void theLanguageScreenRestartsTheAppInTheChosenLanguage() throws Exception {
        Activity activity = AppHarness.startAtHome("Kuwait");
        // The language screen is the graph's notificationsFragment destination, so the test
        // navigates to that id directly.
        navController(activity).navigate(R.id.notificationsFragment);
        AppHarness.settle(activity);
        AppHarness.findText(activity.getWindow().getDecorView(), "العربية").performClick();
        AppHarness.click(activity, "Save");
        // Save stores ar and finishes the activity, and the restart then runs in Arabic.
        assertEquals("ar", prefs.getString("selected_language", ""));
        assertTrue(activity.isFinishing());
        Activity restarted = AppHarness.restart(activity);
        assertEquals("ar", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void aForcedUpdateShowsAnUncancelableDialogThatOpensTheStorePage() throws Exception {
        // A minimum version of 9.0 forces the update dialog; a stored store lets the launch get
        // past store choice.
        server.shop().setMinAppVersion("9.0");
        prefs.putString("selected_store", "KW");
        ActivityController<Activity> controller = AppHarness.launch();
        Activity activity = controller.get();
        AppHarness.advance(Duration.ofSeconds(4));
        AppHarness.settle(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(AppHarness.textsOnScreen(activity).toString(),
                AppHarness.textsOnScreen(activity).contains("A new version of the app is available. Please update to continue."));
        dialog.onBackPressed();
        // A back press does not close the dialog.
        assertTrue(dialog.isShowing());

        AppHarness.click(activity, "Update now");
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Update now opens a VIEW intent whose URI ends in details?id= followed by the app's
        // package name.
        assertTrue(store.getDataString(), store.getDataString().endsWith("details?id=" + activity.getPackageName()));

        // The prompt must show again after the activity is recreated.
        activity = controller.recreate().get();
        AppHarness.settle(activity);
        assertTrue(AppHarness.textsOnScreen(activity).contains("A new version of the app is available. Please update to continue."));
    }

    @Test
    public void logOutFromTheSideMenuKeepsOnlyLanguageAndStore() throws Exception {
        Activity activity = AppHarness.startLoggedIn();
        // The cart item is there so logout can be seen to empty the cart.
        cart().insert(new CartProduct(1, null, 1, null, null, null, 10.0, null, 1));
        AppHarness.openSideMenu(activity);
        List<String> texts = AppHarness.textsOnScreen(activity);
        int first = texts.indexOf("Gift cards");
        // Logged in, the menu shows account entries after Gift cards and ends with Log out: eight
        // texts in this order.
        assertEquals(List.of("Gift cards", "My orders", "My address", "My loyalty points",
                "Profile change password", "Preferences", "More options", "Log out"), texts.subList(first, first + 8));

        AppHarness.click(activity, "Log out");
        AppHarness.settle(activity);
        // The first Log out only asks; the second, on the dialog, logs out.
        assertTrue(AppHarness.textsOnScreen(activity).contains("Do you want to log out?"));
        AppHarness.click(activity, "Log out");
        AppHarness.settle(activity);
        assertLoggedOutAndRestarted(activity);
    }

    @Test
    public void aRejectedSessionShowsTheSessionDialogAndLogsOut() throws Exception {
        prefs.putString("selected_store", "KW");
        prefs.putString("selected_store_id", "1");
        prefs.putString("access_token", "expired");
        // A stored expired token with is_login set to true, written on prefs.preferences directly,
        // makes the launch meet a rejected session.
        prefs.preferences.edit().putBoolean("is_login", true).apply();
        Activity activity = AppHarness.launch().get();
        AppHarness.advance(Duration.ofSeconds(4));
        AppHarness.settle(activity);
        assertTrue(AppHarness.textsOnScreen(activity).toString(),
                AppHarness.textsOnScreen(activity).contains("Please log in again to continue"));
        AppHarness.click(activity, "OK");
        // One second of clock is advanced after OK before the logout state is checked.
        AppHarness.advance(Duration.ofSeconds(1));
        assertLoggedOutAndRestarted(activity);
    }

    private void assertLoggedOutAndRestarted(Activity activity) {
        // Both logout paths leave only store KW with id 1 and language en, and clear the login
        // flag, token and cart.
        assertFalse(prefs.getBoolean("is_login", false));
        assertEquals("", prefs.getString("access_token", ""));
        assertEquals("KW", prefs.getString("selected_store", ""));
        assertEquals("1", prefs.getString("selected_store_id", "1"));
        assertEquals("en", prefs.getString("selected_language", ""));
        assertTrue(cart().getAll().isEmpty());
        // Logging out finishes the activity; the restart must land on home, not the store list,
        // since the store is kept.
        assertTrue(activity.isFinishing());
        Activity restarted = AppHarness.restart(activity);
        AppHarness.advance(Duration.ofSeconds(4));
        AppHarness.settle(restarted);
        assertEquals(R.id.navigation_home, destination(restarted));
    }

    private static int destination(Activity activity) {
        return navController(activity).getCurrentDestination().getId();
    }

    /**
     * Looks up the main nav host fragment by its container id and returns its controller.
     */
    private static NavController navController(Activity activity) {
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        return host.getNavController();
    }

    private static CartCache cart() {
        // Reached through the app's generated component, cast to AppComponent, on each call.
        return AppComponent.cartDao((AppComponent) MyApp.getInstance().generatedComponent());
    }
}
