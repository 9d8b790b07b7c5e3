/*
 * Robolectric tests that drive the shopping cart through the app's screens against a local shop
 * server, checking both what the screen shows and the cart the server holds. Each test taps
 * through the UI with AppHarness and the private steps below. These steps move the app's clock in
 * small steps until the expected text, quantity or dialog appears, instead of waiting a fixed
 * time. The server's cart is read back through AppHarness.serverCart, where a missing node means
 * the user has no cart. The only state shared across a test is the server field, which is replaced
 * before each test and stopped after it.
 */
package com.app.blink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.app.blink.model.Product;
import com.app.blink.testing.AppHarness;
import com.app.blink.testing.BlinkTestRunner;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/** The cart: add to cart from the app's screens, quantities, remove and gift wrap. */
@RunWith(BlinkTestRunner.class)
public class CartJobsTest {
    /**
     * Replaced before each test and stopped after it, so a cart filled in one test never shows in
     * another.
     */
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startServer();
    }

    /**
     * JUnit runs After methods even when a test fails, so the server is always stopped and its
     * port freed for the next test.
     */
    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void addingAHomeDealAsksALoggedOutUserToLogInThenAddsItAndOpensTheCart() throws Exception {
        Activity activity = AppHarness.startAtHome("Kuwait");
        AppHarness.click(activity, "Add to cart");
        logInFromTheDialog(activity);
        // For a logged-out user the first tap only raises the login dialog, so after logging in
        // the server still has no cart for the user.
        assertTrue(AppHarness.serverCart().isMissingNode());

        // The second tap, now logged in, adds the deal, and the "View cart" snackbar confirms it
        // before the server cart is read.
        AppHarness.click(activity, "Add to cart");
        showsText(activity, "View cart");
        // The single add made a single line, which is read at index 0 for its product id and
        // quantity.
        JsonNode line = AppHarness.serverCart().path("products").get(0);
        assertEquals(114, line.path("product_id").asInt());
        assertEquals(1, line.path("quantity").asInt());

        AppHarness.click(activity, "View cart");
        showsText(activity, "Remove");
        List<String> cart = AppHarness.textsOnScreen(activity);
        // The cart screen is matched by its visible texts: the product name and its price must
        // both be there, and the whole list goes into the failure message.
        assertTrue(cart.toString(), cart.contains("Bluetooth Speaker") && cart.contains("20 KWD"));
    }

    @Test
    public void theCartKeepsQuantitiesWithinOneAndTheMaximumWrapsAsGiftAndRemovesAfterAsking() throws Exception {
        Activity activity = cartWithTheHomeDeal();

        // Each plus tap raises the quantity by one, and the loop waits for textViewQty to show it,
        // from 2 up to the cap of 5.
        for (int quantity = 2; quantity <= 5; quantity++) {
            tap(activity, "imageViewPlus");
            showsQuantity(activity, quantity);
        }
        // A sixth tap is past the maximum, so the app shows the limit message instead; the total
        // for five units and the server quantity of 5 stay as they were.
        tap(activity, "imageViewPlus");
        showsText(activity, "Max quantity 5");
        showsText(activity, "95 KWD");
        assertEquals(5, AppHarness.serverCart().path("products").get(0).path("quantity").asInt());

        // Minus taps walk the quantity back down from 4 to 1, one step at a time.
        for (int quantity = 4; quantity >= 1; quantity--) {
            tap(activity, "imageViewMinus");
            showsQuantity(activity, quantity);
        }
        // A minus tap at 1 goes no lower; a second of app time lets any request reach the server
        // before it is checked to still hold 1.
        tap(activity, "imageViewMinus");
        AppHarness.advance(Duration.ofSeconds(1));
        assertEquals(1, AppHarness.serverCart().path("products").get(0).path("quantity").asInt());

        // The first visible CompoundButton on the cart screen is taken as the gift-wrap toggle.
        CompoundButton giftWrap = (CompoundButton) views(activity.getWindow().getDecorView(), CompoundButton.class).get(0);
        giftWrap.performClick();
        // Wrapping raises the shown total and sets gift_wrap id 1 on the server cart; toggling off
        // restores the unwrapped total.
        showsText(activity, "20.5 KWD");
        assertEquals(1, AppHarness.serverCart().path("gift_wrap").path("id").asInt());
        giftWrap.performClick();
        showsText(activity, "20 KWD");
        // After unwrapping, the server may leave gift_wrap out or set it to null, and both are
        // accepted.
        assertTrue(AppHarness.serverCart().path("gift_wrap").isMissingNode() || AppHarness.serverCart().path("gift_wrap").isNull());

        // Remove asks first: the dialog's first text names the product, "No" keeps the server
        // cart, and only "Delete" empties it and shows the empty-cart text.
        AppHarness.click(activity, "Remove");
        View dialog = shownDialog();
        assertTrue(texts(dialog).toString(), texts(dialog).get(0).contains("Bluetooth Speaker"));
        clickIn(dialog, "No");
        assertFalse(AppHarness.serverCart().isMissingNode());
        AppHarness.click(activity, "Remove");
        clickIn(shownDialog(), "Delete");
        showsText(activity, "Your cart is empty");
        assertTrue(AppHarness.serverCart().isMissingNode());
    }

    /**
     * The tall w400dp-h2000dp configuration gives the screen room to lay out more rows of the deal
     * list at once.
     */
    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    public void aDealFromTheDealListGoesToCheckoutOnlyOnceTheCartReachesTheMinimum() throws Exception {
        Activity activity = AppHarness.startAtHome("Kuwait");
        AppHarness.click(activity, "All");
        showsText(activity, "Wall Clock");
        // The deal list has an "Add to cart" on many rows, so the one in the Wall Clock row is
        // reached by walking up from that title.
        addToCartOnTheRowOf(activity, "Wall Clock");
        // After login the app comes back to the deal list, recognised by the Wall Clock title.
        logInFromTheDialog(activity, "Wall Clock");
        addToCartOnTheRowOf(activity, "Wall Clock");
        showsText(activity, "View cart");
        // Product 119 is the Wall Clock deal, told apart from the home deal's 114.
        assertEquals(119, AppHarness.serverCart().path("products").get(0).path("product_id").asInt());

        AppHarness.click(activity, "View cart");
        showsText(activity, "Remove");
        // With one unit the cart is under the minimum order, so Continue shows a dialog giving the
        // shortfall, and OK leaves the user on the cart with its Remove button.
        AppHarness.click(activity, "Continue");
        View dialog = shownDialog();
        assertTrue(texts(dialog).toString(), texts(dialog).contains("The minimum order is 10.000 KWD. Please add items worth 1.000 more"));
        clickIn(dialog, "OK");
        assertTrue(AppHarness.textsOnScreen(activity).contains("Remove"));

        // A second unit lifts the cart past the minimum, so Continue then moves to the checkout
        // address destination.
        tap(activity, "imageViewPlus");
        showsQuantity(activity, 2);
        AppHarness.click(activity, "Continue");
        AppHarness.advance(Duration.ofSeconds(2));
        assertEquals("fragmentCheckoutAddress", currentScreen(activity));
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    public void theDealListsHeaderAddsItsOwnDealBeforeAnyRowIsTapped() throws Exception {
        Activity activity = AppHarness.startLoggedIn();
        AppHarness.click(activity, "All");
        showsText(activity, "Wall Clock");
        // Before any row is tapped, this "Add to cart" adds the header's deal, so the server line
        // must hold product 114 and not Wall Clock's 119.
        AppHarness.click(activity, "Add to cart");
        showsText(activity, "View cart");
        assertEquals(114, AppHarness.serverCart().path("products").get(0).path("product_id").asInt());
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    public void productDetailAddsWithPostThenChangesTheQuantityWithPutUpToItsMaximum() throws Exception {
        Activity activity = AppHarness.startAtHome("Kuwait");
        AppHarness.click(activity, "Air Fryer");
        showsText(activity, "SKU: 115");
        AppHarness.click(activity, "Add to cart");
        // After login, the product detail page is recognised by its SKU line.
        logInFromTheDialog(activity, "SKU: 115");
        AppHarness.click(activity, "Add to cart");
        // This add is awaited on the server cart rather than on a snackbar; serverCartOrEmpty
        // turns the checked exception into an AssertionError so it can sit in the lambda.
        AppHarness.waitUntil(() -> !serverCartOrEmpty().isMissingNode());
        AppHarness.settle(activity);
        assertEquals(1, AppHarness.serverCart().path("products").get(0).path("quantity").asInt());

        // Each plus tap here is awaited on the server quantity before the screen settles and the
        // next tap is made.
        tap(activity, "imageViewPlus");
        AppHarness.waitUntil(() -> serverCartOrEmpty().path("products").path(0).path("quantity").asInt() == 2);
        AppHarness.settle(activity);
        // A further tap past this product's cap of 2 leaves both the server quantity and
        // textViewQty at 2.
        tap(activity, "imageViewPlus");
        AppHarness.advance(Duration.ofSeconds(1));
        assertEquals(2, AppHarness.serverCart().path("products").get(0).path("quantity").asInt());
        assertEquals("2", ((android.widget.TextView) viewNamed(activity.getWindow().getDecorView(), "textViewQty")).getText().toString());
    }

    @Test
    public void theQuantityCapIsTheCartLimitHeldToTheStock() throws Exception {
        // The test expects the cap to be the smaller of the cart limit and the stock: with stock 3
        // and a limit of 5 the cap is 3.
        Product product = new ObjectMapper().readValue("{\"available_quantity\": 3, \"max_qty_cart\": 5}", Product.class);
        assertEquals(3, product.getMaxQtyCount());
    }

    // ---- the user's steps

    /** Logs in from home through the login dialog and opens the cart holding the home deal. */
    private Activity cartWithTheHomeDeal() throws Exception {
        Activity activity = AppHarness.startAtHome("Kuwait");
        AppHarness.click(activity, "Add to cart");
        logInFromTheDialog(activity);
        AppHarness.click(activity, "Add to cart");
        showsText(activity, "View cart");
        AppHarness.click(activity, "View cart");
        showsText(activity, "Remove");
        return activity;
    }

    /** The login dialog is up: its button opens the login screen, where the seeded user logs in. */
    private static void logInFromTheDialog(Activity activity) {
        logInFromTheDialog(activity, "Add to cart");
    }

    /** ... and the app comes back to the screen that asked, which shows [back]. */
    private static void logInFromTheDialog(Activity activity, String back) {
        // The latest dialog shown must be the one asking for login; its "Log in" opens the login
        // screen.
        View dialog = shownDialog();
        assertTrue(texts(dialog).contains("Please log in to continue"));
        clickIn(dialog, "Log in");
        showsText(activity, "Forgot password?");
        // The first two visible EditTexts are taken as the email and password fields, in that
        // order.
        List<View> fields = views(activity.getWindow().getDecorView(), EditText.class);
        ((EditText) fields.get(0)).setText("demo@shop.example");
        ((EditText) fields.get(1)).setText("demo123");
        // Each visible button whose text is exactly "Log in" is clicked.
        for (View button : views(activity.getWindow().getDecorView(), Button.class)) {
            if (((Button) button).getText().toString().equals("Log in")) button.performClick();
        }
        // Login counts as done when the is_login preference turns true; the screen that asked must
        // then show again.
        AppHarness.waitUntil(() -> MyApp.getInstance().getPrefs().getBoolean("is_login", false));
        showsText(activity, back);
    }

    /** Runs the app's clock until [text] is on screen (a snackbar's text included). */
    private static void showsText(Activity activity, String text) {
        // The 15-second limit is wall-clock time while each step moves the app's clock 100 ms, so
        // a text that never shows fails with everything on screen in the message.
        long end = System.currentTimeMillis() + 15_000;
        while (!AppHarness.textsOnScreen(activity).contains(text)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not shown: " + text + " " + AppHarness.textsOnScreen(activity));
            AppHarness.advance(Duration.ofMillis(100));
        }
    }

    /**
     * Polls textViewQty until it reads the number as text, for example 3 as "3", with the same
     * 15-second wall-clock limit as showsText.
     */
    private static void showsQuantity(Activity activity, int quantity) {
        String shown = String.valueOf(quantity);
        long end = System.currentTimeMillis() + 15_000;
        while (!shown.equals(((android.widget.TextView) viewNamed(activity.getWindow().getDecorView(), "textViewQty")).getText().toString())) {
            if (System.currentTimeMillis() > end) throw new AssertionError("quantity not shown: " + quantity + " " + AppHarness.textsOnScreen(activity));
            AppHarness.advance(Duration.ofMillis(100));
        }
    }

    /**
     * Finds the view by its id's resource entry name rather than by text, for icons such as
     * imageViewPlus that show no text.
     */
    private static void tap(Activity activity, String idName) {
        View view = viewNamed(activity.getWindow().getDecorView(), idName);
        assertNotNull(idName, view);
        view.performClick();
    }

    /**
     * Lets 300 ms of app time pass so a dialog opened by the last click is showing, then returns
     * its root view for text search.
     */
    private static View shownDialog() {
        AppHarness.advance(Duration.ofMillis(300));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog shown", dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /**
     * The matched text view may not listen for clicks itself, so the walk climbs parents until one
     * does; reaching the top without one fails the assertion.
     */
    private static void clickIn(View root, String text) {
        View view = AppHarness.findText(root, text);
        while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        assertNotNull(text, view);
        view.performClick();
        // 300 ms of app time let the click's effects run before the next step.
        AppHarness.advance(Duration.ofMillis(300));
    }

    // ---- looking at screens and at the server

    private static List<String> texts(View root) {
        // Collects the trimmed, non-empty texts of visible TextViews in depth-first order, so
        // index 0 is the first text of a dialog.
        List<String> texts = new ArrayList<>();
        for (View view : views(root, android.widget.TextView.class)) {
            String text = ((android.widget.TextView) view).getText().toString().trim();
            if (!text.isEmpty()) texts.add(text);
        }
        return texts;
    }

    /**
     * Depth-first walk that stops at any view that is not shown, so its whole subtree is skipped
     * and hidden screens are never matched.
     */
    private static List<View> views(View root, Class<?> type) {
        List<View> found = new ArrayList<>();
        if (!root.isShown()) return found;
        if (type.isInstance(root)) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /**
     * Returns the first visible view, depth-first, whose id resolves to the given entry name;
     * views with no positive id are skipped.
     */
    private static View viewNamed(View root, String idName) {
        for (View view : views(root, View.class)) {
            if (view.getId() > 0 && idName.equals(idName(view))) return view;
        }
        return null;
    }

    /**
     * An id the resources do not know gives null, which never equals a name.
     */
    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return null;
        }
    }

    /** The "Add to cart" button in the row that shows [title]. */
    private static void addToCartOnTheRowOf(Activity activity, String title) {
        // Climbs from the title until an ancestor contains an "Add to cart" text; the first such
        // ancestor is taken as the row.
        View row = AppHarness.findText(activity.getWindow().getDecorView(), title);
        View button = null;
        while (button == null) {
            row = (View) row.getParent();
            button = AppHarness.findText(row, "Add to cart");
        }
        while (!button.hasOnClickListeners()) button = (View) button.getParent();
        button.performClick();
        AppHarness.advance(Duration.ofMillis(300));
    }

    /**
     * Names the NavController's current destination by its resource entry name, for example
     * fragmentCheckoutAddress.
     */
    private static String currentScreen(Activity activity) {
        androidx.navigation.NavController controller = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main);
        return activity.getResources().getResourceEntryName(controller.getCurrentDestination().getId());
    }

    /**
     * Wraps serverCart's checked exception in an AssertionError so it can be called inside the
     * waitUntil lambdas.
     */
    private JsonNode serverCartOrEmpty() {
        try {
            return AppHarness.serverCart();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
