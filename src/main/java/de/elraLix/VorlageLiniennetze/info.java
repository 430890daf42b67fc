/*
 * Info screen with an up arrow and the menu_info subtitle. It hides its own entry from the options
 * menu and routes taps on its buttons to the kontakt, credits, impressum, cookie and versionsinfo
 * activities, or to a toast. onButtonClick receives the tapped view and picks the target by its
 * id.
 */
package de.elraLix.VorlageLiniennetze;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

public class info extends BaseActivity {

    //################### INFO
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info);

        HomeIconClickable(R.string.menu_info);

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // The info item would reopen this same screen, so it is removed each time the menu is
        // prepared. Returning true still shows the remaining items.
        menu.removeItem(R.id.action_info);
        return true;
    }

    //########### ONClick
    public void onButtonClick(View v) {

        // Ids without a matching branch are ignored.
        int id = v.getId();

        // Each target starts with CLEAR_TOP, so if that activity is already on the back stack, the
        // screens above it are closed instead of a new copy being stacked.
        if (id == R.id.info_kontakt) {
            Intent kontakt1 = new Intent(this, kontakt.class);
            kontakt1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(kontakt1);

        } else if (id == R.id.info_credits) {
            Intent credits = new Intent(this, credits.class);
            credits.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(credits);

        } else if (id == R.id.info_impressum) {
            Intent impressum = new Intent(this, impressum.class);
            impressum.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(impressum);

        } else if (id == R.id.info_cookie) {
            Intent cookie = new Intent(this, cookie.class);
            cookie.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(cookie);

        } else if (id == R.id.info_versionsinfo) {
            Intent versionsinfo = new Intent(this, versionsinfo.class);
            versionsinfo.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(versionsinfo);

        } else if (id == R.id.info_android) {
            // Only a short toast is shown for this button; no screen is opened.
            Toast.makeText(this, R.string.info_android, Toast.LENGTH_SHORT).show();
        }

    }
}
