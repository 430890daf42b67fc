/*
 * Builds a tab screen whose four icon-only tabs each run one of karte_1 to karte_4 as an embedded
 * child activity. The layout is set before LadeTabKarten looks up the tab host in it, and the
 * first tab is selected after all four are added.
 */
package de.elraLix.VorlageLiniennetze;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class karten extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karten);

        LadeTabKarten();
     }

    public void LadeTabKarten(){
    	
    	TabHost tabHost = findViewById(android.R.id.tabhost);
        // Intent tabs need the ActivityGroup's local activity manager; without this setup call,
        // adding an Intent tab throws.
        tabHost.setup(this.getLocalActivityManager());
        
        Intent intent = new Intent().setClass(this, karte_1.class);		       
        // The empty label leaves the drawable as the only indicator, and the tag is the tab's name
        // in the host.
        TabHost.TabSpec spec = tabHost.newTabSpec("Tab1").setIndicator("", getResources().getDrawable(R.drawable.ic_su)).setContent(intent);
        tabHost.addTab(spec);

		intent = new Intent().setClass(this, karte_2.class);		       
        spec = tabHost.newTabSpec("Tab2").setIndicator("", getResources().getDrawable(R.drawable.metrotram_tram)).setContent(intent);
        tabHost.addTab(spec);
        
        intent = new Intent().setClass(this, karte_3.class);		       
        spec = tabHost.newTabSpec("Tab3").setIndicator("", getResources().getDrawable(R.drawable.ic_metro)).setContent(intent);
        tabHost.addTab(spec);
        
        intent = new Intent().setClass(this, karte_4.class);		       
        spec = tabHost.newTabSpec("Tab4").setIndicator("", getResources().getDrawable(R.drawable.ic_regio)).setContent(intent);
        tabHost.addTab(spec);
        
        // Selects the karte_1 tab, the first one added, as the tab shown on opening.
        tabHost.setCurrentTab(0); 

    }
}
