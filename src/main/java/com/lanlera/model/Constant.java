/*
 * Base address strings for the web service. categoryUrl appends an empty string, so it equals
 * commonUrl.
 */
package com.lanlera.model;

public class Constant {
	public static String commonUrl = "http://jokes-api.example/mobile/";
	public static String categoryUrl = commonUrl + "";

}
