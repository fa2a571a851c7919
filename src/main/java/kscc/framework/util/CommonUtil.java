/*
 * Static helpers for web controllers: they normalise null or blank request values, reformat
 * eight-digit date strings and digit strings with thousands separators, move data between
 * HashMaps, DataBox/ParameterBox containers and org.json objects, and write small HTML or script
 * responses. Every method is static and works only on its arguments, and the fields are constants.
 * The JSON helpers call one another recursively. A string is checked, unescaped and parsed into a
 * JSONObject, which is then walked so nested objects become ParameterBox values and arrays become
 * lists of them. The decimal number formatters reuse ReFormNum's grouping loop and hand off to
 * ReFormNum outright when no dot is present.
 */
package kscc.framework.util;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SimpleTimeZone;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.web.util.JavaScriptUtils;

import com.google.common.escape.Escaper;
import com.google.common.net.UrlEscapers;

/**
 * Common utilities for strings, dates, numbers, JSON and servlet responses.
 */
public class CommonUtil {

	/**
	 * User-agent substrings tested by GetBrowserType; the Apple tokens include the trailing
	 * semicolon, so they match only where the token is followed directly by ';'.
	 */
	private final static String BTYPE_ANDROID = "Android";
	private final static String BTYPE_IPOD = "iPod;";
	private final static String BTYPE_IPAD = "iPad;";
	private final static String BTYPE_IPHONE = "iPhone;";
	private final static String BTYPE_IPHONE_SIMUL = "iPhone Simulator;";
	/**
	 * Returned when no agent header is present or no token matches.
	 */
	private final static String BTYPE_UNSUPPORT = "unsupport";
	
	/**
	 * Get client's Browser Type
	 * @param request
	 * @return
	 */
	public static String GetBrowserType(HttpServletRequest request)
	{
		String result = BTYPE_UNSUPPORT;
		// The HTTP_USER_AGENT header is tried first; the standard user-agent header is read only
		// when that one is null or blank.
		String agent = request.getHeader("HTTP_USER_AGENT");
		
		if(IsNull(agent))
		{
			agent = request.getHeader("user-agent");
		}
		
		if(!IsNull(agent))
		{
			// Tokens are tested in a fixed order and the first hit wins; iPod and iPad agents both
			// report "ipod", and both iPhone tokens report "iphone".
			if(agent.indexOf(BTYPE_IPOD) != -1)
			{
				result = "ipod";
			}
			else if(agent.indexOf(BTYPE_IPAD)!=-1)
			{
				result = "ipod";
			}
			else if(agent.indexOf(BTYPE_IPHONE)!=-1)
			{
				result = "iphone";
			}
			else if(agent.indexOf(BTYPE_IPHONE_SIMUL)!=-1)
			{
				result = "iphone";
			}
			else if(agent.indexOf(BTYPE_ANDROID)!=-1)
			{
				result = "android";
			}			
		}		
		
		return result;
	}
	/**
	 * Checks whether a string is null or blank.
	 * @param value string
	 * @return true if null or blank
	 */
	public static boolean IsNull(String value){
		// Null maps to "" and any other value is trimmed, so null, "" and whitespace-only strings
		// all count as null.
		return IsNull(value, "").equals("");
	}
	/**
	 * If string is null, return ifNullValue; otherwise the trimmed string.
	 * @param value string
	 * @param ifNullValue string
	 * @return ifNullValue
	 */
	public static String IsNull(String value, String ifNullValue){
		if(value == null) return ifNullValue;
		return value.trim();
	}
	/**
	 * If object is null, return new String("");
	 * @param object object
	 * @return new String("")
	 */
	public static String IsNullBlankForString(Object object){
		if(object == null) return "";
		// Unlike IsNull(Object, String), the toString result is returned untrimmed.
		return object.toString();
	}
	/**
	 * If object is null, return ifNullValue; otherwise its trimmed string.
	 * @param value object
	 * @param ifNullValue string
	 * @return ifNullValue
	 */
	public static String IsNull(Object value, String ifNullValue){
		if(value == null) return ifNullValue;
		return value.toString().trim();
	}

	public static boolean isNullOrEmpty(String src)
	{		
		// Whitespace is not treated as empty here, so " " returns false, unlike IsNull(String).
		if (src == null || src.length() < 1) return true;
		return false;
	}
	
