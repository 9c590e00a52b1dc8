/*
 * Holds one stored profile row, filled once through the constructor and read back through the
 * getters; this class never changes its fields afterwards.
 */
package com.sylato.ePanchang;

/**
 * One stored profile. The birth value holds the date and the time split by one space.
 */
public class Members {
	int id;
	/**
	 * Every value is text, coordinates included: a lat of "13.0827" and a lng of "80.2707" are
	 * stored and returned exactly as given.
	 */
	String name, dob, city, state, country, postal, lat, lng, memid, email;

	/**
	 * After id all arguments are Strings passed by position, so two swapped values still compile;
	 * callers must keep this order.
	 */
	public Members(int id, String name, String dob, String city, String state, String country,
			String postal, String lat, String lng, String memid, String email) {
		this.id = id;
		this.name = name;
		this.dob = dob;
		this.city = city;
		this.state = state;
		this.country = country;
		this.postal = postal;
		this.lat = lat;
		this.lng = lng;
		this.memid = memid;
		this.email = email;
	}

	public String getName() {
		return name;
	}

	public String getDOB() {
		return dob;
	}

	public String getCity() {
		return city;
	}

	public String getState() {
		return state;
	}

	public String getCountry() {
		return country;
	}

	public String getPostal() {
		return postal;
	}

	public String getLat() {
		return lat;
	}

	public String getLng() {
		return lng;
	}

	public String getMemid() {
		return memid;
	}
}
