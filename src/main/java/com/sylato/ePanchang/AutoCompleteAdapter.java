/*
 * Backs a city autocomplete field, showing each Cities entry by name and filtering entries by name
 * prefix. items is the list handed to ArrayAdapter, which clear and add rewrite with each filter
 * result. itemsAll is a copy taken at construction that every filtering pass searches, so both
 * narrowing and widening a query start from the full set.
 */
package com.sylato.ePanchang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;

public class AutoCompleteAdapter extends ArrayAdapter<Cities> {
	private ArrayList<Cities> items;
	private ArrayList<Cities> itemsAll;
	private ArrayList<Cities> suggestions;
	private int viewResourceId;

	@SuppressWarnings("unchecked")
	public AutoCompleteAdapter(Context context, int viewResourceId,
			ArrayList<Cities> items) {
		super(context, viewResourceId, items);
		this.items = items;
		// Shallow copy: it holds the same Cities objects, but later changes to items do not change
		// it.
		this.itemsAll = (ArrayList<Cities>) items.clone();
		this.suggestions = new ArrayList<Cities>();
		this.viewResourceId = viewResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) getContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(viewResourceId, null);
		}
		Cities city = items.get(position);
		if (city != null) {
			TextView cityLabel = (TextView) v
					.findViewById(android.R.id.text1);
			if (cityLabel != null) {
				cityLabel.setText(city.getCityname());
			}
		}
		return v;
	}
	
	Filter nameFilter = new Filter() {
		@Override
		public String convertResultToString(Object resultValue) {
			return ((Cities) resultValue).getCityname();
		}

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			if (constraint != null) {
				// A new list each pass, so a pass never changes the list that an earlier one published.
				suggestions = new ArrayList<Cities>();
				for (Cities city : itemsAll) {
					// Case-insensitive prefix match: "pu" matches Pune but not Kanpur.
					if (city.getCityname().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
						suggestions.add(city);
					}
				}
				FilterResults filterResults = new FilterResults();
				filterResults.values = suggestions;
				filterResults.count = suggestions.size();
				return filterResults;
			} else {
				return new FilterResults();
			}
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			ArrayList<Cities> filteredList = (ArrayList<Cities>) results.values;
			// When nothing matches, or the constraint is null, the count is 0 and the shown list
			// stays as it was.
			if (results != null && results.count > 0) {
				clear();
				for (Cities c : filteredList) {
					add(c);
				}
				notifyDataSetChanged();
			}
		}
	};

	@Override
	public Filter getFilter() {
		return nameFilter;
	}
}
