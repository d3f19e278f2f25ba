/*
 * Checked exception that keeps the given message in its own field.
 */
package com.norrilio.gevx2016.model;

public class GetJobFailedException extends Exception {
	private String message;

	
	public GetJobFailedException(String message) {
        this.message = message;
	}
	
}
