/*
 * Feeds a ListView with one row per entry of dasaList, showing that entry's dasa name and ending
 * date above nine star/date pairs. The pairs come from one of three shared lists, list1, list2 or
 * list3, chosen by the row position modulo 3. The block of nine within that list is chosen by
 * position divided by 3. getView reuses recycled rows through a ViewHolder stored as the row's
 * tag, so view lookups happen once per inflated row. The caller must supply pair lists long enough
 * for every row position shown, or getView throws.
 */
package com.sylato.ePanchang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The row count follows dasaList, while the star/date content of each row is pulled from the three
 * pair lists by position arithmetic in getView.
 */
public class DasaAdapter extends ArrayAdapter<Result1>{
	
	/**
	 * The same list is handed to the ArrayAdapter superclass, so getCount and the superclass see
	 * the same entries; it is held by reference, not copied.
	 */
	ArrayList<Result1> dasaList;
	/**
	 * Each list is read in blocks of nine: positions 0, 3 and 6 read list1, positions 1, 4 and 7
	 * read list2, and positions 2, 5 and 8 read list3. Each needs at least 27 entries once its row
	 * 6, 7 or 8 is displayed.
	 */
	ArrayList<Result2> list1, list2, list3;
	/**
	 * Used only to obtain the LayoutInflater when a new row must be inflated.
	 */
	Context ctx;
	/**
	 * Whole row layout inflated for each new row, despite the constructor parameter name; it must
	 * contain every view id that getView looks up and writes to, or setText fails on a null view.
	 */
	int resource;
	
	
	/**
	 * Stores the three pair lists as given, with no size check, so a list too short for the rows
	 * shown fails later inside getView with an IndexOutOfBoundsException.
	 */
	public DasaAdapter(Context context, int textViewResourceId,
			ArrayList<Result1> objects, ArrayList<Result2> list1,
			ArrayList<Result2> list2, ArrayList<Result2> list3) {
		super(context, textViewResourceId, objects);
		dasaList = objects;
		ctx = context;
		resource = textViewResourceId;
		this.list1 = list1;
		this.list2 = list2;
		this.list3 = list3;
	}
	
	@Override
	public int getCount() {
		// The row count comes from dasaList alone. The sizes of list1 to list3 do not limit it.
		return dasaList.size();
	}

