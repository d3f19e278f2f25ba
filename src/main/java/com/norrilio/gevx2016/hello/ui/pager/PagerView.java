/*
 * Calls the presenter uses to drive the pager screen: progress, the empty login view, the tab
 * list, and reading back the current tabs.
 */
package com.norrilio.gevx2016.hello.ui.pager;

import com.norrilio.gevx2016.fragment.MenuLinkRouter;

import java.util.List;

public interface PagerView {
    void showProgress(boolean show);

    void showEmptyState(boolean show);

    void showTabs(List<MenuLinkRouter.LinkResourceType> tabs);

            List<MenuLinkRouter.LinkResourceType> getTabTypes();
}
