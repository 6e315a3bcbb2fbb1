/*
 * Lists the favourite texts returned by the database helper and opens the favourite reader on the
 * tapped one. The strings are shown one per row through an ArrayAdapter over that list. A banner
 * is added only when a connection is reported, and back leads to the home page.
 */
package com.lanlera.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.State;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lanlera.LanleRa;
import com.lanlera.db.DatabaseHelper;
import com.lanlera.util.Util;
import com.cylavel.Gujjushayri.R;

import java.util.ArrayList;

public class FavouriteListClass extends Activity{

	private LanleRa applicaiton;
	private DatabaseHelper databaseHelper;
	private ArrayList<String> arrayList;
	private ListView lstFaviouriteItem;
	private ArrayAdapter<String> adapter;
	private AdView adView;
	LinearLayout linearlayout1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_faviouriteclass);
		applicaiton = (LanleRa) getApplicationContext();
		databaseHelper = applicaiton.getDatabaseHelper();
		// The list is read once at creation and is not refreshed while the screen stays open; an
		// empty list shows no rows.
		arrayList = databaseHelper.getFavourite();

		lstFaviouriteItem = (ListView) findViewById(R.id.activity_faviourite_lst);
	  // With this constructor ArrayAdapter needs the row_category layout to be a single TextView,
	  // which it fills with each string.
	  adapter = new ArrayAdapter<String>(this,
				R.layout.row_category, arrayList);
		lstFaviouriteItem.setAdapter(adapter);
		linearlayout1 = (LinearLayout) findViewById(R.id.ad_linear);
		checkForAd(linearlayout1);


		lstFaviouriteItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int positon,
					long arg3) {
				Intent i=new Intent(getApplicationContext(),FavourtiteActivty.class);
				// The tapped text is passed as "fav". The reader shows it and steps on from its
				// place among the favourites.
				String item = adapter.getItem(positon); 
			
				i.putExtra("fav", item);
				
				startActivity(i);
				// This list finishes here, and the reader's back handler starts it again, which
				// reloads the favourites. The reader finds its place with indexOf, so with
				// duplicate texts it lands on the first copy.
				finish();


			}


		});

	}
	/**
	 * Same check as in the category reader: mobile or Wi‑Fi has to be CONNECTED, and every
	 * other state returns false.
	 */
	public boolean isInternetOn() {

		// get Connectivity Manager object to check connection
		ConnectivityManager connectivitymanager = (ConnectivityManager) getSystemService(
				Context.CONNECTIVITY_SERVICE);

		// Check for network connections
		if (Util.getNetworkState(connectivitymanager, ConnectivityManager.TYPE_MOBILE) == State.CONNECTED
				|| Util.getNetworkState(connectivitymanager, ConnectivityManager.TYPE_WIFI) == State.CONNECTED) {
			return true;
		} else if (Util.getNetworkState(connectivitymanager, ConnectivityManager.TYPE_MOBILE) == State.DISCONNECTED
				|| Util.getNetworkState(connectivitymanager, ConnectivityManager.TYPE_WIFI) == State.DISCONNECTED) {
			return false;
		}
		return false;
	}
/**
 * Uses the same banner logic as the category reader: an AdView goes into linearlayout1 when
 * connected, and the container is hidden otherwise.
 */
public void checkForAd(LinearLayout linearlayout) {
if(isInternetOn())
{
	linearlayout1.setVisibility(View.VISIBLE);
			adView = new AdView(this);
    adView.setAdSize(AdSize.BANNER);
    adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
    AdRequest adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);
    linearlayout1.addView(adView);
}else
{
	linearlayout1.setVisibility(View.GONE);
}
}

@Override
public void onBackPressed() {
	// The home page is started explicitly after the default back handling, and this screen
	// finishes.
	super.onBackPressed();
	Intent i=new Intent(getApplicationContext(),HomePageActivity.class);
	startActivity(i);
	finish();
	
}


}
