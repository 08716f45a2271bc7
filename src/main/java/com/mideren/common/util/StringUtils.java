/*
 * Static string helpers: blank checks, splitting on a regular expression into an array or list, an
 * all-digits test, and mapping null or "null" text to an empty string.
 */
package com.mideren.common.util;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {

    public static boolean isEmpty(final String value) {
        // Trims first, so whitespace-only text counts as empty.
        return(value == null || "".equals(value.trim()));
    }

    public static String[] stringToArray(final String ids, final String regx){
        String[] idArray = null;
        // Returns null, not an empty array, when either argument is blank; a single-space regx
        // counts as blank and is refused.
        if(!isEmpty(ids) && !isEmpty(regx)){
            idArray = ids.split(regx);
        }
        return idArray;
    }

    public static List<String> stringToList(final String ids, final String regx){
        List<String> list = null;
        if(!isEmpty(ids) && !isEmpty(regx)){
            String[] idArray = ids.split(regx);
            list = new ArrayList<String>();
            for(String string : idArray){
                list.add(string);
            }
        }
        return list;
    }

    public static boolean isNum(final String param) {
        if (isEmpty(param)) {
            return false;
        }
        int i = param.length();
        // Any non-digit character fails the test, so "-1", "1.5" and " 7" all give false.
        while (--i >= 0) {
            if (!Character.isDigit(param.charAt(i))) {
                return false;
            }
        }
        return true;
    }

	public static String nullStr2Emp(final String source) {
		// The "null" check ignores case, so "NULL" also becomes "".
		if(source == null || source.length() == 0 || source.toLowerCase().equals("null")) {
			return "";
		} else {
			return source;
		}
	}
}
