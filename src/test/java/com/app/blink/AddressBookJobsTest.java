package com.app.blink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.blink.testing.AppHarness;
import com.app.blink.testing.BlinkTestRunner;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/** Issue 15, the address book: the list, add and edit through the form, delete, and the map picker. */
@RunWith(BlinkTestRunner.class)
@Config(qualifiers = "h1000dp")
public class AddressBookJobsTest {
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
    public void theListFromTheSideMenuEditsAnAddressAndDeletesItAfterAsking() throws Exception {
        Activity activity = openAddressBook();
        List<String> list = AppHarness.textsOnScreen(activity);
        assertTrue(list.toString(), list.contains("Home"));

        AppHarness.click(activity, "Edit address");
        AppHarness.settle(activity);
        List<String> form = fieldTexts(activity);
        assertTrue(form.toString(), form.contains("Dana") && form.contains("Demo") && form.contains("55512345") && form.contains("Home"));
        AppHarness.fields(activity).get(6).setText("Office");
        AppHarness.fields(activity).get(9).setText("8");
        AppHarness.click(activity, "Save");
        AppHarness.settle(activity);
        assertEquals(1, addresses().size());
        JsonNode edited = addresses().get(0);
        assertEquals("Office", edited.path("title").asText());
        assertEquals("8", edited.path("flat").asText());
        assertEquals("1001", edited.path("area_id").asText());
        list = AppHarness.textsOnScreen(activity);
        assertTrue(list.toString(), list.contains("Office") && !list.contains("Home"));

        AppHarness.click(activity, "Delete");
        AppHarness.settle(activity);
        assertTrue(AppHarness.textsOnScreen(activity).contains("Are you sure delete Address"));
        AppHarness.click(activity, "No");
        AppHarness.settle(activity);
        assertEquals(1, addresses().size());
        AppHarness.click(activity, "Delete");
        AppHarness.settle(activity);
        AppHarness.click(activity, "Delete");
        AppHarness.settle(activity);
        assertEquals(0, addresses().size());
        list = AppHarness.textsOnScreen(activity);
        assertTrue(list.toString(), !list.contains("Office") && !list.contains("Are you sure delete Address"));
    }

    // ---- the way there

    /** A logged-in user opens My address from the side menu. */
    private Activity openAddressBook() throws Exception {
        AppHarness.loggedInBefore("demo@shop.example", "demo123", "KW", "1");
        Activity activity = AppHarness.launch().get();
        AppHarness.advance(Duration.ofSeconds(4));
        AppHarness.settle(activity);
        AppHarness.openSideMenu(activity);
        AppHarness.click(activity, "My address");
        AppHarness.settle(activity);
        return activity;
    }

    private ArrayNode addresses() {
        return ((ObjectNode) server.shop().data.withArray("users").get(0)).withArray("addresses");
    }

    private static List<String> fieldTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (EditText field : AppHarness.fields(activity)) texts.add(field.getText().toString());
        return texts;
    }
}
