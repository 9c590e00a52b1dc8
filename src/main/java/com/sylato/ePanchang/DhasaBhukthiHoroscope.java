/*
 * Parses a delimited string from the fragment's arguments into Result1 dasa headers and Result2
 * star/date pairs, then shows them in a ListView through a DasaAdapter. getDasas must run in
 * onCreate, before onCreateView builds the adapter, because it creates the list1, list2 and list3
 * that the adapter reads. Records split on "$$", each record on "###" into header and entries, and
 * the header on "****" into "-"-separated names and "_"-separated dates.
 */
package com.sylato.ePanchang;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class DhasaBhukthiHoroscope extends Fragment{
	/**
	 * Static, so it is shared by every instance and holds whichever string the last onCreate read.
	 */
	static String dasaString;
	ListView listView;
	ArrayList<Result1> result1_list;
	ArrayList<Result2> result2_list,list1,list2,list3;
	DasaAdapter dasaAdapter;
	
	/**
	 * Fragments need a public no-argument constructor so the framework can recreate them; input
	 * arrives through the arguments Bundle instead.
	 */
	public DhasaBhukthiHoroscope(){}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onAttach(Activity activity){
		super.onAttach(activity);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// A missing arguments Bundle throws here, and a missing "dasa" key leaves dasaString null,
		// so the split in getDasas throws.
		dasaString = this.getArguments().getString("dasa");
		
		result1_list = new ArrayList<Result1>();
		result2_list = new ArrayList<Result2>();
		
		getDasas();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.dasa_list, container, false);		
		
		listView = (ListView)rootView.findViewById(R.id.listView1);
		
		dasaAdapter = new DasaAdapter(getActivity(), R.layout.dasa_child_list, result1_list, list1, list2, list3);
		
		listView.setAdapter(dasaAdapter);
		
		return rootView;
	}

	public void getDasas() {

		// Pattern.quote is needed because "$" and "*" are regex metacharacters; the
		// single-character separators used with split below are not.
		String[] records = dasaString.split(Pattern.quote("$$"));
		
		for (int i = 0;i < records.length;i++) {
			
			String dasa1 = null;
			String dasa2 = null;
			String dasa3 = null;
			String dasa1_date = null;
			String dasa2_date = null;
			String dasa3_date = null;
			
			String record = records[i];
			
			String[] recordParts = record.split(Pattern.quote("###"));
			
			for(int j = 0;j < recordParts.length;j++){
				
				switch(j){
				case 0:
					String header = recordParts[j];
					String[] headerParts = header.split(Pattern.quote("****"));
					for(int k = 0;k < headerParts.length;k++){
						switch(k){
						case 0:
							String names = headerParts[k];
							String[] dasaNames = names.split("-");
							for(int l = 0; l < dasaNames.length; l++){
								switch(l){
								case 0:
									dasa1 = dasaNames[l];
									break;
								case 1:
									dasa2 = dasaNames[l];
									break;
								case 2:
									dasa3 = dasaNames[l];
									break;
								default:
									break;
								}
							}
							break;
						case 1:
							String dates = headerParts[k];
							String[] dasaDates = dates.split("_");
							for(int l = 0; l < dasaDates.length; l++){
								switch(l){
								case 0:
									dasa1_date = dasaDates[l];
									break;
								case 1:
									dasa2_date = dasaDates[l];
									break;
								case 2:
									dasa3_date = dasaDates[l];
									break;
								default:
									break;
								}
							}
							break;
						}
					}
					break;
				case 1:
					String entries = recordParts[j];
					
					// Three headers are added only when a record has a part after "###". A name or
					// date absent from the header leaves a null field, and names or dates beyond
					// the third are ignored.
					result1_list.add(new Result1(dasa1, dasa1_date));
					result1_list.add(new Result1(dasa2, dasa2_date));
					result1_list.add(new Result1(dasa3, dasa3_date));
					
					String[] entryGroups = entries.split(Pattern.quote("****"));
					for(int m = 0;m < entryGroups.length;m++){
						String group = entryGroups[m];
						
						String[] pairs = group.split(";");
						
						for(int n = 0; n < pairs.length; n++){
							String pair = pairs[n];
							String[] starAndDate = pair.split(",");
							String star = "", date = "";
							for(int h = 0; h < starAndDate.length; h++){
								switch(h){
								case 0:
									star = starAndDate[h];
									break;
								case 1:
									date = starAndDate[h];
									break;
								default:
									break;
								}
							}
							
							// Blank groups or a trailing ";" add nothing, because a pair is kept
							// only when both star and date are non-empty.
							if (star != null && !star.equals("") && date != null && !date.equals("")) {
								result2_list.add(new Result2(star,date));
							}
						}
					}
					break;
				}
			}
		}
		
		list1 = new ArrayList<Result2>();
		list2 = new ArrayList<Result2>();
		list3 = new ArrayList<Result2>();
		
		// Distribute the entries round-robin across the three dasa lists
		for(int i = 0;i < result2_list.size();i++){
			
			// Entry 10 gives 10 % 3 = 1 and lands in list2 at index 3, so list1 holds entries 0,
			// 3, 6 and so on, each copied into a new Result2.
			int listIndex = i % 3;
			
			Result2 result2 = result2_list.get(i);
			
			switch(listIndex){
			case 0:
				list1.add(new Result2(result2.getStar(), result2.getDate()));
				break;
			case 1:
				list2.add(new Result2(result2.getStar(), result2.getDate()));
				break;
			case 2:
				list3.add(new Result2(result2.getStar(), result2.getDate()));
				break;
			}
		}
	}
}
