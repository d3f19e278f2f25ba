/*
 * Holds shared, mutable static maps of default HTTP headers and form fields, filled once by the
 * static block when the class loads.
 */
package com.norrilio.gevx2016.api;

import java.util.HashMap;
import java.util.Map;

public class RequestDefaults {

	public static Map<String, String> defaultHeaders = new HashMap<>();
	public static Map<String, String> defaultFormFields = new HashMap<>();

	static {
		defaultHeaders.put("Authorization", "Basic " + "CLIENT_CREDENTIALS_PLACEHOLDER");
		defaultHeaders.put("Accept", "application/json");
		defaultFormFields.put("grant_type", "client_credentials");
	}

}
