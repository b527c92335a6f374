package com.mimefen.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class SplashScreen extends Activity {
	/**
	 * Written by the back key handler and read later by the delayed runnable, both on the UI
	 * thread.
	 */
	private boolean mIsBackButtonPressed;
	private static final int SPLASH_DURATION = 3500; // 3.5 seconds
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);
	
		// A Handler created here posts to the main looper, so run() executes on the UI thread.
		Handler handler = new Handler();
	        
	    // start the home screen after the splash duration
	    handler.postDelayed(new Runnable() {  
	    
			@Override  
	    	public void run() {  
	    		// make sure we close the splash screen so the user won't come back when it presses back key
	    		finish();  
	    		 
	    		// If back was pressed during the 3500 ms wait, the home screen is not started, so
	    		// it cannot pop up after the user has left.
	    		if (!mIsBackButtonPressed) {  
	    			// start the home activity
	    			Intent intent = new Intent(SplashScreen.this,MimeFenHomeActivity.class);  
	    			startActivity(intent);
	    		} 
	    	}  
	    	
		}, SPLASH_DURATION); // time in milliseconds (1 second = 1000 milliseconds) until the run() method will be called
    
	   // and that's it. Once the time elapses, the run() method will be called
	}
	
	@Override  
	public void onBackPressed() {
	// set the flag to true so the next activity won't start up  
		mIsBackButtonPressed = true;
		// super finishes the splash at once; the posted runnable still fires later and only calls
		// finish again.
		super.onBackPressed();		
	} 
}
