/*
 * Turns a hex colour string into an Android colour int, adding a missing '#', so "FF0000" parses
 * as "#FF0000" to 0xFFFF0000.
 */
package com.norrilio.gevx2016.common;

import android.graphics.Color;

public class ColorConverter {

	//~ Public methods ............................................................................................................................

	public static int parseColor(String original) {

		if (original == null) {
			throw new IllegalArgumentException("convertToInt does not accept null");
		}

		if (original.isEmpty()) {
			throw new IllegalArgumentException("convertToInt does not accept an empty string");
		}

		String result = original;

		// Null and empty input are rejected above, so taking the first character is always
		// possible here.
		String hashString = original.substring(0, 1);
		if (!hashString.equalsIgnoreCase("#")) {
			result = "#" + original;
		}

		int c = Color.parseColor(result);
		return c;
	}

}
