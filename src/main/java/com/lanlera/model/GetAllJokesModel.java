/*
 * Serves two roles. It is the service result, whose arrayList holds one entry per joke, and it is
 * each of those entries, carrying an id, name, description and favourite flag. LanleRa reads
 * the name and description of arrayList entry i to insert rows.
 */
package com.lanlera.model;

import java.util.ArrayList;

public class GetAllJokesModel {

	/**
	 * Null until setArrayList is called, so getArrayList().get(i) needs it set first.
	 */
	private ArrayList<GetAllJokesModel> arrayList;
	private int id;
	private String joke_name = "";
	private String joke_description = "";
	/**
	 * Defaults to 1, but insertData stores 0 for every downloaded row whatever this holds.
	 */
	private int joke_fav = 1;

	public GetAllJokesModel() {
		super();

	}

	public ArrayList<GetAllJokesModel> getArrayList() {
		return arrayList;
	}

	public void setArrayList(ArrayList<GetAllJokesModel> arrayList) {
		this.arrayList = arrayList;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getJoke_name() {
		return joke_name;
	}

	public void setJoke_name(String joke_name) {
		this.joke_name = joke_name;
	}

	public String getJoke_description() {
		return joke_description;
	}

	public void setJoke_description(String joke_description) {
		this.joke_description = joke_description;
	}

	public int getJoke_fav() {
		return joke_fav;
	}

	public void setJoke_fav(int joke_fav) {
		this.joke_fav = joke_fav;
	}

}
