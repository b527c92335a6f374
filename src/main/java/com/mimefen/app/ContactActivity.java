/*
 * Lists the five branches in a portrait ListView and opens the details screen for a tapped one.
 * getBranches builds the branch data in code and hands it to BranchListBaseAdapter. On a tap, the
 * chosen Branch's text fields are copied into BranchDetailsActivity's static fields before that
 * activity starts, since it reads them in its own onCreate. A separate menu handler sets
 * FbActivity's static URL and starts DeliMenuActivity, and the back key is ignored.
 */
package com.mimefen.app;

import android.app.ActivityGroup;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class ContactActivity extends ActivityGroup {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_layout);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		 final ArrayList<Branch> branches = getBranches();
	     final ListView lv1 = (ListView) findViewById(R.id.listV_main);
	        
	     lv1.setAdapter(new BranchListBaseAdapter(this, branches));
	        
	     lv1.setOnItemClickListener(new OnItemClickListener()
	  	 {
	    	 public void onItemClick(AdapterView<?> a, View v, int i, long id)
	    	 {
	    		 // The adapter's getItem returns the Branch itself, so the list item can be cast
	    		 // back directly.
	    		 Branch branch = (Branch) lv1.getItemAtPosition(i);
	    		 
	    		 // All six fields must be written before startActivity; any field left unset would
	    		 // show the previous branch's value.
	    		 BranchDetailsActivity.name = branch.getBranchName();
	    		 BranchDetailsActivity.address = branch.getBranchAddress();
	    		 BranchDetailsActivity.postCode = branch.getBranchPostCode();
	    		 BranchDetailsActivity.contact = branch.getBranchNumber();
	    		 BranchDetailsActivity.email = branch.getBranchEmail();
	    		 BranchDetailsActivity.services = branch.getBranchServices();
	    		 	    		 
	    		 Intent details = new Intent(v.getContext(), BranchDetailsActivity.class);
	    		 startActivity(details);
	    	 }
	    });
	}
	
	public void menu(View v)
	{
		// The static URL is set before the next activity starts, so an FbActivity created
		// afterwards loads this string resource.
		FbActivity.urls = getString(R.string.twitter);
		 
		Intent ourMenu = new Intent(v.getContext(), DeliMenuActivity.class);
		startActivity(ourMenu);
	}
	
	/**
	 * Builds a fresh list on each call, with one new Branch per entry. Image numbers run 1 to 5 in
	 * the same order as the adapter's drawable array, and the names must equal the strings
	 * BranchDetailsActivity compares to pick photos.
	 */
	private ArrayList<Branch> getBranches(){
	    
		ArrayList<Branch> results = new ArrayList<Branch>();
	    Branch item_details = new Branch();
	    
	    item_details.setBranchName("Deli Bar (Bradford)");
	    item_details.setBranchAddress("1 Example Road");
	    item_details.setBranchPostCode("AB1 1AA");
	    item_details.setBranchNumber("01632960001");
	    item_details.setBranchEmail("branch1@restaurant.example");
	    item_details.setBranchServices("Takeout, Delibery, Eat-In, Online Ordering");
	    item_details.setBranchImage(1);
	    results.add(item_details);      
	    
	    item_details = new Branch();
	    item_details.setBranchName("Cafe Bar (Bradford)");
	    item_details.setBranchAddress("2 Example Road");
	    item_details.setBranchPostCode("AB1 1AB");
	    item_details.setBranchNumber("01632960002");
	    item_details.setBranchEmail("branch2@restaurant.example");
	    item_details.setBranchServices("Takeout, Eat-In");
	    item_details.setBranchImage(2);
	    results.add(item_details);      
	    
	    item_details = new Branch();
	    item_details.setBranchName("Deli Bar (Leeds)");
	    item_details.setBranchAddress("3 Sample Street");
	    item_details.setBranchPostCode("AB2 2AA");
	    item_details.setBranchNumber("01632960003");
	    item_details.setBranchEmail("branch3@restaurant.example");
	    item_details.setBranchServices("Takeout, Delibery, Eat-In, Online Ordering");
	    item_details.setBranchImage(3);
	    results.add(item_details);      
	    
	    item_details = new Branch();
	    item_details.setBranchName("Cafe Bar (Manchester)");
	    item_details.setBranchAddress("4 Sample Avenue");
	    item_details.setBranchPostCode("AB3 3AA");
	    item_details.setBranchNumber("01632960004");
	    item_details.setBranchEmail("branch4@restaurant.example");
	    item_details.setBranchServices("Takeout, Delibery, Eat-In, Online Ordering");
	    item_details.setBranchImage(4);
	    results.add(item_details);
	    
	    // The catering entry reuses the first branch's address and postcode but has its own number
	    // and e-mail.
	    item_details = new Branch();
	    item_details.setBranchName("Catering");
	    item_details.setBranchAddress("1 Example Road");
	    item_details.setBranchPostCode("AB1 1AA");
	    item_details.setBranchNumber("07700900001");
	    item_details.setBranchEmail("catering@restaurant.example");
	    item_details.setBranchServices("Catering");
	    item_details.setBranchImage(5);
	    results.add(item_details);
	                
	    return results; 
	}
	
	/**
	 * Starts the intent as a child under id with FLAG_ACTIVITY_CLEAR_TOP and replaces this
	 * screen's content with the child's window.
	 */
	public void replaceContentView(String id, Intent newIntent)
	{
		View view = getLocalActivityManager().startActivity(id,
	    newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
	    .getDecorView();
	    this.setContentView(view);
	}
	
	//Disable back button
	@Override
	public void onBackPressed(){}
}
