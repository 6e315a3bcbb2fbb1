/*
 * Mutable static values shared across screens. LIST starts at 0, SORT at null and DAILY_MSG at
 * "0".
 */
package com.lanlera.common;

import java.io.Serializable;

public class Constants implements Serializable {
	private static final long serialVersionUID = 1L;

	public static int LIST;
	public static String SORT;
	public static String DAILY_MSG = "0";
}
