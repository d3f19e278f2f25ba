/*
 * Opens the app-private SharedPreferences file "demo_cfg" and holds it; nothing is read or written
 * here.
 */
package com.norrilio.gevx2016.api;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigPrefs {

	private final SharedPreferences prefs;

	public ConfigPrefs(Context context) {
		prefs = context.getSharedPreferences("demo_cfg", Context.MODE_PRIVATE);
	}
}
