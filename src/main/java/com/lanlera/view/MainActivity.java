/*
 * Shows one text at a time from the list that DatabaseHelper.getJokesDesc returns, with previous,
 * next, favourite and share buttons, and applies the reading settings saved in
 * LanleRa.preferences_base. onCreate loads the ads, the list and the optional category title. It
 * then calls initcomponent before settingActvity and before the preference reads, because both use
 * txtReader, which initcomponent assigns. When the activity is launched with one of the extras
 * size, alignment, style or linespace set to true, settingActvity opens the matching dialog. A
 * choice in that dialog is applied at once and committed, so the next onCreate restores it.
 * currentPostion is the index used by the navigation, favourite and first-display code.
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
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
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

/**
 * Implements OnClickListener itself so that the favourite, next, previous and share images all go
 * to the one onClick below, which tells them apart by view.
 */
public class MainActivity extends Activity implements OnClickListener {
	private TextView txtCategoryName;
	/**
	 * The reader view, which the anonymous listeners of the dialogs and share actions reach too.
	 */
	public TextView txtReader;
	private ImageView imgShare;

	private LanleRa applicaiton;
	private DatabaseHelper databaseHelper;
	/**
	 * nextPositon and perPostion are scratch values for onClick. Only currentPostion keeps its
	 * value between clicks, as the index into jokeDescriptionList, and it starts at 0 so the first
	 * text is shown first.
	 */
	private int nextPositon = 0;
	private int perPostion = 0;
	private int currentPostion = 0;
	private ImageView mIvPerivious, mIvNext, mIvFavourite;
	private ArrayList<String> jokeDescriptionList;
	private String category;
	/**
	 * Each editor field is reassigned from preferences_base.edit() on every choice and committed
	 * at once, so no editor stays open across choices.
	 */
	public SharedPreferences.Editor editor_qd_size;
	public SharedPreferences.Editor editor_qd_style;
	public SharedPreferences.Editor editor_qd_alignment;
	public SharedPreferences.Editor editor_qd_space;
	/**
	 * These hold the saved settings as read in onCreate. The dialogs update the view and the
	 * preferences but not these fields.
	 */
	private int myFSize;
	private String style;
	private String space;
	private String alignment;
	private InterstitialAd mInterstitial;
	private AdView adView;
	LinearLayout linearlayout1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The interstitial is requested here but shown only from onKeyDown, once isLoaded reports
		// true.
		mInterstitial = new InterstitialAd(this);
		mInterstitial
				.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitial.loadAd(adRequest);
		linearlayout1 = (LinearLayout) findViewById(R.id.ad_linear);
		// The banner is added only if a mobile or Wi-Fi network is connected at this moment.
		// Otherwise the ad row is hidden for the life of the activity.
		checkForAd(linearlayout1);
		// The cast relies on the application object being a LanleRa. Its DatabaseHelper is fetched
		// from there rather than created here.
		applicaiton = (LanleRa)getApplicationContext();
		databaseHelper = applicaiton.getDatabaseHelper();
		jokeDescriptionList = databaseHelper.getJokesDesc();

		txtCategoryName = (TextView) findViewById(R.id.activity_main_category_title);
		// With no extras the title row is removed. A settings launch carries extras but no
		// category key, so category stays null and is set as the title.
		final Bundle extras = getIntent().getExtras();
		if (extras != null) {
			category = extras.getString("category");
			txtCategoryName.setText(category);
		} else {
			txtCategoryName.setVisibility(View.GONE);
		}
		// initcomponent must run before settingActvity and the lines below, since it assigns
		// txtReader, which both of them use.
		initcomponent();

		settingActvity();
		// ***************setting ******************************************************

		myFSize = LanleRa.preferences_base.getInt("Font_Size",14);
		// Size 14 applies when no Font_Size has been saved yet. The size dialog stores the raw
		// SeekBar progress under this key.
		txtReader.setTextSize(myFSize);
		style = LanleRa.preferences_base
				.getString("Text_Style", "Nor");
		// The typeface is loaded again here because the one in initcomponent is a local variable.
		Typeface type = Typeface.createFromAsset(MainActivity.this.getAssets(),
				"fonts/SHRUTI.TTF");
		// The saved style is applied to the SHRUTI typeface.
		if ("Nor".equals(style)) {
			txtReader.setTypeface(type, Typeface.NORMAL);
		} else if ("bold".equals(style)) {
			txtReader.setTypeface(type, Typeface.BOLD);
		} else if ("bolditalic".equals(style))
		{
			txtReader.setTypeface(type, Typeface.BOLD_ITALIC);
		} else if ("italic".equals(style))
		{
			txtReader.setTypeface(type, Typeface.ITALIC);
		}
		else {
			txtReader.setTypeface(type, Typeface.NORMAL);
		}

