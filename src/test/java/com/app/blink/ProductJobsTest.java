package com.app.blink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.blink.testing.AppHarness;
import com.app.blink.testing.BlinkTestRunner;
import com.app.blink.ui.previewimagevideo.model.ImageModel;
import com.app.blink.ui.previewimagevideo.ui.PlayVideoActivity;
import com.app.blink.ui.previewimagevideo.ui.PreviewImageActivity;
import com.fasterxml.jackson.databind.JsonNode;
import com.onesignal.OneSignal;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/** Products: the list with filter, sort and paging, search, the detail page, media preview and notify me. */
@RunWith(BlinkTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ProductJobsTest {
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
    public void productListFiltersSortsAndPagesThroughTheLinkSearch() throws Exception {
        Activity activity = openTopPhones(AppHarness.startAtHome("Kuwait"));
        List<String> texts = AppHarness.textsOnScreen(activity);
        assertTrue(texts.toString(), texts.contains("Filter (1)") && texts.contains("Phone Pro Max - Graphite, 256GB"));
        assertFalse(texts.toString(), texts.contains("Bluetooth Speaker"));

        AppHarness.click(activity, "Filter (1)");
        AppHarness.settle(activity);
        View sheet = topWindow();
        click(sheet, "Brand");
        click(sheet, "Nova");
        click(sheet, "Apply");
        AppHarness.settle(activity);
        texts = AppHarness.textsOnScreen(activity);
        assertTrue(texts.toString(), texts.contains("Filter (2)") && texts.contains("Phone X1 - Black, 128GB"));
        assertFalse(texts.toString(), texts.contains("Phone Pro Max - Graphite, 256GB"));

        AppHarness.advance(Duration.ofSeconds(3));
        AppHarness.click(activity, "Sort");
        AppHarness.settle(activity);
        click(topWindow(), "Price: low to high");
        click(topWindow(), "Apply");
        AppHarness.settle(activity);
        texts = AppHarness.textsOnScreen(activity);
        assertTrue(texts.toString(), texts.indexOf("Phone Lite - Blue") < texts.indexOf("Phone X1 - Black, 128GB"));

        AppHarness.advance(Duration.ofSeconds(3));
        AppHarness.click(activity, "Filter (2)");
        AppHarness.settle(activity);
        click(topWindow(), "Clear all");
        click(topWindow(), "Apply");
        AppHarness.settle(activity);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(15, list.getAdapter().getItemCount());
        assertTrue(AppHarness.textsOnScreen(activity).contains("Filter"));

        list.scrollToPosition(14);
        AppHarness.waitUntil(() -> list.getAdapter().getItemCount() == 20);
    }

    private static Activity openTopPhones(Activity activity) {
        View row = (View) AppHarness.findText(activity.getWindow().getDecorView(), "Top phones").getParent();
        row.findViewById(R.id.txtViewAll).performClick();
        AppHarness.settle(activity);
        return activity;
    }

    /** The window on top: a dialog or sheet when one shows, else the activity's. */
    @SuppressWarnings("unchecked")
    private static View topWindow() throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(global);
        return roots.get(roots.size() - 1);
    }

    private static void click(View root, String text) {
        View view = AppHarness.findText(root, text);
        assertNotNull("not shown: " + text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        AppHarness.advance(Duration.ofMillis(500));
    }
}
