/*
 * Shows favourite texts one at a time in a scrollable reader, with previous and next buttons and a
 * button that clears every favourite after confirmation. onCreate loads the favourites from the
 * database helper and takes its starting entry from the "fav" extra, or from index 0 without one.
 * It then applies the saved font size, style, line spacing and alignment with the same keys and
 * defaults as the category reader. onClick moves currentPostion within that list, and clearing the
 * favourites sends the user to the home page.
 */
package com.lanlera.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.State;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lanlera.LanleRa;
import com.lanlera.db.DatabaseHelper;
import com.lanlera.util.Util;
import com.cylavel.Gujjushayri.R;

import java.util.ArrayList;

public class FavourtiteActivty extends Activity implements OnClickListener{
	private LanleRa applicaiton;
	private DatabaseHelper databaseHelper;
	/**
	 * Favourite texts in the order the database helper returns them; the next and previous
	 * branches only read indices from 0 to size minus one.
	 */
	private ArrayList<String> arrayList;
	private String favourite;
	private int nextPositon =0;
	private int perPostion =0;
	/**
	 * Index of the text on screen; it starts at 0 and is replaced by the tapped favourite's index
	 * when the extra is present.
	 */
	private int currentPostion =0;
	private TextView txtReader;
	private ImageView mIvNext;
	private ImageView mIvPerivious;
	private Button mTvRemoveAll;
	private int myFSize;
	private String style;
	private String space;
	private String alignment;
	private AdView adView;
	LinearLayout linearlayout1;
	@Override
	public void onCreate(Bundle savedInstanceState
			) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_faviourite);	
		applicaiton = (LanleRa) getApplicationContext();
		databaseHelper = applicaiton.getDatabaseHelper();
		arrayList=databaseHelper.getFavourite();
		linearlayout1 = (LinearLayout) findViewById(R.id.ad_linear);
		// checkForAd only touches the banner container, but initcomponent has to run before
		// txtReader is used below.
		checkForAd(linearlayout1);
		initcomponent();
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			favourite = extras.getString("fav");
			// When opened from the list with "fav", the text is shown and Next and Previous step on
			// from the favourite that was tapped.
			txtReader.setText(favourite);
			// Example: with favourites [A, B, C] and fav B, currentPostion is 1, so Next shows C
			// and Previous shows A; a text not in the list gives -1, and Next then shows index 0.
			currentPostion = arrayList.indexOf(favourite);
		}else
		{
			
			// With no extra the first favourite is shown; an empty list leaves the layout text,
			// and the buttons then change nothing.
			if(arrayList.size()>0)
			{
				
				txtReader.setText(arrayList.get(currentPostion)
						.toString().trim());
			}
		}
		
		
		// Font size comes from LanleRa.preferences_base with a default of 14 and is applied after
		// the text has been set.
		myFSize=LanleRa.preferences_base.getInt("Font_Size", 14);
		txtReader.setTextSize(myFSize);
		Typeface type = Typeface.createFromAsset(getAssets(), "fonts/SHRUTI.TTF");
		// A missing or unrecognised style value falls through to the normal weight.
		style=LanleRa.preferences_base.getString("Text_Style", "Nor");
		// Each branch applies the saved style to the asset font.
		if("Nor".equals(style))
		{
			txtReader.setTypeface(type, Typeface.NORMAL);
		}
		else if("bold".equals(style))
		{
			txtReader.setTypeface(type, Typeface.BOLD);
		}
		else if("bolditalic".equals(style))
		{
			txtReader.setTypeface(type, Typeface.BOLD_ITALIC);
		}
		else if("italic".equals(style))
		{
			txtReader.setTypeface(type, Typeface.ITALIC);
		}
		else
		{
			txtReader.setTypeface(type, Typeface.NORMAL);
		}
		
		// Every branch keeps 10 extra pixels and only the line-height multiplier varies; unknown
		// values use 1.
		space=LanleRa.preferences_base.getString("Text_Space","one");
		if("one".equals(space))
		{
			txtReader.setLineSpacing(10,1);
		}
		else if("two".equals(space))
		{
			txtReader.setLineSpacing(10,2);
		}
		else if("onefive".equals(space))
		{
			txtReader.setLineSpacing(10,1.5f);
		}
		else if("two".equals(space))
		{
			txtReader.setLineSpacing(10,2.0f);	
		}
		else if("twofive".equals(space))
		{
			txtReader.setLineSpacing(10,2.5f);
		}
		else
		{
			txtReader.setLineSpacing(10, 1);
		}
		
		// Alignment defaults to centre, and any value other than left or right also centres.
		alignment=LanleRa.preferences_base.getString("Text_Alignment","center");
		if("center".equals(alignment))
		{
			txtReader.setGravity(Gravity.CENTER);
		}
		else if("left".equals(alignment))
		{
			txtReader.setGravity(Gravity.LEFT);
		}
		else if("right".equals(alignment))
		{
			txtReader.setGravity(Gravity.RIGHT);
		}
		
		else
		{
			txtReader.setGravity(Gravity.CENTER);
		}
	}
	/**
	 * Returns true only when mobile or Wi‑Fi reports CONNECTED.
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
	/**
	 * Binds the reader and the three buttons to this activity's onClick, and gives the reader
	 * in-view scrolling and the asset font, which onCreate later restyles.
	 */
	private void initcomponent() {
		txtReader=(TextView) findViewById(R.id.activity_faviourite_txt_reader);
		
		mIvPerivious = (ImageView) findViewById(R.id.activity_faviourite_btn_previous);

		mIvNext = (ImageView) findViewById(R.id.activity_faviourite_btn_next);
		mTvRemoveAll=(Button) findViewById(R.id.activity_favourite_btn_remove_all);
		mTvRemoveAll.setOnClickListener(this);
		mIvNext.setOnClickListener(this);
        mIvPerivious.setOnClickListener(this);
        txtReader.setMovementMethod(new ScrollingMovementMethod());
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/SHRUTI.TTF");
		txtReader.setTypeface(type);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Back starts the favourites list again, which rereads the favourites from the database.
		Intent intent = new Intent(this,FavouriteListClass.class);
		startActivity(intent); 
		finish();
		
	}
	@Override
	public void onClick(View v) {


		if (v.getId() == mIvNext.getId()) {
			
			// On the last entry nextPositon equals the size, so the test fails and the screen
			// stays put.
			nextPositon=currentPostion + 1;
			if (nextPositon < arrayList.size()) {
				currentPostion = nextPositon;
				txtReader.setText(arrayList.get(nextPositon)
						.toString().trim());
			} else {
				nextPositon = arrayList.size();
			}
		} else if (v.getId() == mIvPerivious.getId()) {
			// At index 0 perPostion becomes -1, so the else branch keeps the position at 0 and the
			// text unchanged.
			perPostion = currentPostion - 1;
			if (perPostion > -1) {
				currentPostion = perPostion;
				txtReader.setText(arrayList.get(perPostion)
						.toString().trim());

			} else {
				perPostion = 0;
				currentPostion = 0;
			}

		}
		else if (v.getId() == mTvRemoveAll.getId()) 
		{
			// Removal waits for the Yes button; No only cancels the dialog and keeps every
			// favourite.
			new AlertDialog.Builder(this).setTitle("Gujju Shayri").setMessage("Are you sure you want to delete all favourite items?").setPositiveButton(android.R.string.yes,new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int whichButton) {
					Log.e("calll", "remoc");
					// After clearing, the user goes to the home page instead of the now empty
					// list, and this reader finishes.
					databaseHelper.removeAllFav();

					Intent intent = new Intent(FavourtiteActivty.this,HomePageActivity.class);
					FavourtiteActivty.this.startActivity(intent);
					FavourtiteActivty.this.finish();
				}
			}).setNegativeButton(android.R.string.no,new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) {
					dialog.cancel();
				}
			}).show();
		}
	}
    
}
