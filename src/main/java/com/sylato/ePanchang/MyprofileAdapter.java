/*
 * Supplies list rows that each show one entry's name from a list of Members in a single TextView.
 * Row colour alternates between two background drawables by position. Inflated rows are reused,
 * with their TextView lookup cached in a holder stored as the view's tag.
 */
package com.sylato.ePanchang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class MyprofileAdapter extends ArrayAdapter<Members> {

	Context ctx;
	int resource;
	ArrayList<Members> members;
	/**
	 * The list is kept here as well as handed to super, because getCount and getView read it
	 * through this field.
	 */
	public MyprofileAdapter(Context context, int textViewResourceId, ArrayList<Members> members) {
		super(context, textViewResourceId, members);
		this.members = members;
		ctx = context;
		resource = textViewResourceId;
	}
	
	/**
	 * The row count is the stored list's current size.
	 */
	public int getCount()
	{
		return members.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A row is inflated only when none is recycled. The holder cached in its tag spares later
		// calls the findViewById lookup.
		if(convertView == null)
		{
			LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(resource, null);
			holder = new ViewHolder();
			holder.textView = (TextView) convertView.findViewById(R.id.textView1);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		Members result = members.get(position);
		// Position is never negative, so the remainder is 0 or 1. For example, rows 0 and 2 get
		// the light drawable and row 1 gets the dark one.
		if ((position % 2) == 0) {
			holder.textView
					.setBackgroundResource(R.drawable.light_goldenrod);
		} else if ((position % 2) == 1) {
			holder.textView
					.setBackgroundResource(R.drawable.dark_goldenrod);
		}
		holder.textView.setText(result.getName());
		
		return convertView;
	}

	class ViewHolder{
		TextView textView;
		
	}
}
