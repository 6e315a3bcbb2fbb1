/*
 * Shows one text entry of a chosen category in a scrollable reader and lets the user step through
 * the rest of that category, share the text on screen or mark it as a favourite. onCreate matches
 * the category name against two parallel lists from the database helper. It keeps the matching
 * descriptions in jokeNewDescriptionList and their 1-based positions in jokeRowIdList, then
 * applies the saved font size, style, line spacing and alignment. onClick moves currentPostion
 * within those lists, and the favourite button reads the row id at that same index, so the two
 * lists must stay in step. A banner is added only when a connection is reported, and an
 * interstitial is requested at creation and shown on a key press once it has loaded.
 */
package com.lanlera.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.State;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lanlera.LanleRa;
import com.lanlera.db.DatabaseHelper;
import com.lanlera.util.Util;
import com.cylavel.Gujjushayri.R;

import java.util.ArrayList;

public class CategoryViewActivity extends Activity 
implements OnClickListener
{
	private TextView txtCategoryName;
	private String jokeName;
	private String joke;
	/**
	 * Scratch value for the next click, recomputed from currentPostion on every click, so what is
	 * left in it does not carry over.
	 */
	private int nextPositon =0;
	/**
	 * Scratch value for the previous click, likewise recomputed from currentPostion each time.
	 */
	private int perPostion =0;
	/**
	 * Index into jokeNewDescriptionList of the entry on screen; the next and previous branches
	 * only change it to an index inside the list.
	 */
	private int currentPostion =0;
	public SharedPreferences.Editor editor_qd_style;
	public SharedPreferences.Editor editor_qd_size;
	private int myFSize;
	private String style;
	private String space;
	private String alignment;
	/**
	 * Parallel to jokeDescriptionList: index p here names the category of the description at index
	 * p there, and the loop in onCreate relies on that.
	 */
	private ArrayList<String> arrayList;
	private ArrayList<String> jokeDescriptionList;
	/**
	 * Descriptions of the chosen category only, in database-list order; it stays empty when no
	 * extras arrive, and then next and previous change nothing.
	 */
	private ArrayList<String> jokeNewDescriptionList = new ArrayList<String>();
	/** Row id of each entry of jokeNewDescriptionList: rows are stored in list order from 1. */
	private ArrayList<Integer> jokeRowIdList = new ArrayList<Integer>();
	

	private LanleRa applicaiton;

	private DatabaseHelper databaseHelper;

	public TextView txtReader;

	private ImageView imgShare;

	private ImageView mIvFavourite;

	private ImageView mIvNext;

	private ImageView mIvPerivious;
	private InterstitialAd mInterstitial;
	private AdView adView;
	LinearLayout linearlayout1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_categorywatch);
		  // The interstitial is requested once here; onKeyDown shows it only after it reports
		  // loaded.
		  mInterstitial = new InterstitialAd(this);
	        mInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
	       	
	      
	       
	        AdRequest adRequest = new AdRequest.Builder().build();
	        mInterstitial.loadAd(adRequest);
		// checkForAd works on this field rather than on its argument, so the container has to be
		// found before that call.
		linearlayout1 = (LinearLayout) findViewById(R.id.ad_linear);
		initcomponent();
		checkForAd(linearlayout1);
		applicaiton = (LanleRa)getApplicationContext();
		databaseHelper = applicaiton.getDatabaseHelper();
		arrayList = databaseHelper.getJokeName();
		jokeDescriptionList = databaseHelper.getJokesDesc();

		txtCategoryName = (TextView) findViewById(R.id.activity_categorywatch_title);
		txtCategoryName.setOnClickListener(this);
		// The asset font is loaded again here because the style branches below need a Typeface to
		// derive bold and italic from.
		Typeface type = Typeface.createFromAsset(getAssets(), "fonts/SHRUTI.TTF");
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			jokeName = extras.getString("category");
			joke = extras.getString("joke");
			txtCategoryName.setText(jokeName);
			txtCategoryName.setTypeface(type);
			// txtReader is assigned in initcomponent(), so initcomponent() has to run before this
			// line or the reader view is still unset.
			txtReader.setText(joke);

			// Example: with arrayList [A, B, A] and jokeName A, descriptions 0 and 2 are kept and
			// jokeRowIdList becomes [1, 3], since each stored id is the list index plus one.
			for (int p = 0; p < arrayList.size(); p++) {                   
				if (arrayList.get(p).equals(jokeName)) {
					jokeNewDescriptionList.add(jokeDescriptionList.get(p));
					jokeRowIdList.add(p + 1);

				}
			}
			// The reader starts at the entry it shows, the category's first.
			currentPostion = jokeNewDescriptionList.indexOf(joke);
		} else {
			// Without extras the title gets a fixed text, the reader keeps its layout text and
			// both lists stay empty.
			txtCategoryName.setText("Gujju Shayri");
		}
		
		
		// Font size is read from LanleRa.preferences_base and defaults to 14; TextView.setTextSize
		// with one argument treats it as scaled pixels.
		myFSize=LanleRa.preferences_base.getInt("Font_Size", 14);
		txtReader.setTextSize(myFSize);
		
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
		
		// setLineSpacing(add, mult) gives each line its normal height times mult plus 10 pixels,
		// so "onefive" yields one and a half line heights plus 10 pixels; unknown values use a
		// multiplier of 1.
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
	 * The method returns true only when the mobile network or Wi‑Fi reports CONNECTED. Every other
	 * state returns false, and so does a mix of disconnected and connecting.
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
	 * Adds a banner AdView to linearlayout1 when a connection is reported and hides that container
	 * otherwise; each call adds another AdView, and onCreate calls it once.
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

	/**
	 * Finds the reader, lets it scroll inside its own bounds and gives it the asset font, then
	 * routes the share, favourite, previous and next buttons to this activity's onClick.
	 */
	private void initcomponent() {
		
		txtReader = (TextView) findViewById(R.id.activity_categorywatch_reader);
		txtReader.setMovementMethod(new ScrollingMovementMethod());
		 Typeface type = Typeface.createFromAsset(getAssets(), "fonts/SHRUTI.TTF");
			txtReader.setTypeface(type);
		imgShare = (ImageView) findViewById(R.id.activity_categorywatch_btn_share);
		imgShare.setOnClickListener(this);

		mIvFavourite = (ImageView) findViewById(R.id.activity_categorywatch_btn_favorite);
		mIvFavourite.setOnClickListener(this);

		mIvPerivious = (ImageView) findViewById(R.id.activity_categorywatch_btn_previous);

		mIvNext = (ImageView) findViewById(R.id.activity_categorywatch_btn_next);

		mIvPerivious.setOnClickListener(this);
		mIvNext.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The title acts as a back button.
		if (v == txtCategoryName) {
			this.onBackPressed();

		}
		else if (v.getId() == mIvNext.getId()) {
			
			// Example: with three entries and currentPostion 2, nextPositon becomes 3, fails the
			// size test and the text stays on the last entry.
			nextPositon=currentPostion + 1;
			if (nextPositon < jokeNewDescriptionList.size()) {
				currentPostion = nextPositon;
				txtReader.setText(jokeNewDescriptionList.get(nextPositon)
						.toString().trim());
			} else {
				nextPositon = jokeNewDescriptionList.size();
			}
		} else if (v.getId() == mIvPerivious.getId()) {
			// At index 0 perPostion becomes -1, so the else branch pins both values at 0 and the
			// text does not change.
			perPostion = currentPostion - 1;
			if (perPostion > -1) {
				currentPostion = perPostion;
				txtReader.setText(jokeNewDescriptionList.get(perPostion)
						.toString().trim());

			} else {
				perPostion = 0;
				currentPostion = 0;
			}

		} else if (v == imgShare) {
			// Each of the three share options is wired after show() and reads the reader's text at
			// the moment it is clicked.
			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_share);
			dialog.setCanceledOnTouchOutside(false);
			// Copying the window's attributes first keeps its other settings, so only width and
			// height change.
			WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
			Window window = dialog.getWindow();

			// This makes the dialog take up the full width
			lp.copyFrom(window.getAttributes());
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			window.setAttributes(lp);
			dialog.show();

			TextView txtWhatsapp = (TextView) dialog
					.findViewById(R.id.dialog_share_whatsapp);
			TextView txtMessage = (TextView) dialog
					.findViewById(R.id.dialog_share_message);
			TextView txtMail = (TextView) dialog
					.findViewById(R.id.dialog_share_mail);

			txtWhatsapp.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// The dialog is dismissed first, so it closes whether or not WhatsApp is
					// found.
					dialog.dismiss();
					PackageManager pm = getPackageManager();
					try {

						Intent waIntent = new Intent(Intent.ACTION_SEND);
						waIntent.setType("text/plain");

						pm.getPackageInfo("com.whatsapp",
								PackageManager.GET_META_DATA);
						//Check if package exists or not. If not then code 
						//in catch block will be called
						waIntent.setPackage("com.whatsapp");

						// The shared text is the reader's text, a newline and a store search link.
						waIntent.putExtra(Intent.EXTRA_TEXT,
								txtReader.getText().toString() + "\n"+ "https://play.google.com/store/search?q=sampledev");

						// Because the package is set on the intent, the chooser offers only
						// WhatsApp targets.
						startActivity(Intent.createChooser(waIntent,
								"Share with"));

					} catch (PackageManager.NameNotFoundException e) {
						Toast.makeText(CategoryViewActivity.this,
								"WhatsApp not Installed", Toast.LENGTH_SHORT)
								.show();

					}

				}
			});
			txtMessage.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// This SMS intent depends on the "sms_body" extra and on the mms-sms type
					// being handled by the messaging app on the device; without one, a toast says so.
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.putExtra("sms_body", txtReader.getText().toString() + "\n"+ "https://play.google.com/store/search?q=sampledev");
					i.setType("vnd.android-dir/mms-sms");
					try {
						startActivity(i);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(CategoryViewActivity.this,
								"Messaging app not Installed", Toast.LENGTH_SHORT).show();
					}

				}
			});
			txtMail.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Mail uses a plain-text send intent with a fixed subject and lets the system
					// choose the app.
					Intent emailIntent = new Intent(
							android.content.Intent.ACTION_SEND);
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
							"Gujju Pride Share");
					emailIntent.setType("text/plain");
					emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
							txtReader.getText().toString() + "\n"+"https://play.google.com/store/search?q=sampledev");

					startActivity(emailIntent);

				}
			});

		} else if (v == mIvFavourite) {
			
			
			// Marks the table row of the entry on screen.
			databaseHelper.setFavourite(jokeRowIdList.get(currentPostion));
			Toast.makeText(this, "Item Added Faviourite Successful",Toast.LENGTH_SHORT).show();
		}
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// After the default back handling, the category list is started explicitly and this reader
		// finishes.
		Intent intent = new Intent(this,CategoryActivity.class);
		startActivity(intent); 
		finish();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		    // Any key press, back included, shows the interstitial once it has loaded; the key is
		    // then handled as usual.
		    if (mInterstitial.isLoaded()) {
	        	 mInterstitial.show();  
	        }
		    
		    return super.onKeyDown(keyCode, event);

	}

}
