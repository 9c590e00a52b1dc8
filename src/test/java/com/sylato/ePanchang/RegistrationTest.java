/*
 * Robolectric tests for Registration. They fill the form, pick a city through the real drop-down,
 * and check what is stored and how the profile list shows it. They also run the city filter, once
 * through its public listener and once by calling its two protected steps out of order. The
 * expected names, Chennai and Coimbatore, come from the app's own raw cities file.
 */
package com.sylato.ePanchang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Filterable;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

	static Activity start() {
		// The same extras that the no-members dialog sends, so the screen is labelled as it is in
		// use.
		Intent intent = new Intent().putExtra("title", "Add Profile").putExtra("title_btn", "Add");
		return Robolectric.buildActivity(Registration.class, intent).setup().get();
	}

	static void add(Activity activity, String name, String city) {
		((TextView) activity.findViewById(R.id.nameET)).setText(name);
		((TextView) activity.findViewById(R.id.dateET)).setText("12-05-1980");
		((TextView) activity.findViewById(R.id.timeET)).setText("06:30");
		((TextView) activity.findViewById(R.id.emailET)).setText(name + "@example.org");
		AutoCompleteTextView cityView = (AutoCompleteTextView) activity.findViewById(R.id.cityACTV);
		// Setting the text alone does not set the city. Showing the drop-down, idling so the
		// filter results arrive and clicking row 0 is what makes the activity's listener store a
		// Cities object.
		cityView.setText(city);
		cityView.showDropDown();
		shadowOf(Looper.getMainLooper()).idle();
		ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
		// Each call saves one row, so calling it twice stores two profiles.
		activity.findViewById(R.id.addBtn).performClick();
	}

	/** Runs the city field's filter and gives the names it then suggests, or none where it matched nothing. */
	static ArrayList<String> suggest(Activity activity, String text) {
		// Filtering is done off the caller and the listener is called back through the main
		// looper, so the idle below is what lets it fill this list before it is returned.
		final ArrayList<String> names = new ArrayList<String>();
		final ListAdapter adapter = ((AutoCompleteTextView) activity.findViewById(R.id.cityACTV)).getAdapter();
		((Filterable) adapter).getFilter().filter(text, new Filter.FilterListener() {
			@Override
			public void onFilterComplete(int count) {
				for (int i = 0; i < count; i++) {
					names.add(((Cities) adapter.getItem(i)).getCityname());
				}
			}
		});
		shadowOf(Looper.getMainLooper()).idle();
		return names;
	}

	@Test
	public void addStoresThePickedCityAndListsTheProfiles() {
		Activity activity = start();
		assertEquals("Add Profile", activity.getTitle().toString());
		assertEquals("Add", ((TextView) activity.findViewById(R.id.addBtn)).getText().toString());

		// A click before any city is picked must only show a toast and write nothing, which the
		// empty database confirms.
		activity.findViewById(R.id.addBtn).performClick();
		assertEquals("Choose city", ShadowToast.getTextOfLatestToast());
		assertTrue(new DBAdapter(activity).getUser().isEmpty());

		// "CH" narrows the suggestions to Chennai alone, so row 0 of the drop-down is Chennai.
		add(activity, "Ravi", "CH");
		Members ravi = new DBAdapter(activity).getUser().get(0);
		assertEquals("Ravi", ravi.getName());
		assertEquals("12-05-1980 06:30", ravi.getDOB());
		assertEquals("Chennai", ravi.getCity());
		assertEquals("Tamil Nadu", ravi.getState());
		assertEquals("600001", ravi.getPostal());
		assertEquals("13.0827", ravi.getLat());
		assertEquals("80.2707", ravi.getLng());
		// The member id is generated at random, so only that it is non-empty is checked.
		assertFalse(ravi.getMemid().isEmpty());

		add(activity, "Meena", "CH");
		ListView list = (ListView) activity.findViewById(R.id.profileLV);
		assertEquals(2, list.getAdapter().getCount());
		TextView first = (TextView) list.getAdapter().getView(0, null, list);
		TextView second = (TextView) list.getAdapter().getView(1, null, list);
		assertEquals("Ravi", first.getText().toString());
		assertEquals("Meena", second.getText().toString());
		// Row backgrounds alternate by position, light goldenrod for even rows and dark for odd
		// ones; Ravi at 0 and Meena at 1 cover both.
		assertEquals(activity.getColor(R.drawable.light_goldenrod), ((ColorDrawable) first.getBackground()).getColor());
		assertEquals(activity.getColor(R.drawable.dark_goldenrod), ((ColorDrawable) second.getBackground()).getColor());
	}

	@Test
	public void citiesMatchByPrefixInAnyCase() {
		Activity activity = start();
		// Matching is by prefix of the city name, ignoring case: "ch" and "CH" both find Chennai,
		// "c" finds Chennai and then Coimbatore, and "nai", which occurs only inside a name, finds
		// nothing.
		assertEquals(Arrays.asList("Chennai"), suggest(activity, "ch"));
		assertEquals(Arrays.asList("Chennai"), suggest(activity, "CH"));
		assertEquals(Arrays.asList("Chennai", "Coimbatore"), suggest(activity, "c"));
		assertTrue(suggest(activity, "nai").isEmpty());
	}

	@Test
	public void aLaterFilterPassLeavesTheEarlierResultsWhole() throws Exception {
		Activity activity = start();
		AutoCompleteAdapter adapter = (AutoCompleteAdapter) ((AutoCompleteTextView) activity.findViewById(R.id.cityACTV)).getAdapter();
		// performFiltering and publishResults are protected, so reflection is needed to reach
		// them; the second lookup uses the first one's return type, FilterResults, as its
		// parameter type.
		Method perform = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
		Method publish = Filter.class.getDeclaredMethod("publishResults", CharSequence.class, perform.getReturnType());
		perform.setAccessible(true);
		publish.setAccessible(true);
		// The results for "c" are computed, then a second pass for "x" runs before they are
		// published. Publishing the first results afterwards must still give both cities, so the
		// second pass must not change the list held in the first results.
		Object first = perform.invoke(adapter.getFilter(), "c");
		perform.invoke(adapter.getFilter(), "x");
		publish.invoke(adapter.getFilter(), "c", first);
		assertEquals(2, adapter.getCount());
		assertEquals("Coimbatore", adapter.getItem(1).getCityname());
	}
}
