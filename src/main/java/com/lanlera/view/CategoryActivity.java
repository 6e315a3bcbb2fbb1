/*
 * Lists the distinct joke names from the database as categories. Tapping one opens
 * CategoryViewActivity with the name, the description of the first row with that name, and the
 * tapped position, then closes this screen. A banner ad loads only when mobile data or Wi-Fi is
 * connected; otherwise its container is hidden. Back goes to HomePageActivity.
 */
package com.lanlera.view;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import java.util.LinkedHashSet;

public class CategoryActivity extends Activity {
	private ArrayAdapter<String> adapter;
	private ListView lstCategory;
	private LanleRa applicaiton;
	private ArrayList<String> arrayList;
	/**
	 * Read from the same table as arrayList; the click handler treats index k in both lists as the
	 * same row.
	 */
	private ArrayList<String> arrayJokesDesc;
	private DatabaseHelper databaseHelper;
	private String[] lv_desc;
	private String[] lv_arr;
	LinearLayout linearlayout1;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_category);

		// Casts the application context to LanleRa to reach the helper it opened at startup.
		applicaiton = (LanleRa) getApplicationContext();
		databaseHelper = applicaiton.getDatabaseHelper();
		arrayList = databaseHelper.getJokeName();
		arrayJokesDesc = databaseHelper.getJokesDesc();
		linearlayout1 = (LinearLayout) findViewById(R.id.ad_linear);
		initialcomonent();

		checkForAd(linearlayout1);
	}

	public boolean isInternetOn() {
		boolean flag = false;
		ConnectivityManager connectivitymanager = (ConnectivityManager) getSystemService(
				CONNECTIVITY_SERVICE);
		// Every branch returns false unless mobile or Wi-Fi is CONNECTED.
		if (Util.getNetworkState(connectivitymanager, ConnectivityManager.TYPE_MOBILE) != NetworkInfo.State.CONNECTED
				&& Util.getNetworkState(connectivitymanager, ConnectivityManager.TYPE_WIFI) != NetworkInfo.State.CONNECTED) {
			if (Util.getNetworkState(connectivitymanager, ConnectivityManager.TYPE_MOBILE) != NetworkInfo.State.DISCONNECTED) {
				if (Util.getNetworkState(connectivitymanager, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED) {
					return flag;
				}
			}
		} else {
			flag = true;
		}

		return flag;
	}

	public void checkForAd(LinearLayout linearlayout) {
		if (isInternetOn()) {
			linearlayout1.setVisibility(View.VISIBLE);
			adView = new AdView(this);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			AdRequest request = new AdRequest.Builder().build();
			adView.loadAd(request);
			linearlayout1.addView(adView);

		} else {
			// Gone, so the empty ad area takes no space.
			linearlayout1.setVisibility(View.GONE);
		}
	}

	private void initialcomonent() {
		lv_desc = new String[arrayJokesDesc.size()];
		lv_desc = arrayJokesDesc.toArray(lv_desc);

		// Drop duplicate category names while keeping their order
		LinkedHashSet<String> listToSet = new LinkedHashSet<String>(arrayList);

		// Example: names [A, B, A, C] become [A, B, C], so after the first duplicate a list
		// position no longer matches an arrayList index, which is why the click handler looks the
		// item up by name.
		lv_arr = listToSet.toArray(new String[listToSet.size()]);

		lstCategory = (ListView) findViewById(R.id.activity_category_lst_category);

		adapter = new ArrayAdapter<String>(CategoryActivity.this,
				R.layout.row_category, lv_arr);

		lstCategory.setAdapter(adapter);

		lstCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterview, View view,
					int i, long l) {
				Intent intent = new Intent(CategoryActivity.this,
						CategoryViewActivity.class);
				String selectedItem = adapter.getItem(i);

				intent.putExtra("category", selectedItem);

				// indexOf returns the first match. With names [A, B, A] and descriptions [d0, d1,
				// d2], tapping A gives d0 and tapping B gives d1.
				String jokeDesc = arrayJokesDesc.get(arrayList
						.indexOf(selectedItem));
				intent.putExtra("joke", jokeDesc);

				// The position in the deduplicated list, not a database row id.
				intent.putExtra("cposition", i);

				startActivity(intent);
				overridePendingTransition(R.anim.right_in, R.anim.left_out);
				finish();
			}
		});
	}

	@Override
	public void onBackPressed() {

		// super already finishes this activity; HomePageActivity is then started explicitly.
		super.onBackPressed();
		Intent intent = new Intent(this, HomePageActivity.class);
		startActivity(intent);
		finish();
	}
}
