/*
 * Handles a tap on the agenda's add control. If the agenda has a pager listener, that listener is
 * told the pager changed. Otherwise, an activity that is a ProgressListener is told data loaded,
 * and a parent BaseContentFragment replaces its content with a session listing fragment.
 */
package com.norrilio.gevx2016.agenda.pager;

import android.view.View;

import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.more.ProgressListener;

class AddSessionClickListener implements View.OnClickListener {
    final AgendaPagerFragment agenda;

    AddSessionClickListener(AgendaPagerFragment agenda) {
        this.agenda = agenda;
    }

    @Override
    public void onClick(View view) {
        if (agenda.pagerListener != null)
            agenda.pagerListener.onPagerChanged();
        else {
            if (agenda.getActivity() instanceof ProgressListener)
                ((ProgressListener) agenda.getActivity()).onDataLoaded();

            if (agenda.getParentFragment() instanceof BaseContentFragment) {
                // SESSION_SETS is picked when the UI config manager reports ready, and SESSIONS
                // otherwise. The config key is passed with the type when the new fragment is
                // built.
                MenuLinkRouter.LinkResourceType type = UIConfigManager.getInstance().isReady() ?
                        MenuLinkRouter.LinkResourceType.SESSION_SETS : MenuLinkRouter.LinkResourceType.SESSIONS;

                String configKey = UIConfigManager.getInstance().getConfigKey();
                ((BaseContentFragment) agenda.getParentFragment()).
                        replaceContent(MenuLinkRouter.createFragmentForLink(type, configKey), true);
            }
        }
    }
}
