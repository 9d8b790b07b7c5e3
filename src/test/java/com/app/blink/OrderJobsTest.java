/*
 * Robolectric tests that drive the order screens from a logged-in start against a local
 * ShopServer, checking the texts on screen and the data the server holds. Each test gets a fresh
 * server from startServer, and stopServer stops it afterwards. Several tests edit the server's
 * JSON tree (the demo user's orders, a SKU's stock, the saved token) before a screen loads or
 * between steps. The screen then shows those edits on its next load. The private helpers read
 * screen state (current status steps, Reorder buttons) or server data (cart SKUs, live nodes) so
 * the assertions can compare the two.
 */
package com.app.blink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.testing.AppHarness;
import com.app.blink.testing.BlinkTestRunner;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import shopserver.ShopServer;

import zendesk.chat.Chat;
import zendesk.messaging.MessagingActivity;

/** Orders: the list, an order's detail, reorder and cancel through the chat, from the app's start. */
@RunWith(BlinkTestRunner.class)
public class OrderJobsTest {
    /**
     * Replaced before every test. skuNode and demoUser return live nodes from its data tree, so
     * writing to them changes what later requests see.
     */
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void myOrdersListsTheOrdersNewestFirstAndTheDetailShowsItemsTotalsAndTheStatusStep() throws Exception {
        Activity activity = openMyOrders();
        List<String> list = AppHarness.textsOnScreen(activity);
        // Drops the relative time labels (texts ending in " Ago"), leaving only fixed texts to
        // compare in order.
        list.removeIf(text -> text.endsWith(" Ago"));
        // Two rows: the 51 KWD order (ORD-1002, out for delivery) above the 54 KWD one (ORD-1001,
        // complete), each with Reorder, total, status and points.
        assertEquals(List.of("Orders", "Reorder", "51 KWD", "Out for delivery", "51 loyalty points",
                "Reorder", "54 KWD", "Complete", "54 loyalty points"), list);

        AppHarness.click(activity, "51 KWD");
        AppHarness.settle(activity);
        List<String> detail = AppHarness.textsOnScreen(activity);
        // Only presence is checked, not order. The sums tie together: items 32 + 18 = 50 KWD, plus
        // 1 KWD gives the 51 KWD total.
        for (String shown : new String[] {"Track order", "Reorder", "ORD-1002", "14 May 2024", "Ordered items (2)", "51 loyalty points",
                "Air Fryer", "32 KWD", "Wall Clock", "18 KWD", "50 KWD", "1 KWD", "51 KWD", "Scheduled delivery", "12:00 PM - 03:00 PM"}) {
            assertTrue(shown + " in " + detail, detail.contains(shown));
        }
        // Exactly one step may be drawn as current, and for this order it is the dispatched step.
        assertEquals(List.of("Out for delivery"), currentSteps(activity));
        assertFalse("a dispatched order can't be cancelled", detail.contains("Cancel order"));

        // Back to the list so the other order's detail can be opened.
        activity.onBackPressed();
        AppHarness.settle(activity);
        AppHarness.click(activity, "54 KWD");
        AppHarness.settle(activity);
        assertTrue(AppHarness.textsOnScreen(activity).contains("ORD-1001"));
        assertEquals(List.of("Complete"), currentSteps(activity));
    }