	/**
	 * Expects exactly eight characters laid out as yyyyMMdd; any other length or null gives "".
	 * When state is true, a leading zero is dropped from month and day, so a month part "05"
	 * becomes "5". Separator '/', '-' or '.' joins all three parts; 'y', 'm' or 'd' returns one
	 * part; any other char appends the Korean year, month and day suffixes.
	 */
	public static String ReFormDate(String s, char t, boolean state) {
		String[] date;
		
		if( s == null || s.equals("") || s.length() != 8 ) return "";
		
		date = new String[3];
		date[0] = s.substring(0, 4);
		date[1] = s.substring(4, 6);
		date[2] = s.substring(6, 8);

		switch( t ) {
			case '/' :
				return date[0] + "/" + ((date[1].charAt(0) == '0' && state) ?   date[1].substring(1, 2) : date[1])  + "/" + ((date[2].charAt(0) == '0' && state) ?   date[2].substring(1, 2) : date[2]);
			case '-' :
				return date[0] + "-" + ((date[1].charAt(0) == '0' && state) ?   date[1].substring(1, 2) : date[1])  + "-" + ((date[2].charAt(0) == '0' && state) ?   date[2].substring(1, 2) : date[2]);
			case '.' :
				return date[0] + "." + ((date[1].charAt(0) == '0' && state) ?   date[1].substring(1, 2) : date[1])  + "." + ((date[2].charAt(0) == '0' && state) ?   date[2].substring(1, 2) : date[2]);
			case 'y' :
				return date[0];
			case 'm' :
				return ((date[1].charAt(0) == '0' && state) ?   date[1].substring(1, 2) : date[1]);
			case 'd' :
				return ((date[2].charAt(0) == '0' && state) ?   date[2].substring(1, 2) : date[2]);
			default :
				return date[0] + "년" + ((date[1].charAt(0) == '0' && state) ?   date[1].substring(1, 2) : date[1]) + "월" + ((date[2].charAt(0) == '0' && state) ?   date[2].substring(1, 2) : date[2]) +"일";
		}
	}
	
	/**
	 * Same as the three-argument form with state fixed to true, so leading zeros are always
	 * dropped; the default branch also puts spaces after each Korean suffix.
	 */
	public static String ReFormDate(String s, char t) {
		String[] date;
		
		if( s == null || s.length() != 8 ) return "";
		
		date = new String[3];
		date[0] = s.substring(0, 4);
		date[1] = s.substring(4, 6);
		date[2] = s.substring(6, 8);

		switch( t ) {
			case '/' :
				return date[0] + "/"  + ((date[1].charAt(0) == '0') ?   date[1].substring(1, 2) : date[1])  + "/"+ ((date[2].charAt(0) == '0') ?   date[2].substring(1, 2) : date[2]);
			case '-' :
				return date[0] + "-"  + ((date[1].charAt(0) == '0') ?   date[1].substring(1, 2) : date[1])  + "-"+ ((date[2].charAt(0) == '0') ?   date[2].substring(1, 2) : date[2]);
			case '.' :
				return date[0] + "." + ((date[1].charAt(0) == '0') ?   date[1].substring(1, 2) : date[1])  + "." + ((date[2].charAt(0) == '0') ?   date[2].substring(1, 2) : date[2]);
			case 'y' :
				return date[0];
			case 'm' :
				return ((date[1].charAt(0) == '0') ?   date[1].substring(1, 2) : date[1]);
			case 'd' :
				return ((date[2].charAt(0) == '0') ?   date[2].substring(1, 2) : date[2]);
			default :
				return date[0] + "년  " + ((date[1].charAt(0) == '0') ?   date[1].substring(1, 2) : date[1]) + "월 " + ((date[2].charAt(0) == '0') ?   date[2].substring(1, 2) : date[2]) +"일 " ;
		}
	}
	
	/**
	 * Inserts a comma before every third digit counted from the right. Trace "-1234567": the sign
	 * is set aside, digits 7,6,5 are prepended, then a comma, and so on, giving "1,234,567", then
	 * "-1,234,567". Null or "" gives "0".
	 */
	public static String ReFormNum(String s) {
		String ret = "";
		String temp = s;
		int j = 0;
		
		if( s == null || s.equals("")) return "0";
		
		if (s.startsWith("-")){
			temp = s.substring(1);
		}
		
		for( int i = temp.length(); i > 0; i-- ) {
			ret = temp.substring(i - 1, i) + ret;
			if( j % 3 == 2 ) ret = "," + ret;
			j++;
		}

		// When the digit count is a multiple of three, the loop leaves a leading comma (e.g.
		// ",123,456"), which is removed here.
		if( !ret.equals("") && ret.substring(0, 1).equals(",") ) ret = ret.substring(1);

		return s.startsWith("-") ? "-"+ret : ret;
	}

