/*
 * Shows the online ordering site in a WebView with JavaScript on, keeping followed links inside
 * that same view. The phoneOrder handler pops up a context menu built from a menu resource.
 * onContextItemSelected maps each of the four items to a tel: URI and passes it to call.
 * onRefreshPressed reloads the current page. replaceContentView swaps this group's content for an
 * embedded activity's window, as in HomeActivity.
 */
package com.mimefen.app;

import android.annotation.SuppressLint;
import android.app.ActivityGroup;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Silences the lint warning raised by enabling JavaScript below.
 */
@SuppressLint("SetJavaScriptEnabled")
public class OnlineActivity extends ActivityGroup {
	/**
	 * Set in onCreate and reused by onRefreshPressed, so refresh must not be triggered before
	 * onCreate has run.
	 */
	WebView onlineOrdering;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.online_layout);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);		

		onlineOrdering = (WebView)findViewById(R.id.webView1);
		onlineOrdering.getSettings().setJavaScriptEnabled(true);
		onlineOrdering.loadUrl(getString(R.string.onlineOrdering));
		
		onlineOrdering.setWebViewClient(
				 new WebViewClient() {
					 @Override
					 public boolean shouldOverrideUrlLoading(WebView view, String url)
					 {
					       // keep navigation inside this WebView
					       view.loadUrl(url);
					       return false;
					 }
					 });
	}
	
	public void phoneOrder(View v)
	{
		// The view is registered only for the length of this call, so openContextMenu can build
		// the menu through onCreateContextMenu. Unregistering afterwards means a long press on the
		// view does not open the menu; only this handler does.
		registerForContextMenu(v);
		openContextMenu(v);
		unregisterForContextMenu(v);
	}
 
	/**
	 * Taking a View means this does not override Activity.onBackPressed. It is a click-style
	 * handler with an empty body.
	 */
	public void onBackPressed(View view) {
	    }
	
	public void onRefreshPressed(View view)
	{
		onlineOrdering.reload();
	}

    @Override
        public void onCreateContextMenu(ContextMenu menu, View v,
                        ContextMenuInfo menuInfo) {
                super.onCreateContextMenu(menu, v, menuInfo);
                MenuInflater inflater = getMenuInflater();
                // The menu resource supplies the MnuOpc items that onContextItemSelected switches
                // on.
                inflater.inflate(R.menu.menu, menu);
                menu.setHeaderTitle("Phone Order");
        }
 
        @Override
        public boolean onContextItemSelected(MenuItem item) {
                 // Each of the four items dials its own number and returns true to mark the
                 // selection as handled.
                 switch (item.getItemId())
                        {
                                case R.id.MnuOpc1:
                                {
                                	call("tel:01632960001");
                                       return true;
                                }
 
                                case R.id.MnuOpc2:
                                {
                                	call("tel:01632960002");
                                       return true;
                                }
                                        
                                case R.id.MnuOpc3:
                                {                                     
                                	call("tel:01632960003");
                                       return true;
                                }
                                case R.id.MnuOpc4:
                                {
                                	call("tel:01632960004");
                                       return true;
                                }
                                        
                                        
                               default:
                                       return super.onOptionsItemSelected(item);
                        }
        }
        
        public void call(String phone)
   	{
   	// ACTION_CALL places the call directly instead of opening the dialer for confirmation. The
   	// phone string must be a tel: URI for Uri.parse to give a callable number.
   	Intent callIntent = new Intent(Intent.ACTION_CALL);
		callIntent.setData(Uri.parse(phone));
		startActivity(callIntent);
	}
        
	public void replaceContentView(String id, Intent newIntent) {
		// Starts the intent under the given id with clear-top added, then shows that activity's
		// decor view as this group's content.
		View view = this.getLocalActivityManager().startActivity(id, newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
		this.setContentView(view);
	}
}
