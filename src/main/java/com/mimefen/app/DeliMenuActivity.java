/*
 * Shows the bradfordDeli page in a WebView with JavaScript on, with the screen held in portrait.
 * Follow opens the social page and goBack closes this screen.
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

/**
 * The deli's menu page, opened by ContactActivity.menu, which sets FbActivity.urls first for the
 * Follow button.
 */
@SuppressLint("SetJavaScriptEnabled")
@SuppressWarnings("deprecation")
public class DeliMenuActivity extends ActivityGroup {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.details_layout);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		WebView deliMenu = (WebView)findViewById(R.id.webView1);
		deliMenu.getSettings().setJavaScriptEnabled(true);
		deliMenu.loadUrl(getString(R.string.bradfordDeli));
		// Keeps link navigation inside this WebView.
		deliMenu.setWebViewClient(new WebViewClient());
	}

	public void follow(View view)
	{
		Intent social = new Intent(view.getContext(), FbActivity.class);
		// The intent carries no extras, so FbActivity shows whatever FbActivity.urls last held. A
		// caller that has not set it leaves Follow on a stale or empty page.
		startActivity(social);
	}

	public void goBack(View view)
	{
		finish();
	}
}
