/*
 * Lets the user pick a stored profile and an occasion, then starts Auspicious with that profile's
 * birth and location details and the occasion's id and name as intent extras. onCreate loads
 * profiles from DBAdapter, puts a placeholder at position 0, and fills two parallel lists of
 * occasion ids and names. onCreateView binds these to two spinners whose listeners copy the chosen
 * values into fields. onResume reloads the profiles, restores the last chosen position and, when
 * no real profile exists, shows a dialog offering to add one.
 */
package com.sylato.ePanchang;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class AuspiciousDate extends Fragment {

	/**
	 * Static, so these values outlive the fragment instance and are shared by every instance; only
	 * the profile spinner's listener assigns them.
	 */
	static View rootView;
	static String date, time, name, lat, lng, city, state, country, postalcode,
	memid;
	/**
	 * Position of the chosen profile in list; reset to 0 in onCreate and reapplied to the spinner
	 * in onResume.
	 */
	static int index = 0;
	Spinner function_spinner, profile_spinner;
	/**
	 * The defaults match entry 1 of the method lists ("3" / "Business") and are used while no
	 * occasion is chosen.
	 */
	String methodId = "3", method_name = "Business";
	/**
	 * Profiles from the database behind a placeholder at index 0, so spinner position p maps to
	 * list.get(p); replaced with a fresh list on each onResume.
	 */
	ArrayList<Members> list; 
	 /**
	  * Parallel lists: the name at index i is shown in the spinner and the id at the same index is
	  * sent as method_id, for example Travel at index 3 sends "5".
	  */
	 ArrayList<String> method_index_list, method_name_list;
	@Override
	public void onStart() {
	    super.onStart();
	}
	
	@Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DBAdapter db = new DBAdapter(getActivity());
		db.open();
		// Reset here so a new fragment starts on the placeholder even if the static index still
		// holds a position from an earlier instance.
		index =0;
		list = db.getUser();
		db.close();
		// The placeholder shifts every stored profile up by one, which keeps each spinner position
		// equal to its list index.
		list.add(0,new Members(0,"---Select Profile---", "", "", "", "", "", "", "", "", ""));
		//Added method name and id into  array list 
		method_index_list = new ArrayList<String>();
		method_name_list = new ArrayList<String>();
		method_index_list.add(0,"0");
		method_name_list.add(0,"---Select---");
		method_index_list.add(1,"3");
		method_name_list.add(1,"Business");
		method_index_list.add(2,"4");
		method_name_list.add(2,"NewBusiness");
		method_index_list.add(3,"5");
		method_name_list.add(3,"Travel");
		method_index_list.add(4,"6");
		method_name_list.add(4,"Medical");
		method_index_list.add(5,"7");
		method_name_list.add(5,"Asset");
		method_index_list.add(6,"8");
		method_name_list.add(6,"Grihapravesam");
		method_index_list.add(7,"10");
		method_name_list.add(7,"Marriage");
		method_index_list.add(8,"11");
		method_name_list.add(8,"Upanayanam");
		method_index_list.add(9,"12");
		method_name_list.add(9,"Betrothal");
		method_index_list.add(10,"13");
		method_name_list.add(10,"Seemantham");
		method_index_list.add(11,"14");
		method_name_list.add(11,"Education");
	}
 
    
    @Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container,
			Bundle savedInstanceState) {
		 
        rootView = inflater.inflate(R.layout.auspicious, container, false);

        function_spinner = (Spinner) rootView.findViewById(R.id.aus_fun_Spinner);
        profile_spinner = (Spinner) rootView.findViewById(R.id.profile_Spinner);
        AusSpinnerAdapter arrayAdapter = new AusSpinnerAdapter(getActivity(), R.layout.drop_list, method_name_list);
        function_spinner.setAdapter(arrayAdapter);
        function_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The position comes from the adapter built on method_name_list, so it is always a
				// valid index into both lists. The placeholder at 0 keeps the defaults of entry 1.
				if (position == 0) position = 1;
				methodId =  method_index_list.get(position);
				method_name = method_name_list.get(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
        	
        });
        //Creating the profile adapter
       ProfileSpinnerAdapter spinnerAdapter = new ProfileSpinnerAdapter(getActivity(),R.layout.drop_list, list);
									

		// Applying the adapter to our spinner
		profile_spinner.setAdapter(spinnerAdapter);
		profile_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				index = position;
				// Reads the list field at selection time, so it uses whatever list onResume loaded
				// last.
				Members members = list.get(position);
				name = members.getName();
				// The stored DOB is split on a single space: "d t" gives date "d" and time "t".
				// Further parts are ignored, and with no space, time is not assigned and keeps its
				// earlier value.
				String[] separatedString = members.getDOB().split(Pattern.quote(" "));
				for(int i = 0; i < separatedString.length; i++)
				{
				    switch(i)
				    {
				        case 0: 
				            date = separatedString[i];
				            break;
				        case 1: 
				        	time = separatedString[i];
				            break;
				    }
				}
				lat = members.getLat();
				lng = members.getLng();
				city = members.getCity();
				state = members.getState();
				country = members.getCountry();
				postalcode = members.getPostal();
				memid = members.getMemid();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
        	
        });
        	// Adding click listener to the submitbtn
       Button submitBtn = (Button) rootView.findViewById(R.id.submitBtn);
	   submitBtn.setOnClickListener(new View.OnClickListener() {
           
			@Override
			public void onClick(View v) {
				// Because memid is static, a value left by an earlier instance also passes this
				// check.
				if(memid != null && !memid.isEmpty())
				{
					
					 	// These extra keys are what Auspicious reads; method_id and function_name
					 	// come from the occasion spinner or from its entry-1 defaults.
					 	Intent i = new Intent(getActivity(),Auspicious.class);
						i.putExtra("name", name);
						i.putExtra("date", date);
						i.putExtra("time", time);
						i.putExtra("city", city);
						i.putExtra("state", state);
						i.putExtra("country", country);
						i.putExtra("postalcode", postalcode);
						i.putExtra("lat",lat);
						i.putExtra("lng",lng);
						i.putExtra("memid",memid);
						i.putExtra("method_id",methodId);
						i.putExtra("function_name", method_name);
					 	startActivity(i);
				}
				else{
					Toast.makeText(getActivity(),"Choose profile",Toast.LENGTH_LONG).show();
				}
			}
        	
        });
 
		  return rootView;
	}

	@Override
	public void onResume() {
	  super.onResume();
	  
      DBAdapter db = new DBAdapter(getActivity());
 		db.open();
 		// Reloaded here so profiles added through Registration appear on return to this fragment.
 		list = db.getUser();
 		db.close();
 		list.add(0,new Members(0,"---Select Profile---", "", "", "", "", "", "", "", "", ""));
 		// A new adapter is needed because list now refers to a different ArrayList than the old
 		// adapter holds.
 		ProfileSpinnerAdapter spinnerAdapter = new ProfileSpinnerAdapter(getActivity(),R.layout.drop_list, list);
		

		// Applying the adapter to our spinner
		profile_spinner.setAdapter(spinnerAdapter);
		spinnerAdapter.notifyDataSetChanged();
		profile_spinner.setSelection(index);
      // A size below 2 means only the placeholder is present, so no profile is stored.
      if(list.size() < 2)
      {
      	showErrorDialog(getActivity());
      }
	
    }
	
	/**
	 * The dialog cannot be dismissed by back or outside touch, so it closes only through its
	 * buttons: Add opens Registration with title extras, and Cancel closes it and shows a toast.
	 */
	public void showErrorDialog(Context context)
	{
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
		alertDialogBuilder.setTitle("Warning");
		alertDialogBuilder.setMessage("No added members")
		.setCancelable(false)
		.setPositiveButton("Add", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int id) {
				 	Intent i = new Intent(getActivity(),Registration.class);
					i.putExtra("title", "Add Profile");
					i.putExtra("title_btn", "Add");
				 	startActivity(i);
		      }
				  })
		
		.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int id) {
				dialog.cancel();
				Toast.makeText(
						getActivity(),
						"You don't have any added member's\nto check auspicious dates",
						Toast.LENGTH_LONG).show();
		      }
				  });
		 
		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();
	         alertDialog.show();
 
		
	}
 
}
