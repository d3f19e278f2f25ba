/*
 * Reloads hellos when a hello message arrives, but only when the current tabs may be missing the
 * messaging tab.
 */
package com.norrilio.gevx2016.hello.ui.pager;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;

class MessageListener implements HelloSessionApi.MessageListener {
    final PagerPresenter presenter;

    MessageListener(PagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHelloMessage(Hello hello, Message message) {
        // A null view means the presenter is stopped or not yet set up; null tab types mean no
        // pages have been built yet.
        if(ValidationUtils.isNull(presenter.view)){
            return;
        }
        if(ValidationUtils.isNull(presenter.view.getTabTypes())){
            return;
        }
        // Three tabs can only be chat or meeting, messaging and attendees, so messaging is already
        // present; for example, tabs [CHAT, ATTENDEES] go on to the next check and lead to a
        // reload.
        if(presenter.view.getTabTypes().size() == 3){
            return;
        }
        if(presenter.view.getTabTypes().contains(MenuLinkRouter.LinkResourceType.MESSAGING)){
            return;
        }

        presenter.reloadHellos();
    }
}
