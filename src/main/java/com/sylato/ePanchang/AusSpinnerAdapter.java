/*
 * A thin ArrayAdapter over plain strings: it inherits all row inflation and binding and fixes only
 * which view gets the text.
 */
package com.sylato.ePanchang;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Shows each occasion name in the layout's textView1, in the spinner and in its drop-down.
 */
public class AusSpinnerAdapter extends ArrayAdapter<String> {

	public AusSpinnerAdapter(Context context, int textViewResourceId, ArrayList<String> objects) {
		// The layout passed as textViewResourceId must contain a TextView with id textView1,
		// because ArrayAdapter throws when it cannot find that view while binding a row.
		super(context, textViewResourceId, R.id.textView1, objects);
	}
}
