/*
 * Runs the home screen: onCreate starts loading one interstitial ad, then wires eight image
 * buttons to the single onClick dispatcher, which picks a branch by comparing the clicked view
 * against each field. Four buttons open in-app screens and close home, one opens the about screen
 * on top of it, two hand off to outside apps, and one opens a contact form dialog whose submit
 * listener validates the fields and passes an email to a chooser. A key press raises a quit dialog
 * whose Yes button shows the preloaded ad when it is ready and then closes the activity, so
 * mInterstitial is the state shared between onCreate and that button.
 */
package com.lanlera.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.cylavel.Gujjushayri.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomePageActivity extends Activity implements View.OnClickListener {

	private ImageView imgAllJokes, imgCategory, imgFavourite, imgSettings,
			imgCall, imgRateUs, imgInformation, imgAchivment;

	/**
	 * Loaded once in onCreate and read only in the quit dialog's Yes handler; if the load has not
	 * finished by then, the app quits without showing an ad.
	 */
	private InterstitialAd mInterstitial;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_page);

		// Create the interstitial shown when quitting
		mInterstitial = new InterstitialAd(this);

		mInterstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		AdRequest interstitialRequest = new AdRequest.Builder().build();
		// Start loading the interstitial.
		mInterstitial.loadAd(interstitialRequest);

		// Runs after setContentView so findViewById can find the layout's image views; called
		// earlier, the lookups would return null and setOnClickListener would fail.
		initcomponent();
	}

	private void initcomponent() {
		imgAllJokes = (ImageView) findViewById(R.id.activity_home_img_all_joke);
		imgAllJokes.setOnClickListener(this);

		imgCategory = (ImageView) findViewById(R.id.activity_home_img_category);
		imgCategory.setOnClickListener(this);

		imgFavourite = (ImageView) findViewById(R.id.activity_home_img_all_favourite);
		imgFavourite.setOnClickListener(this);

		imgSettings = (ImageView) findViewById(R.id.activity_home_img_setting);
		imgSettings.setOnClickListener(this);

		imgCall = (ImageView) findViewById(R.id.activity_home_page_img_call);
		imgRateUs = (ImageView) findViewById(R.id.activity_home_page_img_rate_us);
		imgInformation = (ImageView) findViewById(R.id.activity_home_page_img_information);
		imgAchivment = (ImageView) findViewById(R.id.activity_home_page_img_achivement);

		imgAchivment.setOnClickListener(this);
		imgInformation.setOnClickListener(this);
		imgRateUs.setOnClickListener(this);
		imgCall.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// Each branch compares by reference with one field, so the view passed in must be the
		// exact object stored by initcomponent.
		if (v == imgAllJokes) {
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.right_in, R.anim.left_out);
			// Closing home means Back from the new screen does not return here; the about branch
			// below skips finish, so home stays under it.
			finish();
		}
		if (v == imgSettings) {
			Intent intent = new Intent(this, SettingActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.right_in, R.anim.left_out);
			finish();
		}
		if (v == imgCategory) {
			Intent intent = new Intent(this, CategoryActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.right_in, R.anim.left_out);
			finish();
		}
		if (v == imgFavourite) {
			Intent intent = new Intent(this, FavouriteListClass.class);
			startActivity(intent);
			overridePendingTransition(R.anim.right_in, R.anim.left_out);
			finish();
		}
		if (v == imgInformation) {
			Intent intent = new Intent(this, AboutUsActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.right_in, R.anim.left_out);
		}
		if (v == imgCall) {
			Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_information_form);
			dialog.setCanceledOnTouchOutside(false);

			WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
			Window window = dialog.getWindow();
			// Copies the dialog window's current attributes first, so writing them back changes
			// only the width and height.
			lp.copyFrom(window.getAttributes());
			// This makes the dialog take up the full width
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			window.setAttributes(lp);

			dialog.show();

			final EditText edtName = (EditText) dialog
					.findViewById(R.id.dialog_information_edt_name);
			final EditText edtNumber = (EditText) dialog
					.findViewById(R.id.dialog_information_edt_number);
			final EditText edtEmail = (EditText) dialog
					.findViewById(R.id.dialog_information_edt_email);

			final EditText edtMessage = (EditText) dialog
					.findViewById(R.id.dialog_information_edt_message);

			Button btnSubmit = (Button) dialog
					.findViewById(R.id.dialog_information_btn_submit);

			btnSubmit.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Checks run in the order name, phone, email present, message, then email
					// format, and only the first failure is toasted; for example, an empty message
					// is reported before a malformed email.
					if (TextUtils.isEmpty(edtName.getText().toString().trim())) {
						Toast.makeText(HomePageActivity.this,
								"Please Enter Name", Toast.LENGTH_SHORT).show();
					} else if (TextUtils.isEmpty(edtNumber.getText().toString()
							.trim())
							|| edtNumber.getText().toString().length() < 10) {
						// The emptiness test trims, but the length test counts the untrimmed text,
						// so leading or trailing spaces count toward the 10 characters.
						Toast.makeText(HomePageActivity.this,
								"Please Enter Valid Phone Number",
								Toast.LENGTH_SHORT).show();
					} else if (TextUtils.isEmpty(edtEmail.getText().toString()
							.trim())) {
						Toast.makeText(HomePageActivity.this,
								"Please Enter Email", Toast.LENGTH_SHORT)
								.show();
					} else if (TextUtils.isEmpty(edtMessage.getText()
							.toString().trim())) {
						Toast.makeText(HomePageActivity.this,
								"Please Enter Message", Toast.LENGTH_SHORT)
								.show();
					} else if (!emailValidator(edtEmail.getText().toString()
							.trim())) {
						Toast.makeText(HomePageActivity.this,
								"Please Enter Valid Mail", Toast.LENGTH_SHORT)
								.show();
					} else {
						Intent intentEmail = new Intent(
								android.content.Intent.ACTION_SEND);
						intentEmail.putExtra(android.content.Intent.EXTRA_EMAIL,
								new String[] { "contact@mail.example" });
						intentEmail.putExtra(
								android.content.Intent.EXTRA_SUBJECT,
								"Whatsup Gujju");
						// The body is the message, a blank line, then name, number and email, one
						// per line, each trimmed.
						intentEmail.putExtra(android.content.Intent.EXTRA_TEXT,
								edtMessage.getText().toString().trim() + "\n\n"
										+ edtName.getText().toString().trim() + "\n"
										+ edtNumber.getText().toString().trim() + "\n"
										+ edtEmail.getText().toString().trim());
						// The message/rfc822 type limits the chooser to apps that handle email.
						intentEmail.setType("message/rfc822");
						startActivity(Intent.createChooser(intentEmail,
								"Choose an email provider :"));
					}
				}
			});
		}
		if (v == imgAchivment) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=sample%20developer&hl=en")));
		}
		if (v == imgRateUs) {
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=com.cylavel.Gujjushayri")));

		}
	}

	public boolean emailValidator(String email) {
		Pattern pattern;
		Matcher matcher;
		final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
		pattern = Pattern.compile(EMAIL_PATTERN);
		matcher = pattern.matcher(email);
		return matcher.matches();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Sets the reverse slide for the closing screen, mirroring the right_in/left_out pair used
		// when home moves forward.
		overridePendingTransition(R.anim.left_in, R.anim.right_out);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Runs for every key press, not only Back, so each key builds and shows a new quit dialog.
		// Back is taken here, so home stays open under the dialog; other keys still go on to the
		// default handling.
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(R.string.app_name);
		alert.setIcon(R.drawable.ic_launcher);
		alert.setMessage("Are you sure you want to Quit?");

		alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int whichButton) {
				// Shows the ad only if its load has completed; finish() runs either way, so the
				// activity closes behind the ad.
				if (mInterstitial.isLoaded()) {
					mInterstitial.show();
				}
				finish();
			}
		});

		// No does nothing beyond the dialog dismissing itself on a button press.
		alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		alert.show();
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

}
