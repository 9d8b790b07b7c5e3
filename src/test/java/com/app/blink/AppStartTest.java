/*
 * Starts the app from cold under Robolectric, against a fresh ShopServer for each test. One path
 * runs the first launch through the splash and the store picker to home and checks the store
 * saved. The other starts with a store saved and a user logged in, then checks what the start
 * loaded: menus, user and countries.
 */
package com.app.blink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.di.AppComponent;
import app.ui.util.PreferenceHelper;

import com.app.blink.testing.AppHarness;
import com.app.blink.testing.BlinkTestRunner;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/** The app's start: MyApp, MainActivity and the splash, against the stand-in server. */
@RunWith(BlinkTestRunner.class)
public class AppStartTest {
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        // A new server for each test, so the store picked in one test is not seen by the other.
        server = AppHarness.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstRunGoesFromTheSplashToTheStorePickerAndThenHome() throws Exception {
        // Four seconds on the clock carry the launch past the splash to the store picker.
        Activity activity = AppHarness.launch().get();
        AppHarness.advance(Duration.ofSeconds(4));
        AppHarness.settle(activity);
        List<String> picker = AppHarness.textsOnScreen(activity);
        assertTrue(picker.toString(), picker.contains("Kuwait") && picker.contains("Continue"));

        AppHarness.click(activity, "Kuwait");
        AppHarness.settle(activity);
        AppHarness.click(activity, "Continue");
        AppHarness.settle(activity);
        assertTrue(AppHarness.textsOnScreen(activity).contains("Bluetooth Speaker"));
        PreferenceHelper prefs = MyApp.getInstance().getPrefs();
        // The saved store is lowercased before comparing, so its stored case does not matter.
        assertEquals("kw", prefs.getString("selected_store", "").toLowerCase());
    }

    @Test
    public void aSavedStoreGoesFromTheSplashStraightHomeAndLoadsMenusUserAndCountries() throws Exception {
        Activity activity = AppHarness.startLoggedIn();
        List<String> home = AppHarness.textsOnScreen(activity);
        assertTrue(home.toString(), home.contains("Bluetooth Speaker") && home.contains("Electronics") && !home.contains("Continue"));
        // The side menu DAO holds the six menus loaded at start.
        assertEquals(6, AppComponent.sideMenuDao((AppComponent) MyApp.getInstance().generatedComponent()).countMenus());
        PreferenceHelper prefs = MyApp.getInstance().getPrefs();
        assertTrue(prefs.getString("user_info", ""), prefs.getString("user_info", "").contains("Dana"));
        assertTrue(prefs.getString("country_list", "").contains("KW"));
        // With no dialog shown, the update check let the installed version through.
        assertNull("the update check lets version 3.9 through", ShadowDialog.getLatestDialog());
    }
}
