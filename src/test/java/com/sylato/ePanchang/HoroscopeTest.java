/*
 * Robolectric tests for the Horoscope screen, fed through the launching intent with two
 * twelve-cell chart lists and a dasa string built by the helpers here. They check which text each
 * chart cell shows and how the dasa string becomes list rows of a name, an end date and nine
 * star-date pairs. They also check that a pair missing either half is skipped, and that two sets
 * of charts made in one activity keep their own cells.
 */
package com.sylato.ePanchang;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeTest {

	/**
	 * Star and date view ids in slot order, so slot k of a row pairs STARS[k] with DATES[k].
	 */
	static final int[] STARS = { R.id.starTV, R.id.starTV2, R.id.starTV3, R.id.starTV4, R.id.starTV5,
			R.id.starTV6, R.id.starTV7, R.id.starTV8, R.id.starTV9 };
	static final int[] DATES = { R.id.dateTV, R.id.dateTV2, R.id.dateTV3, R.id.dateTV4, R.id.dateTV5,
			R.id.dateTV6, R.id.dateTV7, R.id.dateTV8, R.id.dateTV9 };

	/**
	 * Copies into a real ArrayList, because putStringArrayListExtra and putStringArrayList need
	 * one and Arrays.asList returns a fixed-size list of another type.
	 */
	static ArrayList<String> cells(String... cells) {
		return new ArrayList<String>(Arrays.asList(cells));
	}

	/** One record: three dasa names and end dates, then its pairs in three "****" groups. */
	static String record(int r, String... pairs) {
		// The head is three dasa names, "****", three end dates and then "###", so record(2, ...)
		// starts "A2-B2-C2****a2_b2_c2###".
		StringBuilder s = new StringBuilder("A" + r + "-B" + r + "-C" + r + "****a" + r + "_b" + r + "_c" + r + "###");
		for (int p = 0; p < pairs.length; p++) {
			// The group break falls at every ninth pair: p = 0 gets no separator, p = 9 and p = 18
			// get "****", and every other p gets ";", so 27 pairs form three groups of nine.
			s.append(p == 0 ? "" : p % 9 == 0 ? "****" : ";").append(pairs[p]);
		}
		return s.toString();
	}

	static String[] pairs(int r, int count) {
		String[] pairs = new String[count];
		for (int p = 0; p < count; p++) {
			// Each pair is a star and a date joined by a comma; r = 1 and p = 4 give "s1.4,d1.4",
			// so any row slot can be traced back to its pair index.
			pairs[p] = "s" + r + "." + p + ",d" + r + "." + p;
		}
		return pairs;
	}

	static Activity start(String dasa) {
		// Cells map to rasi1 to rasi12 in order, and the spellings "null", "NULL" and "Null" are
		// all expected to show as empty, just like "".
		ArrayList<String> rasi = cells("Sun", "null", "Moon", "NULL", "Mars", "", "", "", "", "", "", "Lagna");
		ArrayList<String> navamsa = cells("null", "Venus", "", "", "", "", "", "", "", "", "Rahu", "Null");
		Intent intent = new Intent().putStringArrayListExtra("rasi", rasi)
				.putStringArrayListExtra("navamsa", navamsa).putExtra("dasa", dasa);
		return Robolectric.buildActivity(Horoscope.class, intent).setup().get();
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	static View row(Activity activity, int position) {
		ListView list = (ListView) activity.findViewById(R.id.listView1);
		// Asks the adapter for a row view directly, so rows that are off screen can be checked
		// without laying out the list.
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void showsTheChartsAndTheDasaPeriods() {
		// Three records of 27 pairs each, joined by "$$", give three rows per record and nine rows
		// in all.
		Activity activity = start(record(1, pairs(1, 27)) + "$$" + record(2, pairs(2, 27)) + "$$" + record(3, pairs(3, 27)));
		View rasi = activity.findViewById(R.id.rasiFL), navamsa = activity.findViewById(R.id.navamsaFL);
		assertEquals("Sun", text(rasi, R.id.rasi1));
		assertEquals("", text(rasi, R.id.rasi2));
		assertEquals("Moon", text(rasi, R.id.rasi3));
		assertEquals("", text(rasi, R.id.rasi4));
		assertEquals("Lagna", text(rasi, R.id.rasi12));
		assertEquals("", text(navamsa, R.id.rasi1));
		assertEquals("Venus", text(navamsa, R.id.rasi2));
		assertEquals("Rahu", text(navamsa, R.id.rasi11));
		assertEquals("", text(navamsa, R.id.rasi12));

		assertEquals(9, ((ListView) activity.findViewById(R.id.listView1)).getAdapter().getCount());
		String[] names = { "A", "B", "C" }, ends = { "a", "b", "c" };
		for (int position = 0; position < 9; position++) {
			View row = row(activity, position);
			// Row n comes from record n / 3 + 1 and takes its name and end date from place n % 3
			// of that record's head, so row 4 is record 2 with B2 and b2.
			int record = position / 3 + 1;
			assertEquals(names[position % 3] + record, text(row, R.id.dasaTV));
			assertEquals(ends[position % 3] + record, text(row, R.id.enddateTV));
			for (int slot = 0; slot < 9; slot++) {
				// A row takes every third pair, starting at its own place rather than following
				// the "****" groups. The middle row of a record (n % 3 = 1) shows pairs 1, 4, 7
				// and so on, so its slot 8 holds pair 3*8+1 = 25.
				int pair = 3 * slot + position % 3;
				assertEquals("s" + record + "." + pair, text(row, STARS[slot]));
				assertEquals("d" + record + "." + pair, text(row, DATES[slot]));
			}
		}
	}

	@Test
	public void aPairWithoutStarOrDateIsDroppedAndTheLaterOnesMove() {
		// Of 29 pairs, two broken ones are dropped, and the remaining 27 fill the three rows
		// exactly.
		String[] pairs = pairs(1, 29);
		pairs[1] = ",d1.1";
		pairs[2] = "s1.2,";
		Activity activity = start(record(1, pairs));
		// After the drop the pairs run 0, 3, 4 and on to 28, so index k ≥ 1 holds pair k + 2. Row
		// 1 slot 0 is index 1, pair 3; row 0 slot 1 is index 3, pair 5; row 2 slot 8 is index 26,
		// pair 28.
		assertEquals("s1.3", text(row(activity, 1), R.id.starTV));
		assertEquals("d1.3", text(row(activity, 1), R.id.dateTV));
		assertEquals("s1.5", text(row(activity, 0), R.id.starTV2));
		assertEquals("s1.28", text(row(activity, 2), R.id.starTV9));
	}

	@Test
	public void aRebuiltChartShowsItsOwnCellsAfterAnotherChartWasMade() {
		// The first charts come from the intent; a second set with different cells, Ketu in the
		// first house of each, is then made in the same activity.
		FragmentActivity activity = (FragmentActivity) start(record(1, pairs(1, 27)));
		Bundle other = new Bundle();
		other.putStringArrayList("rasi", cells("Ketu", "", "", "", "", "", "", "", "", "", "", ""));
		other.putStringArrayList("navamsa", cells("Ketu", "", "", "", "", "", "", "", "", "", "", ""));
		FragmentManager manager = activity.getSupportFragmentManager();
		Fragment rasi = new RasiHoroscope(), navamsa = new NavamsaHoroscope();
		rasi.setArguments(other);
		navamsa.setArguments(other);
		// Added by tag alone with no container, so their views go nowhere on screen; only their
		// creation matters here.
		manager.beginTransaction().add(rasi, "rasi2").add(navamsa, "navamsa2").commit();
		manager.executePendingTransactions();

		// Calling onCreateView again on the first fragments must still give their own cells, Sun
		// for Rasi and Venus for Navamsa, and not the Ketu of the charts made later.
		View first = manager.findFragmentById(R.id.rasiFL).onCreateView(activity.getLayoutInflater(), null, null);
		assertEquals("Sun", text(first, R.id.rasi1));
		first = manager.findFragmentById(R.id.navamsaFL).onCreateView(activity.getLayoutInflater(), null, null);
		assertEquals("", text(first, R.id.rasi1));
		assertEquals("Venus", text(first, R.id.rasi2));
	}
}
