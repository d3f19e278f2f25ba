/*
 * Acts as both the prompt's click handler and the callback of the hello it creates, so the result
 * returns to the same object that holds the fragment and the person.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import android.view.View;

import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.model.Person;

/**
 * Says hello to the person when the first choice (continue) of the prompt is picked, then shows
 * the new hello's chat.
 */
class ConnectPromptClickListener implements com.orhanobut.dialogplus.OnItemClickListener,
        HelloRepository.Callback<Hello> {

    final ChatFragment fragment;
    final Person person;

    ConnectPromptClickListener(ChatFragment fragment, Person person) {
        this.fragment = fragment;
        this.person = person;
    }

    @Override
    public void onItemClick(com.orhanobut.dialogplus.DialogPlus dialog, Object item, View view, int position) {
        // Only position 0 creates a hello, and the dialog is dismissed whatever was chosen.
        if (position == 0) {
            fragment.helloRepository.createHello(ConfigProvider.getInstance().getEventId(), person.id, this);
        }
        dialog.dismiss();
    }

    @Override
    public void onSuccess(Hello hello) {
        // A reply without a hello or without an id is ignored, leaving the screen as it was.
        if (hello != null && hello.getId() != null) {
            fragment.bindHello(hello);
        }
    }

    @Override
    public void onError(Exception error) {
        fragment.showMessage("Could not connect. Please check your Internet connection and try again");
    }
}
