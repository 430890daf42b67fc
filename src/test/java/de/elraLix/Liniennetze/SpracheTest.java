/*
 * Robolectric tests of the language dialog reached from the start screen's menu. The chosen
 * language is saved under the key LANG in the app's default SharedPreferences, read here through
 * prefs. Robolectric gives every test a fresh application, so each starts with no saved language,
 * and the dialog then ticks English. A confirmed change finishes karten and starts it again, and
 * change builds the new instance from that intent so the next change can work on it.
 */
package de.elraLix.Liniennetze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpracheTest {

    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /** Opens the language dialog from the menu and checks that the current language is ticked. */
    private AlertDialog openDialog(karten screen, int current) {
        shadowOf(screen).clickMenuItem(R.id.action_change_language);
        // The dialog is not returned by the menu click, so it is taken as the latest dialog
        // Robolectric has seen shown.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(current, ((RadioGroup) dialog.findViewById(R.id.radiogroup1)).getCheckedRadioButtonId());
        return dialog;
    }

    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs work posted by the button click before the test checks its
        // result.
        ShadowLooper.idleMainLooper();
    }

    /**
     * change ticks the chosen button, confirms, and checks the saved code, the finishing screen
     * and the restart intent, then builds the restarted screen and checks its menu title.
     */
    private karten change(karten screen, int current, int chosen, String lang, String menuTitle) {
        AlertDialog dialog = openDialog(screen, current);
        ((RadioGroup) dialog.findViewById(R.id.radiogroup1)).check(chosen);
        press(dialog, AlertDialog.BUTTON_POSITIVE);

        // The empty default stands for "not saved" and makes the comparison fail if nothing was
        // written.
        assertEquals(lang, prefs.getString("LANG", ""));
        assertTrue(screen.isFinishing());
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(karten.class.getName(), restart.getComponent().getClassName());
        karten restarted = Robolectric.buildActivity(karten.class, restart).setup().get();
        assertEquals(menuTitle, restarted.getString(R.string.menu_sprache));
        return restarted;
    }

    @Test
    public void aendernSavesTheLanguageAndRestartsTheScreenInIt() {
        karten screen = Robolectric.buildActivity(karten.class).setup().get();
        // The calls chain: each one's current button is the previous one's chosen. For example, en
        // to de saves "de" and restarts with the menu title "Sprache".
        screen = change(screen, R.id.radiobtn_en, R.id.radiobtn_de, "de", "Sprache");
        assertEquals("Deutsch", ShadowToast.getTextOfLatestToast());
        screen = change(screen, R.id.radiobtn_de, R.id.radiobtn_et, "et", "Keel");
        assertEquals("Eesti", ShadowToast.getTextOfLatestToast());
        change(screen, R.id.radiobtn_et, R.id.radiobtn_en, "en", "Language");
        assertEquals("English", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCurrentLanguageRestartsNothing() {
        karten screen = Robolectric.buildActivity(karten.class).setup().get();
        AlertDialog dialog = openDialog(screen, R.id.radiobtn_en);
        // Confirming the language already in use still saves "en" but neither finishes nor
        // restarts the screen.
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("en", prefs.getString("LANG", ""));
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void abbrechenChangesNothing() {
        karten screen = Robolectric.buildActivity(karten.class).setup().get();
        AlertDialog dialog = openDialog(screen, R.id.radiobtn_en);
        ((RadioGroup) dialog.findViewById(R.id.radiogroup1)).check(R.id.radiobtn_et);
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        // Cancelling writes nothing, not even the language that was ticked.
        assertFalse(prefs.contains("LANG"));
        assertFalse(screen.isFinishing());
        assertEquals("Language", screen.getString(R.string.menu_sprache));
    }

    @Test
    public void aSavedLanguageIsUsedFromTheStart() {
        // commit() writes synchronously, so the value is stored before onCreate reads it.
        prefs.edit().putString("LANG", "et").commit();
        karten screen = Robolectric.buildActivity(karten.class).setup().get();
        assertEquals("Keel", screen.getString(R.string.menu_sprache));
        openDialog(screen, R.id.radiobtn_et);
    }
}
