/*
 * Shows the versionsinfo layout with an up arrow and the info_versionsinfo string as the
 * action-bar subtitle.
 */
package de.elraLix.VorlageLiniennetze;

import android.os.Bundle;

public class versionsinfo extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.versionsinfo);
		
		HomeIconClickable(R.string.info_versionsinfo);
	}	
}
