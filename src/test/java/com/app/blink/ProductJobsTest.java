/*
 * Robolectric tests for product browsing that start from the home screen of a chosen country,
 * against a local ShopServer. They check the texts on screen, the intents started and the data the
 * server stored. The tall screen qualifier lets more rows be laid out at once, and the paging
 * checks depend on that. Bottom sheets and dialogs open in their own windows, so topWindow finds
 * the newest window root and click searches it. click then climbs from the matched text to a view
 * that has a click listener. openTopPhones opens the "Top phones" section's full list, and
 * collectInputs gathers the visible text fields of the login form.
 */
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/** Products: the list with filter, sort and paging, search, the detail page, media preview and notify me. */
@RunWith(BlinkTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ProductJobsTest {
    /**
     * A fresh server for every test. Tests read its data tree to check what the app posted.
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
    public void productListFiltersSortsAndPagesThroughTheLinkSearch() throws Exception {
        // The Top phones list opens with one filter already applied, so only phones show and the
        // button reads "Filter (1)".
        Activity activity = openTopPhones(AppHarness.startAtHome("Kuwait"));
        List<String> texts = AppHarness.textsOnScreen(activity);
        assertTrue(texts.toString(), texts.contains("Filter (1)") && texts.contains("Phone Pro Max - Graphite, 256GB"));
        assertFalse(texts.toString(), texts.contains("Bluetooth Speaker"));

        AppHarness.click(activity, "Filter (1)");
        AppHarness.settle(activity);
        // The filter sheet is its own window, so its options are searched from the newest window
        // root rather than the activity.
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
        // Sorting by price places Phone Lite above Phone X1. Only relative positions are checked.
        assertTrue(texts.toString(), texts.indexOf("Phone Lite - Blue") < texts.indexOf("Phone X1 - Black, 128GB"));

        AppHarness.advance(Duration.ofSeconds(3));
        AppHarness.click(activity, "Filter (2)");
        AppHarness.settle(activity);
        click(topWindow(), "Clear all");
        click(topWindow(), "Apply");
        AppHarness.settle(activity);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // With all filters cleared, the first page holds 15 products and the button shows no
        // count.
        assertEquals(15, list.getAdapter().getItemCount());
        assertTrue(AppHarness.textsOnScreen(activity).contains("Filter"));

        // Scrolling to the last row (index 14) asks for the next page. waitUntil holds until the 5
        // further products arrive, for 20 in all.
        list.scrollToPosition(14);
        AppHarness.waitUntil(() -> list.getAdapter().getItemCount() == 20);
    }

    @Test
    public void searchSendsTheTypedTextFiltersAddsToCartAndShowsTheEmptyState() throws Exception {
        Activity activity = AppHarness.startAtHome("Kuwait");
        activity.findViewById(R.id.imgEnd1).performClick();
        AppHarness.settle(activity);
        EditText field = activity.findViewById(R.id.edtSearch);
        // Sets the text three times, as typing would. Only the results for the final "phone" are
        // asserted.
        for (String typed : new String[] {"p", "ph", "phone"}) field.setText(typed);
        AppHarness.settle(activity);
        List<String> texts = AppHarness.textsOnScreen(activity);
        assertTrue(texts.toString(), texts.contains("Phone X1 - Black, 128GB") && texts.contains("Over-ear Headphones"));

        AppHarness.click(activity, "Filter");
        AppHarness.settle(activity);
        click(topWindow(), "Brand");
        click(topWindow(), "Nova");
        click(topWindow(), "Apply");
        AppHarness.settle(activity);
        texts = AppHarness.textsOnScreen(activity);
        assertTrue(texts.toString(), texts.contains("Filter (1)") && texts.contains("Phone Lite - Blue"));
        assertFalse(texts.toString(), texts.contains("Over-ear Headphones"));

        // Not logged in yet, so adding to the cart shows a login-required dialog. The test logs in
        // from that dialog and taps Add to cart again.
        AppHarness.click(activity, "Add to cart");
        AppHarness.settle(activity);
        assertNotNull(AppHarness.findText(topWindow(), activity.getString(R.string.login_required)));
        click(topWindow(), activity.getString(R.string.log_in));
        AppHarness.settle(activity);
        // collectInputs walks the views depth first in child order. The test takes the first
        // visible field as the email and the second as the password.
        List<EditText> inputs = new ArrayList<>();
        collectInputs(activity.getWindow().getDecorView(), inputs);
        inputs.get(0).setText("demo@shop.example");
        inputs.get(1).setText("demo123");
        activity.findViewById(R.id.signInButton).performClick();
        AppHarness.settle(activity);
        AppHarness.click(activity, "Add to cart");
        AppHarness.settle(activity);
        texts = AppHarness.textsOnScreen(activity);
        // After the add, the first product's button becomes View cart. That text must sit between
        // Phone X1 and Phone Lite in screen order.
        int inCart = texts.indexOf(activity.getString(R.string.view_cart));
        assertTrue(texts.toString(), texts.indexOf("Phone X1 - Black, 128GB") < inCart && inCart < texts.indexOf("Phone Lite - Blue"));

        ((EditText) activity.findViewById(R.id.edtSearch)).setText("no such thing");
        // A query with no match must clear the earlier results and show the no-data text.
        AppHarness.settle(activity);
        texts = AppHarness.textsOnScreen(activity);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.no_data)));
        assertFalse(texts.toString(), texts.contains("Phone Lite - Blue"));
    }

    @Test
    public void productDetailShowsTheLinkedSkuWithItsVatAndSwitchesVariantsLocally() throws Exception {
        Activity activity = AppHarness.startAtHome("United Arab Emirates");
        AppHarness.click(activity, "Phone X1 - Black, 128GB");
        AppHarness.settle(activity);
        List<String> texts = AppHarness.textsOnScreen(activity);
        // In the United Arab Emirates store the opened product is SKU 101, priced at 2388 AED with
        // a 5% VAT note.
        assertTrue(texts.toString(), texts.contains("SKU: 101") && texts.contains("2388 AED") && texts.contains("Price includes 5% VAT"));

        // Picking the 256GB variant switches the title, SKU (102) and price on the same screen.
        AppHarness.click(activity, "256GB");
        AppHarness.settle(activity);
        texts = AppHarness.textsOnScreen(activity);
        assertTrue(texts.toString(), texts.contains("Phone X1 - Black, 256GB") && texts.contains("SKU: 102") && texts.contains("2988 AED"));
    }

    @Test
    public void outOfStockDetailPostsNotifyMeWithTheDevicesPushId() throws Exception {
        Activity activity = openTopPhones(AppHarness.startAtHome("Kuwait"));
        AppHarness.click(activity, "Phone Pro Max - Graphite, 256GB");
        AppHarness.settle(activity);
        List<String> texts = AppHarness.textsOnScreen(activity);
        // For an out-of-stock SKU, Notify me replaces Add to cart.
        assertTrue(texts.toString(), texts.contains("SKU: 106") && texts.contains("Out of stock"));
        assertFalse(texts.toString(), texts.contains("Add to cart"));

        AppHarness.click(activity, "Notify me");
        AppHarness.settle(activity);
        assertTrue(AppHarness.textsOnScreen(activity).contains(activity.getString(R.string.notify_msg)));
        // The first stored stock notification must name SKU 106 and carry the device's OneSignal
        // user id as its udid.
        JsonNode asked = server.shop().data.path("stock_notifications").get(0);
        assertEquals(106, asked.path("sku_id").asInt());
        assertEquals(OneSignal.getDeviceState().getUserId(), asked.path("udid").asText());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void mediaOpensThePreviewOfTheProductsImagesAndItsVideoPlays() throws Exception {
        Activity activity = AppHarness.startAtHome("Kuwait");
        AppHarness.click(activity, "Phone X1 - Black, 128GB");
        AppHarness.settle(activity);
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, so tapping that
        // RecyclerView's first child taps the first media page.
        ViewPager2 media = activity.findViewById(R.id.viewPagerMedia);
        ((RecyclerView) media.getChildAt(0)).getChildAt(0).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewImageActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets all three media in the "images" extra. The first is an image and marked
        // selected, and the third is not an image.
        ArrayList<ImageModel> items = (ArrayList<ImageModel>) preview.getSerializableExtra("images");
        assertEquals(3, items.size());
        assertTrue(items.get(0).getImage().endsWith("images/phone-x1-a.png") && items.get(0).isImage() && items.get(0).isSelected());
        assertFalse(items.get(2).isImage());

        // Builds the preview screen from the intent the detail started, so it sees the same
        // extras.
        Activity previewScreen = Robolectric.buildActivity(PreviewImageActivity.class, preview).setup().get();
        AppHarness.settle(previewScreen);
        ((RecyclerView) previewScreen.findViewById(R.id.rvPreviewThumbnails)).getChildAt(2).performClick();
        AppHarness.settle(previewScreen);
        ViewPager2 pager = previewScreen.findViewById(R.id.viewPagerPreview);
        // Tapping thumbnail 2 moves the pager to the same index. The pager's page 2 is then tapped
        // to start the player.
        assertEquals(2, pager.getCurrentItem());
        ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent video = shadowOf(previewScreen).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), video.getComponent().getClassName());
        // The video path is the server's base URL followed by videos/phone-x1.mp4. The same URI
        // must be the player's current media item.
        assertEquals(server.url() + "videos/phone-x1.mp4", video.getStringExtra("videoPath"));
        ActivityController<PlayVideoActivity> playing = Robolectric.buildActivity(PlayVideoActivity.class, video).setup();
        assertEquals(server.url() + "videos/phone-x1.mp4",
                playing.get().player.getCurrentMediaItem().localConfiguration.uri.toString());
        // Takes the player activity through pause, stop and destroy once the check is done.
        playing.pause().stop().destroy();
    }

    private static void collectInputs(View view, List<EditText> inputs) {
        // Hidden fields are skipped, so only inputs the user could see are collected, in child
        // order.
        if (view instanceof EditText && view.isShown()) inputs.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectInputs(((ViewGroup) view).getChildAt(i), inputs);
        }
    }

    private static Activity openTopPhones(Activity activity) {
        // The "Top phones" label's parent is its section row, and that row's own View all button
        // is the one tapped.
        View row = (View) AppHarness.findText(activity.getWindow().getDecorView(), "Top phones").getParent();
        row.findViewById(R.id.txtViewAll).performClick();
        AppHarness.settle(activity);
        return activity;
    }

    /** The window on top: a dialog or sheet when one shows, else the activity's. */
    @SuppressWarnings("unchecked")
    private static View topWindow() throws Exception {
        // Reads WindowManagerGlobal's private mViews list of window roots by reflection. The last
        // entry is the window added most recently.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(global);
        return roots.get(roots.size() - 1);
    }

    private static void click(View root, String text) {
        View view = AppHarness.findText(root, text);
        // The matched view is often a label inside a clickable row, so the climb goes up to the
        // nearest ancestor that has a click listener.
        assertNotNull("not shown: " + text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // Moves the clock 500 ms so work posted by the click runs before the next step.
        AppHarness.advance(Duration.ofMillis(500));
    }
}
