/*
 * Shows the credits layout with an up arrow and the info_credits string as the action-bar
 * subtitle.
 */
package de.elraLix.VorlageLiniennetze;

import android.os.Bundle;

public class credits extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.credits);
		
		HomeIconClickable(R.string.info_credits);
	}	

}
