package com.app.blink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import app.ui.util.PreferenceHelper;

import com.app.blink.testing.AppHarness;
import com.app.blink.testing.BlinkTestRunner;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import shopserver.ShopServer;

/** Issue 9, the account: log in, register, forgot password and change password, from the app's start. */
@RunWith(BlinkTestRunner.class)
public class AccountJobsTest {
    private ShopServer server;
    private Activity activity;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void logInFromTheSideMenuKeepsTheUserAndShowsHimInTheMenu() throws Exception {
        activity = AppHarness.startAtHome("Kuwait");
        AppHarness.logIn(activity, "demo@shop.example", "demo123");

        PreferenceHelper prefs = MyApp.getInstance().getPrefs();
        assertTrue(prefs.getBoolean("is_login", false));
        assertFalse(prefs.getString("access_token", "").isEmpty());
        assertTrue(prefs.getString("user_info", ""), prefs.getString("user_info", "").contains("demo@shop.example"));
        boolean deviceRegistered = false;
        for (JsonNode device : server.shop().data.path("devices")) deviceRegistered |= device.path("user_id").asInt() == 1;
        assertTrue("user/notify reached the server", deviceRegistered);
        AppHarness.openSideMenu(activity);
        List<String> menu = AppHarness.textsOnScreen(activity);
        assertTrue(menu.toString(), menu.contains("Dana Demo") && menu.contains("105.0 loyalty points") && !menu.contains("Log in"));
    }

    @Test
    public void logInChecksTheFormInOrderAndShowsTheServersRefusal() throws Exception {
        openLogIn();
        tap(R.id.signInButton);
        AppHarness.waitForMessage(activity, "Please enter email or mobile number");
        AppHarness.type(activity, "demo");
        tap(R.id.signInButton);
        AppHarness.waitForMessage(activity, "Please enter valid email address");
        AppHarness.type(activity, "demo@shop.example");
        tap(R.id.signInButton);
        AppHarness.waitForMessage(activity, "Please enter password");
        AppHarness.type(activity, null, "wrong-password");
        tap(R.id.signInButton);
        AppHarness.waitForText(activity, "The email or password is incorrect");
        assertFalse(MyApp.getInstance().getPrefs().getBoolean("is_login", false));

        EditText password = AppHarness.fields(activity).get(1);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(R.id.passwordEye);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(R.id.passwordEye);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    private void openLogIn() throws Exception {
        activity = AppHarness.startAtHome("Kuwait");
        AppHarness.openSideMenu(activity);
        AppHarness.click(activity, "Log in");
        AppHarness.settle(activity);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
    }
}
