/*
 * Runs once the other person for a Hello has loaded. It records the device token for a connected
 * Hello, stores the Hello, reports it to the optional result callback and then announces it as
 * added. A load error announces the Hello as removed instead; an empty result does nothing.
 */
package com.norrilio.gevx2016.hello.sync;

import com.norrilio.gevx2016.hello.HelloStatus;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.people.PeopleRepository2.LoadCallback;

import java.util.Collections;

class HelloConnectCallback implements LoadCallback<Person> {
    final HelloManager owner;
    final Hello hello;
    final HelloSessionApi.HelloResultCallback callback;

    HelloConnectCallback(HelloManager owner, Hello hello, HelloSessionApi.HelloResultCallback callback) {
        this.owner = owner;
        this.hello = hello;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Person result) {
        // The status must equal CONNECTED's status value, ignoring case, before the device token
        // is stored against the Hello's channel.
        if (hello.getStatus().equalsIgnoreCase(HelloStatus.CONNECTED.getStatusValue())) {
            owner.messageRepository.setLocalValue(hello.getChannel(), owner.tokenProvider.getDeviceToken().getToken());
        }
        owner.storeHellos(Collections.singletonList(hello));

        // The result callback is optional, so null is allowed here.
        if (callback != null) callback.onResult(hello);

        owner.notifyHelloAdded(hello);
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onError(Exception e) {
        owner.notifyHelloRemoved(hello);
    }
}
