package de.elraLix.VorlageLiniennetze;

import android.os.Bundle;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class karte_1 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karte_1);

        // Must follow setContentView, because the ad view is looked up in that layout.
        LadeWerbung();

        //Speichert das die App nach diesem Fenster mit dem Zurückstasten
        //beendet werden soll.
        zuruckvar = true;

        SubsamplingScaleImageView imageView = findViewById(R.id.karte_1);
        imageView.setImage(ImageSource.resource(R.drawable.karte_b_su));
    }
}
