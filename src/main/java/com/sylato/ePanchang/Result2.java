/*
 * Holds a star name and its date as two strings, set only through the constructor.
 */
package com.sylato.ePanchang;

/**
 * One star with its date.
 */
public class Result2 {
	String star, date;

	public Result2(String star, String date) {
		this.star = star;
		this.date = date;
	}

	public String getStar() {
		return star;
	}

	public String getDate() {
		return date;
	}
}
