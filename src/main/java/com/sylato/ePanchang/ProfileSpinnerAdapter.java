/*
 * Lets a spinner list Members objects by name. On its own ArrayAdapter would bind each item's
 * toString() into textView1, so both view methods let the parent build or reuse the row and then
 * overwrite that text with the member's name.
 */
package com.sylato.ePanchang;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each member's name in the layout's textView1, in the spinner and in its drop-down.
 */
public class ProfileSpinnerAdapter extends ArrayAdapter<Members> {

	public ProfileSpinnerAdapter(Context context, int textViewResourceId, ArrayList<Members> objects) {
		super(context, textViewResourceId, R.id.textView1, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return showName(position, super.getView(position, convertView, parent));
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return showName(position, super.getDropDownView(position, convertView, parent));
	}

	/**
	 * Shared by the closed and drop-down views; a null entry in the list would throw here, since
	 * getName is called on it directly.
	 */
	private View showName(int position, View row) {
		((TextView) row.findViewById(R.id.textView1)).setText(getItem(position).getName());
		return row;
	}
}
