/*
 * Declares an empty class with no fields or methods.
 */
package com.norrilio.gevx2016.hello.model;

public class MessageStatus {
}
