/*
 * Offers four setting entries. Each one starts MainActivity with a single boolean extra (size,
 * alignment, style or linespace) set to true, then finishes this screen. MainActivity's
 * settingActvity reads that extra and opens the matching dialog over the reader, so the setting is
 * changed on the reading screen itself.
 */
package com.lanlera.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.cylavel.Gujjushayri.R;

public class SettingActivity extends Activity implements OnClickListener {
	private TextView txtSize;  
	private TextView txtStyle;
	private TextView txtAlignment;
	private TextView txtSpecing;  

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		initComponent(); 
	}

	private void initComponent() {
		txtSize = (TextView) findViewById(R.id.activity_setting_txt_size);
		txtStyle = (TextView) findViewById(R.id.activity_setting_txt_style);
		txtAlignment = (TextView) findViewById(R.id.activity_setting_txt_alignment);
		txtSpecing = (TextView) findViewById(R.id.activity_setting_txt_linespace);
		txtAlignment.setOnClickListener(this);
		txtSize.setOnClickListener(this);
		txtSpecing.setOnClickListener(this);
		txtStyle.setOnClickListener(this);
	}
	
	/**
	 * Back goes to HomePageActivity, as it does in MainActivity.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(this, HomePageActivity.class);
		startActivity(intent);
		finish();
	}
	/**
	 * Views are matched by reference. Finishing after each start keeps this screen off the back
	 * stack, and MainActivity's own back then returns to HomePageActivity.
	 */
	@Override
	public void onClick(View v) {
		if (v == txtAlignment) {
			Intent intent = new Intent(this,MainActivity.class);
			intent.putExtra("alignment", true);
			startActivity(intent);
			finish();
			
		} else if(v==txtSpecing){
			Intent intent = new Intent(this,MainActivity.class);
			intent.putExtra("linespace", true);
			startActivity(intent);
			finish();
			
		}else if(v==txtSize){
			Intent intent = new Intent(this,MainActivity.class);
			intent.putExtra("size", true);
			startActivity(intent);
			finish();
			
		}else if(v==txtStyle){
			Intent intent = new Intent(this,MainActivity.class);
			intent.putExtra("style", true);
			startActivity(intent);
			finish();
			
		}

	}
}