	public static String ReFormNum(String s, String flag) {
		String ret = ReFormNum(s);
		// Only an exact "0" result maps to flag; "00" stays "00" because ReFormNum keeps leading
		// zeros.
		return ret.equals("0") ? flag : ret;
	}

	/**
	 * Handles a decimal point: the integer part goes through Long.parseLong to drop its sign and
	 * leading zeros, is grouped, and the fraction is appended verbatim. Trace "-1234.50": lt =
	 * -1234, isM = true, temp "1234" becomes "1,234", result "-1,234.50". Input without a dot goes
	 * to ReFormNum.
	 */
	public static String ReFormNum2(String s) {
		String ret = "";
		boolean isM = false;
		String temp;
		String temp2;
		long lt;
		int j = 0;
	
		try {
			if(s.indexOf(".") != -1) {
				temp = s.substring(0, s.indexOf("."));
				temp2 = s.substring(s.indexOf("."), s.length());
				try {
					lt = Long.parseLong(temp);
					isM =  lt < 0;
					if(isM) lt *= -1;
					temp = "" + lt;
				} catch(Exception e) {temp = "0";}
			} else {
				return ReFormNum(s);
			}
			
			for( int i = temp.length(); i > 0; i-- ) {
				ret = temp.substring(i - 1, i) + ret;
				if( j % 3 == 2 ) ret = "," + ret;
				j++;
			}
			if( !ret.equals("") && ret.substring(0, 1).equals(",") ) ret = ret.substring(1);
			return (isM ? "-" : "") + ret + temp2;
		} catch(Exception e) {
			e.printStackTrace();
		}

		// Reached only through the outer catch, for example when s is null and indexOf throws.
		return (isM ? "-" : "") + "0"; 
	}

	/**
	 * Round-trips through long to strip leading zeros ("007" gives "7"); null or "" gives "0", and
	 * non-numeric text throws NumberFormatException.
	 */
	public static String zeroSkip(String s) {
		if( s == null || s.equals("")) s = "0";
		long l = Long.parseLong(s);		
		return l + "";
	}

	public static long longSkip(String s) {
		if( s == null || s.equals("")) s = "0";
		long l = Long.parseLong(s);		
		return l;
	}

	/**
	 * Drops the last four characters and keeps any leading minus. Trace "-1234567": t is
	 * "1234567", the loop copies the first 3 characters, result "-123". Four or fewer digits give
	 * "" or "-".
	 */
	public static String wonSkip(String s) {
		String t = s;
		if (t.startsWith("-")){
			t = s.substring(1);
		}
		int i = 0;
		String r = "";
		while( i < t.length() - 4 ) {
			r += t.charAt(i);
			i++;
		}
		return s.startsWith("-") ? "-"+r : r;
	}
	
	/**
	 * Get client's IP address, preferring proxy headers over the remote address.
	 * @param request HttpServletRequest
	 * @return client IP
	 */
	public static String getClientIp(HttpServletRequest request)
	{
		// Headers are tried in order and the next one is read only when the previous is null; an
		// empty header value is returned as is. An X-Forwarded-For value is returned verbatim,
		// which may be a comma-separated list.
		String clientIp = request.getHeader("Proxy-Client-IP");
		if(clientIp == null)
		{
			clientIp = request.getHeader("WL-Proxy-Client-IP");
			if(clientIp == null)
			{
				clientIp = request.getHeader("X-Forwarded-For");
				if(clientIp == null)
				{
					clientIp = request.getRemoteAddr();
				}
			}
		}
		return clientIp;
	}
	
	/**
	 * If string is null or blank string, return object with ifNullValue;
	 * @param value string
	 * @param ifNullValue string
	 * @return ifNullValue
	 */
	public static String IsNullBlank(String value, String ifNullValue)
	{
		if(value == null) return ifNullValue;
		// Returns the trimmed value, so callers never get surrounding whitespace back.
		if(value.trim().equals("")) return ifNullValue;
		return value.trim();
	}

