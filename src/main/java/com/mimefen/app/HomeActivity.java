/*
 * Fills the Home tab with image buttons, each given a transparent background so only its image
 * shows. The three social buttons each store a URL from string resources in FbActivity's static
 * urls field and then start FbActivity, which reads that shared field. orderOnline moves the
 * parent tab host to the ordering tab. replaceContentView swaps this group's content for the
 * window of an embedded activity.
 */
package com.mimefen.app;

import android.app.ActivityGroup;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TabHost;

/**
 * Home tab content, hosted inside MimeFenHomeActivity's TabHost.
 */
public class HomeActivity extends ActivityGroup {
	/**
	 * Holds the parent's tab host, filled in only when orderOnline runs.
	 */
	public			TabHost tabhost;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_layout);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		ImageButton header = (ImageButton) findViewById(R.id.imageButton100);
		header.setBackgroundColor(Color.TRANSPARENT);	
		ImageButton order = (ImageButton) findViewById(R.id.imageButton1);
		order.setBackgroundColor(Color.TRANSPARENT);		
		
		ImageButton follow = (ImageButton) findViewById(R.id.imageButton2);
		follow.setBackgroundColor(Color.TRANSPARENT);
		follow.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

			// The URL must be assigned before startActivity, because the field is static and
			// shared, so FbActivity sees whichever button set it last.
			FbActivity.urls = getString(R.string.twitter);
		
			Intent social = new Intent(v.getContext(), FbActivity.class); 
			startActivity(social);
			}
		});
		
		ImageButton like = (ImageButton) findViewById(R.id.ImageButton01);
		like.setBackgroundColor(Color.TRANSPARENT);
		like.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

			FbActivity.urls = getString(R.string.facebook);
		
			Intent social = new Intent(v.getContext(), FbActivity.class); 
			startActivity(social);
			}
		});

		ImageButton review = (ImageButton) findViewById(R.id.ImageButton02);
		review.setBackgroundColor(Color.TRANSPARENT);
		review.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

			FbActivity.urls = getString(R.string.tripadvisor);
		
			Intent social = new Intent(v.getContext(), FbActivity.class); 
			startActivity(social);
			}
		});
	}
	
	/**
	 * Without an annotation this still overrides Activity.onBackPressed, and the empty body makes
	 * back do nothing on this tab.
	 */
	public void onBackPressed() {    
	    }    
    
	/**
	 * getParent is cast to MimeFenHomeActivity, so this handler only works while hosted as one of
	 * its tabs.
	 */
	public void orderOnline(View view)
	{
		MimeFenHomeActivity parent = (MimeFenHomeActivity)this.getParent();
		tabhost = parent.getTabHost();
		// Index 1 is the second tab added by MimeFenHomeActivity, which is "Online", so the
		// ordering page is shown.
		tabhost.setCurrentTab(1);
	}
	
	public void replaceContentView(String id, Intent newIntent) {
		// Starts the intent under the given id inside this group's local activity manager, with
		// the clear-top flag added, then takes that activity's decor view to use as this group's
		// whole content.
		View view = this.getLocalActivityManager().startActivity(id, newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
		this.setContentView(view);
	}
}
