/*
 * Stores member profiles in a single SQLite table through SQLiteOpenHelper, which creates the
 * table on first use. Callers construct a DBAdapter, call open, run an insert or query, then
 * close, as AuspiciousDate does. getUser and userExists fetch the database themselves, while
 * insertContact uses the handle set by open or by those queries. All fields are stored as text
 * except the autoincrement row id.
 */
package com.sylato.ePanchang;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DBAdapter {
	static final String KEY_ROWID = "_id";
	static final String KEY_NAME = "name";
	static final String KEY_BIRTH_DATE = "birth_date";
	static final String KEY_CITY = "city";
	static final String KEY_STATE = "state";
	static final String KEY_COUNTRY = "country";
	static final String KEY_POSTAL_CODE = "postal_code";
	static final String KEY_LAT = "lat";
	static final String KEY_LNG = "lng";
	static final String KEY_MEMID = "memid";
	static final String KEY_EMAIL = "email";

	static final String DATABASE_NAME = "ePanchang";
	static final String DATABASE_TABLE = "profile";
	static final int DATABASE_VERSION = 1;

	/**
	 * Column order is _id, name, birth_date, city, state, country, lat, lng, postal_code, memid,
	 * email. getUser and userExists read columns by index in this order.
	 */
	static final String DATABASE_CREATE = "create table " + DATABASE_TABLE
			+ "(" + KEY_ROWID + " integer primary key autoincrement,"
			+ KEY_NAME + " text," + KEY_BIRTH_DATE + " text," + KEY_CITY
			+ " text," + KEY_STATE + " text," + KEY_COUNTRY + " text," + KEY_LAT
			+ " text," + KEY_LNG + " text," + KEY_POSTAL_CODE + " text,"
			+ KEY_MEMID + " text," + KEY_EMAIL + " text" + ");";

	final Context context;
	DatabaseHelper DBHelper;
	SQLiteDatabase db;
	/**
	 * Holds the last Members built by getUser; each row read overwrites it.
	 */
	Members members;

	public DBAdapter(Context ctx) {
		this.context = ctx;
		DBHelper = new DatabaseHelper(context);
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			super(context, DBAdapter.DATABASE_NAME, null,
					DBAdapter.DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			try {
				db.execSQL(DATABASE_CREATE);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

			// Dropping the table deletes every stored profile whenever DATABASE_VERSION rises.
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			onCreate(db);
			Log.v("onUpgrade:","DB");
		}
	}

	public DBAdapter open() throws SQLException {
		// On Android this normally returns the same writable database as getWritableDatabase,
		// which is what lets insertContact write through db.
		db = DBHelper.getReadableDatabase();
		return this;
	}

	public void close() {
		// Closes the helper's database; db stays assigned but should not be used until open is
		// called again.
		DBHelper.close();
	}

	// ---insert a profile into the database---
	public long insertContact(String name, String dob, String city,
			String state, String country, String postal_code, String lat,
			String lng, String memid, String email) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(KEY_NAME, name);
		initialValues.put(KEY_BIRTH_DATE, dob);
		initialValues.put(KEY_CITY, city);
		initialValues.put(KEY_STATE, state);
		initialValues.put(KEY_COUNTRY, country);
		initialValues.put(KEY_LAT, lat);
		initialValues.put(KEY_LNG, lng);
		initialValues.put(KEY_POSTAL_CODE, postal_code);
		initialValues.put(KEY_MEMID, memid);
		initialValues.put(KEY_EMAIL, email);
		// Returns the new row id, or -1 if the insert fails.
		return db.insert(DATABASE_TABLE, null, initialValues);
	}

	// ---get all profiles---
	public ArrayList<Members> getUser() {

		ArrayList<Members> profileList = new ArrayList<Members>();
		db = DBHelper.getReadableDatabase();

		Cursor cursor = db.query(DATABASE_TABLE, null, null, null, null,
				null, null);
		Log.v("cursor:", "" + cursor.getCount());
		if (cursor != null) {
			// An empty table skips the loop and returns an empty list rather than null.
			if (cursor.moveToFirst()) {
				do {
					int id = cursor.getInt(0);
					String name = cursor.getString(1);
					String dob = cursor.getString(2);
					String city = cursor.getString(3);
					String state = cursor.getString(4);
					String country = cursor.getString(5);
					String lat = cursor.getString(6);
					String lng = cursor.getString(7);
					String postal = cursor.getString(8);
					String memid = cursor.getString(9);
					String email = cursor.getString(10);

					// Members receives postal before lat and lng, unlike the column order, so both
					// orders must stay matched when either changes.
					members = new Members(id, name, dob, city, state, country,
							postal, lat, lng, memid, email);
					profileList.add(members);

				} while (cursor.moveToNext());
			}
			cursor.close();
		}

		return profileList;
	}

	// ---Check whether a profile with this memid exists---
	public boolean userExists(String memid){

		db = DBHelper.getReadableDatabase();
		boolean flag_exist  = false;
		// memid is bound as a selection argument, so its text is compared as a value and not
		// parsed as SQL.
		Cursor c = db.query(DATABASE_TABLE, null, "memid=?", new String[]{memid}, null, null, null);
		if(c.getCount()>0)
		{
			//A matching row means memid exists
			flag_exist = true;
			 Log.v("TAG:","Exist");
			// Only the first matching row is logged; the result depends only on the count.
			if (c.moveToFirst()) {
				//Captured user info
				Log.v("Name:",""+c.getString(1));
				Log.v("DOB:",""+c.getString(2));
				Log.v("CITY:",""+c.getString(3));
				Log.v("COUNTRY:",""+c.getString(5));
				Log.v("POSTALCODE:",""+c.getString(8));
			
			
		}
		}
		c.close();
 		return flag_exist;
	}

	
}
