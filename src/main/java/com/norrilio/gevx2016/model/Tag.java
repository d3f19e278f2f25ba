/*
 * Plain id and name label kept in a session's tags list, cloneable as a shallow copy.
 */
package com.norrilio.gevx2016.model;

public class Tag implements Cloneable {
    public String id;
    public String name;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
