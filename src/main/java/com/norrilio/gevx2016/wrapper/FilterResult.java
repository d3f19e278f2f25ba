/*
 * Pairs a set of selected link resource types with an enabled flag. The set reference is stored as
 * given.
 */
package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.fragment.MenuLinkRouter;

import java.util.Set;

public class FilterResult {
    /**
     * Package-private rather than private, so classes in this package can read or replace it
     * directly.
     */
    Set<MenuLinkRouter.LinkResourceType> selections;
    private boolean enabled;

    public FilterResult(Set<MenuLinkRouter.LinkResourceType> selections, boolean enabled) {
        this.selections = selections;
        this.enabled = enabled;
    }

    public Set<MenuLinkRouter.LinkResourceType> getSelections() {
        return selections;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
