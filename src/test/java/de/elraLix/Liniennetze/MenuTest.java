/*
 * Robolectric tests of the options menu on the start screen and of the info screen and text
 * screens it leads to. JUnit makes a new test instance for each test method, so each test gets a
 * fresh karten in start. The choose helper clicks a menu item through the activity's shadow and
 * returns the intent the click started, or null if it started none. bewerten borrows
 * KartenTest.onlyBrowserInstalled to make the store app missing.
 */
package de.elraLix.Liniennetze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import de.elraLix.VorlageLiniennetze.cookie;
import de.elraLix.VorlageLiniennetze.credits;
import de.elraLix.VorlageLiniennetze.impressum;
import de.elraLix.VorlageLiniennetze.info;
import de.elraLix.VorlageLiniennetze.kontakt;
import de.elraLix.VorlageLiniennetze.versionsinfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private final karten start = Robolectric.buildActivity(karten.class).setup().get();

    private Intent choose(int menuItem) {
        ShadowActivity shadow = shadowOf(start);
        // clickMenuItem calls the activity's item handler directly, so the menu never has to be
        // opened.
        shadow.clickMenuItem(menuItem);
        return shadow.getNextStartedActivity();
    }

    @Test
    public void kontaktOpensTheKontaktScreen() {
        assertEquals(kontakt.class.getName(), choose(R.id.action_kontakt).getComponent().getClassName());
    }

    @Test
    public void teilenOffersTheStorePageAsText() {
        // teilen wraps its send intent in a chooser, so the shared content sits inside the
        // EXTRA_INTENT extra.
        Intent chooser = choose(R.id.action_teilen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Liniennetze share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Liniennetze App", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the playstore1 string, the same address bewerten falls back to when
        // no store app handles playstore2.
        assertEquals(start.getString(R.string.playstore1), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bewertenOpensTheStoreAppOrElseTheWebStore() throws Exception {
        // Each choose call picks up only the intent started by that click: first playstore2 while
        // every intent resolves, then playstore1 once only http addresses can be opened.
        assertEquals(start.getString(R.string.playstore2), choose(R.id.action_bewerten).getDataString());
        KartenTest.onlyBrowserInstalled(start);
        assertEquals(start.getString(R.string.playstore1), choose(R.id.action_bewerten).getDataString());
    }

    @Test
    public void infoHasNoInfoEntryAndItsButtonsOpenTheTextScreens() {
        assertEquals(info.class.getName(), choose(R.id.action_info).getComponent().getClassName());

        info screen = Robolectric.buildActivity(info.class).setup().get();
        // The PopupMenu only provides a Menu to fill; the anchor view does not matter.
        Menu menu = new PopupMenu(screen, screen.findViewById(R.id.info_kontakt)).getMenu();
        screen.onCreateOptionsMenu(menu);
        // onPrepareOptionsMenu must return true and drop the info entry, leaving four entries,
        // since the screen is already open.
        assertTrue(screen.onPrepareOptionsMenu(menu));
        assertNull(menu.findItem(R.id.action_info));
        assertEquals(4, menu.size());

        // buttons and screens are paired by index: the button at index i must start the screen at
        // index i.
        int[] buttons = {R.id.info_kontakt, R.id.info_credits, R.id.info_impressum, R.id.info_cookie, R.id.info_versionsinfo};
        Class<?>[] screens = {kontakt.class, credits.class, impressum.class, cookie.class, versionsinfo.class};
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        // The android button shows its text as a toast and starts no screen, which is why the
        // started intent is null.
        screen.findViewById(R.id.info_android).performClick();
        assertEquals(screen.getString(R.string.info_android), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void textScreensShowTheirTextAndSubtitleAndCloseOnUp() {
        textScreen(kontakt.class, R.string.info_kontakt, R.string.kontakt_text);
        textScreen(credits.class, R.string.info_credits, R.string.credits_text);
        textScreen(impressum.class, R.string.info_impressum, R.string.impressum_text);
        textScreen(cookie.class, R.string.cookie_titel, R.string.cookie_text);
        textScreen(versionsinfo.class, R.string.info_versionsinfo, R.string.versionsinfo_text);
    }

    /**
     * Each text screen must show the given subtitle, have the Up flag set in its action bar, show
     * its text exactly once, and finish when Up is chosen.
     */
    private void textScreen(Class<? extends Activity> type, int subtitle, int text) {
        Activity screen = Robolectric.buildActivity(type).setup().visible().get();
        ActionBar bar = screen.getActionBar();
        assertEquals(screen.getString(subtitle), bar.getSubtitle());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        ArrayList<View> shown = new ArrayList<>();
        // Searching under android.R.id.content looks only at the layout, leaving the action bar
        // out of the count.
        screen.findViewById(android.R.id.content).findViewsWithText(shown, screen.getString(text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        assertFalse(screen.isFinishing());
        // android.R.id.home is the item id the Up arrow sends.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
