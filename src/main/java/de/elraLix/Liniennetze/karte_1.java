/*
 * Shows the karte_b_su network map as the first tab page of karten, with an ad banner and the
 * two-press Back exit. The layout must be set first, because both the ad view and the map view are
 * looked up in it.
 */
package de.elraLix.Liniennetze;

import android.os.Bundle;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import de.elraLix.VorlageLiniennetze.BaseActivity;

public class karte_1 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karte_1);

        LadeWerbung();

        //Speichert das die App nach diesem Fenster mit dem Zurückstasten
        //beendet werden soll.
        zuruckvar = true;

        SubsamplingScaleImageView imageView = findViewById(R.id.karte_1);
        // The library decodes the drawable in subsampled tiles, so a large map can be zoomed
        // without decoding it whole at full size.
        imageView.setImage(ImageSource.resource(R.drawable.karte_b_su));
    }
}
