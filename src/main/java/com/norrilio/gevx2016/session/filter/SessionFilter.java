/*
 * Keeps the sessions that list the given set name among their session sets, comparing
 * case-insensitively. The input order is kept.
 */
package com.norrilio.gevx2016.session.filter;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.Session;

import java.util.ArrayList;
import java.util.List;

public class SessionFilter {
    public static List<Session> filterBySet(String set, List<Session> sessions) {
        List<Session> set1 = new ArrayList<>();
        for (Session s: sessions) {
            if (! ValidationUtils.isEmpty(s.getSessionSets())) {
                for (String s1: s.getSessionSets()) {
                    // The contains check plus the break add each session at most once. A null set
                    // matches nothing, because equalsIgnoreCase(null) is false.
                    if (s1.equalsIgnoreCase(set) && ! set1.contains(s)) {
                        set1.add(s);
                        break;
                    }
                }
            }
        }
        return set1;
    }
}