		// Each key maps to a line-spacing multiplier plus 10 extra pixels: one gives 1, onefive
		// 1.5, two 2 and twofive 2.5. A missing or unknown value falls back to 1, the same as one.
		space = LanleRa.preferences_base.getString("Text_Space", "one");
		if ("one".equals(space))
			txtReader.setLineSpacing(10, 1);
		else if ("two".equals(space)) {
			txtReader.setLineSpacing(10, 2);
		} else if ("onefive".equals(space))
			txtReader.setLineSpacing(10, 1.5f);
		else if ("two".equals(space))
			txtReader.setLineSpacing(10, 2);
		else if ("twofive".equals(space))
			txtReader.setLineSpacing(10, 2.5f);

		else
			txtReader.setLineSpacing(10, 1);

		// The default, and any unknown value, give centred text.
		alignment = LanleRa.preferences_base.getString(
				"Text_Alignment", "center");
		if ("center".equals(alignment))
			txtReader.setGravity(Gravity.CENTER);
		else if ("left".equals(alignment))
			txtReader.setGravity(Gravity.LEFT);
		else if ("right".equals(alignment))
			txtReader.setGravity(Gravity.RIGHT);
		else
			txtReader.setGravity(Gravity.CENTER);
	}

	
	/**
	 * Checks mobile and Wi-Fi only. The result is true if either is CONNECTED and false in
	 * every other state.
	 */
	public boolean isInternetOn() {

		// get Connectivity Manager object to check connection
		ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		// Check for network connections
		if (Util.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.CONNECTED
				|| Util.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.CONNECTED) {
			return true;

		} else if (Util.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.DISCONNECTED
				|| Util.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.DISCONNECTED) {

			return false;
		}
		return false;
	}

	/**
	 * Works on the field linearlayout1 rather than on its parameter; onCreate passes that same
	 * view, so both name one layout.
	 */
	public void checkForAd(LinearLayout linearlayout) {
		if (isInternetOn() == true) {
			linearlayout1.setVisibility(View.VISIBLE);
			adView = new AdView(this);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest); // Show Banner Ad
			linearlayout1.addView(adView);
		} else {
			linearlayout1.setVisibility(View.GONE);
		}
	}

	/**
	 * Reads the same extras as onCreate and checks each of the four keys separately, so a launch
	 * with several keys would open several dialogs; SettingActivity sets only one. A key that is
	 * present but false opens nothing. Every dialog here is full width, cannot be closed by
	 * touching outside it, and writes its choice through to LanleRa.preferences_base.
	 */
	private void settingActvity() {
		final Bundle setting = getIntent().getExtras();

		if (setting != null) {
			if (setting.containsKey("size")) {
				boolean size = setting.getBoolean("size", true);
				if (size) {
					final Dialog dialog = new Dialog(MainActivity.this);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.dialog_text_size);
					dialog.setCanceledOnTouchOutside(false);
					// Copying the window's current attributes before overriding width and height
					// keeps its other settings, so only the size changes.
					final LayoutParams lp = new LayoutParams();
					final Window window = dialog.getWindow();
					lp.copyFrom(window.getAttributes());
					lp.width = LayoutParams.MATCH_PARENT;
					lp.height = LayoutParams.WRAP_CONTENT;
					window.setAttributes(lp);
					dialog.show();

					final SeekBar sk = (SeekBar) dialog
							.findViewById(R.id.dialog_text_size_seek);

					// Every progress change, whether from the user or from setProgress, resizes
					// the text and commits the value as Font_Size. The preference therefore
					// matches the last progress seen.
					sk.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
						// Starts at 0 for each dialog and carries the latest progress from
						// onProgressChanged to onStopTrackingTouch.
						int lastProgress = 0;

						public void onProgressChanged(SeekBar seekBar,
								int progress, boolean fromUser) {
							lastProgress = progress;
							txtReader.setTextSize(lastProgress);
							editor_qd_size = LanleRa.preferences_base
									.edit();
							editor_qd_size.putInt("Font_Size",lastProgress);
							editor_qd_size.commit();

						}

						@Override
						public void onStartTrackingTouch(SeekBar seekbar) {

						}

						@Override
						public void onStopTrackingTouch(SeekBar seekBar) {
							// On release, any size below 30 snaps to 18. Releasing at 12 calls
							// setProgress(18), which fires onProgressChanged again and stores 18
							// instead of 12. Values of 30 and above are kept.
							if (lastProgress < 30) {
								lastProgress = 18;
								sk.setProgress(lastProgress);
							}
						}
					});
				}
			}

			if (setting.containsKey("alignment")) {
				boolean align = setting.getBoolean("alignment", true);
				if (align) {
					final Dialog dialog = new Dialog(MainActivity.this);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.dialog_alignment);
					dialog.setCanceledOnTouchOutside(false);
					LayoutParams lp = new LayoutParams();
					Window window = dialog.getWindow();
					lp.copyFrom(window.getAttributes());
					lp.width = LayoutParams.MATCH_PARENT;
					lp.height = LayoutParams.WRAP_CONTENT;
					window.setAttributes(lp);
					dialog.show();
					TextView txtCenter = (TextView) dialog
							.findViewById(R.id.dialog_alignment_center);
					TextView txtLeft = (TextView) dialog
							.findViewById(R.id.dialog_alignment_left);
					TextView txtRight = (TextView) dialog
							.findViewById(R.id.dialog_alignment_right);

					// Each alignment choice sets the gravity, saves the value that onCreate reads
					// back, and cancels the dialog.
					txtCenter.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							txtReader.setGravity(Gravity.CENTER);
							editor_qd_alignment = LanleRa.preferences_base
									.edit();
							editor_qd_alignment.putString("Text_Alignment",
									"center");
							editor_qd_alignment.commit();
							
									
							dialog.cancel();
						}
					});

					txtLeft.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							txtReader.setGravity(Gravity.LEFT);
							editor_qd_alignment = LanleRa.preferences_base
									.edit();
							editor_qd_alignment.putString("Text_Alignment",
									"left");
							editor_qd_alignment.commit();
							
							dialog.cancel();
						}
					});

					txtRight.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							txtReader.setGravity(Gravity.RIGHT);
							editor_qd_alignment = LanleRa.preferences_base
									.edit();
							editor_qd_alignment.putString("Text_Alignment",
									"right");
							editor_qd_alignment.commit();
							
							dialog.cancel();

						}
					});
				}
			}

			if (setting.containsKey("style")) {
				boolean textStyle = setting.getBoolean("style", true);
				if (textStyle) {
					final Dialog dialog = new Dialog(MainActivity.this);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.dialog_style);
					dialog.setCanceledOnTouchOutside(false);
					LayoutParams lp = new LayoutParams();
					Window window = dialog.getWindow();
					lp.copyFrom(window.getAttributes());
					lp.width = LayoutParams.MATCH_PARENT;
					lp.height = LayoutParams.WRAP_CONTENT;
					window.setAttributes(lp);
					dialog.show();

					final TextView txtNormal = (TextView) dialog
							.findViewById(R.id.dialog_style_normal);
					final TextView txtBold = (TextView) dialog
							.findViewById(R.id.dialog_style_bold);
					final TextView txtItalic = (TextView) dialog
							.findViewById(R.id.dialog_style_italic);
					final TextView txtBoldItalic = (TextView) dialog
							.findViewById(R.id.dialog_style_bolditalic);

					// Style choices pass a null family, so the view shows the default typeface in
					// that style rather than the SHRUTI font. Only the style name is saved, and
					// the next onCreate reapplies it on SHRUTI. The name Nor is what onCreate
					// matches for normal.
					txtNormal.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							txtReader.setTypeface(null, Typeface.NORMAL);
							editor_qd_style = LanleRa.preferences_base
									.edit();
							editor_qd_style.putString("Text_Style", "Nor");
							editor_qd_style.commit();
							dialog.dismiss();
						}
					});

					txtBold.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							txtReader.setTypeface(null, Typeface.BOLD);
							editor_qd_style = LanleRa.preferences_base
									.edit();
							editor_qd_style.putString("Text_Style", "bold");
							editor_qd_style.commit();
							dialog.dismiss();
						}
					});

					txtBoldItalic.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {

							txtReader.setTypeface(null, Typeface.BOLD_ITALIC);
							editor_qd_style = LanleRa.preferences_base
									.edit();
							editor_qd_style
									.putString("Text_Style", "bolditalic");
							editor_qd_style.commit();
							dialog.dismiss();
						}
					});
					txtItalic.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {

							txtReader.setTypeface(null, Typeface.ITALIC);
							editor_qd_style = LanleRa.preferences_base
									.edit();
							editor_qd_style.putString("Text_Style", "italic");
							editor_qd_style.commit();
							dialog.dismiss();
						}
					});
				}
			}

			if (setting.containsKey("linespace")) {
				boolean lineSpace = setting.getBoolean("linespace", true);
				if (lineSpace) {
					final Dialog dialog = new Dialog(MainActivity.this);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.dialog_linespace);
					dialog.setCanceledOnTouchOutside(false);
					LayoutParams lp = new LayoutParams();
					Window window = dialog.getWindow();
					lp.copyFrom(window.getAttributes());
					lp.width = LayoutParams.MATCH_PARENT;
					lp.height = LayoutParams.WRAP_CONTENT;
					window.setAttributes(lp);
					dialog.show();

					final TextView txtOne = (TextView) dialog
							.findViewById(R.id.dialog_style_one);
					final TextView txtOneFive = (TextView) dialog
							.findViewById(R.id.dialog_style_onefive);
					final TextView txtTwo = (TextView) dialog
							.findViewById(R.id.dialog_style_two);
					final TextView txtTwoFive = (TextView) dialog
							.findViewById(R.id.dialog_style_twofive);

					// Each value saved here is one of the keys the onCreate chain matches, so a
					// choice survives a restart with the same multiplier.
					txtOne.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							txtReader.setLineSpacing(10, 1); // set line
																// Spacing
							editor_qd_space = LanleRa.preferences_base
									.edit();
							editor_qd_space.putString("Text_Space", "one");
							editor_qd_space.commit();
							dialog.cancel();
						}
					});

					txtOneFive.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							txtReader.setLineSpacing(10, 1.5f); // set line
																	// Spacing
							editor_qd_space = LanleRa.preferences_base
									.edit();
							editor_qd_space.putString("Text_Space", "onefive");
							editor_qd_space.commit();
							dialog.cancel();

						}
					});

					txtTwo.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							txtReader.setLineSpacing(10, 2); // set line
																// Spacing
							editor_qd_space = LanleRa.preferences_base
									.edit();
							editor_qd_space.putString("Text_Space", "two");
							editor_qd_space.commit();
							dialog.cancel();
						}
					});
					txtTwoFive.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							txtReader.setLineSpacing(10, 2.5f); // set line
																	// Spacing
							editor_qd_space = LanleRa.preferences_base
									.edit();
							editor_qd_space.putString("Text_Space", "twofive");
							editor_qd_space.commit();
							dialog.cancel();

						}
					});

				}
			}
		}

	}

	/**
	 * Binds the views and registers this activity as the click listener for the three navigation
	 * images and the share image. jokeDescriptionList must already be loaded. The first text is
	 * shown only when the list is non-empty; with an empty list the reader keeps whatever text it
	 * already has.
	 */
	private void initcomponent() {
		txtReader = (TextView) findViewById(R.id.activity_main_txt_reader);
		mIvPerivious = (ImageView) findViewById(R.id.activity_main_btn_previous);
		mIvNext = (ImageView) findViewById(R.id.activity_main_btn_next);
		mIvFavourite = (ImageView) findViewById(R.id.activity_main_btn_favorite);
		mIvFavourite.setOnClickListener(MainActivity.this);
		mIvNext.setOnClickListener(MainActivity.this);
		mIvPerivious.setOnClickListener(MainActivity.this);

		// ScrollingMovementMethod lets a long text scroll inside the TextView itself.
		txtReader.setMovementMethod(new ScrollingMovementMethod());
		Typeface type = Typeface.createFromAsset(getAssets(),
				"fonts/SHRUTI.TTF");
		txtReader.setTypeface(type);

		if (jokeDescriptionList.size() > 0) {
			txtReader.setTypeface(type);
			// trim drops leading and trailing whitespace stored with the text, and every display
			// of a text does the same.
			txtReader.setText(jokeDescriptionList.get(currentPostion).toString()
					.trim());

		}
		imgShare = (ImageView) findViewById(R.id.activity_main_btn_share);
		imgShare.setOnClickListener(this);

	}

	/**
	 * super.onBackPressed already finishes this activity. HomePageActivity is then started
	 * explicitly, so back opens it whatever launched this screen.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(this, HomePageActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void onClick(View v) {

		// The three navigation images are matched by id, and the share image by reference.
		if (v.getId() == mIvNext.getId()) {

			// At the last index a next click changes nothing on screen. With 5 texts and
			// currentPostion 4, nextPositon becomes 5, fails the bound check, and is set to 5
			// again while currentPostion stays 4.
			nextPositon = currentPostion + 1;

			if (nextPositon < jokeDescriptionList.size()) {

				currentPostion = nextPositon;
				txtReader.setText(jokeDescriptionList.get(nextPositon)
						.toString().trim());

			} else {
				nextPositon = jokeDescriptionList.size();
			}

		} else if (v.getId() == mIvPerivious.getId()) {
			// At index 0, perPostion becomes -1 and fails the check, so both positions are reset
			// to 0 and the first text stays on screen.
			perPostion = currentPostion - 1;
			if (perPostion > -1) {
				currentPostion = perPostion;
				txtReader.setText(jokeDescriptionList.get(perPostion).toString()
						.trim());
			} else {
				perPostion = 0;
				currentPostion = 0;
			}

		} else if (v.getId() == mIvFavourite.getId()) {
			Log.e("curret positon:-", "" + currentPostion);
			// Passes the one-based position, so index 0 is sent as 1. The toast is shown once the
			// call returns, and no result from setFavourite is read.
			databaseHelper.setFavourite((currentPostion + 1));
			Toast.makeText(MainActivity.this, "Item Added Faviourite Successful",
					Toast.LENGTH_SHORT).show();
		} else if (v == imgShare) {
			// Each share option builds its message from the reader's current text plus a store
			// link on a new line, so what is shared is what is on screen.
			final Dialog dialog = new Dialog(MainActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_share);
			dialog.setCanceledOnTouchOutside(false);
			WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
			Window window = dialog.getWindow();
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
					// The dialog is dismissed first, so it is gone whether the share opens or the
					// not-installed toast appears.
					dialog.dismiss();
					PackageManager pm = getPackageManager();
					try {
						Intent waIntent = new Intent(Intent.ACTION_SEND);
						waIntent.setType("text/plain");
						// throws if WhatsApp is not installed
						pm.getPackageInfo("com.whatsapp",
								PackageManager.GET_META_DATA);

						// Setting the package on the intent limits the chooser to that one app.
						waIntent.setPackage("com.whatsapp");
						waIntent.putExtra(
								android.content.Intent.EXTRA_TEXT,
								txtReader.getText().toString()
										+ "\n"
										+ "https://play.google.com/store/search?q=sampledeveloper");
						startActivity(Intent.createChooser(waIntent,
								"Share with"));

					} catch (PackageManager.NameNotFoundException e) {
						Toast.makeText(MainActivity.this,
								"WhatsApp not Installed", Toast.LENGTH_SHORT)
								.show();
					}

				}
			});
			txtMessage.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// If no activity handles this SMS view intent, the exception is caught and a
					// toast is shown; the dialog stays open.
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.putExtra(
							"sms_body",
							txtReader.getText().toString() + "\n"
									+ "https://play.google.com/store/search?q=sampledeveloper");
					i.setType("vnd.android-dir/mms-sms");
					try {
						startActivity(i);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(MainActivity.this,
								"Messaging app not Installed", Toast.LENGTH_SHORT).show();
					}
				}
			});
			txtMail.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Sent as plain text with a fixed subject line; the share dialog is left open.
					Intent emailIntent = new Intent(Intent.ACTION_SEND);
					emailIntent.putExtra(Intent.EXTRA_SUBJECT,
							"Gujju Pride Share");
					emailIntent.setType("text/plain");
					emailIntent.putExtra(
							Intent.EXTRA_TEXT,
							txtReader.getText().toString()
									+ "\n"
									+ "\nhttps://play.google.com/store/search?q=sampledeveloper");
					startActivity(emailIntent);
				}
			});
		}
	}
	/**
	 * Runs on every key press. The interstitial is shown on the first key press after it has
	 * loaded, and the key is still passed to super, so back goes on to onBackPressed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (mInterstitial.isLoaded()) {
			mInterstitial.show();
		}

		return super.onKeyDown(keyCode, event);

	}
}
