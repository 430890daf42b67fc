/*
 * Robolectric tests of the map part of the app: the tab screen karten, the four karte_ screens it
 * hosts, the two ways back leaves a screen, and the store link behind the ad_einsteigen view. Each
 * test builds its own activity with buildActivity(...).setup(), so no test sees another's screen
 * or started intents. The two static helpers hold no state and are reused by MenuTest, which needs
 * the same "no store app" setup for its bewerten menu entry.
 */
package de.elraLix.Liniennetze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TabHost;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class KartenTest {

    /** Lets only web addresses be opened, so a market address finds no app. */
    static void onlyBrowserInstalled(Activity activity) throws Exception {
        // With checkActivities on, starting an intent that no registered activity resolves throws
        // instead of being recorded. Without it every intent counts as started, so a market
        // address would never fail and the web fallback would go untested.
        shadowOf(activity.getApplication()).checkActivities(true);
        // The component only has to exist in the package manager to carry the filter; its names
        // mean nothing.
        ComponentName browser = new ComponentName("browser", "browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        // Only the http scheme is registered, so an http store address resolves but a market:
        // address matches no filter.
        web.addDataScheme("http");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
    }

    /**
     * Sends only a key-down event with no key-up, and the tests check finishing right after it, so
     * the screens must react to the down event itself.
     */
    static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void startShowsFourIconTabsWithTheMapsAndTheMenu() {
        // visible() attaches the window, so the decor view holds the action bar with its overflow
        // button, which the search below needs.
        karten activity = Robolectric.buildActivity(karten.class).setup().visible().get();
        TabHost tabHost = activity.findViewById(android.R.id.tabhost);
        Class<?>[] maps = {karte_1.class, karte_2.class, karte_3.class, karte_4.class};
        int[] icons = {R.drawable.ic_su, R.drawable.metrotram_tram, R.drawable.ic_metro, R.drawable.ic_regio};

        for (int i = 0; i < 4; i++) {
            // Tags run Tab1 to Tab4, one above the array index: i = 0 looks up "Tab1".
            // Shadow.extract reaches the shadow of the TabSpec, which holds what was set on it.
            ShadowTabHost.ShadowTabSpec tab = Shadow.extract(shadowOf(tabHost).getSpecByTag("Tab" + (i + 1)));
            assertEquals(maps[i].getName(), tab.getContentAsIntent().getComponent().getClassName());
            // An empty label together with the icon check means the tabs show icons only.
            assertEquals("", tab.getIndicatorLabel());
            assertEquals(icons[i], shadowOf(tab.getIndicatorIcon()).getCreatedFromResId());
        }
        // Tab1, the first map, is the tab selected at start.
        assertEquals("Tab1", tabHost.getCurrentTabTag());

        ArrayList<View> overflow = new ArrayList<>();
        // Finds the overflow button by its content description, "More options" in the default
        // English locale; exactly one match means the action bar shows an overflow menu.
        activity.getWindow().getDecorView().findViewsWithText(overflow, "More options", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, overflow.size());
        // The PopupMenu only supplies an empty Menu for onCreateOptionsMenu to inflate into; it is
        // never shown.
        Menu menu = new PopupMenu(activity, tabHost).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(5, menu.size());
    }

    @Test
    public void eachMapScreenShowsItsOwnMapAboveTheBanner() {
        check(karte_1.class, R.id.karte_1, R.drawable.karte_b_su);
        check(karte_2.class, R.id.karte_2, R.drawable.karte_b_tram);
        check(karte_3.class, R.id.karte_3, R.drawable.karte_b_24h);
        check(karte_4.class, R.id.karte_4, R.drawable.karte_b_regio);
    }

    /**
     * Builds the screen and checks that its zoomable map has an image and that an AdView sits in
     * the layout.
     */
    private void check(Class<? extends Activity> screen, int viewId, int drawable) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        SubsamplingScaleImageView map = activity.findViewById(viewId);
        assertTrue(map.hasImage());
        // The loaded image's source width must equal the width of the expected drawable decoded
        // directly, which ties the view to that drawable and not just to some image.
        assertEquals(BitmapFactory.decodeResource(activity.getResources(), drawable).getWidth(), map.getSWidth());
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void backOnAMapLeavesOnlyOnASecondPressWithinThreeSeconds() {
        // karte_2 stands for the map screens' back handling; the other three are not checked here.
        karte_2 activity = Robolectric.buildActivity(karte_2.class).setup().get();

        pressBack(activity);
        assertEquals(activity.getString(R.string.app_beenden), ShadowToast.getTextOfLatestToast());
        // The first press only warns with the app_beenden toast.
        assertFalse(activity.isFinishing());

        // Advancing the main looper three seconds lets the window close, so the next press counts
        // as a first press again and shows a second toast instead of finishing.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        pressBack(activity);
        assertFalse(activity.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());

        // No time passes after the previous press, so this one falls inside the window and
        // finishes the screen.
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeavesAtOnceWhereNoSecondPressIsAsked() {
        // The tab screen itself finishes on the first press, and the zero toast count shows it
        // never warns.
        karten activity = Robolectric.buildActivity(karten.class).setup().get();
        pressBack(activity);
        assertTrue(activity.isFinishing());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void einsteigenOpensTheStoreAppOrElseTheWebStore() throws Exception {
        karten activity = Robolectric.buildActivity(karten.class).setup().get();
        // Without checkActivities the market intent is recorded as started, which stands for an
        // installed store app.
        activity.findViewById(R.id.ad_einsteigen).performClick();
        assertEquals("market://details?id=appinventor.ai_example.Einsteigen",
                shadowOf(activity).getNextStartedActivity().getDataString());

        onlyBrowserInstalled(activity);
        // Now the market intent finds no activity, and the screen falls back to the http address
        // of the same store page.
        activity.findViewById(R.id.ad_einsteigen).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=appinventor.ai_example.Einsteigen",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
