/*
 * Plain holder for one category name, used through its getter and setter.
 */
package com.lanlera.model;

public class CategoryModel {

	String category;

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}
}
