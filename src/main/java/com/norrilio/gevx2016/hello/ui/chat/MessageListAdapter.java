/*
 * Binds each row from a MessageListItem. The person is looked up by id at bind time, the avatar is
 * loaded through Universal Image Loader or replaced by a default, and the unread count comes from
 * a CounterStore keyed by the item's channel id. Each holder gets a MessageClickListener along
 * with the adapter, which handles clicks on the row.
 */
package com.norrilio.gevx2016.hello.ui.chat;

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
import com.norrilio.gevx2016.chart.BadgeFactory;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.hello.model.MessageListItem;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.support.BitmapTinter;
import com.norrilio.gevx2016.support.CounterStore;
import com.norrilio.gevx2016.support.DateUtil;
import com.norrilio.gevx2016.support.DisplayNameFormatter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * The conversations of the messages tab: the other person, the last message and the unread count
 * of each connected hello. Rows use the hello item layout without its buttons.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    private final Context context;
    private final List<MessageListItem> items;
    private final PeopleRepository2 people;
    private final CounterStore unreadCounts;
    Bitmap defaultAvatar;
    OnItemClickListener itemClickListener;

    public MessageListAdapter(Context context, List<MessageListItem> items, PeopleRepository2 people,
                              CounterStore unreadCounts, OnItemClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.people = people;
        this.unreadCounts = unreadCounts;
        this.itemClickListener = itemClickListener;
        // Decoded and tinted once per adapter and reused for every row without an avatar.
        defaultAvatar = BitmapTinter.tintBitmap(BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_user), "", PorterDuff.Mode.DST_OVER);
    }

    public MessageListItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_hello_item, parent, false);
        return new MessageViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        MessageListItem item = items.get(position);
        // If the person is not found, the row gets the default avatar and an empty name.
        Person person = people.findPerson(item.personId);

        // The tag is reset on every bind, to null when there is no person, so a recycled row does
        // not keep its previous person's URL.
        holder.mAvatar.setTag(person != null ? person.avatar : null);
        if (person != null && !ValidationUtils.isBlank(person.avatar)) {
            ImageLoader.getInstance().loadImage(person.avatar, new AvatarLoadListener(this, holder));
        } else {
            holder.mAvatar.setImageBitmap(defaultAvatar);
        }
        holder.name.setText(person != null ? DisplayNameFormatter.fullName(person) : "");

        // The timestamp is in seconds and is multiplied by 1000 as a long, so 90 becomes 90000 ms.
        // A value of zero or less gives no time text.
        String time = item.unixTimestamp > 0 ? DateUtil.relativeTimeSpanFromMillis(item.unixTimestamp * 1000L) : "";
        // The last message takes the text view with id created_at, and the time shows there only
        // when the content is blank.
        holder.content.setText(ValidationUtils.isBlank(item.getContent()) ? time : item.getContent());

        int count = unreadCounts.countFor(item.messageChannelId);
        if (count > 0) {
            // Counts up to 99 pass 1 and the count; above 99, 2 and -1 are passed instead.
            holder.badge.setText(BadgeFactory.create(count > 99 ? 2 : 1, count > 99 ? -1 : count).getText());
            holder.badge.setVisibility(View.VISIBLE);
        } else {
            holder.badge.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        final MessageListAdapter adapter;
        final ImageView mAvatar;
        final TextView name;
        final TextView content;
        final TextView badge;

        public MessageViewHolder(View itemView, MessageListAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
            mAvatar = itemView.findViewById(R.id.avatar);
            name = itemView.findViewById(R.id.name);
            content = itemView.findViewById(R.id.created_at);
            badge = itemView.findViewById(R.id.hello_message_item_badge);
            // The shared hello layout has action buttons and a progress bar that this list never
            // uses, so they are hidden once per holder.
            int[] buttons = {R.id.accept_btn, R.id.cancel_btn, R.id.notify_btn, R.id.refresh_btn,
                    R.id.hello_btn, R.id.progress_bar};
            for (int id : buttons) {
                itemView.findViewById(id).setVisibility(View.GONE);
            }
            // The listener is set once per holder, so a recycled holder keeps the same listener.
            itemView.setOnClickListener(new MessageClickListener(this, adapter));
        }
    }
}