	/**
	 * If string is null or blank string, return object with ifNullValue;
	 * @param value object
	 * @param ifNullValue string
	 * @return ifNullValue
	 */
	public static String IsNullBlank(Object value, String ifNullValue)
	{
		if(value == null) return ifNullValue;
		if(value.toString().trim().equals("")) return ifNullValue;
		return value.toString().trim();
	}

	/**
	 * If string is null or blank string, return ifNullValue;
	 * @param value string
	 * @param ifNullValue int
	 * @return ifNullValue
	 */
	public static int IsNullZero(String value, int ifNullValue)
	{
		if(value == null) return ifNullValue;
		if(value.toString().trim().equals("")) return ifNullValue;
		// A non-numeric value throws NumberFormatException to the caller instead of falling back
		// to ifNullValue.
		return Integer.parseInt(value.trim());
	}
	
	public static Long IsNullZeroForLong(String value, Long ifNullValue)
	{
		if(value == null) return ifNullValue;
		if(value.toString().trim().equals("")) return ifNullValue;
		return Long.parseLong(value.trim());
	}
	
	/**
	 * If string is null or blank string, return ifNullValue;
	 * @param value string
	 * @param ifNullValue string
	 * @return ifNullValue
	 */
	public static String IsNullZero(String value, String ifNullValue)
	{
		if(value == null) return ifNullValue;
		if(value.toString().trim().equals("")) return ifNullValue;
		// The blank check trims, but a non-blank value is returned untrimmed.
		return value;
	}
	
	public static String IsNullForString(String value)
	{
		if(value == null || value.trim().equals("")) return "";
		return value.trim();
	}

	public static String lpad(String inputString, int length, char format) {
		String returnString = "";
		// Pads on the left only. Trace "7", 3, '0': padding_length 2, result "007". A longer input
		// gives a negative length, so the array is empty and the input comes back untruncated.
		int padding_length = length - inputString.length();
		char[] padding_Arr = new char[Math.max(padding_length, 0)];
		for (int i = 0; i < padding_length; i++) {
			padding_Arr[i] = format;
		}
		returnString = new String(padding_Arr);
		returnString += inputString;
		return returnString;
	}

	/**
	 * Return the Current Date
	 * param pattern date format pattern
	 * return 
	 */

	public static String currdate (String pattern)
	{
		Calendar jCal = Calendar.getInstance();
		Date ddate = jCal.getTime();
		// Formats in the JVM's default time zone, unlike getFormatedDate, which uses a fixed +9
		// hour zone.
		SimpleDateFormat formatter = new SimpleDateFormat(pattern);
	   return (formatter.format( ddate ));
	}
	
	public static String getDay(Date poll_date, int amt, String date_format){
		Calendar c_date = Calendar.getInstance();
		c_date.setTime(poll_date);
		// Adds amt days, negative for earlier days; Calendar carries over month and year
		// boundaries.
		c_date.add(Calendar.DAY_OF_MONTH, amt);
		return getFormatedDate(c_date.getTime(), date_format);
	}
	
	public static String getFormatedDate(Date dateval, String formatDate) {
		int millisPerHour = 60 * 60 * 1000;
		SimpleDateFormat fmt = new SimpleDateFormat(formatDate, Locale.KOREAN);
		// A fixed offset of 9 hours from UTC with no daylight saving, so output does not depend on
		// the server's zone.
		SimpleTimeZone timeZone = new SimpleTimeZone(9 * millisPerHour, "KST");
		fmt.setTimeZone(timeZone);
		String str = fmt.format(dateval);
		return str;
	}
	
	/**
	 * Parses a number string, ignoring commas.
	 * param inputString number string
	 * return the number, or 0 if it cannot be parsed
	 */
	public static int StringToInteger(String inputString)
	{
		int returnInteger;
		StringBuffer tempString = new StringBuffer("");
		// Commas are stripped only when the first comma is past index 0. Trace "1,234": the digits
		// collect to "1234" and parse to 1234. A leading-comma string skips stripping and fails to
		// parse.
		if(inputString.indexOf(",")>0){
			for (int i = 0; i < inputString.length(); i++) {
				if(inputString.charAt(i) != ','){
					tempString.append(inputString.charAt(i));
				}
			}
			try {
				return Integer.parseInt(tempString.toString());
			} catch (NumberFormatException ne) {
				// Any text Integer.parseInt rejects, including values outside int range, becomes
				// 0.
				return 0;
			}
		}
		try {
			returnInteger = Integer.parseInt(inputString);
		} catch (NumberFormatException ne) {
			returnInteger  = 0;
		}
		
		return returnInteger;
	}
	
