/*
 * Third tab page. It sets its layout, loads the ad banner, enables the two-press Back exit and
 * shows the karte_b_24h drawable in a zoomable view. Both view lookups need the layout set first.
 */
package de.elraLix.VorlageLiniennetze;

import android.os.Bundle;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class karte_3 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karte_3);

        LadeWerbung();

        zuruckvar = true;

        SubsamplingScaleImageView imageView = findViewById(R.id.karte_3);
        imageView.setImage(ImageSource.resource(R.drawable.karte_b_24h));
    }
}
