/*
 * Robolectric tests of checkout, from cart through address, delivery, payment, voucher and
 * installments to an order placed or failed, each against a fresh shop server. openCart logs the
 * seeded user in over HTTP, fills the server cart and starts the app with that token stored;
 * toPayment then clicks through the address and delivery steps. The checkout web view does not
 * browse, so gateway fetches the gateway page itself and follows its pay or cancel link on the
 * server. It then reports the finished page to the web view's client. Tests also read and edit the
 * server's data directly through demoUser to count orders and change addresses.
 */
package com.app.blink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.app.blink.testing.AppHarness;
import com.app.blink.testing.BlinkTestRunner;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import shopserver.ShopServer;

/** Checkout: address, delivery, payment and voucher, installments, paying, order placed or failed. */
@RunWith(BlinkTestRunner.class)
public class CheckoutJobsTest {
    private ShopServer server;
    /**
     * Set by openCart and sent as a bearer token by every later call; it is null until then, so
     * the token request itself goes without one.
     */
    private String token;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void choosingTheAddressAndTheDeliveryLeadsToPayment() throws Exception {
        // The first saved address is copied and every address removed, so Continue first meets the
        // no-address state; the copy is added back before retrying.
        JsonNode saved = demoUser().withArray("addresses").get(0).deepCopy();
        demoUser().withArray("addresses").removeAll();
        Activity activity = openCart("120");
        AppHarness.click(activity, "Continue");
        waitForText(activity, "No address");
        demoUser().withArray("addresses").add(saved);
        // Back and Continue open the address step again so it loads the restored address.
        activity.onBackPressed();
        AppHarness.settle(activity);
        AppHarness.click(activity, "Continue");
        AppHarness.settle(activity);
        // Continuing with no address chosen shows a prompt, and choosing Home lets the next
        // Continue reach delivery.
        AppHarness.click(activity, "Continue");
        waitForText(activity, "Please select address");
        AppHarness.click(activity, "Home");
        AppHarness.click(activity, "Continue");
        AppHarness.settle(activity);
        assertTrue(AppHarness.textsOnScreen(activity).contains("Standard delivery"));

        // Scheduled delivery needs a timeslot: Apply without one prompts, and after a slot is
        // picked the summary joins type and slot and the total changes.
        AppHarness.click(activity, "Standard delivery");
        AppHarness.settle(activity);
        AppHarness.click(activity, "Scheduled delivery");
        AppHarness.settle(activity);
        AppHarness.click(activity, "Apply");
        waitForText(activity, "Please select timeslot");
        AppHarness.click(activity, "09:00 AM - 12:00 PM");
        AppHarness.settle(activity);
        AppHarness.click(activity, "Apply");
        AppHarness.settle(activity);
        List<String> delivery = AppHarness.textsOnScreen(activity);
        assertTrue(delivery.toString(), delivery.contains("Scheduled delivery  - 09:00 AM - 12:00 PM"));
        assertTrue(delivery.toString(), delivery.contains("149.5 KWD"));

        // The payment step shows KNET and the same total as the delivery step.
        AppHarness.click(activity, "Continue");
        AppHarness.settle(activity);
        List<String> payment = AppHarness.textsOnScreen(activity);
        assertTrue(payment.toString(), payment.contains("KNET") && payment.contains("149.5 KWD"));
    }

