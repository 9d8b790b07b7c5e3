package com.app.blink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.app.blink.testing.AppHarness;
import com.app.blink.testing.BlinkTestRunner;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import shopserver.ShopServer;

/** Issue 14, orders: the list, an order's detail, reorder and cancel through the chat, from the app's start. */
@RunWith(BlinkTestRunner.class)
public class OrderJobsTest {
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
        list.removeIf(text -> text.endsWith(" Ago"));
        assertEquals(List.of("Orders", "Reorder", "51 KWD", "Out for delivery", "51 loyalty points",
                "Reorder", "54 KWD", "Complete", "54 loyalty points"), list);

        AppHarness.click(activity, "51 KWD");
        AppHarness.settle(activity);
        List<String> detail = AppHarness.textsOnScreen(activity);
        for (String shown : new String[] {"Track order", "Reorder", "ORD-1002", "14 May 2024", "Ordered items (2)", "51 loyalty points",
                "Air Fryer", "32 KWD", "Wall Clock", "18 KWD", "50 KWD", "1 KWD", "51 KWD", "Scheduled delivery", "12:00 PM - 03:00 PM"}) {
            assertTrue(shown + " in " + detail, detail.contains(shown));
        }
        assertEquals(List.of("Out for delivery"), currentSteps(activity));
        assertFalse("a dispatched order can't be cancelled", detail.contains("Cancel order"));

        activity.onBackPressed();
        AppHarness.settle(activity);
        AppHarness.click(activity, "54 KWD");
        AppHarness.settle(activity);
        assertTrue(AppHarness.textsOnScreen(activity).contains("ORD-1001"));
        assertEquals(List.of("Complete"), currentSteps(activity));
    }

    /** Logs in as the demo user on an earlier run, starts the app and opens My orders from the side menu. */
    private Activity openMyOrders() throws Exception {
        AppHarness.loggedInBefore("demo@shop.example", "demo123", "KW", "1");
        Activity activity = AppHarness.launch().get();
        AppHarness.advance(Duration.ofSeconds(4));
        AppHarness.settle(activity);
        AppHarness.openSideMenu(activity);
        AppHarness.click(activity, "My orders");
        AppHarness.settle(activity);
        return activity;
    }

    /** The status steps drawn as the current one (in black). */
    private static List<String> currentSteps(Activity activity) {
        List<String> current = new java.util.ArrayList<>();
        for (String step : new String[] {"Preparing", "Ready for dispatch", "Out for delivery", "Complete"}) {
            TextView view = (TextView) AppHarness.findText(activity.getWindow().getDecorView(), step);
            if (view != null && view.getCurrentTextColor() == Color.BLACK) current.add(step);
        }
        return current;
    }

    private ObjectNode demoUser() {
        return (ObjectNode) server.shop().data.withArray("users").get(0);
    }
}
