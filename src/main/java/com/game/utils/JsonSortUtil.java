/*
 * Converts an org.json tree into plain Java collections whose object keys are in natural string
 * order. Objects become TreeMaps and arrays become Lists, recursing through any nesting, while
 * other values are copied as they are. Errors are printed and the partly filled result is
 * returned.
 */
package com.game.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonSortUtil {
	
	public static TreeMap sortJsonMap(JSONObject jb){
		// The raw TreeMap orders keys by String.compareTo, so {"b":1,"a":{"d":2,"c":3}} becomes
		// {a={c=3, d=2}, b=1}.
		TreeMap sorted = new TreeMap();
		
		try {
			Iterator it = jb.keys();
			while(it.hasNext()){
				String key = (String)it.next();
				Object value = jb.get(key);
				if(value instanceof JSONObject){
					sorted.put(key, sortJsonMap((JSONObject)value));
				}else if(value instanceof JSONArray){
					sorted.put(key, sortJsonArrayMap((JSONArray)value));
				}else{
					sorted.put(key, value);
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		
		return sorted;
	}
	
	public static List sortJsonArrayMap(JSONArray jaArray){
		List lst = new ArrayList();
		
		try {
			int nCount = jaArray.length();
			// Element order is kept; only maps nested inside the array get sorted keys.
			for(int i = 0; i < nCount; ++i){
				Object value = jaArray.get(i);
				if(value instanceof JSONObject){
					lst.add(sortJsonMap((JSONObject)value));
				}else if(value instanceof JSONArray){
					lst.add(sortJsonArrayMap((JSONArray)value));
				}else{
					lst.add(value);
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		
		return lst;
	}
	
	
	
}
