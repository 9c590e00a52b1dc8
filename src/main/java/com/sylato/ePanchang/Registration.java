/*
 * Collects a new profile, saves it and then redraws the stored list. The city suggestions come
 * from a raw CSV read once in onCreate. Picking a suggestion stores the chosen Cities object in
 * the city field, and the add button will not save until that field is set. Each save and each
 * list refresh opens its own DBAdapter, makes its calls and closes it.
 */
package com.sylato.ePanchang;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Adds a profile: name, birth date and time, email and a city picked from the suggestions, whose
 * state, country, zip, lat and lng go with it. The stored profiles are listed below the form.
 */
public class Registration extends Activity {
	EditText name_ET, date_ET, time_ET, email_ET;
	ListView profile_LV;
	/**
	 * Set only when a suggestion is picked. Typing in the field by hand leaves it null or at the
	 * earlier pick, so the saved place always comes from the last picked entry, not from the
	 * field's text.
	 */
	Cities city;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.registration);
		// The title and the button label come from the extras title and title_btn, so whoever
		// starts the screen decides how it is labelled.
		setTitle(getIntent().getStringExtra("title"));
		name_ET = (EditText) findViewById(R.id.nameET);
		date_ET = (EditText) findViewById(R.id.dateET);
		time_ET = (EditText) findViewById(R.id.timeET);
		email_ET = (EditText) findViewById(R.id.emailET);
		profile_LV = (ListView) findViewById(R.id.profileLV);

		AutoCompleteTextView city_ACTV = (AutoCompleteTextView) findViewById(R.id.cityACTV);
		// readCities runs on the main thread before the screen shows, so the whole file is parsed
		// at startup.
		city_ACTV.setAdapter(new AutoCompleteAdapter(this, android.R.layout.simple_dropdown_item_1line, readCities()));
		city_ACTV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				city = (Cities) parent.getItemAtPosition(position);
			}
		});

		Button addBtn = (Button) findViewById(R.id.addBtn);
		addBtn.setText(getIntent().getStringExtra("title_btn"));
		addBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (city == null) {
					Toast.makeText(Registration.this, "Choose city", Toast.LENGTH_LONG).show();
					return;
				}
				// Only the city is required; the other fields are saved as typed. Date and time
				// are joined by a space, so "12-05-1980" and "06:30" become "12-05-1980 06:30".
				DBAdapter db = new DBAdapter(Registration.this);
				db.open();
				// No server hands out member ids here, and AuspiciousDate's Submit needs a non-empty one.
				db.insertContact(name_ET.getText().toString(),
						date_ET.getText() + " " + time_ET.getText(), city.getCityname(),
						city.getCitystate(), city.getCitycountry(), city.getCityzip(),
						city.getCitylat(), city.getCitylng(), UUID.randomUUID().toString(),
						email_ET.getText().toString());
				db.close();
				// Rebuilds the list from the database so that the new row shows at once.
				showProfiles();
			}
		});
		showProfiles();
	}

	/**
	 * Each call replaces the list's adapter with a new one over all stored profiles instead of
	 * updating the old one.
	 */
	void showProfiles() {
		DBAdapter db = new DBAdapter(this);
		db.open();
		profile_LV.setAdapter(new MyprofileAdapter(this, R.layout.drop_list, db.getUser()));
		db.close();
	}

	/**
	 * Reads res/raw/cities.csv, one city a line in the order of Cities' constructor.
	 */
	ArrayList<Cities> readCities() {
		// On a read error the trace is printed and the lines read before the error are still
		// returned, so the suggestions may be partial or empty.
		ArrayList<Cities> cities = new ArrayList<Cities>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					getResources().openRawResource(R.raw.cities), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				// A plain comma split with no quoting. A field holding a comma shifts the rest,
				// and split drops trailing empty fields, so a line such as "X,,,,,," yields fewer
				// than seven fields and throws ArrayIndexOutOfBoundsException, which is not caught
				// here.
				String[] f = line.split(",");
				cities.add(new Cities(f[0], f[1], f[2], f[3], f[4], f[5], f[6]));
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return cities;
	}
}