    @Test
    public void aVoucherChangesTheTotalsAndPayingPlacesTheOrder() throws Exception {
        Activity activity = toPayment("120");
        // "Apply" and "Remove" also show elsewhere on the payment screen, so the voucher's taps
        // are made inside txtApplyVoucher.
        tap(activity, R.id.txtApplyVoucher, "Apply");
        waitForText(activity, "Please enter voucher code");
        // An empty field and an unknown code give different messages, and SAVE10 applies, showing
        // the discount and the reduced total.
        voucherField(activity).setText("NOPE");
        tap(activity, R.id.txtApplyVoucher, "Apply");
        waitForText(activity, "This voucher code is not valid");
        voucherField(activity).setText("SAVE10");
        tap(activity, R.id.txtApplyVoucher, "Apply");
        waitForText(activity, "The voucher has been applied");
        List<String> applied = AppHarness.textsOnScreen(activity);
        assertTrue(applied.toString(), applied.contains("10 KWD") && applied.contains("139 KWD"));
        // Removing the voucher brings back the full total.
        tap(activity, R.id.txtApplyVoucher, "Remove");
        waitForText(activity, "The voucher has been removed");
        assertTrue(AppHarness.textsOnScreen(activity).contains("149 KWD"));

        // The order count is taken before paying, so the new order sits at index ordersBefore.
        int ordersBefore = demoUser().withArray("orders").size();
        tap(activity, R.id.includePayNow, "Pay now");
        // Following the gateway's pay link makes the app show the placed order with the number and
        // total the server stored.
        gateway(activity, "pay");
        List<String> placed = AppHarness.textsOnScreen(activity);
        assertTrue(placed.toString(), placed.contains("Your order is placed"));
        assertEquals(ordersBefore + 1, demoUser().withArray("orders").size());
        String number = demoUser().withArray("orders").get(ordersBefore).path("number").asText();
        assertTrue(placed.toString(), placed.contains(number) && placed.contains("149 KWD"));
        AppHarness.click(activity, "View order");
        AppHarness.settle(activity);
        List<String> detail = AppHarness.textsOnScreen(activity);
        assertTrue(detail.toString(), detail.contains("Order number") && detail.contains(number));
    }

    @Test
    public void withoutAMethodPayAsksForOneAndAFailedPaymentShowsTheFailedOrder() throws Exception {
        // Clearing every method's default flag leaves none selected, so the first Pay now asks for
        // a method.
        for (JsonNode method : server.shop().data.withArray("payment_methods")) ((ObjectNode) method).put("is_default_payment", false);
        int orders = demoUser().withArray("orders").size();
        Activity activity = toPayment("120");
        tap(activity, R.id.includePayNow, "Pay now");
        waitForText(activity, "Please select pay method");
        AppHarness.click(activity, "KNET");
        AppHarness.settle(activity);
        tap(activity, R.id.includePayNow, "Pay now");
        // Following the cancel link shows the failed screen with its message, and the cart is
        // kept.
        gateway(activity, "cancel");
        List<String> declined = AppHarness.textsOnScreen(activity);
        assertTrue(declined.toString(), declined.contains("Failed") && declined.contains(
                "Your payment did not go through and your order was not placed. Your cart is kept. For help call us on 5550100."));

        // Try again returns to payment, where KNET is chosen again before Pay now opens the web
        // view.
        tap(activity, activity.findViewById(R.id.btnTryAgain));
        AppHarness.settle(activity);
        AppHarness.click(activity, "KNET");
        AppHarness.settle(activity);
        tap(activity, R.id.includePayNow, "Pay now");
        AppHarness.settle(activity);
        assertNotNull(find(activity.getWindow().getDecorView(), WebView.class));
        // Back while the web view is open counts as leaving the payment page: no order is added,
        // and Cancel returns to the cart, which still holds the product.
        activity.onBackPressed();
        waitForText(activity, "You left the payment page, so your order was not placed. Your cart is kept. For help call us on 5550100.");
        assertEquals(orders, demoUser().withArray("orders").size());
        tap(activity, activity.findViewById(R.id.btnCancel));
        AppHarness.settle(activity);
        assertTrue(AppHarness.textsOnScreen(activity).contains("Bluetooth Speaker"));
    }

