/*
 * Connects ChatFragment to its layout: the constructor finds each required view by id, stores it
 * in the fragment's fields, routes text changes of the message field to onChatEdit and clicks on
 * the send button to onSendBtnClick. unbind reverses all of this, nulling the fields and removing
 * both listeners, and may run only once.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;

public class ChatFragment_ViewBinding implements Unbinder {
    private ChatFragment target;

    /**
     * Kept so unbind can remove the listeners from the exact views they were added to.
     */
    private View sendButtonView;
    private TextWatcher sendMessageTextWatcher;
    private View sendMessageView;

    public ChatFragment_ViewBinding(final ChatFragment target, View source) {
        this.target = target;

        View view;
        // A missing view id makes the lookup throw with the quoted field name, so a layout without
        // any of these ids fails here, at bind time.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.send_message, "field 'mSendMessage' and method 'onChatEdit'");
        target.mSendMessage = Utils.castView(view, R.id.send_message, "field 'mSendMessage'", EditText.class);
        sendMessageView = view;
        // Only onTextChanged forwards; the before and after hooks do nothing.
        sendMessageTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onChatEdit(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(sendMessageTextWatcher);
        target.mSendMessageLayout = Utils.findRequiredViewAsType(source, R.id.send_message_layout, "field 'mSendMessageLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'mSendButtonMessage' and method 'onSendBtnClick'");
        target.mSendButtonMessage = Utils.castView(view, R.id.btn_send, "field 'mSendButtonMessage'", Button.class);
        sendButtonView = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onSendBtnClick(v);
            }
        });
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ChatFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSendMessage = null;
        target.mSendMessageLayout = null;
        target.mSendButtonMessage = null;
        target.mProgressBar = null;

        ((TextView) sendMessageView).removeTextChangedListener(sendMessageTextWatcher);
        sendMessageTextWatcher = null;
        sendMessageView = null;

        sendButtonView.setOnClickListener(null);
        sendButtonView = null;
    }
}
