/*
 * Empty marker interface; implementing types share no methods through it.
 */
package com.norrilio.gevx2016.model.interfaces;

public interface BaseModel {
}