	/**
	 * The row's pair block is found from two numbers: position % 3 picks the list, and position /
	 * 3 times nine gives the starting index. For position 4, 4 % 3 = 1 selects list2, and 4 / 3 =
	 * 1 gives start 9, so entries 9 through 17 fill the nine pair slots. Only positions 0 to 8
	 * have a branch, so rows at position 9 or higher get only their dasa name and ending date
	 * here.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View row = convertView;
		ViewHolder holder = null;
		
		// A null convertView means no recycled row is available, so a new row is inflated and its
		// child views are looked up once and cached in a fresh ViewHolder.
		if(row == null){
			LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(resource, null);
			holder = new ViewHolder();
			holder.starTV = (TextView) row.findViewById(R.id.starTV);
			holder.dateTV = (TextView) row.findViewById(R.id.dateTV);
			holder.starTV2 = (TextView) row.findViewById(R.id.starTV2);
			holder.dateTV2 = (TextView) row.findViewById(R.id.dateTV2);
			holder.starTV3 = (TextView) row.findViewById(R.id.starTV3);
			holder.dateTV3 = (TextView) row.findViewById(R.id.dateTV3);
			holder.starTV4 = (TextView) row.findViewById(R.id.starTV4);
			holder.dateTV4 = (TextView) row.findViewById(R.id.dateTV4);
			holder.starTV5 = (TextView) row.findViewById(R.id.starTV5);
			holder.dateTV5 = (TextView) row.findViewById(R.id.dateTV5);
			holder.starTV6 = (TextView) row.findViewById(R.id.starTV6);
			holder.dateTV6 = (TextView) row.findViewById(R.id.dateTV6);
			holder.starTV7 = (TextView) row.findViewById(R.id.starTV7);
			holder.dateTV7 = (TextView) row.findViewById(R.id.dateTV7);
			holder.starTV8 = (TextView) row.findViewById(R.id.starTV8);
			holder.dateTV8 = (TextView) row.findViewById(R.id.dateTV8);
			holder.starTV9 = (TextView) row.findViewById(R.id.starTV9);
			holder.dateTV9 = (TextView) row.findViewById(R.id.dateTV9);
			holder.dasaTV = (TextView) row.findViewById(R.id.dasaTV);
			holder.enddateTV = (TextView) row.findViewById(R.id.enddateTV);
			
			holder.headerLL = (LinearLayout)row.findViewById(R.id.headerLL);
			holder.childLL = (LinearLayout)row.findViewById(R.id.childLL);
			
			// Storing the holder as the tag lets the else branch recover the cached views when the
			// ListView hands this row back for reuse.
			row.setTag(holder);
		}
		else{
			// A recycled row still shows the text of the position it last displayed; the setText
			// calls below replace only the fields they touch.
			holder = (ViewHolder) row.getTag();
		}
		
		// Throws if position lies outside dasaList; getCount keeps ListView positions within its
		// size.
		Result1 result = dasaList.get(position);

		holder.dasaTV.setText(result.getDasa());
		holder.enddateTV.setText(result.getEndingDate());
		
		// For the non-negative positions a ListView passes, position % 3 is 0, 1 or 2, so exactly
		// one outer branch runs.
		if(position % 3 == 0){
			if (position == 0) {
				// Reads list1 entries 0 to 8, so list1 must hold at least nine entries when row 0
				// is shown.
				Result2 result2 = list1.get(0);
				holder.starTV.setText(result2.getStar());
				holder.dateTV.setText(result2.getDate());
				result2 = list1.get(1);
				holder.starTV2.setText(result2.getStar());
				holder.dateTV2.setText(result2.getDate());
				result2 = list1.get(2);
				holder.starTV3.setText(result2.getStar());
				holder.dateTV3.setText(result2.getDate());
				result2 = list1.get(3);
				holder.starTV4.setText(result2.getStar());
				holder.dateTV4.setText(result2.getDate());
				result2 = list1.get(4);
				holder.starTV5.setText(result2.getStar());
				holder.dateTV5.setText(result2.getDate());
				result2 = list1.get(5);
				holder.starTV6.setText(result2.getStar());
				holder.dateTV6.setText(result2.getDate());
				result2 = list1.get(6);
				holder.starTV7.setText(result2.getStar());
				holder.dateTV7.setText(result2.getDate());
				result2 = list1.get(7);
				holder.starTV8.setText(result2.getStar());
				holder.dateTV8.setText(result2.getDate());
				result2 = list1.get(8);
				holder.starTV9.setText(result2.getStar());
				holder.dateTV9.setText(result2.getDate());
			}else if (position == 3) {
				// Second block of list1, entries 9 to 17, since 3 / 3 = 1 and 1 × 9 = 9.
				Result2 result2 = list1.get(9);
				holder.starTV.setText(result2.getStar());
				holder.dateTV.setText(result2.getDate());
				result2 = list1.get(10);
				holder.starTV2.setText(result2.getStar());
				holder.dateTV2.setText(result2.getDate());
				result2 = list1.get(11);
				holder.starTV3.setText(result2.getStar());
				holder.dateTV3.setText(result2.getDate());
				result2 = list1.get(12);
				holder.starTV4.setText(result2.getStar());
				holder.dateTV4.setText(result2.getDate());
				result2 = list1.get(13);
				holder.starTV5.setText(result2.getStar());
				holder.dateTV5.setText(result2.getDate());
				result2 = list1.get(14);
				holder.starTV6.setText(result2.getStar());
				holder.dateTV6.setText(result2.getDate());
				result2 = list1.get(15);
				holder.starTV7.setText(result2.getStar());
				holder.dateTV7.setText(result2.getDate());
				result2 = list1.get(16);
				holder.starTV8.setText(result2.getStar());
				holder.dateTV8.setText(result2.getDate());
				result2 = list1.get(17);
				holder.starTV9.setText(result2.getStar());
				holder.dateTV9.setText(result2.getDate());
			}else if (position == 6) {
				// Third block of list1, entries 18 to 26; 26 is the highest index read, so list1
				// needs 27 entries for row 6.
				Result2 result2 = list1.get(18);
				holder.starTV.setText(result2.getStar());
				holder.dateTV.setText(result2.getDate());
				result2 = list1.get(19);
				holder.starTV2.setText(result2.getStar());
				holder.dateTV2.setText(result2.getDate());
				result2 = list1.get(20);
				holder.starTV3.setText(result2.getStar());
				holder.dateTV3.setText(result2.getDate());
				result2 = list1.get(21);
				holder.starTV4.setText(result2.getStar());
				holder.dateTV4.setText(result2.getDate());
				result2 = list1.get(22);
				holder.starTV5.setText(result2.getStar());
				holder.dateTV5.setText(result2.getDate());
				result2 = list1.get(23);
				holder.starTV6.setText(result2.getStar());
				holder.dateTV6.setText(result2.getDate());
				result2 = list1.get(24);
				holder.starTV7.setText(result2.getStar());
				holder.dateTV7.setText(result2.getDate());
				result2 = list1.get(25);
				holder.starTV8.setText(result2.getStar());
				holder.dateTV8.setText(result2.getDate());
				result2 = list1.get(26);
				holder.starTV9.setText(result2.getStar());
				holder.dateTV9.setText(result2.getDate());
			}
		}else if(position % 3 == 1){
			if (position == 1) {
				// Row 1 takes list2 entries 0 to 8, mirroring row 0.
				Result2 result2 = list2.get(0);
				holder.starTV.setText(result2.getStar());
				holder.dateTV.setText(result2.getDate());
				result2 = list2.get(1);
				holder.starTV2.setText(result2.getStar());
				holder.dateTV2.setText(result2.getDate());
				result2 = list2.get(2);
				holder.starTV3.setText(result2.getStar());
				holder.dateTV3.setText(result2.getDate());
				result2 = list2.get(3);
				holder.starTV4.setText(result2.getStar());
				holder.dateTV4.setText(result2.getDate());
				result2 = list2.get(4);
				holder.starTV5.setText(result2.getStar());
				holder.dateTV5.setText(result2.getDate());
				result2 = list2.get(5);
				holder.starTV6.setText(result2.getStar());
				holder.dateTV6.setText(result2.getDate());
				result2 = list2.get(6);
				holder.starTV7.setText(result2.getStar());
				holder.dateTV7.setText(result2.getDate());
				result2 = list2.get(7);
				holder.starTV8.setText(result2.getStar());
				holder.dateTV8.setText(result2.getDate());
				result2 = list2.get(8);
				holder.starTV9.setText(result2.getStar());
				holder.dateTV9.setText(result2.getDate());
			}else if (position == 4) {
				// Position 4 reads list2 entries 9 to 17.
				Result2 result2 = list2.get(9);
				holder.starTV.setText(result2.getStar());
				holder.dateTV.setText(result2.getDate());
				result2 = list2.get(10);
				holder.starTV2.setText(result2.getStar());
				holder.dateTV2.setText(result2.getDate());
				result2 = list2.get(11);
				holder.starTV3.setText(result2.getStar());
				holder.dateTV3.setText(result2.getDate());
				result2 = list2.get(12);
				holder.starTV4.setText(result2.getStar());
				holder.dateTV4.setText(result2.getDate());
				result2 = list2.get(13);
				holder.starTV5.setText(result2.getStar());
				holder.dateTV5.setText(result2.getDate());
				result2 = list2.get(14);
				holder.starTV6.setText(result2.getStar());
				holder.dateTV6.setText(result2.getDate());
				result2 = list2.get(15);
				holder.starTV7.setText(result2.getStar());
				holder.dateTV7.setText(result2.getDate());
				result2 = list2.get(16);
				holder.starTV8.setText(result2.getStar());
				holder.dateTV8.setText(result2.getDate());
				result2 = list2.get(17);
				holder.starTV9.setText(result2.getStar());
				holder.dateTV9.setText(result2.getDate());
			}else if (position == 7) {
				// Position 7 reads list2 entries 18 to 26, requiring at least 27 entries in list2.
				Result2 result2 = list2.get(18);
				holder.starTV.setText(result2.getStar());
				holder.dateTV.setText(result2.getDate());
				result2 = list2.get(19);
				holder.starTV2.setText(result2.getStar());
				holder.dateTV2.setText(result2.getDate());
				result2 = list2.get(20);
				holder.starTV3.setText(result2.getStar());
				holder.dateTV3.setText(result2.getDate());
				result2 = list2.get(21);
				holder.starTV4.setText(result2.getStar());
				holder.dateTV4.setText(result2.getDate());
				result2 = list2.get(22);
				holder.starTV5.setText(result2.getStar());
				holder.dateTV5.setText(result2.getDate());
				result2 = list2.get(23);
				holder.starTV6.setText(result2.getStar());
				holder.dateTV6.setText(result2.getDate());
				result2 = list2.get(24);
				holder.starTV7.setText(result2.getStar());
				holder.dateTV7.setText(result2.getDate());
				result2 = list2.get(25);
				holder.starTV8.setText(result2.getStar());
				holder.dateTV8.setText(result2.getDate());
				result2 = list2.get(26);
				holder.starTV9.setText(result2.getStar());
				holder.dateTV9.setText(result2.getDate());
			}
		}else if(position % 3 == 2){
			if (position == 2) {
				// list3 serves positions 2, 5 and 8; row 2 takes its entries 0 to 8.
				Result2 result2 = list3.get(0);
				holder.starTV.setText(result2.getStar());
				holder.dateTV.setText(result2.getDate());
				result2 = list3.get(1);
				holder.starTV2.setText(result2.getStar());
				holder.dateTV2.setText(result2.getDate());
				result2 = list3.get(2);
				holder.starTV3.setText(result2.getStar());
				holder.dateTV3.setText(result2.getDate());
				result2 = list3.get(3);
				holder.starTV4.setText(result2.getStar());
				holder.dateTV4.setText(result2.getDate());
				result2 = list3.get(4);
				holder.starTV5.setText(result2.getStar());
				holder.dateTV5.setText(result2.getDate());
				result2 = list3.get(5);
				holder.starTV6.setText(result2.getStar());
				holder.dateTV6.setText(result2.getDate());
				result2 = list3.get(6);
				holder.starTV7.setText(result2.getStar());
				holder.dateTV7.setText(result2.getDate());
				result2 = list3.get(7);
				holder.starTV8.setText(result2.getStar());
				holder.dateTV8.setText(result2.getDate());
				result2 = list3.get(8);
				holder.starTV9.setText(result2.getStar());
				holder.dateTV9.setText(result2.getDate());
			}else if (position == 5) {
				// Position 5 reads list3 entries 9 to 17.
				Result2 result2 = list3.get(9);
				holder.starTV.setText(result2.getStar());
				holder.dateTV.setText(result2.getDate());
				result2 = list3.get(10);
				holder.starTV2.setText(result2.getStar());
				holder.dateTV2.setText(result2.getDate());
				result2 = list3.get(11);
				holder.starTV3.setText(result2.getStar());
				holder.dateTV3.setText(result2.getDate());
				result2 = list3.get(12);
				holder.starTV4.setText(result2.getStar());
				holder.dateTV4.setText(result2.getDate());
				result2 = list3.get(13);
				holder.starTV5.setText(result2.getStar());
				holder.dateTV5.setText(result2.getDate());
				result2 = list3.get(14);
				holder.starTV6.setText(result2.getStar());
				holder.dateTV6.setText(result2.getDate());
				result2 = list3.get(15);
				holder.starTV7.setText(result2.getStar());
				holder.dateTV7.setText(result2.getDate());
				result2 = list3.get(16);
				holder.starTV8.setText(result2.getStar());
				holder.dateTV8.setText(result2.getDate());
				result2 = list3.get(17);
				holder.starTV9.setText(result2.getStar());
				holder.dateTV9.setText(result2.getDate());
			}else if (position == 8) {
				// Position 8 reads list3 entries 18 to 26, the last block any row reads.
				Result2 result2 = list3.get(18);
				holder.starTV.setText(result2.getStar());
				holder.dateTV.setText(result2.getDate());
				result2 = list3.get(19);
				holder.starTV2.setText(result2.getStar());
				holder.dateTV2.setText(result2.getDate());
				result2 = list3.get(20);
				holder.starTV3.setText(result2.getStar());
				holder.dateTV3.setText(result2.getDate());
				result2 = list3.get(21);
				holder.starTV4.setText(result2.getStar());
				holder.dateTV4.setText(result2.getDate());
				result2 = list3.get(22);
				holder.starTV5.setText(result2.getStar());
				holder.dateTV5.setText(result2.getDate());
				result2 = list3.get(23);
				holder.starTV6.setText(result2.getStar());
				holder.dateTV6.setText(result2.getDate());
				result2 = list3.get(24);
				holder.starTV7.setText(result2.getStar());
				holder.dateTV7.setText(result2.getDate());
				result2 = list3.get(25);
				holder.starTV8.setText(result2.getStar());
				holder.dateTV8.setText(result2.getDate());
				result2 = list3.get(26);
				holder.starTV9.setText(result2.getStar());
				holder.dateTV9.setText(result2.getDate());
			}
		}
		
		// The same View object is returned whether it was newly inflated or recycled, so the
		// ListView can recycle it again later.
		return row;
	}
	
	/**
	 * Caches the child views of one inflated row so recycled rows skip repeated findViewById
	 * calls. The number suffix of each star/date pair matches its slot in the nine-entry block,
	 * and slot 1 has no suffix.
	 */
	class ViewHolder{
		TextView starTV, dateTV, dasaTV, enddateTV;
		TextView starTV2, dateTV2;
		TextView starTV3, dateTV3;
		TextView starTV4, dateTV4;
		TextView starTV5, dateTV5;
		TextView starTV6, dateTV6;
		TextView starTV7, dateTV7;
		TextView starTV8, dateTV8;
		TextView starTV9, dateTV9;
		LinearLayout headerLL,childLL;
	}

}
