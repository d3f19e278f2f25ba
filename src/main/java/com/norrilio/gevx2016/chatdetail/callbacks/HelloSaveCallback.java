/*
 * Receives the result of creating a new hello. On success it has the presenter show the hello with
 * an empty meeting and load its channel; errors are ignored.
 */
package com.norrilio.gevx2016.chatdetail.callbacks;

import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.HelloRepository;

class HelloSaveCallback implements HelloRepository.Callback<Hello> {

    final MessagingPresenter presenter;

    HelloSaveCallback(MessagingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Hello results) {
        presenter.showHello(results);
    }

    @Override
    public void onError(Exception ex) {
    }

}