    @Test
    public void reorderFromTheDetailFillsTheCartAndFromARowShowsWhatTheServerCouldNotAdd() throws Exception {
        Activity activity = openMyOrders();
        AppHarness.click(activity, "51 KWD");
        AppHarness.settle(activity);
        AppHarness.clickId(activity, R.id.textViewReOrder);
        AppHarness.settle(activity);
        List<String> cart = AppHarness.textsOnScreen(activity);
        assertTrue(cart.toString(), cart.contains("Cart") && cart.contains("Air Fryer") && cart.contains("Wall Clock"));
        // cartSkus reads the server's cart, so this proves the reorder reached the server, with
        // lines in the order 115, then 119.
        assertEquals(List.of(115, 119), cartSkus());

        // Two backs leave the cart and the detail and return to the list of orders.
        activity.onBackPressed();
        AppHarness.settle(activity);
        activity.onBackPressed();
        AppHarness.settle(activity);
        // Zeroes one SKU's stock on the server so the reorder of the second row (the 54 KWD order)
        // can only partly succeed.
        skuNode(114).put("stock", 0);
        rowReorder(activity, 1);
        List<String> failed = AppHarness.textsOnScreen(activity);
        assertTrue(failed.toString(), failed.contains("Bluetooth Speaker is out of stock") && failed.contains("Orders"));
        // The SKU that could still be added (111) is appended after the lines already in the cart.
        // The out-of-stock one is left out.
        assertEquals("what could be added was", List.of(115, 119, 111), cartSkus());
        AppHarness.click(activity, "OK");
        AppHarness.settle(activity);
        assertFalse(AppHarness.textsOnScreen(activity).contains("Bluetooth Speaker is out of stock"));

        // Stores a token the server does not know, so the next reorder is rejected. The app must
        // then log out and finish the activity.
        MyApp.getInstance().getPrefs().putString("access_token", "forgotten-by-the-server");
        rowReorder(activity, 0);
        assertTrue(AppHarness.textsOnScreen(activity).contains("Please log in again to continue"));
        AppHarness.click(activity, "OK");
        AppHarness.settle(activity);
        assertFalse("logged out", MyApp.getInstance().getPrefs().getBoolean("is_login", false));
        assertTrue("the app starts again", activity.isFinishing());
    }

