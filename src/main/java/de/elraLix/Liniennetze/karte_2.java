/*
 * Shows the karte_b_tram map as the second tab page of karten. It sets the layout, loads the ad
 * banner, turns on the two-press Back exit and then hands the drawable to the zoomable view.
 */
package de.elraLix.Liniennetze;

import android.os.Bundle;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import de.elraLix.VorlageLiniennetze.BaseActivity;

public class karte_2 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karte_2);

        // LadeWerbung finds adView in the current layout, so it has to run after setContentView.
        LadeWerbung();

        //Speichert das die App nach diesem Fenster mit dem Zurückstasten
        //beendet werden soll.
        zuruckvar = true;

        SubsamplingScaleImageView imageView = findViewById(R.id.karte_2);
        imageView.setImage(ImageSource.resource(R.drawable.karte_b_tram));
    }

}
