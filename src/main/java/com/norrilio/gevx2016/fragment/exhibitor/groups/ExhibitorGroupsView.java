/*
 * Receives group lists from the presenter's callback for display.
 */
package com.norrilio.gevx2016.fragment.exhibitor.groups;

import com.norrilio.gevx2016.model.CompanyGroup;

import java.util.List;

public interface ExhibitorGroupsView {
    void showGroups(List<CompanyGroup> exhibitorGroups);
}
