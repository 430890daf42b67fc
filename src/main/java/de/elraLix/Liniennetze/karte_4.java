/*
 * Shows the karte_b_regio map as the fourth tab page of karten. It sets the layout, loads the ad
 * banner, turns on the two-press Back exit and hands the drawable to the zoomable view.
 */
package de.elraLix.Liniennetze;

import android.os.Bundle;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import de.elraLix.VorlageLiniennetze.BaseActivity;

public class karte_4 extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.karte_4);

        LadeWerbung();
        
        //Speichert das die App nach diesem Fenster mit dem Zurückstasten
  		//beendet werden soll.
  		zuruckvar = true;
  		
		// Both lookups depend on R.layout.karte_4 having been set just above.
		SubsamplingScaleImageView imageView = findViewById(R.id.karte_4);
		imageView.setImage(ImageSource.resource(R.drawable.karte_b_regio));
	}

}
