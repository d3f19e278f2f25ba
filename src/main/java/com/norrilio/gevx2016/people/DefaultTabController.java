/*
 * Tab controller that fetches the host's people categories once both ready and active are true.
 * The fetch is triggered again each time either flag turns from false to true. The controller also
 * remembers the current tab position for the host.
 */
package com.norrilio.gevx2016.people;

import com.norrilio.gevx2016.di.FragmentComponent;

/**
 * Loads the people categories of the host's filter whenever the host is both ready and active,
 * and hands them to the host.
 */
public class DefaultTabController implements TabController {
    final FilterProvider host;
    PeopleDataSource repository;
    private boolean ready;
    private boolean active;
    private int currentPosition;

    public DefaultTabController(FilterProvider host, FragmentComponent component) {
        this.host = host;
        component.injectDefaultTabController(this);
    }

    @Override
    public void setReady(boolean ready) {
        // Only a false-to-true change triggers a load; repeated true calls do nothing.
        boolean start = ready && !this.ready;
        this.ready = ready;
        if (start) {
            loadCategories();
        }
    }

    @Override
    public void setActive(boolean active) {
        boolean start = active && !this.active;
        this.active = active;
        if (start) {
            loadCategories();
        }
    }

    @Override
    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    private void loadCategories() {
        // Both flags and an injected repository are required; for example, setReady(true) alone
        // loads nothing until setActive(true) is called.
        if (!ready || !active || repository == null) {
            return;
        }
        repository.loadCategories(DefaultTabController.class.getSimpleName(), host.getFilter(), new TabCategoriesCallback(this));
    }
}
