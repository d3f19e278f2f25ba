/*
 * Contract only: callers report readiness and foreground state, and read or store the selected tab
 * index.
 */
package com.norrilio.gevx2016.people;

/**
 * Drives the category tabs of a people pager: loads them once the view is ready and the screen is
 * in front, and keeps the selected tab.
 */
public interface TabController {
    void setReady(boolean ready);

    void setActive(boolean active);

    int getCurrentPosition();

    void setCurrentPosition(int position);
}
