/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.norrilio.gevx2016.model;

public class EventConfigModel {
}