	/**
	 * String to Integer and return when sum String number.
	 * Return the number String Sum (string type);
	 * param inputString 
	 * return 
	 */
	public static String SumIntegerToString(String str1, String str2){
		int element1 = StringToInteger(str1);
		int element2 = StringToInteger(str2);
		int sum0 = element1 + element2;
		// Unparseable inputs count as 0, and a zero sum becomes "" through the flag overload of
		// ReFormNum.
		String sum = ReFormNum(String.valueOf(sum0), "");
		return sum;
	}
	
	/**
	 * String to Integer and return when sum String number.
	 * Return the number String Sum (int Type return);
	 * param inputString 
	 * return 
	 */
	public static int SumStringTointeger(String str1, String str2){
		int element1 = StringToInteger(str1);
		int element2 = StringToInteger(str2);
		int sum = element1 + element2;
		return sum;
	}
	
	/**
	 * Replaces every occurrence of oldStr in src with newStr.
	 */
	public static String Replace( String src, String oldStr, String newStr ) {
	    if ( src == null || oldStr == null ) return src;
	    if ( newStr == null ) newStr = "";
	    // An empty oldStr would match at every index and never advance, so it returns src
	    // unchanged.
	    if ( src.equals("") || oldStr.equals("")) return src;
		    
	    int s = 0;
	    int e = 0;
	    StringBuffer result = new StringBuffer();
	 
	    // Matches are found left to right without overlap; scanning resumes just after each match,
	    // so "aaa" with "aa" replaced by "b" gives "ba".
	    while( (e = src.indexOf(oldStr, s)) >= 0 ) {
	       result.append(src.substring(s, e));
	       result.append(newStr);
	       s = e+oldStr.length();
	    }
	    result.append(src.substring(s));
	    return result.toString();
  }
	
	/**
	 * Same parsing and grouping as ReFormNum2; only the exception fallback differs, returning the
	 * input string instead of "0".
	 */
	public static String ReFormNumberFormat(String s) {
		String ret = "";
		boolean isM = false;
		String temp;
		String temp2;
		long lt;
		int j = 0;
	
		try {
			if(s.indexOf(".") != -1) {
				temp = s.substring(0, s.indexOf("."));
				temp2 = s.substring(s.indexOf("."), s.length());
				try {
					lt = Long.parseLong(temp);
					isM =  lt < 0;
					if(isM) lt *= -1;
					temp = "" + lt;
				} catch(Exception e) {temp = "0";}
			} else {
				return ReFormNum(s);
			}
			
			for( int i = temp.length(); i > 0; i-- ) {
				ret = temp.substring(i - 1, i) + ret;
				if( j % 3 == 2 ) ret = "," + ret;
				j++;
			}
			if( !ret.equals("") && ret.substring(0, 1).equals(",") ) ret = ret.substring(1);
			return (isM ? "-" : "") + ret + temp2;
		} catch(Exception e) {
			e.printStackTrace();
		}

		return (isM ? "-" : "") + s; 
	}

	
	/**
	 * Copies every entry into a fresh DataBox; null or empty input gives an empty DataBox, never
	 * null.
	 */
	public static DataBox ConvertMapToDataBox(HashMap map)
	{
		DataBox getDB = new DataBox();
		
		if(map == null || map.isEmpty())
		{
			return getDB;
		}
		
		final Iterator iterator = map.entrySet().iterator();
		while(iterator.hasNext()) 
		{
			final Map.Entry entry = (Map.Entry)iterator.next();
			getDB.put(entry.getKey(), entry.getValue());
		}
		
		return getDB;
	}
	
	/**
	 * Preserves list order, and a null list yields an empty list.
	 */
	public static List<DataBox> ConvertMapListToDataBox(List<HashMap> mapList) 
	{
		List<DataBox> dbList = new ArrayList<DataBox>();
		
		if(mapList != null)
		{
			for( int i =0;i<mapList.size(); i++)
			{
				dbList.add(ConvertMapToDataBox(mapList.get(i)));
			}
			return dbList;
		}else{
			return dbList;
		}
		
	}
	
