/*
 * Robolectric tests of the home feed and the screens it opens. They run on a tall w400dp-h2000dp
 * screen unless a test sets another, each against a fresh shop server whose data tests edit before
 * starting the app. The app is launched, given four seconds of app time and, in most tests, sent
 * through a store choice. Navigation is then checked by the NavController's destination name, home
 * rows by the adapter's view types, and web pages and outside apps by Robolectric's records of
 * loaded URLs and started intents. The local settle waits for the screen's text to hold still
 * while ignoring the countdown's two-digit fields; showFrames only runs the clock for screens that
 * must not wait.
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
import android.webkit.WebView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.util.PreferenceHelper;

import com.app.blink.testing.AppHarness;
import com.app.blink.testing.BlinkTestRunner;
import com.fasterxml.jackson.databind.JsonNode;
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

/** Home and browsing: the home feed, its links, sub-categories, offers, deals, marketplace, web pages, chat and call. */
@RunWith(BlinkTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class HomeJobsTest {
    /**
     * View types the home adapter is expected to report for each kind of row; rowTypes is compared
     * against lists of these.
     */
    private static final int CATEGORY = 1, SCROLLABLE_BANNER = 2, BANNER = 3, PRODUCT_LIST = 4, DEAL_OF_DAY = 5;

    private ShopServer server;
    /**
     * The app's preference helper, taken after startServer, so tests can check stored values and
     * set the language.
     */
    private PreferenceHelper prefs;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startServer();
        prefs = MyApp.getInstance().getPrefs();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The shorter w400dp-h800dp screen overrides the class's tall one, so the home list is long
     * enough to scroll.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void homeShowsItsRowsInSequenceRefreshesScrollsToTopAndOpensThePopupsLink() throws Exception {
        Activity activity = startAtHome("Qatar");
        assertEquals("navigation_home", destination(activity));
        // Row types and first texts are checked in order, and image rows read as empty strings.
        assertEquals(List.of(CATEGORY, SCROLLABLE_BANNER, DEAL_OF_DAY, PRODUCT_LIST, PRODUCT_LIST, BANNER, PRODUCT_LIST), rowTypes(activity));
        assertEquals(List.of("Electronics", "", "Deals", "Top phones", "Gaming", "", "Kitchen favourites"), rowTitles(activity));
        // Loading home stores the support number the server gives.
        assertEquals("5550300", prefs.getString("phone_number", ""));
        JsonNode devices = server.shop().data.path("devices");
        // Exactly one device is registered, and without a user id, since no one is logged in.
        assertEquals(1, devices.size());
        assertTrue(devices.elements().next().path("user_id").isMissingNode());

        // Dropping the first deal on the server and refreshing must replace the shown deal and
        // stop the spinner.
        server.shop().data.withArray("deals").remove(0);
        pullToRefresh(activity);
        AppHarness.waitForText(activity, "Wireless Earbuds - White");
        assertFalse(AppHarness.textsOnScreen(activity).contains("Bluetooth Speaker"));
        assertFalse(swipeRefresh(activity).isRefreshing());

        RecyclerView home = homeList(activity);
        // After scrolling to the last row, imgTop must bring the first visible row back to 0; four
        // rounds of frames give the scroll time to end.
        home.scrollToPosition(home.getAdapter().getItemCount() - 1);
        showFrames(activity);
        assertTrue(firstShownRow(activity) > 0);
        AppHarness.clickId(activity, R.id.imgTop);
        for (int i = 0; i < 4; i++) showFrames(activity);
        assertEquals(0, firstShownRow(activity));

        // The popup from the server's data links to offers, and after going back it does not show
        // again.
        assertTrue(AppHarness.textsOnScreen(activity).contains("Free delivery on orders over 20 KWD"));
        AppHarness.click(activity, "Shop now");
        settle(activity);
        assertEquals("OffersFragment", destination(activity));
        assertTrue(AppHarness.textsOnScreen(activity).contains("Summer picks"));
        assertFalse(AppHarness.textsOnScreen(activity).contains("Shop now"));
        back(activity);
        assertEquals("navigation_home", destination(activity));
        assertFalse("the popup shows once", AppHarness.textsOnScreen(activity).contains("Shop now"));
    }

    @Test
    public void homeStartsWhenTheServerHasNoPopup() throws Exception {
        // With no popup in the data, uncaught exceptions on this thread are collected instead of
        // ending the run; the old handler is restored in finally before asserting that none
        // occurred.
        server.shop().data.remove("popup");
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        try {
            Activity activity = startAtHome("Qatar");
            assertEquals(List.of("Electronics", "", "Deals", "Top phones", "Gaming", "", "Kitchen favourites"), rowTitles(activity));
            assertFalse(AppHarness.textsOnScreen(activity).contains("Shop now"));
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        assertEquals(List.of(), crashes);
    }

    @Test
    public void aLoggedInHomeCountsTheCartRegistersForPushAndListsTheDeals() throws Exception {
        // The user is logged in before launch, so launchedAtHome skips the store choice.
        AppHarness.loggedInBefore("demo@shop.example", "demo123", "KW", "1");
        AppHarness.addToServerCart("114");
        Activity activity = launchedAtHome();
        TextView badge = activity.findViewById(R.id.textViewImgEnd2Count);
        assertTrue(badge.isShown());
        assertEquals("1", badge.getText().toString());
        boolean userDevice = false;
        // Any device record with user id 1 shows that the logged-in registration reached the
        // server.
        for (JsonNode device : server.shop().data.path("devices")) userDevice |= device.path("user_id").asInt() == 1;
        assertTrue("user/notify reached the server", userDevice);

        AppHarness.click(activity, "All");
        settle(activity);
        assertEquals("DealListFragment", destination(activity));
        List<String> deals = AppHarness.textsOnScreen(activity);
        // Deals must appear in the server's order: Bluetooth Speaker, then Wireless Earbuds -
        // White, then Wall Clock.
        assertTrue(deals.toString(), deals.indexOf("Bluetooth Speaker") >= 0 && deals.indexOf("Bluetooth Speaker") < deals.indexOf("Wireless Earbuds - White")
                && deals.indexOf("Wireless Earbuds - White") < deals.indexOf("Wall Clock"));
        AppHarness.advance(Duration.ofSeconds(2));
        settle(activity);
        List<String> later = AppHarness.textsOnScreen(activity);
        // Two seconds later the texts at indexes 1 to 4 must differ from before, which holds only
        // while the countdown ticks.
        assertFalse("the countdown runs: " + later, later.subList(1, 5).equals(deals.subList(1, 5)));
    }

    @Test
    public void theCategoryStripAndTheBannersOpenTheScreensTheirLinksName() throws Exception {
        Activity activity = startAtHome("Kuwait");
        AppHarness.click(activity, "Electronics");
        settle(activity);
        assertEquals("SubCategoryFragment", destination(activity));
        back(activity);

        // Banner page 1 opens offers and page 2 a product, while the plain banner row opens a
        // product list; back returns home each time.
        tapScrollableBanner(activity, 1);
        assertEquals("OffersFragment", destination(activity));
        assertTrue(AppHarness.textsOnScreen(activity).contains("Summer picks"));
        back(activity);

        tapScrollableBanner(activity, 2);
        assertEquals("productDetailFragment", destination(activity));
        AppHarness.waitForText(activity, "SKU: 120");
        back(activity);

        tapRow(activity, BANNER);
        assertEquals("ProductList", destination(activity));
        AppHarness.waitForText(activity, "Gift Card 10");
        back(activity);
        assertEquals("navigation_home", destination(activity));
    }

    @Test
    public void sideMenuLinksOpenTheMarketplaceWebPagesAndTheBrowser() throws Exception {
        // Both entries go before the server's own menus: one with a relative link, and one with an
        // absolute link that the test expects to start a browser.
        addMenu(7, "Careers", "pages/careers");
        addMenu(-10000, "Our blog", "https://blog.shop.example/");
        Activity activity = startAtHome("Kuwait");

        openMore(activity, "Marketplace");
        assertEquals("marketPlaceFragment", destination(activity));
        List<String> market = AppHarness.textsOnScreen(activity);
        assertTrue(market.toString(), market.contains("Mobile Acc") && market.contains("Sample Phones"));
        back(activity);

        openMore(activity, "Promotions");
        assertEquals("WebViewFragmentCommon", destination(activity));
        // loadedUrl reads the URL the WebView last loaded, as Robolectric records it; the relative
        // link is expected unchanged.
        assertEquals("promotions", loadedUrl(activity));
        assertTrue(AppHarness.textsOnScreen(activity).contains("Promotions"));
        back(activity);

        openSideMenu(activity);
        AppHarness.click(activity, "Careers");
        settle(activity);
        assertEquals("WebViewFragmentCommon", destination(activity));
        assertEquals("pages/careers", loadedUrl(activity));
        back(activity);

        openSideMenu(activity);
        AppHarness.click(activity, "Our blog");
        settle(activity);
        // The absolute link starts an ACTION_VIEW intent for its URL, and navigation stays on
        // home.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://blog.shop.example/", browser.getDataString());
        assertEquals("navigation_home", destination(activity));
    }

    @Test
    public void subCategoryAndOfferPagesOpenTheNextAndShowTheServersRefusal() throws Exception {
        // The test expects the server to refuse category 99 and to answer the Winter sale offer as
        // ended.
        addMenu(99, "Garden", "categories/99");
        addMenu(8, "Winter sale", "offer/winter-sale");
        Activity activity = startAtHome("Kuwait");
        AppHarness.click(activity, "Electronics");
        settle(activity);
        List<String> page = AppHarness.textsOnScreen(activity);
        assertTrue(page.toString(), page.contains("Phones") && page.contains("Laptops") && page.contains("Audio")
                && page.contains("Phone X1 - Black, 128GB") && page.contains("Wireless Earbuds - White"));
        // "All" on the sub-category page opens another SubCategoryFragment that lists the
        // category's products but not its sub-category names.
        AppHarness.click(activity, "All");
        settle(activity);
        assertEquals("SubCategoryFragment", destination(activity));
        page = AppHarness.textsOnScreen(activity);
        assertTrue(page.toString(), page.contains("Phone Lite - Blue") && !page.contains("Laptops"));
        back(activity);
        back(activity);

        AppHarness.click(activity, "Garden");
        settle(activity);
        assertEquals("SubCategoryFragment", destination(activity));
        assertEquals("a refused category leaves its page empty", List.of("Garden"), AppHarness.textsOnScreen(activity));
        back(activity);

        openSideMenu(activity);
        AppHarness.click(activity, "Summer sale");
        settle(activity);
        // On the offers page the cart icon asks a logged-out user to log in; Cancel stays on
        // offers, and the search icon opens search.
        AppHarness.clickId(activity, R.id.imgEnd2);
        settle(activity);
        assertTrue(AppHarness.textsOnScreen(activity).contains("Please log in to continue"));
        AppHarness.click(activity, "Cancel");
        settle(activity);
        assertEquals("OffersFragment", destination(activity));
        AppHarness.clickId(activity, R.id.imgEnd1);
        settle(activity);
        assertEquals("SearchFragment", destination(activity));
        back(activity);
        back(activity);

        openSideMenu(activity);
        AppHarness.click(activity, "Winter sale");
        AppHarness.waitForText(activity, "This offer has ended");
    }

    @Test
    public void chatAndCallReachSupportAndTheLoyaltyPageOpensInTheChosenLanguage() throws Exception {
        Activity activity = startAtHome("Qatar");
        AppHarness.clickId(activity, R.id.fabChat);
        // The chat button must start the messaging library's activity, checked by the class name
        // of the next intent.
        assertEquals(zendesk.messaging.MessagingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        openSideMenu(activity);
        AppHarness.click(activity, "Log in");
        settle(activity);
        // The login screen shows the support number from the server, and tapping it starts a dial
        // intent for that number.
        AppHarness.click(activity, "5550300");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550300", dial.getDataString());

        AppHarness.type(activity, "demo@shop.example", "demo123");
        activity.findViewById(R.id.signInButton).performClick();
        settle(activity);
        // The language is changed after login, so the loyalty page's Learn more must open the URL
        // with the ar path segment; the entries are found through string resources.
        prefs.putString("selected_language", "ar");
        openSideMenu(activity);
        AppHarness.click(activity, activity.getString(R.string.profile_my_loyalty_point));
        settle(activity);
        AppHarness.click(activity, activity.getString(R.string.learn_more));
        settle(activity);
        assertEquals("webViewFragment", destination(activity));
        assertEquals("https://www.shop.example/ar/Home/CustomerLoyality", loadedUrl(activity));
    }

    // ---- the user's steps

    private Activity launchedAtHome() throws Exception {
        // Four seconds of app time let the launch screen pass before settling on home.
        Activity activity = AppHarness.launch().get();
        AppHarness.advance(Duration.ofSeconds(4));
        settle(activity);
        return activity;
    }

    /** AppHarness.startAtHome, settling as below. */
    private static Activity startAtHome(String store) throws Exception {
        Activity activity = AppHarness.launch().get();
        AppHarness.advance(Duration.ofSeconds(4));
        settle(activity);
        // The store is picked by its shown name and confirmed with Continue.
        AppHarness.click(activity, store);
        settle(activity);
        AppHarness.click(activity, "Continue");
        settle(activity);
        return activity;
    }

    private static void openSideMenu(Activity activity) {
        AppHarness.clickId(activity, R.id.imgNavIcon);
        settle(activity);
    }

    /**
     * AppHarness.settle, blind to the deal countdown's two-digit fields, which change every second
     * and would keep the home screen from ever holding still.
     */
    private static void settle(Activity activity) {
        // Returns once the filtered texts stay equal for more than 500 ms of wall-clock time,
        // stepping the app 100 ms plus a 20 ms sleep each round; after 15 seconds it returns
        // without failing.
        long end = System.currentTimeMillis() + 15_000;
        List<String> last = null;
        long stableSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            AppHarness.advance(Duration.ofMillis(100));
            AppHarness.drawFrame(activity);
            List<String> now = AppHarness.textsOnScreen(activity);
            // Texts that are exactly two digits are dropped: "07" goes, while "12 KWD" stays.
            now.removeIf(text -> text.matches("\\d\\d"));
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

    private static void back(Activity activity) {
        ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        settle(activity);
    }

    private static void openMore(Activity activity, String entry) {
        openSideMenu(activity);
        AppHarness.click(activity, "More options");
        settle(activity);
        AppHarness.click(activity, entry);
        settle(activity);
    }

    /**
     * Pulls the home list down: the spinner shows and the layout calls its refresh listener, as it
     * does when a finger lets go past the trigger distance.
     */
    private static void pullToRefresh(Activity activity) throws Exception {
        SwipeRefreshLayout layout = swipeRefresh(activity);
        layout.setRefreshing(true);
        // The refresh listener is held in SwipeRefreshLayout's private mListener field, read here
        // by reflection.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Swipes the home banner pager to [page] and taps the banner shown. */
    private static void tapScrollableBanner(Activity activity, int page) {
        // The banner pager is the first shown ViewPager2 in the home list; its child 0 is the
        // inner RecyclerView, where the page's view is found by position.
        ViewPager2 pager = find(homeList(activity), ViewPager2.class);
        assertNotNull("no banner pager", pager);
        pager.setCurrentItem(page, false);
        settle(activity);
        View shown = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(page);
        tapFirstListening(shown);
        settle(activity);
    }

    /** Taps the home row of [viewType] (its first view that listens for taps). */
    private static void tapRow(Activity activity, int viewType) {
        RecyclerView home = homeList(activity);
        // Only the first row of the type is tapped; scrolling and settling first makes sure its
        // holder is bound before it is looked up.
        for (int i = 0; i < home.getAdapter().getItemCount(); i++) {
            if (home.getAdapter().getItemViewType(i) != viewType) continue;
            home.scrollToPosition(i);
            settle(activity);
            tapFirstListening(home.findViewHolderForAdapterPosition(i).itemView);
            settle(activity);
            return;
        }
        throw new AssertionError("no row of type " + viewType);
    }

    private static void tapFirstListening(View view) {
        View target = firstListening(view);
        assertNotNull("nothing to tap", target);
        target.performClick();
    }

    /**
     * Depth-first, checking the view itself before its children, and null when nothing listens.
     */
    private static View firstListening(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstListening(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---- looking at screens and at the server

    private static String destination(Activity activity) {
        NavController controller = Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main);
        return activity.getResources().getResourceEntryName(controller.getCurrentDestination().getId());
    }

    private static RecyclerView homeList(Activity activity) {
        return activity.findViewById(R.id.recyclerViewHome);
    }

    private static SwipeRefreshLayout swipeRefresh(Activity activity) {
        // The SwipeRefreshLayout is taken as the home list's grandparent.
        return (SwipeRefreshLayout) homeList(activity).getParent().getParent();
    }

    private static List<Integer> rowTypes(Activity activity) {
        RecyclerView.Adapter<?> adapter = homeList(activity).getAdapter();
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) types.add(adapter.getItemViewType(i));
        return types;
    }

    /** Scrolls the home list row by row, as a user does, and reads each row's first text ("" for an image row). */
    private static List<String> rowTitles(Activity activity) {
        RecyclerView home = homeList(activity);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < home.getAdapter().getItemCount(); i++) {
            // Each row is scrolled to and drawn so its holder exists, and the first shown TextView
            // inside it is its title.
            home.scrollToPosition(i);
            showFrames(activity);
            TextView first = find(home.findViewHolderForAdapterPosition(i).itemView, TextView.class);
            titles.add(first == null ? "" : first.getText().toString());
        }
        // The list ends back at the top for the steps that follow.
        home.scrollToPosition(0);
        showFrames(activity);
        return titles;
    }

    /** A few frames of the running app (the deal countdown keeps the home screen from settling). */
    private static void showFrames(Activity activity) {
        // Five 100 ms steps, each drawn, with no check that the screen holds still.
        for (int i = 0; i < 5; i++) {
            AppHarness.advance(Duration.ofMillis(100));
            AppHarness.drawFrame(activity);
        }
    }

    private static int firstShownRow(Activity activity) {
        // Gives -1 when no row is visible.
        return ((LinearLayoutManager) homeList(activity).getLayoutManager()).findFirstVisibleItemPosition();
    }

    private static String loadedUrl(Activity activity) {
        return shadowOf(find(activity.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Matches only shown views, so a hidden view of the type is passed over while the search
        // goes on through its children.
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A top-level side-menu entry the server lists. */
    private void addMenu(int id, String title, String link) {
        // Inserted at index 0 so the entry comes before the server's own menus; code is the
        // lowercased title with spaces as hyphens, "Our blog" giving our-blog, and menu_list is
        // left empty.
        ObjectNode menu = server.shop().data.withArray("menus").insertObject(0);
        menu.put("id", id).put("code", title.toLowerCase().replace(' ', '-')).put("title", title).put("link", link);
        menu.putArray("menu_list");
    }
}
