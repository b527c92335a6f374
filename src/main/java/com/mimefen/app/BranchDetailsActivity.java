/*
 * Shows one branch's details on a portrait, title-less screen and offers call and e-mail actions.
 * The caller must fill the public static fields before starting it, because onCreate copies them
 * straight into the layout's text views and uses the name to choose two photos. The call and email
 * handlers each launch an outside intent and then close this screen. The hardware back key does
 * nothing, so the in-layout back handler is the way out.
 */
package com.mimefen.app;

import android.app.ActivityGroup;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

@SuppressWarnings({ "deprecation" })
public class BranchDetailsActivity extends ActivityGroup {
	
	// ContactActivity writes all six before each start, and the values stay until the next
	// selection overwrites them.
	public static String name;
	public static String email;
	public static String contact;
	public static String address;
	public static String postCode;
	public static String services;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature has to run before setContentView, so the no-title request must stay
		// above the layout call.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.branch_layout);
        
        TextView tName = (TextView) findViewById(R.id.name);
        TextView tAddress = (TextView) findViewById(R.id.address);
        TextView tPostcode = (TextView) findViewById(R.id.postcode);
        TextView tNumber = (TextView) findViewById(R.id.contact);
        TextView tEmail = (TextView) findViewById(R.id.email);
        TextView tService = (TextView) findViewById(R.id.services);
        
        ImageView img1= (ImageView)findViewById(R.id.imageView1);
        ImageView img2= (ImageView)findViewById(R.id.imageView2);
        
        tName.setText(name);
        tAddress.setText(address);
        tPostcode.setText(postCode);
        tNumber.setText(contact);
        tEmail.setText(email);
        tService.setText(services);
        
        // Photos are picked by an exact, case-sensitive match against the names ContactActivity
        // sets; a name matching none of these leaves whatever images the layout defines.
        if(tName.getText().toString().equals("Deli Bar (Bradford)"))
        {
        	img1.setImageResource(R.drawable.deli_a);
        	img2.setImageResource(R.drawable.deli_b);
        }
        if(tName.getText().toString().equals("Cafe Bar (Bradford)"))
        {
        	img1.setImageResource(R.drawable.cafebar_a);
        	img2.setImageResource(R.drawable.cafebar_b);
        }
        if(tName.getText().toString().equals("Deli Bar (Leeds)"))
        {
        	img1.setImageResource(R.drawable.leeds_a);
        	img2.setImageResource(R.drawable.leeds_b);
        }
        if(tName.getText().toString().equals("Cafe Bar (Manchester)"))
        {
        	img1.setImageResource(R.drawable.manchester_a);
        	img2.setImageResource(R.drawable.manchester_b);
        }
        if(tName.getText().toString().equals("Catering"))
        {
        	img1.setImageResource(R.drawable.catering_a);
        	img2.setImageResource(R.drawable.catering_b);
        }
	}
	
	public void goBack(View view)
    {
          finish();
    }
	
	// Runs the given intent as an embedded child activity registered under id, clearing activities
	// above it, and shows that child's window as this screen's content in place of the current
	// layout.
	public void replaceContentView(String id, Intent newIntent)
	{
	     View view = getLocalActivityManager().startActivity(id,
	       newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
	       .getDecorView();
	         this.setContentView(view);
	}
	
	public void call(View v)
	{
		// ACTION_CALL places the call to the stored number directly instead of opening the dialer,
		// and the screen closes right after.
		String uri = "tel:" + contact;
		Intent callIntent = new Intent(Intent.ACTION_CALL);
		callIntent.setData(Uri.parse(uri));
		startActivity(callIntent);
		finish();
	}
	
	public void email(View v)
	{
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {email});
		i.putExtra(android.content.Intent.EXTRA_CC, new String[]{"management@restaurant.example"});
		
		// The chooser throws ActivityNotFoundException when no app accepts a plain-text send; that
		// case gets a toast, and the screen closes either way.
		try
		{
			startActivity(Intent.createChooser(i, "Send mail..."));
		}catch(ActivityNotFoundException ex)
		{
			Toast.makeText(this, "There are no email clients installed.",Toast.LENGTH_SHORT).show();
		}
		finish();
	}
	
	//Disable back button
	@Override
	public void onBackPressed(){}
}
