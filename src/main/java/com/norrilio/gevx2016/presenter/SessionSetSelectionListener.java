/*
 * Single-method interface for being told which session set was selected.
 */
package com.norrilio.gevx2016.presenter;

import com.norrilio.gevx2016.sessionset.entity.SessionSet;

public interface SessionSetSelectionListener {
    void onSessionSetSelected(SessionSet set);
}
