/*
 * First page of a feedback form hosted inside a tab screen. Each of the ten text fields gets two
 * shared listeners: touching a field hides the parent TabHost's tab bar, and pressing Enter hides
 * the soft keyboard and shows the tab bar again. goNext checks that name and phone are filled,
 * passes all ten values as extras to FeedbackNextActivity and clears the form. Every tab-bar step
 * finds the TabHost through getParent, so the activity must run inside a parent whose view tree
 * holds android.R.id.tabhost.
 */
package com.mimefen.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

@SuppressWarnings("deprecation")
public class FeedbackActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// The listener fields are assigned during construction, before onCreate runs, so they are
		// already non-null here.
		EditText name = (EditText)findViewById(R.id.name);
		name.setOnEditorActionListener(textEditListener);
		name.setOnTouchListener(textEditTouch);
		
		EditText contact = (EditText)findViewById(R.id.phone);
		contact.setOnEditorActionListener(textEditListener);
		contact.setOnTouchListener(textEditTouch);
		
		EditText email = (EditText)findViewById(R.id.email);
		email.setOnEditorActionListener(textEditListener);
		email.setOnTouchListener(textEditTouch);
		
		EditText home = (EditText)findViewById(R.id.home);
		home.setOnEditorActionListener(textEditListener);
		home.setOnTouchListener(textEditTouch);
		
		EditText pcode = (EditText)findViewById(R.id.postcode);
		pcode.setOnEditorActionListener(textEditListener);
		pcode.setOnTouchListener(textEditTouch);
		
		EditText server = (EditText)findViewById(R.id.server);
		server.setOnEditorActionListener(textEditListener);
		server.setOnTouchListener(textEditTouch);
		
		EditText visits = (EditText)findViewById(R.id.visits);
		visits.setOnEditorActionListener(textEditListener);
		visits.setOnTouchListener(textEditTouch);
		
		EditText places = (EditText)findViewById(R.id.places);
		places.setOnEditorActionListener(textEditListener);
		places.setOnTouchListener(textEditTouch);
		
		EditText improve = (EditText)findViewById(R.id.improve);
		improve.setOnEditorActionListener(textEditListener);
		improve.setOnTouchListener(textEditTouch);
		
		EditText comments = (EditText)findViewById(R.id.comments);
		comments.setOnEditorActionListener(textEditListener);
		comments.setOnTouchListener(textEditTouch);
	}
	
	/**
	 * Only an Enter key event is handled; an editor action that arrives without a KeyEvent (event
	 * null) returns false, so the default action still runs.
	 */
	private OnEditorActionListener textEditListener = new OnEditorActionListener()
	{
	    @Override
	    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	    {
	    	boolean handled = false;
	    	
	    	if(event!=null && event.getKeyCode()==KeyEvent.KEYCODE_ENTER)
	    	{
	    		InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	            // HIDE_NOT_ALWAYS leaves the keyboard open if the user explicitly forced it open.
	            in.hideSoftInputFromWindow(v.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
	            
	            TabHost tabHost = (TabHost)getParent().findViewById(android.R.id.tabhost);
	            tabHost.getTabWidget().setVisibility(View.VISIBLE);
	            
	            handled = true;
	        }
	    	return handled;
	    }
	};
	
	/**
	 * Returns false so the touch still reaches the EditText, which gains focus and places the
	 * cursor as usual.
	 */
	private OnTouchListener textEditTouch = new OnTouchListener()
	{
	    @Override
	    public boolean onTouch(View v, MotionEvent event)
	    {
	    	TabHost tabHost = (TabHost)getParent().findViewById(android.R.id.tabhost);
	    	tabHost.getTabWidget().setVisibility(View.GONE);
	    	return false;
	    }
	};
	
	/**
	 * The views are looked up again here rather than kept from onCreate; they are the same
	 * widgets, so the current typed text is read.
	 */
	public void goNext(View v)
	{
		EditText name = (EditText)findViewById(R.id.name);
		EditText contact = (EditText)findViewById(R.id.phone);
		EditText email = (EditText)findViewById(R.id.email);
		EditText home = (EditText)findViewById(R.id.home);
		EditText pcode = (EditText)findViewById(R.id.postcode);
		EditText server = (EditText)findViewById(R.id.server);
		EditText visits = (EditText)findViewById(R.id.visits);
		EditText places = (EditText)findViewById(R.id.places);
		EditText improve = (EditText)findViewById(R.id.improve);
		EditText comments = (EditText)findViewById(R.id.comments);
		
		// matches("") is true only for an empty string, so a name made of spaces passes the check.
		if(name.getText().toString().matches("") || contact.getText().toString().matches(""))
		{
			Toast.makeText(this, "Name and phone No required", Toast.LENGTH_SHORT).show();
		}
		else
		{		
			// The extra keys must match the ones FeedbackNextActivity reads, where places is
			// stored as favorite.
			Intent feedbackNext = new Intent(v.getContext(), FeedbackNextActivity.class);
			feedbackNext.putExtra("name", name.getText().toString());
			feedbackNext.putExtra("phone", contact.getText().toString());
			feedbackNext.putExtra("email", email.getText().toString());
			feedbackNext.putExtra("home", home.getText().toString());
			feedbackNext.putExtra("post", pcode.getText().toString());
			feedbackNext.putExtra("server", server.getText().toString());
			feedbackNext.putExtra("visits", visits.getText().toString());
			feedbackNext.putExtra("places", places.getText().toString());
			feedbackNext.putExtra("improve", improve.getText().toString());
			feedbackNext.putExtra("comments", comments.getText().toString());
			startActivity(feedbackNext);
			
			// Clearing happens after startActivity, so the next activity already holds its own
			// copies, and a return to this tab shows a blank form.
			name.setText("");
			contact.setText("");
			email.setText("");
			home.setText("");
			pcode.setText("");
			server.setText("");
			visits.setText("");
			places.setText("");
			improve.setText("");
			comments.setText("");
		}
	}
	
	//Disable back button, only show the tab bar again
	@Override
	public void onBackPressed()
	{
		// Only the tab bar is restored; the activity stays open.
		TabHost tabHost = (TabHost)getParent().findViewById(android.R.id.tabhost);
	    tabHost.getTabWidget().setVisibility(View.VISIBLE);
	}
}