	/**
	 * Every key must be present with a non-empty toString; whitespace counts as filled. An empty
	 * keys array passes.
	 */
	public static boolean isValidated(String[] keys, ParameterBox inBox) {
        for (String key : keys) {
            if (!inBox.containsKey(key))
                return false;
            
            if (inBox.get(key).toString().length() == 0)
            	return false;
        }
        return true;
	}
	
	/**
	 * Parse JSONString to HahsMap.
	 * @param JSONString
	 * @return
	 * @throws JSONException
	 */
	public static ParameterBox parseJSONStringToHahsMap(String JSONString) throws JSONException {
		// Only the outer braces are checked, so a top-level JSON array is rejected here.
		if(!CommonUtil.isJSONString(JSONString)){
			throw new JSONException(JSONString + " is not type of JSON");				
		}
		/**
		 * If the string has no double quotes, turn &quot; entities back into double quotes.
		 */
		if(JSONString.contains("\"")){
			JSONString = JSONString.replaceAll("\"", "\"");
		}else if(JSONString.contains("&quot;")){
			// Lets JSON that arrives HTML-escaped, with &quot; in place of double quotes, still
			// parse.
			JSONString = JSONString.replaceAll("&quot;", "\"");			
		}
		
		JSONObject jsonObject = new JSONObject(JSONString);
		ParameterBox map = parseJSONObjectToHahsMap(jsonObject);
		
		return map;
	}
	
	/**
	 * Parse JSONObject to HahsMap.
	 * @param jsonObject
	 * @return
	 * @throws JSONException
	 */
	public static ParameterBox parseJSONObjectToHahsMap(JSONObject jsonObject) throws JSONException{
		ParameterBox map = new ParameterBox();
		Iterator<String> jsonKeys = jsonObject.keys();
		String key = "";		
		
		// Strings stay strings; numbers and booleans become their String.valueOf text; nested
		// objects and arrays recurse. Values of any other type, such as JSONObject.NULL, are
		// skipped and their keys are absent from the result.
		while( jsonKeys.hasNext() ){
			key = jsonKeys.next();
		    Object value = jsonObject.get(key);
		    
		    if(value instanceof String){
		    	map.put(key, value.toString());
		    	continue;
		    }else if(value instanceof Integer){
		    	map.put(key, String.valueOf(value));
		    	continue;
		    }else if(value instanceof Number || value instanceof Boolean){
		    	map.put(key, String.valueOf(value));
		    	continue;
		    }
		    else if(value instanceof JSONObject){
		    	map.put(key, parseJSONObjectToHahsMap((JSONObject) value));
		    	continue;
		    }else if(value instanceof JSONArray){
		    	map.put(key, parseJSONArrayToHahsMap((JSONArray) value));		    	
		    	continue;
		    }				 
		}
		return map;		
	}
	
	/**
	 * Parse JSONArray to HahsMap.
	 * @param jsonArray
	 * @return
	 * @throws JSONException
	 */
	public static ArrayList<ParameterBox> parseJSONArrayToHahsMap(JSONArray jsonArray) throws JSONException{	
		ArrayList<ParameterBox> arrayList = new ArrayList<ParameterBox>();	
		
		// Object elements become ParameterBox entries and string elements are wrapped under the
		// key "key"; numbers, booleans and nested arrays in the array are dropped.
		for(int i = 0; i < jsonArray.length(); i++) {
			Object value = jsonArray.get(i);
			
			if(value instanceof JSONObject){
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				arrayList.add(parseJSONObjectToHahsMap(jsonObject));
			}else if(value instanceof String){
				arrayList.add(parseStringToDefaultkeyHashMap(String.valueOf(value)));
			}
		}
		return arrayList;
	}
	
	/**
	 * Check if str is JSON string
	 * @param str
	 * @return
	 */
	public static boolean isJSONString(String str){
		boolean ret = false;
		
		if( str.startsWith("{") && str.endsWith("}") ) ret = true;
		
		return ret;
	}
	
	/**
	 * Parse String to HashMap.
	 * This method used default key is "key".
	 * @param string
	 * @return
	 */
	public static ParameterBox parseStringToDefaultkeyHashMap(String string){
		ParameterBox map = new ParameterBox();
		// Gives bare strings from JSON arrays the same map shape as object elements.
		map.put("key", string);
		
		return map;
	}
	
