/*
 * Provides helpers for menu labels: finding the menu item that links to the agenda, and
 * capitalizing a word.
 */
package com.norrilio.gevx2016.support;

import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.MenuItem;

import java.util.List;

public class MenuHelper {

    public static String findAgendaName(List<MenuItem> items) {
        String agendaName = "Agenda";
        // Returns the name of the first item whose link resource name matches the sessions or
        // session-sets type, ignoring case, or "Agenda" when none does. Items without a link are
        // skipped, and a linked item needs a non-null resource name.
        for (MenuItem item : items) {
            if (item.getLink() == null) {
                continue;
            }
            String resourceName = item.getLink().resourceName;

            if (item.getLink() != null) {
                if (resourceName.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.SESSIONS.getResourceName()) || resourceName.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.SESSION_SETS.getResourceName())) {
                    agendaName = item.getName();
                    return agendaName;
                }
            }
        }

        return agendaName;
    }

    public static String capitalize(String myString) {
        // return empty if passed string is null
        if (myString == null) {
            return "";
        }

        // return empty if passed string is empty
        if (myString.length() < 1) {
            return "";
        }

        String firstCharacter = myString.substring(0, 1);
        String restOfWord = myString.substring(1);

        // capitalize the first character, and lower case the rest
        String result = firstCharacter.toUpperCase() + restOfWord.toLowerCase();

        return result;
    }

}
