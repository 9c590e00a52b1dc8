/*
 * Shows twelve cells taken from a string list stored in the fragment's arguments under the key
 * "rasi". In onCreate, entries 0 through 11 are copied into rasi1 through rasi12, and any entry
 * whose text equals "null" regardless of case is replaced with an empty string. onCreateView,
 * which follows onCreate, inflates rasi_horoscope1 and puts each field into the TextView with the
 * same id. The arguments must exist and hold twelve or more entries.
 */
package com.sylato.ePanchang;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class RasiHoroscope extends Fragment {
	/**
	 * Keeps the list exactly as read from the arguments, of which only indexes 0 to 11 are read.
	 */
	ArrayList<String> rasiList;
	/**
	 * Each instance keeps its own cells, set in onCreate from its arguments.
	 */
	String rasi1;
	String rasi2;
	String rasi3;
	String rasi4;
	String rasi5;
	String rasi6;
	String rasi7;
	String rasi8;
	String rasi9;
	String rasi10;
	String rasi11;
	String rasi12;

	/**
	 * onStart and onAttach add nothing beyond calling the superclass.
	 */
	public void onStart()
	{	
		super.onStart();
	}
	
	 
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Missing arguments make getArguments return null, so this line throws. Fewer than twelve
		// entries makes one of the following get calls throw IndexOutOfBoundsException.
		rasiList = getArguments().getStringArrayList("rasi");
		rasi1 = rasiList.get(0);
		// The case-insensitive match maps "null" or "NULL" to "", so such a cell shows blank. A
		// null list element throws here instead.
		if((rasi1 == "null") || (rasi1.equalsIgnoreCase("null")))
		{
			rasi1 = "";
		}
		rasi2 = rasiList.get(1);
		if((rasi2 == "null") || (rasi2.equalsIgnoreCase("null")))
		{
			rasi2 = "";
		}
		rasi3 = rasiList.get(2);
		if((rasi3 == "null") || (rasi3.equalsIgnoreCase("null")))
		{
			rasi3 = "";
		}
		rasi4 = rasiList.get(3);
		if((rasi4 == "null") || (rasi4.equalsIgnoreCase("null")))
		{
			rasi4 = "";
		}
		rasi5 = rasiList.get(4);
		if((rasi5 == "null") || (rasi5.equalsIgnoreCase("null")))
		{
			rasi5 = "";
		}
		rasi6 = rasiList.get(5);
		if((rasi6 == "null") || (rasi6.equalsIgnoreCase("null")))
		{
			rasi6 = "";
		}
		rasi7 = rasiList.get(6);
		if((rasi7 == "null") || (rasi7.equalsIgnoreCase("null")))
		{
			rasi7 = "";
		}
		rasi8 = rasiList.get(7);
		if((rasi8 == "null") || (rasi8.equalsIgnoreCase("null")))
		{
			rasi8 = "";
		}
		rasi9 = rasiList.get(8);
		if((rasi9 == "null") || (rasi9.equalsIgnoreCase("null")))
		{
			rasi9 = "";
		}
		rasi10 = rasiList.get(9);
		if((rasi10 == "null") || (rasi10.equalsIgnoreCase("null")))
		{
			rasi10 = "";
		}
		rasi11 = rasiList.get(10);
		if((rasi11 == "null") || (rasi11.equalsIgnoreCase("null")))
		{
			rasi11 = "";
		}
		rasi12 = rasiList.get(11);
		if((rasi12 == "null") || (rasi12.equalsIgnoreCase("null")))
		{
			rasi12 = "";
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Passing false leaves attaching the returned view to the container to the fragment's
		// host.
		View rootView = inflater.inflate(R.layout.rasi_horoscope1, container,
				false);
		// The layout must define all twelve ids, or findViewById yields null and the corresponding
		// setText fails.
		TextView rasi1_TV = (TextView) rootView.findViewById(R.id.rasi1);
		TextView rasi2_TV = (TextView) rootView.findViewById(R.id.rasi2);
		TextView rasi3_TV = (TextView) rootView.findViewById(R.id.rasi3);
		TextView rasi4_TV = (TextView) rootView.findViewById(R.id.rasi4);
		TextView rasi5_TV = (TextView) rootView.findViewById(R.id.rasi5);
		TextView rasi6_TV = (TextView) rootView.findViewById(R.id.rasi6);
		TextView rasi7_TV = (TextView) rootView.findViewById(R.id.rasi7);
		TextView rasi8_TV = (TextView) rootView.findViewById(R.id.rasi8);
		TextView rasi9_TV = (TextView) rootView.findViewById(R.id.rasi9);
		TextView rasi10_TV = (TextView) rootView.findViewById(R.id.rasi10);
		TextView rasi11_TV = (TextView) rootView.findViewById(R.id.rasi11);
		TextView rasi12_TV = (TextView) rootView.findViewById(R.id.rasi12);
		// The text for cell n is list element n−1 after onCreate's normalisation, so the list's
		// order decides each cell's text.
		rasi1_TV.setText(rasi1);
		rasi2_TV.setText(rasi2);
		rasi3_TV.setText(rasi3);
		rasi4_TV.setText(rasi4);
		rasi5_TV.setText(rasi5);
		rasi6_TV.setText(rasi6);
		rasi7_TV.setText(rasi7);
		rasi8_TV.setText(rasi8);
		rasi9_TV.setText(rasi9);
		rasi10_TV.setText(rasi10);
		rasi11_TV.setText(rasi11);
		rasi12_TV.setText(rasi12);
		return rootView;

	}

}
