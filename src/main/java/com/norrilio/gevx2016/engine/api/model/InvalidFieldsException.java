/*
 * A checked exception that carries a validation message; it extends Throwable rather than
 * Exception.
 */
package com.norrilio.gevx2016.engine.api.model;

public class InvalidFieldsException extends Throwable {

  public InvalidFieldsException(String message) {
    super(message);
  }
}
