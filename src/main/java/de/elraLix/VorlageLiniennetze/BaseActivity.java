/*
 * Base class of the app's screens. On creation it forces the action-bar overflow button and
 * applies the language saved under the preference key LANG, before the subclass inflates its
 * layout. It also supplies the ad loader, the up-button and subtitle helper, and the options menu
 * with its actions. The language dialog stores a choice and restarts the screen, and a back-key
 * handler needs two presses within three seconds to leave when zuruckvar is set. getLang is shared
 * by the startup code, the dialog and setLanguage, and LadeSpracheinstellung must fill it before
 * the other two use it.
 */
package de.elraLix.VorlageLiniennetze;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * Extends ActivityGroup so that a subclass such as karten can host child activities through
 * getLocalActivityManager.
 */
public class BaseActivity extends ActivityGroup {
    //HANDY:Schließt die App nachdem zweimal auf zurück getippt wurde.
    boolean pressedOnce;

    //Zurück Tippen ja/nein
    public boolean zuruckvar;

    //Vars
    String getLang;
    /**
     * Radio button id to preselect in the language dialog, derived from getLang.
     */
    int checkRadiobtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both run after super.onCreate but before a subclass calls setContentView, so its layout
        // is inflated with the chosen locale.
        LadeOverflowButtton();

