/*
 * RecyclerView adapter for chat messages, with three layouts: messages sent by the current user,
 * received messages, and event messages that have no sender id. Before display, each message gets
 * its month, day of month and readable date and time from populateDates, and binding uses the
 * month and day to decide where date headers appear. The adapter works on the list it was given.
 * updateMessages clears and refills that list in place, and addMessage inserts into it without
 * sorting.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.calendar.CalendarUtil;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.common.ViewUtils;
import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.support.BitmapTinter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import me.himanshusoni.chatmessageview.ChatMessageView;

public class MessageAdapter
        extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
    /**
     * This is the caller's own list, not a copy, so changes made here also appear in the caller's
     * list.
     */
    private List<Message> messages;
    private User user;
    private Context context;
    private Bitmap defaultAvatar;
    private Person person;

    public MessageAdapter(Context context, List<Message> messages, User user) {
        this.messages = messages;
        this.user = user;
        this.context = context;

        // Decoding the avatar needs the context's resources, so a null context leaves
        // defaultAvatar null.
        if (context != null) {
            defaultAvatar = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_user);
            defaultAvatar = BitmapTinter.tintBitmap(defaultAvatar, "", PorterDuff.Mode.DST_OVER);
        }

        // Dates are filled in up front because isSameDay and the date and time text rely on them
        // at bind time.
        populateAllDates();
    }

    private void populateDates(Message message) {
        Calendar calendar = CalendarUtil.getGmtCalendar();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("");
        SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("");

        // The timestamp is in seconds and is multiplied by 1000L into milliseconds in long
        // arithmetic. For example, 1 becomes 1000 ms.
        calendar.setTime(new Date(message.getUnixTimestamp() * 1000L));
        message.setMonth(calendar.get(Calendar.MONTH));
        message.setDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));

        String readableTime = simpleTimeFormat.format(calendar.getTime());
        String readableDate = simpleDateFormat.format(calendar.getTime());

        message.setReadableDate(readableDate);
        message.setReadableTime(readableTime);

    }

    public void setPerson(Person person) {
        this.person = person;
    }

    /**
     * The view type codes are 0 for sent by the user, 1 for received and 2 for events. They must
     * match the layouts chosen in onCreateViewHolder and the checks in onBindViewHolder. A message
     * with a null sender id is never the user's, so it falls through to the event check.
     */
    @Override
    public int getItemViewType(int position) {
        Message message = getMessage(position);
        if (isSentByUser(message)) {

            return 0;
        } else {
            if (this.isEventMessage(message)) {
                return 2;
            } else {
                return 1;
            }
        }
    }

    public Message getMessage(int position) {
        return messages.get(position);
    }


    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {

        Message message = this.getMessage(position);

        // Only received messages take the theme's primary colour, at 0.8 alpha for the second
        // shade, with white text. Sent and event layouts keep their own styling.
        if (holder.viewType == 1) {
            int primary = ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary);
            int lighter = ViewUtils.withAlpha(primary, 0.8f);

            holder.textContent.setTextColor(Color.WHITE);
            holder.chatView.setBackgroundColors(
                    primary,
                    lighter);
        }

        // Plain content comes first. For an event message with blank content, the text is taken
        // from the personalized content entry for the current user's id. If neither applies,
        // setText is not called.
        if (!ValidationUtils.isBlank(message.getContent())) {
            holder.textContent.setText(message.getContent());
        } else if (holder.viewType == 2 &&
                !ValidationUtils.isNull(message.getPersonalizedContent()) &&
                message.getPersonalizedContent().containsKey(user.getId())) {
            holder.textContent.setText(message.getPersonalizedContent().get(user.getId()));
        }


        holder.dateText.setText(message.getPrettyDate());
        holder.timeText.setText(message.getPrettyTime().toUpperCase());

        // A date header shows when the next message falls on a different month or day, so each row
        // is compared with position + 1. The final row has no next row and always shows its date.
        // For example, if rows 0 and 1 share a day, row 0 hides its date and row 1, being last,
        // shows it.
        if (position == this.getItemCount() - 1) {
            // last message, need to always display the date
            holder.dateText.setVisibility(View.VISIBLE);

        } else if (!this.isSameDay(message, this.getMessage(position + 1))) {
            holder.dateText.setVisibility(View.VISIBLE);
        } else {
            holder.dateText.setVisibility(View.GONE);
        }

    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {



        // The type codes map to the same layouts that getItemViewType assigns.
        int resourceId = 0;

        if (viewType == 0) {
            resourceId = R.layout.view_sender_chat_item;
        } else if (viewType == 1) {
            resourceId = R.layout.view_recipient_chat_item;
        } else if (viewType == 2) {
            resourceId = R.layout.view_event_chat_bot_item;
        }

        View v = LayoutInflater.from(context)
                .inflate(resourceId, parent, false);

        return new MessageViewHolder(v, viewType);
    }

    private void populateAllDates() {
        if(messages == null) {
            return;
        }
        for (int i = 0; i < this.messages.size(); i++) {
            populateDates(messages.get(i));
        }

    }

    /**
     * A null sender id counts as not sent by the user. Otherwise the id must equal the current
     * user's id exactly.
     */
    private boolean isSentByUser(Message message) {
        if (message.getSenderId() == null) {
            return false;
        }

        return message.getSenderId().equals(this.user.getId());
    }

    /**
     * Only the month and the day of month are compared, as filled in by populateDates.
     */
    private boolean isSameDay(Message m1, Message m2) {
        return m1.getMonth() == m2.getMonth() &&
                m1.getDayOfMonth() == m2.getDayOfMonth();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * A message with no sender id is treated as an event message.
     */
    private boolean isEventMessage(Message message) {
        return message.getSenderId() == null;
    }


    /**
     * Caches the views of one row and the view type it was created for, so binding can branch on
     * viewType without recomputing it.
     */
    public static class MessageViewHolder
            extends RecyclerView.ViewHolder {
        ChatMessageView chatView;
        int viewType;
        TextView textContent;
        TextView dateText;
        TextView timeText;


        public MessageViewHolder(View itemView,
                                 int viewType) {
            super(itemView);
            this.chatView =
                    itemView.findViewById(R.id.chatMessageView);
            this.textContent = itemView.findViewById(R.id.text);

            this.timeText = itemView.findViewById(R.id.time);
            this.dateText = itemView.findViewById(R.id.date);
            this.viewType = viewType;

        }
    }

    /**
     * Fills in the dates and inserts at the given position. It neither sorts nor notifies, so the
     * caller must notify; MessageUpdateRunnable notifies an insert at 0.
     */
    public void addMessage(Message message, int position) {
        populateDates(message);
        messages.add(position, message);
    }

    /**
     * Merges through a HashSet, so messages that are equal by Message.equals/hashCode appear once.
     * On a clash the instance from newMessages stays, because HashSet.addAll does not replace an
     * element already present. The set's order is arbitrary, so the list is refilled in place,
     * dated again and sorted before the change is notified.
     */
    public void updateMessages(List<Message> newMessages) {
        HashSet<Message> set = new HashSet<>(newMessages);
        set.addAll(messages);
        this.messages.clear();
        this.messages.addAll(set);

        this.populateAllDates();
        Collections.sort(this.messages);
        this.notifyDataSetChanged();
    }

    /**
     * A linear scan matching ids without regard to case. It returns null when nothing matches.
     * Every stored message needs a non-null id, because equalsIgnoreCase is called on it.
     */
    public Integer findMessagePosition(String messageId) {

        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getId().equalsIgnoreCase(messageId)) {
                return i;
            }
        }
        return null;
    }
}
