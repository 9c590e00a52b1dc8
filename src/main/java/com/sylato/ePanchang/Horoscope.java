/*
 * Builds the screen by putting one fragment into each of three containers. Each fragment gets the
 * launching intent's whole extras bundle and picks out its own keys.
 */
package com.sylato.ePanchang;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Shows the Rasi and Navamsa charts and the Dasa-Bhukthi periods, one under the other. Whoever
 * starts it gives the extras "rasi" and "navamsa" (twelve cells each) and "dasa", which become
 * the fragments' arguments.
 */
public class Horoscope extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.horoscope);
		// This is skipped when state is restored, because the fragment manager re-creates the
		// fragments it already held; adding them again would put a second copy in each container.
		if (savedInstanceState == null) {
			Fragment rasi = new RasiHoroscope(), navamsa = new NavamsaHoroscope(),
					dasa = new DhasaBhukthiHoroscope();
			// All three get the same full bundle rather than a slice of it, so an extra meant for
			// one fragment is visible to all of them.
			rasi.setArguments(getIntent().getExtras());
			navamsa.setArguments(getIntent().getExtras());
			dasa.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction().add(R.id.rasiFL, rasi)
					.add(R.id.navamsaFL, navamsa).add(R.id.dasaFL, dasa).commit();
		}
	}
}
