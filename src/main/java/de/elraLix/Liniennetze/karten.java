/*
 * Builds the map screen, a TabHost whose four icon-only tabs each run one of karte_1 to karte_4 as
 * an embedded child activity. A button handler also opens a store listing. onCreate sets the
 * layout before LadeTabKarten, since the tab host is looked up in it. Tabs are added in order Tab1
 * to Tab4, and the first one is selected at the end.
 */
package de.elraLix.Liniennetze;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;

import de.elraLix.VorlageLiniennetze.BaseActivity;

public class karten extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karten);

        LadeTabKarten();
        
     }

    public void LadeTabKarten(){
    	
    	TabHost tabHost = findViewById(android.R.id.tabhost);
        // Passing the ActivityGroup's local activity manager is what lets a tab take an Intent as
        // content; without this setup call, adding an Intent tab throws.
        tabHost.setup(this.getLocalActivityManager());
        
        Intent intent = new Intent().setClass(this, karte_1.class);		       
        // The empty label leaves the drawable as the only visible indicator, and the tag Tab1
        // names the tab within the host.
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
        
        // Index 0 is the first tab added, so the karte_1 map is shown on opening.
        tabHost.setCurrentTab(0); 
        
    }
    
    public void onButtonClick(View v) {
		 
   	     // Only the ad_einsteigen view is handled; clicks from any other view do nothing.
   	     if (v.getId() == R.id.ad_einsteigen) {
   	         try {
   	              // The market scheme opens the store app. If no app handles it,
   	              // ActivityNotFoundException is thrown and the web address of the same listing is
   	              // opened instead.
   	              startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=appinventor.ai_example.Einsteigen")));
   	         } catch (ActivityNotFoundException anfe) {
   	              startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=appinventor.ai_example.Einsteigen")));
   	         }
   	    }
   		
   	}

}
