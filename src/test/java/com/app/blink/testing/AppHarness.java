package com.app.blink.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/**
 * The app as a user meets it: the stand-in server on a free loopback port, the app pointed at it
 * (system property blink.server, read where the app builds Retrofit), and the launcher activity
 * started as Android starts it. The main looper runs on Robolectric's clock; calls to the server
 * run on real threads, so waits idle the looper until their results have arrived.
 */
public final class AppHarness {
    public static final String MAIN_ACTIVITY = "com.app.blink.ui.mainscreen.ui.MainActivity";

    private AppHarness() {}

    /** Starts the stand-in server and points the app at it; stop it when done. */
    public static ShopServer startServer() throws IOException {
        ShopServer server = ShopServer.start(0);
        System.setProperty("blink.server", server.url());
        return server;
    }

    /**
     * A user who logged in on an earlier run: the server's token for [email] and [password], kept in
     * the app's preferences as the login screen keeps it, with the store [store] (code, id) chosen.
     */
    public static void loggedInBefore(String email, String password, String store, String storeId) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("blink.server") + "users/token").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("grant_type=password&username=" + URLEncoder.encode(email, StandardCharsets.UTF_8) + "&password="
                    + URLEncoder.encode(password, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        }
        String body;
        try (InputStream in = http.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        app.ui.util.PreferenceHelper prefs = com.app.blink.MyApp.getInstance().getPrefs();
        prefs.putString("selected_store", store);
        prefs.putString("selected_store_id", storeId);
        prefs.putString("access_token", body.replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1"));
        prefs.preferences.edit().putBoolean("is_login", true).apply();
    }

    /** Puts SKU [skuId] in the logged-in user's cart on the server (POST cart), in the first store. */
    public static void addToServerCart(String skuId) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("blink.server") + "cart").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("Authorization", "Bearer " + com.app.blink.MyApp.getInstance().getPrefs().getString("access_token", ""));
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"sku_id\":\"" + skuId + "\",\"quantity\":1,\"isClearCart\":false}").getBytes(StandardCharsets.UTF_8));
        }
        if (http.getResponseCode() != 200) throw new AssertionError("POST cart answered " + http.getResponseCode());
    }

    /** The logged-in user's cart as the server holds it in the first store (GET cart's data; missing when empty). */
    public static com.fasterxml.jackson.databind.JsonNode serverCart() throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("blink.server") + "cart").openConnection();
        http.setRequestProperty("Authorization", "Bearer " + com.app.blink.MyApp.getInstance().getPrefs().getString("access_token", ""));
        try (InputStream in = http.getInputStream()) {
            return new com.fasterxml.jackson.databind.ObjectMapper().readTree(in).path("data");
        }
    }

    /** Launches MainActivity from the launcher intent, created, started and resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> launch() throws ClassNotFoundException {
        Class<T> main = (Class<T>) Class.forName(MAIN_ACTIVITY);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(main, intent).setup();
    }

    /** Runs the main looper through [duration] of app time (delays, animations, the splash). */
    public static void advance(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Idles the main looper until [condition] holds, for at most 15 s of real time. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the app");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles until the screen's texts have stayed the same for half a second (calls answered, views bound). */
    public static void settle(Activity activity) {
        long end = System.currentTimeMillis() + 15_000;
        List<String> last = null;
        long stableSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            advance(Duration.ofMillis(100));
            drawFrame(activity);
            List<String> now = textsOnScreen(activity);
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stableSince > 500) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Draws the window once, as the screen would: views that move by scrolling (the side menu
     * sliding in or out, pagers) advance only while they are drawn.
     */
    public static void drawFrame(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** The demo user, logged in on an earlier run with Kuwait chosen, starts the app: home shows. */
    public static Activity startLoggedIn() throws Exception {
        loggedInBefore("demo@shop.example", "demo123", "KW", "1");
        Activity activity = launch().get();
        advance(Duration.ofSeconds(4));
        settle(activity);
        return activity;
    }

    /** Launches the app, runs past the splash and confirms [store] in the store picker: home shows. */
    public static Activity startAtHome(String store) throws ClassNotFoundException {
        Activity activity = launch().get();
        advance(Duration.ofSeconds(4));
        settle(activity);
        click(activity, store);
        settle(activity);
        click(activity, "Continue");
        settle(activity);
        return activity;
    }

    /** Runs the app until [text] shows (a message, an answer from the server); fails after 15 s. */
    public static void waitForText(Activity activity, String text) {
        runUntil(activity, () -> findText(activity.getWindow().getDecorView(), text) != null, "never shown: " + text);
    }

    /** Waits for the passing message [text] (a snackbar) to show and then to go, so the next one shows alone. */
    public static void waitForMessage(Activity activity, String text) {
        waitForText(activity, text);
        runUntil(activity, () -> findText(activity.getWindow().getDecorView(), text) == null, "never gone: " + text);
    }

    private static void runUntil(Activity activity, BooleanSupplier condition, String failure) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError(failure + " " + textsOnScreen(activity));
            advance(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Opens the side menu's log-in screen, signs in with [email] and [password] and settles. */
    public static void logIn(Activity activity, String email, String password) {
        openSideMenu(activity);
        click(activity, "Log in");
        settle(activity);
        type(activity, email, password);
        activity.findViewById(com.app.blink.R.id.signInButton).performClick();
        settle(activity);
    }

    /** Types [texts] into the shown text fields in layout order, as the keyboard would (null skips a field). */
    public static void type(Activity activity, String... texts) {
        List<EditText> fields = fields(activity);
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) fields.get(i).setText(texts[i]);
        }
    }

    /** The shown text fields in layout order. */
    public static List<EditText> fields(Activity activity) {
        List<EditText> fields = new ArrayList<>();
        collectFields(activity.getWindow().getDecorView(), fields);
        return fields;
    }

    private static void collectFields(View view, List<EditText> fields) {
        if (!view.isShown()) return;
        if (view instanceof EditText) fields.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectFields(((ViewGroup) view).getChildAt(i), fields);
        }
    }

    /** The shown view whose text is [text], or null. */
    public static View findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown views whose text is [text], in layout order. */
    public static List<View> findTexts(View view, String text) {
        List<View> found = new ArrayList<>();
        if (!view.isShown()) return found;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) found.addAll(findTexts(group.getChildAt(i), text));
        }
        return found;
    }

    /** The windows the user sees: the activity's, then each dialog showing over it. */
    public static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        }
        return roots;
    }

    /**
     * Taps the shown text [text] as a user would: the nearest clickable view holding it gets the click.
     * A dialog showing is searched before what lies under it.
     */
    public static void click(Activity activity, String text) {
        View view = null;
        List<View> windows = windows(activity);
        for (int i = windows.size() - 1; i >= 0 && view == null; i--) view = findText(windows.get(i), text);
        if (view == null) throw new AssertionError("not on screen: " + text + " " + textsOnScreen(activity));
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) throw new AssertionError("nothing listens for a tap on " + text);
        view.performClick();
    }

    /** Taps the view with id [id] (e.g. the toolbar's menu icon). */
    public static void clickId(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null || !view.isShown()) throw new AssertionError("not on screen: " + id);
        view.performClick();
    }

    /** Opens the side menu as a user does, with the toolbar's menu icon. */
    public static void openSideMenu(Activity activity) {
        clickId(activity, com.app.blink.R.id.imgNavIcon);
        settle(activity);
    }

    /** Starts the activity [activity] last asked Android to start (a restart of MainActivity), resumed. */
    public static Activity restart(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null || next.getComponent() == null) throw new AssertionError("no activity started: " + next);
        return Robolectric.buildActivity(activity.getClass(), next).setup().get();
    }

    /** The texts the user sees: every shown TextView's text, in layout order, dialogs last. */
    public static List<String> textsOnScreen(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View root : windows(activity)) collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
