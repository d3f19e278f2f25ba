/*
 * Builds the invite screen in code from the activity's person and selected slot. A tap sends the
 * trimmed message through MeetingsActivity.sendInvite, with this fragment as the callback. The
 * button is disabled while the request runs and turned back on only on failure. On success the
 * activity shows the toast and finishes, so the fragment does nothing.
 */
package com.norrilio.gevx2016.meetings.fragments;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.meetings.MeetingsActivity;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.support.DisplayNameFormatter;
import com.norrilio.gevx2016.widget.MeetingDetailView;

import butterknife.ButterKnife;

/**
 * The invite for the slot picked: who, when, an optional message, and the send button.
 */
public class SendMeetingInviteFragment extends Fragment implements View.OnClickListener,
        MeetingService.ResultCallback<Meeting> {

    /**
     * Both fields are kept from view creation so onClick and onFailure can reach the widgets.
     */
    private EditText messageField;
    private Button sendButton;

    public static SendMeetingInviteFragment newInstance() {
        return new SendMeetingInviteFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a MeetingsActivity, and the slot must already be picked, because the
        // slot view below reads it.
        MeetingsActivity activity = (MeetingsActivity) getActivity();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(getContext());
        Person person = activity.getPerson();
        // Without a person the title drops the name and reads only "Meeting".
        title.setText(person != null ? "Meeting with " + DisplayNameFormatter.fullName(person) : "Meeting");
        title.setTextSize(18);
        root.addView(title);

        MeetingDetailView slotView = new MeetingDetailView(getContext());
        // The view is built in code, so its annotated fields are bound to its own children here,
        // before it is filled.
        ButterKnife.bind(slotView);
        slotView.setTimeSlot(activity.getSelectedSlot(), false);
        root.addView(slotView);

        messageField = new EditText(getContext());
        messageField.setHint("Add a message (optional)");
        // The message may run over several lines and starts sentences with capitals.
        messageField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        root.addView(messageField, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        sendButton = new Button(getContext());
        sendButton.setText("Send invite");
        sendButton.setTextColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
        sendButton.setOnClickListener(this);
        root.addView(sendButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onClick(View view) {
        // Disabled first, so a second tap cannot send a second invite while the first is pending.
        sendButton.setEnabled(false);
        // Whitespace-only input counts as no message; for example, "   " trims to "" and null is
        // sent.
        String message = messageField.getText().toString().trim();
        ((MeetingsActivity) getActivity()).sendInvite(message.isEmpty() ? null : message, this);
    }

    /**
     * Nothing to do: the activity shows the toast and closes.
     */
    @Override
    public void onSuccess(Meeting value) {
    }

    @Override
    public void onFailure(Exception e) {
        // Turned back on so the user can try again; the activity has already shown the error
        // toast.
        if (sendButton != null) {
            sendButton.setEnabled(true);
        }
    }
}
