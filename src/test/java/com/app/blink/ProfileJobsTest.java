/*
 * Drives the logged-in app through its profile, loyalty points and account deletion screens under
 * Robolectric, against a shop server started before each test and stopped after it. Each test
 * launches the app through AppHarness, taps visible texts, settles the activity and then checks
 * the screen texts, the intents the activity started, the stored preferences and the server's
 * recorded data. openProfile stores the opened activity in the shared activity field, which choose
 * reads, so choose works only after that field is set. tapLink and find are static helpers that
 * click a link inside a message and return the first view of a type in a view tree.
 */
package com.app.blink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import app.ui.util.PreferenceHelper;

import com.app.blink.testing.AppHarness;
import com.app.blink.testing.BlinkTestRunner;
import com.fasterxml.jackson.databind.JsonNode;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/** The profile, loyalty points and account deletion, from the app's start. */
@RunWith(BlinkTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ProfileJobsTest {
    /**
     * Set in startServer before each test and stopped in stopServer after it; tests read what the
     * app sent through shop().data.
     */
    private ShopServer server;
    /**
     * The activity the current test works on: openProfile and the loyalty test set it, choose
     * reads its window, and the deletion test replaces it with the restarted activity.
     */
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
    public void loyaltyShowsTheTotalAndTheHistoryAndItsTitleOpensTheProgrammePage() throws Exception {
        activity = AppHarness.startLoggedIn();
        AppHarness.openSideMenu(activity);
        AppHarness.click(activity, activity.getString(R.string.profile_my_loyalty_point));
        AppHarness.settle(activity);
        List<String> texts = AppHarness.textsOnScreen(activity);
        // The total is checked as one text holding a label and the value 105 on two lines, so both
        // must stay in a single view.
        assertTrue(texts.toString(), texts.contains("LOYALTY POINTS") && texts.contains("Points earned by you\n105"));
        int newer = texts.indexOf("ORD-1002");
        int older = texts.indexOf("ORD-1001");
        // The history lists the newest order first, so ORD-1002 comes before ORD-1001; newer >= 0
        // catches indexOf returning -1 for a missing order.
        assertTrue(texts.toString(), newer >= 0 && newer < older);
        // An order's points sit two texts after its order number: 51 for ORD-1002 and 54 for
        // ORD-1001, which add up to the total of 105. Adding a text between them in a row shifts
        // this offset.
        assertEquals("51", texts.get(newer + 2));
        assertEquals("54", texts.get(older + 2));

        AppHarness.click(activity, activity.getString(R.string.learn_more));
        AppHarness.settle(activity);
        assertTrue(AppHarness.textsOnScreen(activity).contains("Loyalty programme"));
        // The web view is found by walking the whole window from the decor view, and its shadow
        // reports the last URL it was asked to load.
        WebView page = find(activity.getWindow().getDecorView(), WebView.class);
        assertEquals("https://www.shop.example/en/Home/CustomerLoyality", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void profileShowsTheLoggedInUserAndItsLinksOpenTheChatAndTheDialler() throws Exception {
        openProfile();
        List<String> texts = AppHarness.textsOnScreen(activity);
        // The user's first and last names are separate texts, shown with the email and phone.
        assertTrue(texts.toString(), texts.contains("User profile") && texts.contains("Dana") && texts.contains("Demo")
                && texts.contains("demo@shop.example") && texts.contains("+96555512345"));

        TextView message = activity.findViewById(R.id.lblUpdateMsg);
        // The expected message and the link to tap both use the stored phone number, or 5550100
        // when none is stored.
        String phone = MyApp.getInstance().getPrefs().getString("phone_number", "5550100");
        assertEquals("To update your details, talk to us on Chat or call " + phone + ".", message.getText().toString());
        // tapLink clicks the span covering the text Chat, as a touch would. Each link starts an
        // activity that getNextStartedActivity takes off the queue in order.
        tapLink(message, "Chat");
        assertEquals("zendesk.messaging.MessagingActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The second link opens the dialler, not a call, with a tel: URI built from the same
        // stored number.
        tapLink(message, phone);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getData().toString());
    }

    @Test
    public void deleteAccountWithItsReasonsLogsOutKeepingLanguageAndStore() throws Exception {
        // A fixed device id lets the test find the guest registration sent after deletion, under
        // devices/device-16 on the server.
        Settings.Secure.putString(MyApp.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, "device-16");
        openProfile();
        AppHarness.click(activity, "Delete account");
        AppHarness.settle(activity);
        // Option three leads to the reasons screen; options one and two are covered by the next
        // test.
        choose(activity.getString(R.string.delete_account_option_three));
        AppHarness.settle(activity);
        AppHarness.click(activity, "Proceed");
        AppHarness.settle(activity);
        List<String> texts = AppHarness.textsOnScreen(activity);
        assertTrue(texts.toString(), texts.contains("I no longer use the app") && texts.contains("Privacy concerns")
                && texts.indexOf("Privacy concerns") < texts.indexOf("Other"));

        // Only the ticked reason is sent in reasons. Other opens a text box whose typed text is
        // sent as feedback, as the server record below shows.
        AppHarness.click(activity, "I have another account");
        AppHarness.settle(activity);
        AppHarness.click(activity, "Other");
        AppHarness.settle(activity);
        AppHarness.type(activity, "Moving abroad");
        AppHarness.click(activity, "Delete account");
        AppHarness.settle(activity);

        // The first recorded deletion is read; this test makes exactly one.
        JsonNode deleted = server.shop().data.path("deleted_accounts").get(0);
        assertEquals("demo@shop.example", deleted.path("email").asText());
        assertEquals("Moving abroad", deleted.path("feedback").asText());
        // reasons is compared as JSON text, so it must be an array holding exactly the one ticked
        // reason.
        assertEquals("[\"I have another account\"]", deleted.path("reasons").toString());
        PreferenceHelper prefs = MyApp.getInstance().getPrefs();
        // Deletion logs out as the side menu does: login flag, token and user info are cleared,
        // while store KW and language en remain.
        assertFalse(prefs.getBoolean("is_login", false));
        assertEquals("", prefs.getString("access_token", ""));
        assertEquals("", prefs.getString("user_info", ""));
        assertEquals("KW", prefs.getString("selected_store", ""));
        assertEquals("en", prefs.getString("selected_language", ""));
        JsonNode guest = server.shop().data.path("devices").path("device-16");
        // The device record must exist without a user_id, which shows the guest registration
        // reached the server after the logout.
        assertTrue("guest/notify reached the server", guest.isObject() && !guest.has("user_id"));
        assertTrue(activity.isFinishing());

        activity = AppHarness.restart(activity);
        // The restarted app is moved past its splash with the same four seconds of clock every
        // launch in these tests uses.
        AppHarness.advance(Duration.ofSeconds(4));
        AppHarness.settle(activity);
        AppHarness.openSideMenu(activity);
        texts = AppHarness.textsOnScreen(activity);
        // The menu offers Log in and no longer shows the user's full name.
        assertTrue(texts.toString(), texts.contains("Log in") && !texts.contains("Dana Demo"));
    }

    @Test
    public void deleteAccountOffersContactAndUnsubscribingAndTheFeedbackNeedsAReason() throws Exception {
        openProfile();
        AppHarness.click(activity, "Delete account");
        AppHarness.settle(activity);
        // Option one leads to a contact offer whose call button label holds the stored phone
        // number.
        choose(activity.getString(R.string.delete_account_option_one));
        AppHarness.settle(activity);
        AppHarness.click(activity, "Contact us");
        AppHarness.settle(activity);
        // Read with an empty default, so the label Call plus the number matches what the app
        // stored.
        String phone = MyApp.getInstance().getPrefs().getString("phone_number", "");
        AppHarness.click(activity, "Call " + phone);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getData().toString());
        AppHarness.settle(activity);

        // Option two offers to unsubscribe, which must set news_letter to false for the first
        // server user and return to the profile without deleting.
        choose(activity.getString(R.string.delete_account_option_two));
        AppHarness.settle(activity);
        AppHarness.click(activity, "Unsubscribe from the newsletter");
        AppHarness.settle(activity);
        assertFalse(server.shop().data.path("users").get(0).path("news_letter").asBoolean());
        assertTrue(AppHarness.textsOnScreen(activity).toString(), AppHarness.textsOnScreen(activity).contains("User profile"));

        AppHarness.click(activity, "Delete account");
        AppHarness.settle(activity);
        choose(activity.getString(R.string.delete_account_option_three));
        AppHarness.settle(activity);
        AppHarness.click(activity, "Proceed");
        AppHarness.settle(activity);
        // On the reasons screen the Delete account button is absent until a reason is picked, so
        // findText returns null.
        assertNull(AppHarness.findText(activity.getWindow().getDecorView(), "Delete account"));
        AppHarness.click(activity, "Other");
        AppHarness.settle(activity);
        AppHarness.click(activity, "Delete account");
        // Picking Other and pressing delete with no feedback typed must show the reason prompt
        // instead of deleting.
        AppHarness.waitForText(activity, "Please tell us why you are leaving");
        // The user stays logged in and the server still holds its single user.
        assertTrue(MyApp.getInstance().getPrefs().getBoolean("is_login", false));
        assertEquals(1, server.shop().data.path("users").size());
    }

    /** The profile, opened from the user's name at the top of the side menu. */
    private void openProfile() throws Exception {
        activity = AppHarness.startLoggedIn();
        AppHarness.openSideMenu(activity);
        AppHarness.click(activity, "Dana Demo");
        AppHarness.settle(activity);
    }

    /** Taps the option [text] (a radio button, which takes the tap itself). */
    private void choose(String text) {
        // performClick runs the radio button's own listener, the same as a tap on it.
        AppHarness.findText(activity.getWindow().getDecorView(), text).performClick();
    }

    /** Taps the link [text] in [view]'s message, as a touch on it would. */
    private static void tapLink(TextView view, String text) {
        // The cast requires the message text to carry spans, as a text with links does.
        Spanned spanned = (Spanned) view.getText();
        // Spans are matched by the text they cover, not by position: the first clickable span
        // whose text equals [text] is clicked and the search stops there.
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().equals(text)) {
                span.onClick(view);
                return;
            }
        }
        // When no span matches, the test fails with the link's text and the whole message.
        throw new AssertionError("no link " + text + " in " + spanned);
    }

    /**
     * Depth-first, parent before children and children in order. Returns the first view of the
     * type, or null when the tree holds none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
