package com.lanlera.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cylavel.Gujjushayri.R;

/**
 * Shows the splash layout for 5 seconds, then opens HomePageActivity and finishes.
 */
public class SplashActivity extends Activity {
	private Thread background;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_spalsh);

		// The wait runs on a background thread so the UI thread is not blocked. Any exception,
		// including the interrupt of onDestroy, is swallowed, and the navigation is skipped.
		background = new Thread() {
			@Override
			public void run() {

				try {
					sleep(5 * 1000);
					Intent i = new Intent(SplashActivity.this,HomePageActivity.class);
					startActivity(i);
					overridePendingTransition(R.anim.right_in, R.anim.left_out);
					finish();

				} catch (Exception e) {

				}
			}
		};

		background.start();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Left with Back during the wait, the splash opens nothing.
		background.interrupt();
	}

}
