/*
 * Makes a shallow copy through reflection: it needs a no-argument constructor, copies only fields
 * declared by the object's own class, and returns null on any exception.
 */
package com.norrilio.gevx2016.support;

import java.lang.reflect.Field;

public class ObjectCopier {

    public static Object copyObject(Object obj) {
        try {
            Object clone = obj.getClass().newInstance();
            for (Field field : obj.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                field.set(clone, field.get(obj));
            }
            return clone;
        } catch (Exception e) {
            return null;
        }
    }


}
