/*
 * Pairs a name string with an int index, both fixed at construction and read through getters.
 */
package com.sylato.ePanchang;

public class RasiIndex {
	String rasi_name;
	int rasi_index;
	public RasiIndex(String name, int index)
	{
		this.rasi_index = index;
		this.rasi_name = name;
	}
	
	public String getRasiname()
	{
		return rasi_name;
	}
	public int getRasiindex()
	{
		return rasi_index;
	}

}