    /**
     * Orders index 1 (ORD-1002, 51 KWD) gets server status Processed, which the screen shows as
     * the step "Preparing". Index 0 (ORD-1001, 54 KWD) gets Cancelled.
     */
    @Test
    public void cancelOpensTheChatWithTheOrderNumberOnlyWhileTheOrderIsNotDispatched() throws Exception {
        ((ObjectNode) demoUser().withArray("orders").get(1)).put("status", "Processed");
        ((ObjectNode) demoUser().withArray("orders").get(0)).put("status", "Cancelled");
        Activity activity = openMyOrders();
        assertTrue(AppHarness.textsOnScreen(activity).containsAll(List.of("Preparing", "Cancelled")));
        AppHarness.click(activity, "51 KWD");
        AppHarness.settle(activity);
        assertEquals(List.of("Preparing"), currentSteps(activity));
        AppHarness.click(activity, "Cancel order");
        AppHarness.settle(activity);
        // The chat provider records each message sent. The last one must name the order being
        // cancelled.
        List<String> sent = Chat.INSTANCE.providers().chatProvider().sentMessages;
        assertEquals("Hey, I want to cancel my order: ORD-1002", sent.get(sent.size() - 1));
        assertEquals(MessagingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.onBackPressed();
        AppHarness.settle(activity);
        AppHarness.click(activity, "54 KWD");
        AppHarness.settle(activity);
        List<String> cancelled = AppHarness.textsOnScreen(activity);
        // A cancelled order shows a plain "Status:" line instead of the step bar, and offers no
        // cancel button.
        assertTrue(cancelled.toString(), cancelled.contains("ORD-1001") && cancelled.contains("Status:") && cancelled.contains("Cancelled"));
        assertFalse(cancelled.toString(), cancelled.contains("Preparing") || cancelled.contains("Cancel order"));
    }

    @Test
    public void anEmptyListShowsItsEmptyStateAndALongOnePagesAsTheUserScrolls() throws Exception {
        // Keeps copies of the two seeded orders as templates, then empties the list so the first
        // visit shows the empty state.
        ArrayNode orders = demoUser().withArray("orders");
        List<JsonNode> seeded = new ArrayList<>();
        orders.forEach(seeded::add);
        orders.removeAll();
        Activity activity = openMyOrders();
        assertEquals(List.of("Orders", "No data"), AppHarness.textsOnScreen(activity));

        // Adds 45 orders, alternating the two templates. For i from 0 to 44 the id and number are
        // 3000 + i, and the total and points are 100 + i, so totals run 100 to 144 KWD.
        for (int i = 0; i < 45; i++) {
            ObjectNode order = seeded.get(i % 2).deepCopy();
            order.put("id", 3000 + i).put("number", "ORD-" + (3000 + i)).put("total", 100 + i).put("loyalty_points", 100 + i);
            orders.add(order);
        }
        // Leaving and reopening My orders makes the list load again with the 45 new orders.
        activity.onBackPressed();
        AppHarness.settle(activity);
        AppHarness.openSideMenu(activity);
        AppHarness.click(activity, "My orders");
        AppHarness.settle(activity);
        RecyclerView list = activity.findViewById(R.id.rv_order);
        // Forty rows means two pages of 20 have been fetched. The last five orders are not loaded
        // yet.
        assertEquals("the first page and the one after it", 40, list.getAdapter().getItemCount());
        // 144 KWD is the order added last (i = 44), shown near the top.
        assertTrue(AppHarness.textsOnScreen(activity).contains("144 KWD"));
        // Scrolling to the last loaded row fetches the remaining 5, for 45 rows. Row 44 is then
        // the first one added (i = 0), with a total of 100 KWD.
        list.scrollToPosition(39);
        AppHarness.settle(activity);
        assertEquals(45, list.getAdapter().getItemCount());
        list.scrollToPosition(44);
        AppHarness.settle(activity);
        assertTrue(AppHarness.textsOnScreen(activity).contains("100 KWD"));
    }

    /** Logs in as the demo user on an earlier run, starts the app and opens My orders from the side menu. */
    private Activity openMyOrders() throws Exception {
        // Starts the app already logged in, then goes through the side menu as a user would.
        Activity activity = AppHarness.startLoggedIn();
        AppHarness.openSideMenu(activity);
        AppHarness.click(activity, "My orders");
        AppHarness.settle(activity);
        return activity;
    }

    /** Taps the Reorder of the list's row [row]. */
    private static void rowReorder(Activity activity, int row) {
        // findTexts returns the Reorder views in screen order, so the row index 0 is the top
        // order.
        AppHarness.findTexts(activity.getWindow().getDecorView(), "Reorder").get(row).performClick();
        AppHarness.settle(activity);
    }

    /** The status steps drawn as the current one (in black). */
    private static List<String> currentSteps(Activity activity) {
        List<String> current = new ArrayList<>();
        // A step absent from the screen is skipped. Only an exact Color.BLACK text color counts as
        // current.
        for (String step : new String[] {"Preparing", "Ready for dispatch", "Out for delivery", "Complete"}) {
            TextView view = (TextView) AppHarness.findText(activity.getWindow().getDecorView(), step);
            if (view != null && view.getCurrentTextColor() == Color.BLACK) current.add(step);
        }
        return current;
    }

    /** The SKUs in the demo user's cart on the server, in the cart's order. */
    private static List<Integer> cartSkus() throws IOException {
        List<Integer> skus = new ArrayList<>();
        // path() yields a missing node rather than null when "products" is absent, so an empty
        // cart gives an empty list.
        for (JsonNode line : AppHarness.serverCart().path("products")) skus.add(line.path("product_id").asInt());
        return skus;
    }

    /**
     * Searches every product's skus for the id. The node returned is live, so put() on it changes
     * the server's stock. An unknown id fails the test.
     */
    private ObjectNode skuNode(int id) {
        for (JsonNode product : server.shop().data.withArray("products")) {
            for (JsonNode sku : product.path("skus")) {
                if (sku.path("id").asInt() == id) return (ObjectNode) sku;
            }
        }
        throw new AssertionError("no SKU " + id);
    }

    private ObjectNode demoUser() {
        // The first entry of the server's users, returned live so the tests can edit its orders in
        // place.
        return (ObjectNode) server.shop().data.withArray("users").get(0);
    }
}
