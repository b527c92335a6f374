/*
 * Builds the app's main screen as a five-tab host, each tab pairing a label and icon with an
 * intent for the activity shown inside it. The order of addTab calls fixes the tab indices: Home
 * 0, Online 1, Contact 2, Feedback 3, Find 4. HomeActivity.orderOnline depends on the Online tab
 * being index 1. setTabColor is a static helper that recolours the tab indicators.
 */
package com.mimefen.app;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

public class MimeFenHomeActivity extends TabActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, or the window has already
		// been set up.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);	
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// TabActivity expects the layout's host to carry the framework id android.R.id.tabhost.
		TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);
		
		TabSpec tab1 =tabHost.newTabSpec("Home");
		tab1.setIndicator("Home", getResources().getDrawable(R.drawable.homes));
		final Intent home = new Intent(this, HomeActivity.class);
		tab1.setContent(home);

		TabSpec tab2 =tabHost.newTabSpec("Online");
		tab2.setIndicator("Online", getResources().getDrawable(R.drawable.cutlery));
		Intent online = new Intent(this, OnlineActivity.class);
		tab2.setContent(online);

		TabSpec tab3 =tabHost.newTabSpec("Contact");
		tab3.setIndicator("Contact", getResources().getDrawable(R.drawable.phone));
		Intent contact = new Intent(this, ContactActivity.class);
		tab3.setContent(contact);

		TabSpec tab4 =tabHost.newTabSpec("Feedback");
		tab4.setIndicator("Feedback", getResources().getDrawable(R.drawable.notes));
		Intent feedback = new Intent(this, FeedbackActivity.class);
		tab4.setContent(feedback);

		TabSpec tab5 =tabHost.newTabSpec("Find");
		tab5.setIndicator("Find", getResources().getDrawable(R.drawable.radar));
		Intent find = new Intent(this, FindActivity.class);
		tab5.setContent(find);
		
		// Reordering these calls changes the indices that tab switching elsewhere relies on.
		tabHost.addTab(tab1);
		tabHost.addTab(tab2);
		tabHost.addTab(tab3);
		tabHost.addTab(tab4);
		tabHost.addTab(tab5);	
		}
	
	/**
	 * Overriding with an empty body makes back do nothing while the tab screen is showing.
	 */
	public void onBackPressed() {    
	    }    
    
	  /**
	   * Paints every tab indicator red, then overwrites the current one with blue. For example,
	   * with five tabs and current tab 2, children 0 to 4 are set red and child 2 is then set
	   * blue.
	   */
	  public static void setTabColor(TabHost tabhost) {         
		   for(int i = 0; i < tabhost.getTabWidget().getChildCount(); i++) {
		           tabhost.getTabWidget().getChildAt(i).setBackgroundColor(Color.parseColor("#FF0000")); // red
		       } 
		   tabhost.getTabWidget().getChildAt(tabhost.getCurrentTab()).setBackgroundColor(Color.parseColor("#0000FF"));
	   } 
}
