/*
 * Holds fifteen strings for one record, each set once by the constructor and read back through a
 * matching getter. No setters exist, so an instance cannot change after construction.
 */
package com.sylato.ePanchang;

public class Panchang {
String karinal;
String date;
String dayValid;
String sunrise;
String sunset;
String thidi;
String star;
String yoga;
String yamakandam;
String rahukalam;
String gulikaikalam;
String chandratsam;
String goodTime;
String considerTime;
String avoidTime;

/**
 * Every parameter is a String, so arguments passed in the wrong order still compile and land in
 * the wrong fields. Values, including null, are stored exactly as given, without checks.
 */
public Panchang(String karinal, String date, String dayvalid, String sunrise, String sunset, String thidi,
		String star, String yoga, String yamakandam, String rahukalam, String gulikaikalam, String chandratsam,
		String goodTime, String considerTime, String avoidTime) {
	this.karinal = karinal;
	this.date = date;
	this.dayValid = dayvalid;
	this.sunrise = sunrise;
	this.sunset = sunset;
	this.thidi = thidi;
	this.star = star;
	this.yoga = yoga;
	this.yamakandam = yamakandam;
	this.rahukalam = rahukalam;
	this.gulikaikalam = gulikaikalam;
	this.chandratsam = chandratsam;
	this.goodTime = goodTime;
	this.considerTime=considerTime;
	this.avoidTime = avoidTime;
}

public String getKarinal()
{
	return karinal;
}

public String getDate()
{
	return date;
}

/**
 * Returns the dayValid field, which the constructor fills from its dayvalid parameter.
 */
public String getDayvalid()
{
	return dayValid;
}


public String getSunrise()
{
	return sunrise;
}

public String getSunset()
{
	return sunset;
}

public String getThidi()
{
	return thidi;
}

public String getStar()
{
	return star;
}

public String getYoga()
{
	
	return yoga;
}
public String getYamakandam()
{
	
	return yamakandam;
}
public String getRahukalam()
{
	
	return rahukalam;
}
public String getGulikaikalam()
{
	
	return gulikaikalam;
}
/**
 * Returns the field chandratsam, even though the getter's name differs from the field's.
 */
public String getChandratsamam()
{
	
	return chandratsam;
}


public String getGoodtime()
{
	return goodTime;
}

/**
 * Returns the value passed as the constructor's considerTime parameter.
 */
public String getConsidertime()
{
	return considerTime;
}


public String getAvoidtime()
{
	return avoidTime;
}
	
}
