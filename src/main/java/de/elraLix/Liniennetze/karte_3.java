/*
 * Shows the karte_b_24h map as the third tab page of karten. It sets the layout, loads the ad
 * banner, turns on the two-press Back exit and hands the drawable to the zoomable view.
 */
package de.elraLix.Liniennetze;

import android.os.Bundle;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import de.elraLix.VorlageLiniennetze.BaseActivity;

public class karte_3 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karte_3);

        LadeWerbung();

        //Speichert das die App nach diesem Fenster mit dem Zurückstasten
        //beendet werden soll.
        zuruckvar = true;

        // The id must exist in R.layout.karte_3; a view from another layout would not be found
        // here.
        SubsamplingScaleImageView imageView = findViewById(R.id.karte_3);
        imageView.setImage(ImageSource.resource(R.drawable.karte_b_24h));
    }
}
