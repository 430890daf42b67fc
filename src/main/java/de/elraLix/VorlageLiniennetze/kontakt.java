/*
 * Activity that shows the kontakt layout and hands the info_kontakt string to BaseActivity's
 * HomeIconClickable.
 */
package de.elraLix.VorlageLiniennetze;

import android.os.Bundle;

public class kontakt extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kontakt);
		
		HomeIconClickable(R.string.info_kontakt);
	}	
}
