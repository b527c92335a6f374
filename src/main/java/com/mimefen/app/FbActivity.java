/*
 * Shows the page at the static urls field in a JavaScript-enabled WebView, with refresh and back
 * buttons handled by layout click methods. Callers set urls before starting it, and the hardware
 * back key is ignored.
 */
package com.mimefen.app;

import android.annotation.SuppressLint;
import android.app.ActivityGroup;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

@SuppressLint("SetJavaScriptEnabled")
@SuppressWarnings("deprecation")
public class FbActivity extends ActivityGroup {
	
	/**
	 * Read only once, in onCreate, so changing it later does not affect a screen already open.
	 */
	public static String urls;
	WebView socialPage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fb_layout);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		socialPage = (WebView)findViewById(R.id.webView1);
		socialPage.getSettings().setJavaScriptEnabled(true);
		socialPage.loadUrl(urls);
		socialPage.setWebViewClient(new WebViewClient()
		{
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url){
				view.loadUrl(url);
				return false;
			}

			@Override
			public void onLoadResource(WebView view, String url){}
		});
	}
	
	//Disable back button
	@Override
	public void onBackPressed(){}
	
	public void onRefreshPressed(View view)
	{
		socialPage.reload();
	}
	
	/**
	 * Overload taking a View, used as a click handler; unlike the key override above, it closes
	 * the screen.
	 */
	public void onBackPressed(View view)
	{
		finish();
	}
	
	public void replaceContentView(String id, Intent newIntent)
	{
		View view = getLocalActivityManager().startActivity(id,
		newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
		.getDecorView();
		this.setContentView(view);
	}
	
	public void goBack(View view)
    {
          finish();
    }
}
