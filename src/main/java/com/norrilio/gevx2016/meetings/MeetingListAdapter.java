/*
 * Binds each Meeting in a list owned by the caller to a row. A row shows the other party's avatar
 * and name, found in PeopleRepository2 through InvitationFilter.getOtherParty, and a line joining
 * a status text with the formatted time slot. A tap reports the meeting and the other person's id
 * to the MeetingClickListener. The list is read on every bind and never changed here, so its owner
 * must notify the adapter after changing it.
 */
package com.norrilio.gevx2016.meetings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.model.MeetingSlot;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.pubnub.json.InvitationFilter;
import com.norrilio.gevx2016.support.BitmapTinter;
import com.norrilio.gevx2016.support.DateUtil;
import com.norrilio.gevx2016.support.DisplayNameFormatter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

/**
 * The meetings tab's rows: the other person, the meeting's state and its time slot. Rows use the
 * hello item layout without its buttons.
 */
public class MeetingListAdapter extends RecyclerView.Adapter<MeetingListAdapter.ViewHolder> {

    public interface MeetingClickListener {
        void onMeetingClick(Meeting meeting, String otherPersonId);
    }

    private final Context context;
    private final List<Meeting> meetings;
    private final PeopleRepository2 people;
    /**
     * The viewer's id: it decides which party counts as the other one, and whether a RECEIVED
     * meeting reads as sent.
     */
    private final String userId;
    private final MeetingClickListener listener;
    /**
     * Decoded and tinted once per adapter, then reused for every row as the placeholder and as the
     * fallback when loading fails.
     */
    private final Bitmap defaultAvatar;

    public MeetingListAdapter(Context context, List<Meeting> meetings, PeopleRepository2 people, String userId,
                              MeetingClickListener listener) {
        this.context = context;
        this.meetings = meetings;
        this.people = people;
        this.userId = userId;
        this.listener = listener;
        defaultAvatar = BitmapTinter.tintBitmap(BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_user), "", PorterDuff.Mode.DST_OVER);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_hello_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Meeting meeting = meetings.get(position);
        // otherId is also passed to the click listener, even when no person is found for it.
        final String otherId = InvitationFilter.getOtherParty(meeting, userId);
        Person person = people.findPerson(otherId);

        final String avatarUrl = person != null ? person.avatar : null;
        // The tag records which URL the holder is waiting for. A recycled holder gets a new tag,
        // so a late image for its old row fails the equals checks below and is dropped.
        holder.avatar.setTag(avatarUrl);
        holder.avatar.setImageBitmap(defaultAvatar);
        // With no person or a blank URL the placeholder stays and nothing loads; the blank check
        // also keeps avatarUrl non-null for the equals calls.
        if (person != null && !ValidationUtils.isBlank(avatarUrl)) {
            ImageLoader.getInstance().loadImage(avatarUrl, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (avatarUrl.equals(holder.avatar.getTag())) {
                        holder.avatar.setImageBitmap(loadedImage);
                    }
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    if (avatarUrl.equals(holder.avatar.getTag())) {
                        holder.avatar.setImageBitmap(defaultAvatar);
                    }
                }
            });
        }
        // An unknown person gets an empty name, so a recycled holder does not show the previous
        // row's name.
        holder.name.setText(person != null ? DisplayNameFormatter.fullName(person) : "");

        String slot = formatSlot(meeting.getMeetingSlotId());
        String state = stateText(meeting);
        // With no slot the line is just the state; otherwise the slot text follows the state after
        // a middle dot, as in "Meeting confirmed · " plus the slot.
        holder.detail.setText(ValidationUtils.isBlank(slot) ? state : state + " \u00b7 " + slot);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // meeting and otherId are captured at bind time, so the listener gets the data of
                // the row that was tapped.
                listener.onMeetingClick(meeting, otherId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return meetings.size();
    }

    private String stateText(Meeting meeting) {
        // No status gives empty text, so the line then holds only the separator and slot, if there
        // is one.
        if (meeting.getStatus() == null) {
            return "";
        }
        switch (meeting.getStatus()) {
            case SENT:
            case CREATED:
                return "Invite sent";
            case RECEIVED:
                // A RECEIVED meeting reads "Invite sent" when isFromMe(userId) holds and "Invite
                // received" otherwise; SENT and CREATED always read as sent.
                return meeting.isFromMe(userId) ? "Invite sent" : "Invite received";
            case CONNECTED:
                return "Meeting confirmed";
            case DECLINED:
                return "Invite declined";
            case CANCELLED:
                return "Meeting cancelled";
            default:
                return "";
        }
    }

    /**
     * For example "Mon 3 Apr, 10:00 AM - 11:00 AM"; empty without a slot.
     */
    private String formatSlot(MeetingSlot slot) {
        // The start is required: without it the end is ignored too and the result is empty. The
        // text is the date, ", " and the start time, plus " - " and the end time only when the end
        // is not blank, so a slot with no end gives just the date and start.
        if (slot == null || ValidationUtils.isBlank(slot.getStartDateWithOffset())) {
            return "";
        }
        String text = DateUtil.formatDateString(slot.getStartDateWithOffset()) + ", "
                + DateUtil.toTimeString(slot.getStartDateWithOffset());
        if (!ValidationUtils.isBlank(slot.getEndDateWithOffset())) {
            text += " - " + DateUtil.toTimeString(slot.getEndDateWithOffset());
        }
        return text;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView detail;

        ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            name = itemView.findViewById(R.id.name);
            // The detail line reuses the layout's created_at view.
            detail = itemView.findViewById(R.id.created_at);
            // The shared hello layout has action buttons, a progress bar and a badge this list
            // does not use; all of them are hidden once per holder.
            int[] hidden = {R.id.accept_btn, R.id.cancel_btn, R.id.notify_btn, R.id.refresh_btn,
                    R.id.hello_btn, R.id.progress_bar, R.id.hello_message_item_badge};
            for (int id : hidden) {
                itemView.findViewById(id).setVisibility(View.GONE);
            }
        }
    }
}
