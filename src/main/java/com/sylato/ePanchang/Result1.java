/*
 * Holds one row of the dasa list as two strings, set in the constructor and only read afterwards.
 */
package com.sylato.ePanchang;

/**
 * One dasa name with its ending date.
 */
public class Result1 {
	String dasa, endingDate;

	public Result1(String dasa, String endingDate) {
		this.dasa = dasa;
		this.endingDate = endingDate;
	}

	public String getDasa() {
		return dasa;
	}

	public String getEndingDate() {
		return endingDate;
	}
}
