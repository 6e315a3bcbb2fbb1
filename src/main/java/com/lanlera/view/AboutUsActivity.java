package com.lanlera.view;

import android.app.Activity;
import android.os.Bundle;

import com.cylavel.Gujjushayri.R;

/**
 * Shows the about text over the home page; Back returns there.
 */
public class AboutUsActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
	}
}
