/*
 * Fetches entries from the web service and turns the JSON reply into a GetAllJokesModel holding a
 * list of child models. executeService posts to the R.string.webservice_url address, passing null
 * as the data, then hands the reply to parseResponse, which also sets isSuccess and totalRecord as
 * side effects, so those getters are meaningful only after executeService returns.
 */
package com.lanlera.webservice;

import android.content.Context;

import com.lanlera.LanleRa;
import com.lanlera.db.DatabaseHelper;
import com.lanlera.model.GetAllJokesModel;
import com.cylavel.Gujjushayri.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WSGetAllJokes {

	private boolean isSuccess = false;
	private String message = "";
	private Context context;
	private LanleRa appicaiton;
	private DatabaseHelper databaseHelper;

	private int totalRecord;

	public WSGetAllJokes(Context context) {
		this.context = context;
		// The cast requires the application object to be a LanleRa; any other type throws
		// ClassCastException here.
		appicaiton = (LanleRa) context.getApplicationContext();
		databaseHelper = appicaiton.getDatabaseHelper();
	}

	public String getMessage() {
		return message;
	}

	public int getTotalRecord() {
		return totalRecord;
	}

	public boolean isSuccess() {
		return isSuccess;
	}

	public GetAllJokesModel executeService() {
		String Server_response = WebService.postData(
				context.getString(R.string.webservice_url), null);

		return parseResponse(Server_response);
	}

	/**
	 * this method is responsible for parsing the response that is received from
	 * webservice into a model holding the list of entries
	 * 
	 * @param Server_response
	 */
	private GetAllJokesModel parseResponse(String Server_response) {
		GetAllJokesModel mainAllJokesModel = new GetAllJokesModel();
		ArrayList<GetAllJokesModel> arrayList = new ArrayList<GetAllJokesModel>();
		// A null or blank reply returns a model with no list set and leaves isSuccess and
		// totalRecord untouched, so a reused instance keeps its previous values.
		if (Server_response == null || Server_response.trim().equals("")) {
		} else {
			try {
				JSONObject jsonResponse = new JSONObject(Server_response);
				// getInt throws if "success" is missing, which lands in the catch; only exactly 1
				// counts as success.
				isSuccess = jsonResponse.getInt("success") == 1;
				if (isSuccess) {
					JSONArray jsonChildArray = jsonResponse
							.optJSONArray("shayari");
					totalRecord = jsonChildArray != null ? jsonChildArray.length() : 0;

					if (jsonChildArray != null) {

						for (int i = 0; i < jsonChildArray.length(); i++) {
							GetAllJokesModel allJokesModel = new GetAllJokesModel();
							// optString yields "" and optInt yields 0 for missing keys, so
							// incomplete items still get added.
							allJokesModel
									.setJoke_name(jsonChildArray
											.getJSONObject(i).optString(
													"cat_name"));

							allJokesModel.setJoke_description(jsonChildArray
									.getJSONObject(i).optString("shayari_desc"));

							allJokesModel.setId(jsonChildArray.getJSONObject(i)
									.optInt("shayariid"));

							arrayList.add(allJokesModel);
						}
					}
					arrayList.trimToSize();
					// The list is attached only on success; every failure path returns a model
					// without it.
					mainAllJokesModel.setArrayList(arrayList);

				}
			} catch (Exception e) {
				e.printStackTrace();
				// A response that can't be read counts as a failure with no entries.
				isSuccess = false;
				totalRecord = 0;
			}
		}
		return mainAllJokesModel;
	}

}