    @Test
    public void installmentsTakeTheApplicationFormAndItsDocumentsThenPayWithTheInstallmentMethod() throws Exception {
        Activity activity = toPayment("120");
        // After applying for installment, Pay now opens the installment options and not the
        // gateway.
        AppHarness.click(activity, "Apply for installment");
        AppHarness.settle(activity);
        tap(activity, R.id.includePayNow, "Pay now");
        AppHarness.settle(activity);
        List<String> options = AppHarness.textsOnScreen(activity);
        assertTrue(options.toString(), options.contains("Installment options") && options.contains("3 Months"));
        AppHarness.click(activity, "3 Months");
        AppHarness.settle(activity);
        AppHarness.click(activity, "Proceed");
        AppHarness.settle(activity);

        // Pairs of prompt and fix: each Proceed must show checks[i], then checks[i+1] is clicked,
        // or null means typing age 30. Trace: i=0 age, i=2 Kuwaiti, i=4 Private, i=6 certificate,
        // where 7 equals the length and the loop ends with no fix.
        String[] checks = {"Please enter age", null, "Please select nationality", "Kuwaiti", "Please select job type", "Private",
                "Please select certificate"};
        for (int i = 0; i < checks.length; i += 2) {
            AppHarness.click(activity, "Proceed");
            waitForText(activity, checks[i]);
            if (i + 1 == checks.length) break;
            if (checks[i + 1] == null) ((EditText) activity.findViewById(R.id.edtAge)).setText("30");
            else AppHarness.click(activity, checks[i + 1]);
        }
        // Camera permission is granted and the Documents provider is registered under
        // test.documents so the URIs the picker returns resolve.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        org.robolectric.Robolectric.setupContentProvider(Documents.class, "test.documents");
        // Six documents are picked, each through the first Browse left; afterwards doc5.pdf shows
        // and no Browse remains.
        for (int i = 0; i < 6; i++) pickDocument(activity, "doc" + i + ".pdf");
        List<String> form = AppHarness.textsOnScreen(activity);
        assertTrue(form.toString(), form.contains("doc5.pdf") && !form.contains("Browse"));

        // Proceed goes on to the gateway, and the new order is recorded with the Installments
        // method.
        AppHarness.click(activity, "Proceed");
        gateway(activity, "pay");
        assertTrue(AppHarness.textsOnScreen(activity).contains("Your order is placed"));
        JsonNode orders = demoUser().withArray("orders");
        assertEquals("Installments", orders.get(orders.size() - 1).path("payment_method").asText());
    }

