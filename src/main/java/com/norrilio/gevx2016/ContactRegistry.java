/*
 * Holds a static list of contacts and returns the email or phone of the first one whose name
 * matches a key case-insensitively, or an empty string when none does.
 */
package com.norrilio.gevx2016;

import java.util.ArrayList;
import java.util.List;

public class ContactRegistry {
    public static class Contact {
        private String name;
        private String email;
        private String phone;

        public Contact(String name, String email, String phone) {
            this.name = name;
            this.email = email;
            this.phone = phone;
        }
    }

    public static List<Contact> entries = new ArrayList<>();

    static {
        entries.add(new Contact("sfmse", "", ""));
        entries.add(new Contact("iadvisory", "", ""));
    }

    /**
     * The key must be non-null, since it is the receiver of equalsIgnoreCase. Each call scans the
     * whole list, with no caching.
     */
    public static String getContactEmail(String key) {
        for (Contact contact: entries) {
            if (key.equalsIgnoreCase(contact.name)) {
                return contact.email;
            }
        }
        return "";
    }

    public static String getContactPhone(String key) {
        for (Contact contact: entries) {
            if (key.equalsIgnoreCase(contact.name)) {
                return contact.phone;
            }
        }
        return "";
    }
}
