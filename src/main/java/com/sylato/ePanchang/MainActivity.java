/*
 * Starts the app by inflating the main layout and placing an AuspiciousDate fragment in
 * main_container.
 */
package com.sylato.ePanchang;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The launcher: hosts AuspiciousDate.
 */
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Only on a fresh start: after recreation the fragment manager restores the fragment, and
		// adding it again would duplicate it.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.main_container, new AuspiciousDate()).commit();
		}
	}
}
