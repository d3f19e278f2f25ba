/*
 * Picks out companies that have any "sponsor" type, compared ignoring case, keeping input order.
 */
package com.norrilio.gevx2016.model.helper;

import com.norrilio.gevx2016.model.Company;

import java.util.ArrayList;
import java.util.List;

public class SponsorHelper {

    public static List<Company> extractSponsors(List<Company> companyListOriginal) {
        List<Company> userList = new ArrayList<>();
        for (Company item : companyListOriginal) {
            for (String type : item.getCompanyTypes()) {
                // The break adds a company once even when several of its types match; each company
                // needs a non-null type list.
                if (isSponsor(type)) {
                    userList.add(item);
                    break;
                }
            }
        }
        return userList;
    }

    public static boolean isSponsor(String type) {
        return type.equalsIgnoreCase("sponsor");
    }

}
