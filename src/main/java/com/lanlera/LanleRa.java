/*
 * Application subclass that opens the shared SQLite helper once at startup and, when the network
 * is reachable, downloads every joke in a background task that appends only the rows the local
 * table lacks. Activities reach the same open helper through getDatabaseHelper. The static default
 * SharedPreferences and its editor are set up here for app-wide use.
 */
package com.lanlera;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import com.lanlera.db.DatabaseHelper;
import com.lanlera.model.GetAllJokesModel;
import com.lanlera.util.Util;
import com.lanlera.webservice.WSGetAllJokes;

public class LanleRa extends Application {
	private DatabaseHelper databaseHelper;
	/**
	 * Local row count. It is read only inside the network check, before the task starts, so it
	 * stays 0 when offline; the task compares it with the remote total.
	 */
	private int totalRecord = 0;
	public static SharedPreferences preferences_base;
	static SharedPreferences.Editor editor_base;

	@Override
	public void onCreate() {
		super.onCreate();
		databaseHelper = new DatabaseHelper(this);
		databaseHelper.openDataBase();

		if (Util.isNetworkAvailable(getApplicationContext())) {
			totalRecord = databaseHelper.totalNumberOfRow();
			new GetAllJokesAsynTask().execute();
			Log.e("Total data in db:-", "" + totalRecord);
		}

		preferences_base = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		// The editor is committed with no pending changes.
		editor_base = preferences_base.edit();
		editor_base.commit();
	}

	public DatabaseHelper getDatabaseHelper() {
		return databaseHelper;
	}

	/**
	 * Carries no parameters or result; all of its work happens in doInBackground, which writes
	 * straight into the shared database.
	 */
	public class GetAllJokesAsynTask extends
			AsyncTask<GetAllJokesModel, Void, Void> {
		WSGetAllJokes allJokes;
		GetAllJokesModel allJokesModel;

		public GetAllJokesAsynTask() {
			allJokes = new WSGetAllJokes(getApplicationContext());
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
		}

		@Override
		protected Void doInBackground(GetAllJokesModel... arg0) {
			allJokesModel = allJokes.executeService();

			// Stops early when the service returns nothing or the remote count equals the local
			// one, leaving an up-to-date table untouched.
			if (allJokesModel == null
					|| totalRecord == allJokes.getTotalRecord()) {
				return null;
			}

			// Only rows beyond those already stored locally are inserted
			for (int i = 0; i < allJokes.getTotalRecord(); i++) {
				Log.e("value of i :", "sdf" + i);
				// Example: 10 local rows and 15 remote give inserts for indexes 10 to 14.
				if (i >= totalRecord) {
					databaseHelper
							.insertData(allJokesModel.getArrayList().get(i)
									.getJoke_name(), allJokesModel
									.getArrayList().get(i)
									.getJoke_description());
				}
			}
			return null;
		}

	}

}
