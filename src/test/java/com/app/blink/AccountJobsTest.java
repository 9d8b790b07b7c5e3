/*
 * Drives the account screens end to end under Robolectric, against a ShopServer started fresh
 * before each test and stopped after it. Each test opens the app through AppHarness, fills fields
 * by their position on the form, and taps buttons by id, by shown text or by content description.
 * It then waits for each validation message in the order the form raises them. At the end it
 * checks what the app stored in its preferences and what the server's JSON data now holds. The
 * activity field is set by whichever start call a test makes, so tap and tapDescribed only work
 * after one has run.
 */
package com.app.blink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.BaseViewModel;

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

/** The account: log in, register, forgot password and change password, from the app's start. */
@RunWith(BlinkTestRunner.class)
public class AccountJobsTest {
    /**
     * Holds the shop's JSON in data; tests read it after the UI acts, to see which requests
     * reached the server.
     */
    private ShopServer server;
    /**
     * Set by openLogIn or by a start call inside a test; tap and tapDescribed read it and throw
     * NullPointerException if it is still unset.
     */
    private Activity activity;

    @Before
    public void startServer() throws Exception {
        // A new server for each test, so users added or passwords changed by one test never reach
        // the next.
        server = AppHarness.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void logInFromTheSideMenuKeepsTheUserAndShowsHimInTheMenu() throws Exception {
        // Opens home with the Kuwait store already chosen, then logs in through the side menu with
        // the demo account.
        activity = AppHarness.startAtHome("Kuwait");
        AppHarness.logIn(activity, "demo@shop.example", "demo123");

        PreferenceHelper prefs = MyApp.getInstance().getPrefs();
        // is_login and a non-empty access_token show the log-in response was stored; the user_info
        // check passes the stored text as its own failure message.
        assertTrue(prefs.getBoolean("is_login", false));
        assertFalse(prefs.getString("access_token", "").isEmpty());
        assertTrue(prefs.getString("user_info", ""), prefs.getString("user_info", "").contains("demo@shop.example"));
        boolean deviceRegistered = false;
        // ORs over every device record, so any entry with user_id 1 counts; an empty devices array
        // leaves it false.
        for (JsonNode device : server.shop().data.path("devices")) deviceRegistered |= device.path("user_id").asInt() == 1;
        assertTrue("user/notify reached the server", deviceRegistered);
        AppHarness.openSideMenu(activity);
        List<String> menu = AppHarness.textsOnScreen(activity);
        // A logged-in menu shows the user's name and points and no longer offers Log in.
        assertTrue(menu.toString(), menu.contains("Dana Demo") && menu.contains("105.0 loyalty points") && !menu.contains("Log in"));
    }

    @Test
    public void logInChecksTheFormInOrderAndShowsTheServersRefusal() throws Exception {
        // Each tap with the form incomplete must give exactly the next message: empty field, then
        // email format, then password.
        openLogIn();
        tap(R.id.signInButton);
        AppHarness.waitForMessage(activity, "Please enter email or mobile number");
        AppHarness.type(activity, "demo");
        tap(R.id.signInButton);
        AppHarness.waitForMessage(activity, "Please enter valid email address");
        AppHarness.type(activity, "demo@shop.example");
        tap(R.id.signInButton);
        AppHarness.waitForMessage(activity, "Please enter password");
        // The wrong password goes into the second field while the email typed before stays, so
        // only the server can refuse it, and is_login must stay false.
        AppHarness.type(activity, null, "wrong-password");
        tap(R.id.signInButton);
        AppHarness.waitForText(activity, "The email or password is incorrect");
        assertFalse(MyApp.getInstance().getPrefs().getBoolean("is_login", false));

        // Index 1 is the password field on this form; index 0 is the email.
        EditText password = AppHarness.fields(activity).get(1);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The eye toggles the mask: the first tap shows plain text and the second masks it again.
        tap(R.id.passwordEye);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(R.id.passwordEye);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void registerChecksTheFormInOrderThenMakesTheAccountWithTheCountryCodePickedAndLogsIn() throws Exception {
        openLogIn();
        AppHarness.click(activity, "Sign up");
        AppHarness.settle(activity);
        // The messages in the order the sign-up form raises them; typed[i] supplies what message i
        // asked for, so the next tap moves on to checks[i + 1].
        String[] checks = {"Please enter first name", "Please enter last name", "Please enter email or mobile number",
                "Please enter valid email address", "Please enter password", "Please enter 6 character password",
                "Please enter valid mobile number", "Please enter valid 8 digit mobile number", "Please select tnc"};
        String[][] typed = {{"Nora"}, {null, "Example"}, {null, null, "nora"}, {null, null, "nora@shop.example"},
                {null, null, null, null, "abc12"}, {null, null, null, "12345", "secret1"}, {null, null, null, "555012345"},
                {null, null, null, "55501234"}};
        // Trace: at i = 4 the password "abc12" has 5 characters and gives the 6-character message.
        // typed[5] puts "12345" into the mobile field (index 3), which gives "valid mobile
        // number". typed[6] types 9 digits, which gives "valid 8 digit". typed[7] types 8 digits,
        // which reaches tnc. typed has 8 rows for 9 checks, so the last message is only awaited.
        for (int i = 0; i < checks.length; i++) {
            AppHarness.clickId(activity, R.id.signUpButton);
            AppHarness.waitForMessage(activity, checks[i]);
            if (i < typed.length) AppHarness.type(activity, typed[i]);
        }

        // Field 4 is the password on the sign-up form, after first name, last name, email and
        // mobile.
        EditText password = AppHarness.fields(activity).get(4);
        tap(R.id.passwordEye);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(R.id.passwordEye);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        AppHarness.click(activity, "Terms conditions");
        AppHarness.settle(activity);
        // The terms page opens in a window on top, so the web view is searched for in the last
        // window; the shadow reports which URL it loaded.
        WebView page = (WebView) AppHarness.windows(activity).get(AppHarness.windows(activity).size() - 1).findViewById(R.id.webView);
        assertEquals("https://www.shop.example/ExternalPages/termsandcondition-en.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(AppHarness.textsOnScreen(activity).contains("Terms"));
        // Close shows no text, so it is found by its content description.
        tapDescribed("Close");
        AppHarness.settle(activity);

        // Tapping the shown +965 code opens the country list; picking Qatar sets the code that the
        // saved user later shows as +974 and QA.
        AppHarness.click(activity, "+965");
        AppHarness.settle(activity);
        AppHarness.click(activity, "Qatar");
        AppHarness.settle(activity);
        // The 9-digit number that check 8 refused under +965 is typed again; with it the form
        // reaches the server.
        AppHarness.type(activity, null, null, null, "555012345");
        // The terms tick box has no text, so it is found by its description.
        tapDescribed("Terms");
        AppHarness.clickId(activity, R.id.signUpButton);
        AppHarness.waitForText(activity, "Registration success");
        AppHarness.settle(activity);

        JsonNode user = null;
        // Keeps the last user with the new email; if none matches, user stays null and the next
        // assertion reports it.
        for (JsonNode candidate : server.shop().data.path("users")) {
            if (candidate.path("email").asText().equals("nora@shop.example")) user = candidate;
        }
        assertTrue("POST users made the account", user != null);
        // The fields are joined into one string, so a failure shows every saved value at once.
        assertEquals("Nora Example +974 555012345 QA", user.path("first_name").asText() + " " + user.path("last_name").asText() + " "
                + user.path("phone_code").asText() + " " + user.path("phone_number").asText() + " " + user.path("country_code").asText());

        // Registration returns to the log-in form, where the new account logs in with the password
        // it was made with.
        AppHarness.type(activity, "nora@shop.example", "secret1");
        tap(R.id.signInButton);
        AppHarness.settle(activity);
        assertTrue(MyApp.getInstance().getPrefs().getString("user_info", "").contains("Nora"));
        List<String> home = AppHarness.textsOnScreen(activity);
        // Home shows a product, and the log-in form's Forgot link is gone.
        assertTrue("home after logging in: " + home, home.contains("Bluetooth Speaker") && !home.contains("Forgot password?"));
    }

    @Test
    public void forgotPasswordTakesTheTypedEmailChecksItAndShowsTheServersAnswer() throws Exception {
        openLogIn();
        // The email field's text is carried into the forgot-password screen, as the assertion on
        // its first field shows.
        AppHarness.type(activity, "demo");
        AppHarness.click(activity, "Forgot password?");
        AppHarness.settle(activity);
        assertEquals("demo", AppHarness.fields(activity).get(0).getText().toString());
        AppHarness.click(activity, "Continue");
        AppHarness.waitForMessage(activity, "Please enter valid email address");
        // An emptied field changes the message from the format check to the empty check.
        AppHarness.type(activity, "");
        AppHarness.click(activity, "Continue");
        AppHarness.waitForMessage(activity, "Please enter email or mobile number");
        AppHarness.type(activity, "nobody@shop.example");
        AppHarness.click(activity, "Continue");
        // For an unknown email the server's refusal is shown as a message.
        AppHarness.waitForMessage(activity, "We could not find an account with this email");

        AppHarness.type(activity, "demo@shop.example");
        AppHarness.click(activity, "Continue");
        AppHarness.waitForText(activity, "We have sent a link to reset your password to demo@shop.example");
        AppHarness.settle(activity);
        // The null check comes before isShown, so a missing button fails the assertion rather than
        // throwing.
        assertTrue("back on the log-in screen", activity.findViewById(R.id.signInButton) != null && activity.findViewById(R.id.signInButton).isShown());
        // Users[0] is the demo account; the server marks it once the reset was sent.
        assertTrue(server.shop().data.path("users").get(0).has("password_reset_sent"));
    }

    @Test
    public void changePasswordFromTheSideMenuChecksTheFormAndTheOldPasswordThenGoesHome() throws Exception {
        // Change password is the side menu's last entry, so the list is scrolled to its end to get
        // that row laid out before it is clicked by text.
        activity = AppHarness.startLoggedIn();
        AppHarness.openSideMenu(activity);
        RecyclerView menu = activity.findViewById(R.id.rv_sidebar);
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        AppHarness.settle(activity);
        AppHarness.click(activity, "Profile change password");
        AppHarness.settle(activity);

        // The form checks in this order: old password, new password, new length, confirmation,
        // then match.
        tap(R.id.submitButton);
        AppHarness.waitForMessage(activity, "Please enter password");
        AppHarness.type(activity, "demo123");
        tap(R.id.submitButton);
        AppHarness.waitForMessage(activity, "Please enter new pass");
        AppHarness.type(activity, null, "abc12");
        tap(R.id.submitButton);
        AppHarness.waitForMessage(activity, "Please enter 6 character password");
        // An 8-character new password replaces "abc12" and passes the length check.
        AppHarness.type(activity, null, "newpass1");
        tap(R.id.submitButton);
        AppHarness.waitForMessage(activity, "Please enter confrim pass");
        AppHarness.type(activity, null, null, "newpass2");
        tap(R.id.submitButton);
        AppHarness.waitForMessage(activity, "New pass confirm pass not match");

        List<EditText> fields = AppHarness.fields(activity);
        int[] eyes = {R.id.oldPasswordEye, R.id.newPasswordEye, R.id.confirmPasswordEye};
        // Eyes stay toggled between rounds, so after eye i fields 0..i are plain and later ones
        // still masked: masked is expected exactly when j > i. For example, after i = 1 fields 0
        // and 1 are plain and field 2 is masked.
        for (int i = 0; i < 3; i++) {
            tap(eyes[i]);
            for (int j = 0; j < 3; j++) {
                assertEquals("field " + j + " after eye " + i, j > i, fields.get(j).getTransformationMethod() instanceof PasswordTransformationMethod);
            }
        }
        // A second tap on the first eye masks the old password again.
        tap(R.id.oldPasswordEye);
        assertTrue(fields.get(0).getTransformationMethod() instanceof PasswordTransformationMethod);

        // The confirmation is set to match the new password, so only the wrong old password can
        // fail.
        AppHarness.type(activity, "wrong00", null, "newpass1");
        tap(R.id.submitButton);
        AppHarness.waitForMessage(activity, "Your old password is not correct");
        // The message is given just before the screen goes home; under Robolectric the clock runs past its
        // showing while home comes back, so its request is read from the screen's view model.
        BaseViewModel screen = ((BaseFragment<?, ?>) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main).getChildFragmentManager().getPrimaryNavigationFragment()).getViewModel();
        // The view model was taken while the screen was still showing, so its message can be read
        // after the app goes home.
        AppHarness.type(activity, "demo123");
        tap(R.id.submitButton);
        AppHarness.settle(activity);
        // Read from the view model's snackbar value, not from the screen.
        assertEquals("Password changed", screen.getSnackbarMessage().getValue());
        List<String> home = AppHarness.textsOnScreen(activity);
        assertTrue(home.toString(), home.contains("Bluetooth Speaker"));
        // The server now holds the new password for the demo account.
        assertEquals("newpass1", server.shop().data.path("users").get(0).path("password").asText());
    }

    /**
     * The log-in form is reached as a user would reach it: home with the Kuwait store, then Log in
     * in the side menu.
     */
    private void openLogIn() throws Exception {
        activity = AppHarness.startAtHome("Kuwait");
        AppHarness.openSideMenu(activity);
        AppHarness.click(activity, "Log in");
        AppHarness.settle(activity);
    }

    /** Taps the shown view described as [description] (an image without a text, e.g. a tick box). */
    private void tapDescribed(String description) {
        View view = null;
        List<View> windows = AppHarness.windows(activity);
        // Searches windows from the topmost (last) down, so a dialog's view wins over one beneath
        // it; the loop stops at the first match.
        for (int i = windows.size() - 1; i >= 0 && view == null; i--) view = described(windows.get(i), description);
        // No match in any window fails the test with the description that was sought.
        if (view == null) throw new AssertionError("not on screen: " + description);
        view.performClick();
    }

    /**
     * Depth-first; a hidden view is skipped with its whole subtree. A match needs the exact
     * description and a click listener. String.valueOf keeps a null description from throwing.
     */
    private static View described(View view, String description) {
        if (!view.isShown()) return null;
        if (description.contentEquals(String.valueOf(view.getContentDescription())) && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = described(((ViewGroup) view).getChildAt(i), description);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Looks up the id in the activity's current layout; an id not there throws
     * NullPointerException.
     */
    private void tap(int id) {
        activity.findViewById(id).performClick();
    }
}
