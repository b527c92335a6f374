/*
 * Shows the branches on a map once Google Play Services is confirmed present, and otherwise ends
 * the app. When the services are present, onCreate takes the map from the layout's fragment, turns
 * on the compass and my-location controls, drops four titled markers and animates the camera to
 * the first branch. The satellite, normal and hybrid handlers then switch the map type. They use
 * mMap, which is only assigned on the success path; the failure path kills the process, so those
 * handlers never run without a map.
 */
package com.mimefen.app;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Shows the branch locations on a map.
 */
public class FindActivity extends Activity {
	
	
    // Branch locations
    private static final LatLng BRADFORD_DELI = new LatLng(53.787086, -1.773997);
    /**
     * Each constant is a latitude/longitude pair that serves as both a marker position and, for
     * the Bradford deli, the camera target.
     */
    private static final LatLng BRADFORD_CAFE = new LatLng(53.791437, -1.759245);
    private static final LatLng LEEDS_DELI = new LatLng(53.804373, -1.568599);
    private static final LatLng MANCHESTER_CAFE = new LatLng(53.456157, -2.225863);

    // Google Map
    private GoogleMap mMap;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        // Locking to portrait before the layout is set keeps the map from being rebuilt on
        // rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.find_layout);
        
        // The availability status has to be checked before the map fragment is touched, because
        // the map cannot be obtained without these services.
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if(status==ConnectionResult.SUCCESS)
        {
        	// Getting reference to the MapFragment
        	MapFragment f =
        	        (MapFragment) getFragmentManager()
        	                .findFragmentById(R.id.map);
        	// Getting GoogleMap object from the fragment
        	mMap = f.getMap();
        	mMap.getUiSettings().setCompassEnabled(true);
        	mMap.getUiSettings().setMyLocationButtonEnabled(true);
        	// Turning on the my-location layer is what makes the my-location button enabled on the
        	// line above actually appear.
        	mMap.setMyLocationEnabled(true);

        	// Creating a marker
        	MarkerOptions markerOptions1 = new MarkerOptions();
        	MarkerOptions markerOptions2 = new MarkerOptions();
        	MarkerOptions markerOptions3 = new MarkerOptions();
        	MarkerOptions markerOptions4 = new MarkerOptions();

        	// Setting the position for the marker
        	markerOptions1.position(BRADFORD_DELI).title("Deli Bar (Bradford)").snippet("1 Example Road (AB1 1AA)");
       	
        	// Each marker gets a position, a title shown on tap and a snippet line shown under the
        	// title.
        	markerOptions2.position(BRADFORD_CAFE).title("Cafe Bar (Bradford)").snippet("2 Example Road (AB1 1AB)");
        
        	markerOptions3.position(LEEDS_DELI).title("Deli Bar (Leeds)").snippet("3 Example Road (AB2 1AA)");
       	
        	markerOptions4.position(MANCHESTER_CAFE).title("Cafe Bar (Manchester)").snippet("4 Example Road (AB3 1AA)");
       	
        	// Adding the marker on the Google Map
        	mMap.addMarker(markerOptions1);
        	mMap.addMarker(markerOptions2);
        	mMap.addMarker(markerOptions3);
        	// After the four markers are added, the camera is centred on the Bradford deli at zoom
        	// 9. Bearing 0 and tilt 0 give a north-up, flat view, and the move is animated rather
        	// than a jump.
        	mMap.addMarker(markerOptions4);

            // Create a CameraPosition object
        	CameraPosition cameraPosition = new CameraPosition.Builder()
        		.target(BRADFORD_DELI)
        		.zoom(9)       		
        		.bearing(0)
        		.tilt(0)
        		.build();
        	
        	// Zoom in, animating the camera.
        	mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        } else {
          	// The message tells the user to restart after installing, because the next line ends
          	// the whole process rather than just this screen.
          	Toast.makeText(this, "Google Play Services are not Installed/Disabled/Not Updated, After installing these services you need to " +
        		    "close and restart mimefen app", Toast.LENGTH_LONG).show();
			
				android.os.Process.killProcess(android.os.Process.myPid());			
        }
    }
    
    /**
     * Each map-type handler takes a View so it can be bound as a layout click handler, and each
     * changes only the map's tile style.
     */
    public void satellite(View v)
    {
    	mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
    }	
    
    public void normal(View v)
    {
    	mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    }
    
    public void hybrid(View v)
    {
    	mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
    }
    
    /**
     * The empty body overrides the default, so pressing back on this screen does nothing.
     */
    @Override
    public void onBackPressed() {    
    }
}
