/*
 * Shows the cookie layout with an up arrow and the cookie_titel string as the action-bar subtitle.
 */
package de.elraLix.VorlageLiniennetze;

import android.os.Bundle;

public class cookie extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cookie);
		
		HomeIconClickable(R.string.cookie_titel); //ActionBar Title ändern
	}			
}
