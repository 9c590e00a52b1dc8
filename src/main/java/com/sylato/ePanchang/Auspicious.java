/*
 * Shows the profile and occasion that the caller put into the starting intent as plain text, with
 * no lookup and no state of its own. Every value is read with getStringExtra, so a missing extra
 * is null and shows as the word "null" inside the joined strings.
 */
package com.sylato.ePanchang;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the auspicious dates screen: the server that computed the dates can't be had, so
 * this shows what it was asked for, the occasion as its title and the profile's details.
 */
public class Auspicious extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.auspicious_details);
		Intent i = getIntent();
		// The occasion, sent as function_name, becomes the window title. The lines after it join
		// the birth date and time with a space, and the place as city, state, country and then
		// postal code, so Chennai, Tamil Nadu, India and 600001 read "Chennai, Tamil Nadu, India
		// 600001".
		setTitle(i.getStringExtra("function_name"));
		((TextView) findViewById(R.id.nameTV)).setText(i.getStringExtra("name"));
		((TextView) findViewById(R.id.birthTV)).setText(i.getStringExtra("date") + " " + i.getStringExtra("time"));
		((TextView) findViewById(R.id.placeTV)).setText(i.getStringExtra("city") + ", " + i.getStringExtra("state")
				+ ", " + i.getStringExtra("country") + " " + i.getStringExtra("postalcode"));
		((TextView) findViewById(R.id.latlngTV)).setText(i.getStringExtra("lat") + ", " + i.getStringExtra("lng"));
	}
}
