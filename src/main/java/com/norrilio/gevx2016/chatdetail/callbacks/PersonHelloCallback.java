/*
 * Handles the hello list loaded for otherUserId. If the list holds a hello between the session
 * user and person.id, the presenter loads meetings for it. If no such hello is found, the list is
 * empty or loading fails, the presenter is asked to create one with otherUserId and person.id.
 * Either way, the chain ends with a channel being shown.
 */
package com.norrilio.gevx2016.chatdetail.callbacks;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.model.Person;

import java.util.List;

class PersonHelloCallback implements HelloRepository.ListCallback<List<Hello>> {

    final MessagingPresenter presenter;
    final Person person;

    PersonHelloCallback(MessagingPresenter presenter, Person person) {

        this.presenter = presenter;
        this.person = person;
    }

    @Override
    public void onSuccess(List<Hello> results) {
        Hello hello = presenter.findHelloBetween(results, person.id);
        if (ValidationUtils.isNull(hello)) {
            presenter.saveHello(presenter.otherUserId, person.id);
        } else {
            presenter.loadMeetingForHello(presenter.otherUserId, hello, person.id);
        }
    }

    @Override
    public void onEmpty() {
        presenter.saveHello(presenter.otherUserId, person.id);
    }

    @Override
    public void onError(Exception ex) {
        presenter.saveHello(presenter.otherUserId, person.id);
    }

}
