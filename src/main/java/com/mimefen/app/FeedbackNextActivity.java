/*
 * Second feedback page: it receives the first page's ten answers as intent extras, shows eight
 * rating spinners, and on send assembles everything into one HTML e-mail body for an ACTION_SEND
 * chooser. onCreate copies the extras into public fields. send then reads those fields together
 * with each spinner's current selection. The screen closes after the chooser starts or fails.
 */
package com.mimefen.app;

import android.app.ActivityGroup;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

@SuppressWarnings("deprecation")
public class FeedbackNextActivity extends ActivityGroup {
	
	public String name;
	public String phone;
	public String email;
	public String home;
	public String post;
	public String server;
	public String visits;
	public String favorite;
	public String improve;
	public String comments;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback2_layout);
		
		Spinner s1 = (Spinner) findViewById(R.id.food);
        Spinner s2 = (Spinner) findViewById(R.id.greeting);
        Spinner s3 = (Spinner) findViewById(R.id.environment);
        Spinner s4 = (Spinner) findViewById(R.id.service);
        Spinner s5 = (Spinner) findViewById(R.id.variety);
        Spinner s6 = (Spinner) findViewById(R.id.clean);
        Spinner s7 = (Spinner) findViewById(R.id.staff);
        Spinner s8 = (Spinner) findViewById(R.id.overall);
        
        // The prompt is the title shown when a spinner opens in dialog mode.
        s1.setPrompt("Select Option");
        s2.setPrompt("Select Option");
        s3.setPrompt("Select Option");
        s4.setPrompt("Select Option");
        s5.setPrompt("Select Option");
        s6.setPrompt("Select Option");
        s7.setPrompt("Select Option");
        s8.setPrompt("Select Option");
        
        // getExtras() is null for an intent with no extras, so this screen expects to be started
        // from FeedbackActivity.goNext, which sets all ten keys.
        name = getIntent().getExtras().getString("name");
        phone = getIntent().getExtras().getString("phone");
        email = getIntent().getExtras().getString("email");
        home = getIntent().getExtras().getString("home");
        post = getIntent().getExtras().getString("post");
        server = getIntent().getExtras().getString("server");
        visits = getIntent().getExtras().getString("visits");
        favorite = getIntent().getExtras().getString("places");
        improve = getIntent().getExtras().getString("improve");
        comments = getIntent().getExtras().getString("comments");
	}
	
	public void feedback(View v)
	{
	}
	
	public void goBack(View view)
    {
          finish();
    }
	
	public void send(View v)
	{
        // getSelectedItem returns null for a spinner with no entries, so the toString calls below
        // need each spinner to have a selection.
        Spinner s1 = (Spinner) findViewById(R.id.food);
        Spinner s2 = (Spinner) findViewById(R.id.greeting);
        Spinner s3 = (Spinner) findViewById(R.id.environment);
        Spinner s4 = (Spinner) findViewById(R.id.service);
        Spinner s5 = (Spinner) findViewById(R.id.variety);
        Spinner s6 = (Spinner) findViewById(R.id.clean);
        Spinner s7 = (Spinner) findViewById(R.id.staff);
        Spinner s8 = (Spinner) findViewById(R.id.overall);
        
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/html");
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// EXTRA_EMAIL and EXTRA_CC take String arrays, here one address each.
		i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"info@restaurant.example"});
		i.putExtra(android.content.Intent.EXTRA_CC, new String[]{"management@restaurant.example"});
		i.putExtra(android.content.Intent.EXTRA_SUBJECT,"Feedback");
		// Html.fromHtml turns each <br> into a line break and returns styled text, so the body
		// arrives formatted rather than as raw tags. Name, phone and e-mail are read from the
		// intent again, which gives the same values onCreate stored. The remaining lines come from
		// the fields and the spinners' selected items in the order listed.
		i.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml("Name : "+getIntent().getExtras().getString("name")+
										"<br>Phone No : "+getIntent().getExtras().getString("phone")+
										"<br>E-Mail : "+getIntent().getExtras().getString("email")+
										"<br>Address : "+home.toString()+
										"<br>Post Code : "+post+
										"<br>Who Served You : "+server+
										"<br>How often do you visit : "+visits+
										"<br>Other Favorite Places : "+favorite+
										"<br>How Could we improve : "+improve+
										"<br>Comments : "+comments+
										"<br>Food : "+s1.getSelectedItem().toString()+
										"<br>Greetings : "+s2.getSelectedItem().toString()+
										"<br>Environment : "+s3.getSelectedItem().toString()+
										"<br>Service : "+s4.getSelectedItem().toString()+
										"<br>Products Variety : "+s5.getSelectedItem().toString()+
										"<br>Cleanliness : "+s6.getSelectedItem().toString()+
										"<br>Staff Experience : "+s7.getSelectedItem().toString()+
										"<br>Overall Rating : "+s8.getSelectedItem().toString()));
		
		// If no app accepts the send, a toast reports it; either way the screen closes afterwards.
		try
		{
			startActivity(Intent.createChooser(i, "Send mail..."));
		}catch(ActivityNotFoundException ex)
		{
			Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
		}
		finish();
	}
}
