/*
 * Holds one city's location data as strings, set once by the constructor and read through getters;
 * AutoCompleteAdapter shows and filters by getCityname.
 */
package com.sylato.ePanchang;

public class Cities {
String city_name,city_state,city_country,city_zip,city_lat,city_lng,city_local;
	 
    
    /**
     * Arguments start with city_local, then name, state, country, zip, lat and lng, which differs
     * from the field declaration order, so callers must follow this order.
     */
    public Cities(String city_local,String city_name,String city_state,String city_country,String city_zip,String city_lat,String city_lng){
        this.city_country = city_country;
        this.city_lat = city_lat;
        this.city_lng = city_lng;
        this.city_name = city_name;
        this.city_state = city_state;
        this.city_zip = city_zip;
        this.city_local = city_local;

    }
    
    public String getCityLocal()
    {
    	return this.city_local;
    }
 
 
    public String getCityname(){
        return this.city_name;
    }
 
    public String getCitystate(){
        return this.city_state;
    }
 
    public String getCitycountry(){
        return this.city_country;
    }
 
    public String getCityzip(){
        return this.city_zip;
    }
    
    public String getCitylat(){
        return this.city_lat;
    }
    
    public String getCitylng(){
        return this.city_lng;
    }
 
	
}
