/*
 * Robolectric tests for the launcher flow. Each test writes profiles straight to the database,
 * starts MainActivity and drives the spinners and the submit button. They check the intent that
 * opens Auspicious, the toast shown when no profile is chosen, the dialog shown when none is
 * stored, and that stored fields read back in place. store must run before start, because the
 * screen reads the profiles while it is being built, and the no-profile test relies on starting
 * with an empty database.
 */
package com.sylato.ePanchang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AuspiciousDateTest {

	/**
	 * Every profile gets the same birth and place; only the name, the member id ("mem-" plus the
	 * name) and the email differ, so store("Meena") gives the memid "mem-Meena".
	 */
	static void store(String... names) {
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
		db.open();
		for (String name : names) {
			db.insertContact(name, "12-05-1980 06:30", "Chennai", "Tamil Nadu", "India", "600001",
					"13.0827", "80.2707", "mem-" + name, name + "@example.org");
		}
		db.close();
	}

	/**
	 * setup runs the lifecycle through resume, and idling the main looper then runs posted work,
	 * so fragment transactions and any dialog have run before a test reads views.
	 */
	static Activity start() {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void submitOpensAuspiciousWithTheChosenProfile() {
		store("Ravi", "Meena");
		// In the two lines after this, profile position 2 is Meena, since the spinner holds a
		// placeholder at 0, then Ravi at 1 and Meena at 2 in store order. Occasion position 3 is
		// expected to send method_id 5 and the name Travel.
		Activity activity = start();
		((Spinner) activity.findViewById(R.id.profile_Spinner)).setSelection(2);
		((Spinner) activity.findViewById(R.id.aus_fun_Spinner)).setSelection(3);
		// Spinner selection callbacks are posted, so idling lets them run before the click reads
		// the chosen items.
		shadowOf(Looper.getMainLooper()).idle();
		activity.findViewById(R.id.submitBtn).performClick();

		// getNextStartedActivity returns the intent the activity asked to start without starting
		// it, so the Auspicious screen is built by hand below from that same intent.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Auspicious.class.getName(), started.getComponent().getClassName());
		assertEquals("Meena", started.getStringExtra("name"));
		// The stored birth value "12-05-1980 06:30" comes back split at the space into separate
		// date and time extras.
		assertEquals("12-05-1980", started.getStringExtra("date"));
		assertEquals("06:30", started.getStringExtra("time"));
		assertEquals("Chennai", started.getStringExtra("city"));
		assertEquals("Tamil Nadu", started.getStringExtra("state"));
		assertEquals("India", started.getStringExtra("country"));
		assertEquals("600001", started.getStringExtra("postalcode"));
		assertEquals("13.0827", started.getStringExtra("lat"));
		assertEquals("80.2707", started.getStringExtra("lng"));
		assertEquals("mem-Meena", started.getStringExtra("memid"));
		assertEquals("5", started.getStringExtra("method_id"));
		assertEquals("Travel", started.getStringExtra("function_name"));

		// Building Auspicious from the captured intent checks that both screens agree on the extra
		// names from end to end.
		Activity auspicious = Robolectric.buildActivity(Auspicious.class, started).setup().get();
		assertEquals("Travel", auspicious.getTitle().toString());
		assertEquals("Meena", text(auspicious, R.id.nameTV));
		assertEquals("12-05-1980 06:30", text(auspicious, R.id.birthTV));
		assertEquals("Chennai, Tamil Nadu, India 600001", text(auspicious, R.id.placeTV));
		assertEquals("13.0827, 80.2707", text(auspicious, R.id.latlngTV));
	}

	@Test
	public void submitWithoutAnOccasionSendsBusiness() {
		store("Ravi");
		Activity activity = start();
		((Spinner) activity.findViewById(R.id.profile_Spinner)).setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		activity.findViewById(R.id.submitBtn).performClick();

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals("3", started.getStringExtra("method_id"));
		assertEquals("Business", started.getStringExtra("function_name"));
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void submitWithThePlaceholderOnlyAsksForAProfile() {
		store("Ravi");
		Activity activity = start();
		// No spinner is moved, so the profile spinner stays on its placeholder at position 0.
		activity.findViewById(R.id.submitBtn).performClick();
		assertEquals("Choose profile", ShadowToast.getTextOfLatestToast());
		// A null here shows that the toast path returns before any activity is started.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void withNoProfileTheWarningOffersRegistration() {
		Activity activity = start();
		// With an empty database the screen opens this dialog by itself during start;
		// getLatestAlertDialog picks up the last one shown.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("No added members", shadowOf(dialog).getMessage().toString());
		// The positive button is expected to start Registration labelled for adding. The idle
		// after the click lets the dialog's posted button message run before the started intent is
		// read.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Registration.class.getName(), started.getComponent().getClassName());
		assertEquals("Add Profile", started.getStringExtra("title"));
		assertEquals("Add", started.getStringExtra("title_btn"));
	}

	@Test
	public void storedProfileComesBackInItsPlaces() {
		store("Ravi");
		// No open() call here or below, so these checks also rely on getUser and userExists
		// working on a fresh adapter.
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
		Members ravi = db.getUser().get(0);
		assertEquals("600001", ravi.getPostal());
		assertEquals("13.0827", ravi.getLat());
		assertEquals("80.2707", ravi.getLng());
		// userExists matches on the member id, "mem-" plus the stored name, and finds nothing for
		// an id that was never stored.
		assertTrue(db.userExists("mem-Ravi"));
		assertFalse(db.userExists("mem-Other"));
	}
}
