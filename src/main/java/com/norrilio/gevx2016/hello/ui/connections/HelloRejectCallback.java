/*
 * After a successful decline it asks the presenter to reload the whole connections list, while a
 * failed decline triggers no reload.
 */
package com.norrilio.gevx2016.hello.ui.connections;

import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.model.HelloReaction;

class HelloRejectCallback implements HelloRepository.Callback<HelloReaction> {
    final ConnectionsPresenter presenter;

    HelloRejectCallback(ConnectionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HelloReaction response) {
        presenter.reload();
    }

    @Override
    public void onError(Exception e) {

    }
}