        LadeSpracheinstellung();

    }

    public void LadeOverflowButtton() {
        try {
            // Reflection sets the private static ViewConfiguration flag sHasPermanentMenuKey to
            // false, so the action bar shows its overflow button even on devices with a hardware
            // menu key. Any failure, such as the field not existing, is caught and only printed.
            ViewConfiguration config = ViewConfiguration.get(this);
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if (menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives a detail screen an up arrow and a subtitle. ueberschrift is a string resource id, not
     * text.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void HomeIconClickable(int ueberschrift) {
        // Show the Up button in the action bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            super.onStart();
            ActionBar actionBar = getActionBar();
            // A tap on the up arrow arrives as android.R.id.home and is handled by finish in
            // onOptionsItemSelected.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setSubtitle(ueberschrift);
        } else {
            super.onStart();
        }
    }

    /**
     * Loads a banner into the view adView of the current content layout, so callers must call
     * setContentView first.
     */
    public void LadeWerbung() {
        //WERBUNG
        AdView adView = this.findViewById(R.id.adView);
        // The emulator and the listed device are registered as test devices, so they receive test
        // ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)        // My Android Emulator on PC
                .addTestDevice("TEST_DEVICE_ID")  // My Android Device on USB
                .build();
        adView.loadAd(adRequest);
    }

    public void showChangeLangDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.sprachen_dialog, null);
        dialogBuilder.setView(dialogView);

        dialogBuilder.setTitle(getResources().getString(R.string.spracheinstellung));
        dialogBuilder.setMessage(getResources().getString(R.string.sprache_select));
        dialogBuilder.setIcon(R.drawable.ic_flag);

        // Maps the current language code to its radio button. For any code other than de, en or
        // et, checkRadiobtn keeps its previous value.
        if (getLang.equals("de")) {
            checkRadiobtn = R.id.radiobtn_de;
        } else if (getLang.equals("en")) {
            checkRadiobtn = R.id.radiobtn_en;
        } else if (getLang.equals("et")) {
            checkRadiobtn = R.id.radiobtn_et;
        }

        final RadioGroup radioGroup = dialogView.findViewById(R.id.radiogroup1);
        radioGroup.check(checkRadiobtn);


        dialogBuilder.setPositiveButton(R.string.aendern, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                // The selection is read only when the positive button is pressed, so toggling a
                // radio button without confirming changes nothing.
                int id = radioGroup.getCheckedRadioButtonId();

                if (id == R.id.radiobtn_de) {

                    // commit writes synchronously, so the value is stored before setLanguage may
                    // restart the activity, whose LadeSpracheinstellung then reads it back.
                    PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                            .edit().putString("LANG","de").commit();

                    Toast.makeText(BaseActivity.this, R.string.sprache_de, Toast.LENGTH_SHORT).show();

                    setLanguage("de");

                } else if (id == R.id.radiobtn_en) {

                    PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                            .edit().putString("LANG","en").commit();

                    Toast.makeText(BaseActivity.this, R.string.sprache_en, Toast.LENGTH_SHORT).show();

                    setLanguage("en");

                } else if (id == R.id.radiobtn_et) {

                    PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                            .edit().putString("LANG","et").commit();

                    Toast.makeText(BaseActivity.this, R.string.sprache_et, Toast.LENGTH_SHORT).show();

                    setLanguage("et");
                }

            }
        });

        // The empty listener means Cancel only closes the dialog, and nothing is saved.
        dialogBuilder.setNegativeButton(R.string.abbrechen, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {


            }
        });

        dialogBuilder.create().show();
    }

    /**
     * Applies the locale to the base context's resources and to the JVM default. Only when the
     * code differs from getLang is the screen restarted, so its views are inflated again in the
     * new language. Example: with getLang "de", setLang "en" restarts, while setLang "de" only
     * reapplies the configuration.
     */
    public void setLanguage(String setLang) {
        Configuration config = getBaseContext().getResources().getConfiguration();
        Locale locale = new Locale(setLang);
        Locale.setDefault(locale);
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,getBaseContext().getResources().getDisplayMetrics());

        if (!getLang.equals(setLang)) {
            getLang = setLang;
            // A new instance of the same class is started and the current one finished, so the
            // old-language screen does not stay on the back stack.
            Intent refresh = new Intent(this, this.getClass());
            refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(refresh);
            finish();

        }

    }

    /**
     * Reads LANG, which is empty if no language was ever chosen. A stored code that differs from
     * the configuration's language is applied; a stored code that already matches changes nothing.
     * With no stored code, getLang takes the configuration's language, for example en on an
     * English device, so the dialog can preselect it.
     */
    public void LadeSpracheinstellung() {
        getLang = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("LANG", "");

        Configuration config = getBaseContext().getResources().getConfiguration();

        if (!"".equals(getLang) && !config.locale.getLanguage().equals(getLang)) {
            Locale locale = new Locale(getLang);
            Locale.setDefault(locale);
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config,getBaseContext().getResources().getDisplayMetrics());
        }else if(getLang.equals(""))
        {
            getLang = config.locale.getLanguage();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Every branch falls through to the super call at the end, whose result is returned.
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_kontakt) {
            Intent kontakt = new Intent(this, kontakt.class);
            kontakt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(kontakt);
        } else if (id == R.id.action_teilen) {
            // Shares plain text: the subject is the app name plus " App", the body is the
            // playstore1 string, and the chooser title is the app name followed by teilen_ueber.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name)+" App");

            String shareMessage = getString(R.string.playstore1);

            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent, getString(R.string.app_name) + getString(R.string.teilen_ueber)));
        } else if (id == R.id.action_bewerten) {
            try {
                // Opens the playstore2 URI; if no app can handle it, the playstore1 URI is opened
                // instead.
                this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.playstore2))));
            } catch (ActivityNotFoundException anfe) {
                this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.playstore1))));
            }
        } else if (id == R.id.action_info) {
            Intent info = new Intent(this, info.class);
            info.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(info);
        } else if (id == R.id.action_change_language) {
            showChangeLangDialog();
        }

        return super.onOptionsItemSelected(item);
    }

    //############################ Doppelklick, damit App
    //########################## Mit dem Back-Button geschlossen wird!
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With zuruckvar set, the first Back press only shows the app_beenden toast and arms
        // pressedOnce, and a Handler clears the flag after 3000 ms. A second press inside that
        // window calls onBackPressed. Example: presses at 0 s and 2 s leave, while presses at 0 s
        // and 4 s each only show the toast.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (zuruckvar) {
                if (pressedOnce == false) {
                    pressedOnce = true;
                    Toast.makeText(getApplicationContext(), R.string.app_beenden,
                            Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            pressedOnce = false;
                        }
                    }, 3000);
                    // Returning true consumes the first press, so the default Back handling does
                    // not run.
                    return true;
                }

                if (pressedOnce) {
                    pressedOnce = false;
                    onBackPressed();
                }
                return true;
            } else {
                // Without zuruckvar the press goes straight to onBackPressed, then also reaches
                // super.onKeyDown below.
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
