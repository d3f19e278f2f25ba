/*
 * Empty interface; implementing it obliges nothing.
 */
package com.norrilio.gevx2016.aws.callback;

public interface SignUpListener  {

}