	@SuppressWarnings({ "rawtypes" })
	public static JSONArray ArrayList2JSONArray(ArrayList list){
		JSONArray jsonArray = new JSONArray();
		
		// Null and empty lists both yield an empty JSONArray.
		if(list == null || list.size() == 0)
			return jsonArray;
		
		for (int i = 0; i < list.size(); i++) {
			// Each element is passed to the JSONObject(Object) constructor and added in list
			// order.
			JSONObject obj = new JSONObject(list.get(i));
			jsonArray.put(obj);
		}
		return jsonArray;
	}	
	
		/**
		 * Collects Http Request Parameters into a map (last value per key)
		 * @param request HttpServletRequest
		 * @return Map<String, String> 
		 * 
		 */
		public static Map<String, String> getParameterDecodeMap(HttpServletRequest request) {
			Map<String, String> hm = new HashMap<String, String>();
			Map<?, ?> map = request.getParameterMap();
			
			Iterator<?> it = map.keySet().iterator();
			// key
			String key = null;
			// value
			String[] value = null;

			while (it.hasNext()) {
				key = it.next().toString();
				value = (String[]) map.get(key);
								
				// Each value overwrites the one before, so for a repeated parameter only the last
				// value survives; each passes through StringUtil.nvl2 with "" as the fallback
				// argument.
				for (int i = 0; i < value.length; i++) {
					hm.put(key, StringUtil.nvl2(value[i], ""));
				}
			}
			
			return hm;
	}
	
	
	
	/**
	 * @param response  HttpServletResponse
	 * @param msg	alert message
	 * @param url	redirect url
	 * @param params	query parameters appended to url
	 */
	public static void sendRedirectGET(HttpServletResponse response, String msg, String url, Map<String,String> params) {
	
		// The no-cache headers stop the browser from replaying this script response when going
		// back.
		response.setContentType("text/html; charset=utf-8");
		response.setHeader("pragma", "no-cache");
		response.setHeader("cache-control", "no-cache");
		response.setHeader("expires", "0");

		PrintWriter out = null;
		String parameter = "";
		
		try {
			out = response.getWriter();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// The first pair always starts with '?', so url is expected without a query of its own.
		// Keys and values are form-encoded, so a space becomes '+', and pair order follows the
		// map's iteration order.
		if (params != null) {
			Escaper formEscaper = UrlEscapers.urlFormParameterEscaper();
			Set<String> keySet = params.keySet();
			Iterator<String> iterator = keySet.iterator();
			while (iterator.hasNext()) {
				String key = iterator.next();
				String value = formEscaper.escape(String.valueOf(params.get(key)));
				if ("".equals(parameter)) {
					parameter += "?" + formEscaper.escape(key) + "=" + value;
				} else {
					parameter += "&" + formEscaper.escape(key) + "=" + value;
				}
			}
		}
		// Parameters are form-encoded, and the message and URL are escaped for the script strings.
		url = JavaScriptUtils.javaScriptEscape(url + parameter);
		
		out.println("<script type='text/javascript'>");

		// The alert is written only for a non-empty message and runs before navigation, so the
		// user sees it before leaving.
		if (msg != null && !msg.equals("")) {
			out.println("alert('" + JavaScriptUtils.javaScriptEscape(msg) + "');");
		}

		// Navigates the parent window when one exists, so a page loaded in a frame redirects the
		// enclosing page.
		out.println("	if( window.parent )");
		out.println("	{");
		out.println("		parent.window.location.href = '" + url + "'");
		out.println("	}");
		out.println("	else");
		out.println("	{");
		out.println("		window.location.href = '" + url + "'");
		out.println("	}");
		out.println("</script>");

		out.flush();
		out.close();
	}
	
	/**
	 * @param response	HttpServletResponse
	 * @param msg
	 * 			return msg
	 */
	public static void sendMessage(HttpServletResponse response, String msg){
		
		// Writes msg as the raw HTML body with no escaping; the caller supplies the complete
		// markup or script.
		response.setContentType("text/html; charset=utf-8");
		response.setHeader("pragma", "no-cache");
		response.setHeader("cache-control", "no-cache");
		response.setHeader("expires", "0");

		PrintWriter out = null;

		try {
			out = response.getWriter();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		out.println(msg);					
		out.flush();
		out.close();		
	}

}