    /** Taps the first "Browse" and answers the picker the app starts with a document named [name]. */
    private void pickDocument(Activity activity, String name) {
        tap(activity, AppHarness.findTexts(activity.getWindow().getDecorView(), "Browse").get(0));
        AppHarness.settle(activity);
        // The chooser is not run; the activity's pending request is answered with RESULT_OK and a
        // content URI on the test authority, as a picker would.
        android.content.Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.parse("content://test.documents/" + name)));
        AppHarness.settle(activity);
    }

    /** Stands in for the gallery or file app the picker opens: each document is a few bytes named by its path. */
    public static class Documents extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Answers any query with one row whose display name is the URI's last segment, whatever
         * the projection or selection.
         */
        @Override public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[] {"_display_name"});
            cursor.addRow(new Object[] {uri.getLastPathSegment()});
            return cursor;
        }
        /**
         * Writes a temp file holding "document " plus the name and opens it read-only; an
         * IOException surfaces as the FileNotFoundException openFile declares.
         */
        @Override public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            try {
                java.io.File file = java.io.File.createTempFile("doc", ".pdf");
                java.nio.file.Files.write(file.toPath(), ("document " + uri.getLastPathSegment()).getBytes(StandardCharsets.UTF_8));
                return android.os.ParcelFileDescriptor.open(file, android.os.ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (java.io.IOException e) {
                throw new java.io.FileNotFoundException(e.toString());
            }
        }
        /**
         * Every URI is typed as PDF, and insert, delete and update change nothing.
         */
        @Override public String getType(android.net.Uri uri) { return "application/pdf"; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    // ---- the way there: a logged-in user with a cart, from home through the first steps

    private Activity openCart(String... skus) throws Exception {
        // The password grant returns JSON whose access_token is cut out with a regex; replaceAll
        // returns the whole answer unchanged when the pattern does not match.
        String answer = call("POST", "users/token", "application/x-www-form-urlencoded",
                "grant_type=password&username=demo%40shop.example&password=demo123");
        token = answer.replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1");
        // Each SKU goes into the server cart with quantity 1, authorised by the token just taken.
        for (String sku : skus) call("POST", "cart", "application/json", "{\"sku_id\":\"" + sku + "\",\"quantity\":1}");
        Activity activity = AppHarness.startAtHome("Kuwait");
        // The login flag and token are written straight into the app's preferences after home
        // starts, so tapping the cart icon opens the user's cart without the login screen.
        MyApp.getInstance().getPrefs().preferences.edit().putBoolean("is_login", true).putString("access_token", token).apply();
        tap(activity, activity.findViewById(R.id.imgEnd2));
        AppHarness.settle(activity);
        return activity;
    }

    private Activity toPayment(String... skus) throws Exception {
        // Cart Continue, then Home chosen and Continue past the address step, then Continue past
        // delivery, ending on payment.
        Activity activity = openCart(skus);
        AppHarness.click(activity, "Continue");
        AppHarness.settle(activity);
        AppHarness.click(activity, "Home");
        AppHarness.click(activity, "Continue");
        AppHarness.settle(activity);
        AppHarness.click(activity, "Continue");
        AppHarness.settle(activity);
        return activity;
    }

    /** The gateway's page in the checkout web view: follows its "pay" or "cancel" link as the page would. */
    private void gateway(Activity activity, String link) throws Exception {
        AppHarness.settle(activity);
        WebView web = find(activity.getWindow().getDecorView(), WebView.class);
        assertNotNull(web);
        // The URL the web view last loaded is fetched over HTTP after the server's base URL is
        // dropped, since call adds it back.
        String page = call("GET", shadowOf(web).getLastLoadedUrl().replace(server.url(), ""), null, null);
        // The (?s) flag lets the pattern cross lines, so the whole page reduces to the href of the
        // element whose id is pay or cancel.
        String next = page.replaceAll("(?s).*id=\"" + link + "\" href=\"([^\"]+)\".*", "$1");
        // Requesting that link lets the server record the outcome; onPageFinished then tells the
        // app's web view client the page reached that URL.
        call("GET", next.replace(server.url(), ""), null, null);
        shadowOf(web).getWebViewClient().onPageFinished(web, next);
        AppHarness.settle(activity);
    }

    /**
     * The first user in the server's data is the one openCart logs in, so its addresses and orders
     * reflect the app's actions.
     */
    private ObjectNode demoUser() {
        return (ObjectNode) server.shop().data.withArray("users").get(0);
    }

    /**
     * Sends site_id 1 on every request and the bearer token once one exists; a body also sets the
     * content type and enables output.
     */
    private String call(String method, String path, String type, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) connection.setRequestProperty("Authorization", "Bearer " + token);
        connection.setRequestProperty("site_id", "1");
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", type);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = connection.getResponseCode();
        // A status of 400 or more is read from the error stream, since getInputStream throws for
        // such codes, so failures come back as text.
        return new String((code < 400 ? connection.getInputStream() : connection.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8);
    }

    private static EditText voucherField(Activity activity) {
        // The voucher field is the first EditText under the Apply view's parent.
        return find((View) activity.findViewById(R.id.txtApplyVoucher).getParent(), EditText.class);
    }

    /** Waits for [text] to show, the app's clock running in small steps (a snackbar slides in). */
    private static void waitForText(Activity activity, String text) {
        // Each check moves the app clock 50 ms before reading the screen, so a sliding snackbar
        // has time to show its text.
        AppHarness.waitUntil(() -> {
            AppHarness.advance(Duration.ofMillis(50));
            return AppHarness.textsOnScreen(activity).contains(text);
        });
    }

    /**
     * Depth-first search returning the first view of the type, shown or not, or null when there is
     * none.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps [text] inside the view [root]: for texts shown more than once on the screen. */
    private static void tap(Activity activity, int root, String text) {
        // The tap fails at once, with the screen's texts, when the text is not inside root.
        View view = AppHarness.findText(activity.findViewById(root), text);
        if (view == null) throw new AssertionError("not on screen: " + text + " " + AppHarness.textsOnScreen(activity));
        tap(activity, view);
    }

    /**
     * Climbs from the view to the nearest ancestor with a click listener, clicks it and then runs
     * 10 ms of app time.
     */
    private static void tap(Activity activity, View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        AppHarness.advance(Duration.ofMillis(10));
    }
}
