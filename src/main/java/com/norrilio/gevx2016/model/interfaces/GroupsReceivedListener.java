/*
 * Callback that receives the list of groups once they are available.
 */
package com.norrilio.gevx2016.model.interfaces;

import com.norrilio.gevx2016.model.Group;

import java.util.List;

public interface GroupsReceivedListener {
    void onGroupsReceived(List<Group> groups);
}
