/*
 * Binds one section of the connections list to header and item rows in a sectioned RecyclerView,
 * with sectionKey choosing received requests, sent requests or connections. Each item row shows
 * the other party's avatar, full name, relative creation time and a badge fed by the channel
 * counter store. It also shows action buttons chosen by section, channel and declined status.
 * Click listeners are attached once per holder and resolve their hello at tap time through the
 * shared sectionIndexer and hellos fields. Accept and decline taps call updateActionsOrHide to
 * swap the buttons for a progress bar.
 */
package com.norrilio.gevx2016.hello.ui.connections;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.chart.BadgeFactory;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.hello.HelloItemListener;
import com.norrilio.gevx2016.pubnub.json.InvitationFilter;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.support.BitmapTinter;
import com.norrilio.gevx2016.support.CounterStore;
import com.norrilio.gevx2016.support.DateUtil;
import com.norrilio.gevx2016.support.DisplayNameFormatter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import badge.widget.text.BadgeText;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

public class ConnectionsAdapter extends StatelessSection {
    private Context context;

    /**
     * Items of this section, indexed by position within the section. The click listeners read it
     * directly, so it must match what the section currently shows.
     */
    List<Hello> hellos;

    HelloItemListener listener;
    /**
     * The enclosing sectioned adapter, used to turn adapter-wide positions into section-relative
     * ones.
     */
    SectionedRecyclerViewAdapter sectionIndexer;

    /**
     * Created on the first updateActions call and then shared by every row's message button.
     */
    private Drawable messageIcon;

    private CounterStore channelColorMapper;

    /**
     * Shown when a person has no avatar URL or a download fails. It stays null when the adapter is
     * built without a context.
     */
    Bitmap placeholderAvatar;

    Session2 session;

    PeopleRepository2 people;

    /**
     * Selects the header title and the action layout. A key other than the three matched in
     * onBindHeaderViewHolder gets a blank title and the last branch of updateActions.
     */
    private String sectionKey;

    public ConnectionsAdapter(String sectionKey, SectionedRecyclerViewAdapter sectionIndexer, PeopleRepository2 people, Session2 session, CounterStore channelColorMapper, List<Hello> hellos, Context context, HelloItemListener listener) {
        // These are the header and item layouts that the library inflates for this section.
        super(R.layout.view_hello_item_header, R.layout.view_hello_item);

        this.sectionIndexer = sectionIndexer;
        this.people = people;
        this.session = session;
        this.channelColorMapper = channelColorMapper;
        this.sectionKey = sectionKey;
        this.hellos = hellos;
        this.context = context;
        this.listener = listener;

        if (context != null) {
            this.placeholderAvatar = BitmapTinter.tintBitmap(BitmapFactory.decodeResource(context
                    .getResources(), R.mipmap.ic_user), "", PorterDuff.Mode.DST_OVER);
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because getItemViewHolder only ever creates ItemViewHolder.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        Hello hello = hellos.get(position);

        // Without a logged-in user there is no id from which to find the other party, so none of
        // the row's views are updated.
        if (!session.isLoggedIn()) {
            return;
        }

        String otherPartyId = InvitationFilter.getOtherParty(hello, session.getUser()
                .getId());
        Person person = people.findPerson(otherPartyId);
        // The tag is set before any download starts so that AvatarLoadListener can tell a stale
        // result from the current one. A null tag is used when the person is unknown.
        itemHolder.avatar.setTag(person != null ? person.avatar : null);

        // The badge is set even when the person lookup fails below, and a null count hides it.
        updateBadge(itemHolder, channelColorMapper.countFor(hello.getChannel()));

        // With no person, the avatar image, name, time and actions are left as they were.
        if (person == null) {
            return;
        }

        if (person.avatar != null && !person.avatar.isEmpty()) {
            // The download is asynchronous, and its result is applied only if the view's tag still
            // equals this URL.
            ImageLoader.getInstance().loadImage(person.avatar, new AvatarLoadListener(this,
                    itemHolder));
        } else {
            itemHolder.avatar.setImageBitmap(placeholderAvatar);
        }

        String name = DisplayNameFormatter.fullName(person);

        itemHolder.name.setText(name);


        // A failure while formatting the creation time is printed and skipped, so the action
        // buttons are still set.
        try {
            itemHolder.createdAt.setText(DateUtil.relativeTimeSpan(hello.getCreatedAt()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateActions(itemHolder, hello);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        // Listeners are attached once here, not on every bind. Each one reads the holder's current
        // position when tapped, so it stays correct after the holder is recycled for another
        // hello.
        final ItemViewHolder holder = new ItemViewHolder(view);

        holder.acceptButton.setOnClickListener(new AcceptClickListener(this, holder));
        holder.cancelButton.setOnClickListener(new CancelClickListener(this, holder));
        holder.helloButton.setOnClickListener(new NotifyClickListener(this, holder));
        holder.name.setOnClickListener(new NameClickListener(this, holder));
        holder.avatar.setOnClickListener(new AvatarClickListener(this, holder));
        holder.container.setOnClickListener(new ContainerClickListener(this, holder));

        return holder;
    }

    @Override
    public int getContentItemsTotal() {
        // A null list counts as an empty section.
        return hellos == null ? 0 : hellos.size();
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        Resources r = headerHolder.title.getContext().getResources();

        String value = "";

        // A sectionKey not matched here leaves the header title blank.
        switch (sectionKey) {
            case "SECTION_RECEIVED":
                value = r.getString(R.string.title_received_request);
                break;

            case "SECTION_SENT":
                value = r.getString(R.string.title_sent_request);
                break;

            case "SECTION_CONNECTION":
                value = r.getString(R.string.title_connection);
                break;
        }

        headerHolder.title.setText(value);
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final View underline;

        public HeaderViewHolder(View view) {
            super(view);

            title = (TextView) view.findViewById(R.id.section_title);
            underline = view.findViewById(R.id.underline);

            // The header title and underline take the theme's primary color once, when the holder
            // is created.
            title.setTextColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
            ThemeManager.getInstance().setBackgroundRole(underline, ThemeManager.ColorRole.Primary);
        }
    }


    /**
     * Looks up every view of an item row once. Only avatar is package-visible, because
     * AvatarLoadListener writes to it; the rest are reached only from the adapter.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final ImageButton cancelButton;
        private final ImageButton acceptButton;
        private final ImageButton notifyButton;
        private final ImageButton refreshButton;
        private final ImageButton helloButton;
        private final TextView createdAt;
        private final ProgressBar progressBar;
        private final TextView badge;
        private final RelativeLayout container;

        final ImageView avatar;

        public ItemViewHolder(View view) {
            super(view);

            container = (RelativeLayout) view.findViewById(R.id.hello_container);
            avatar = (ImageView) view.findViewById(R.id.avatar);
            name = (TextView) view.findViewById(R.id.name);
            createdAt = (TextView) view.findViewById(R.id.created_at);
            acceptButton = (ImageButton) view.findViewById(R.id.accept_btn);
            cancelButton = (ImageButton) view.findViewById(R.id.cancel_btn);
            notifyButton = (ImageButton) view.findViewById(R.id.notify_btn);
            refreshButton = (ImageButton) view.findViewById(R.id.refresh_btn);
            helloButton = (ImageButton) view.findViewById(R.id.hello_btn);
            progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
            badge = (TextView) view.findViewById(R.id.hello_message_item_badge);
        }
    }

    /**
     * Example: a count of 150 takes the first branch and builds BadgeFactory.create(2, -1), a
     * count of 7 builds create(1, 7), and 0 or a null count hides the badge.
     */
    private void updateBadge(ItemViewHolder itemHolder, Integer channelCount) {
        int count = channelCount != null ? channelCount : 0;

        if (count > 99) {
            BadgeText badge = BadgeFactory.create(2, -1);
            itemHolder.badge.setText(badge.getText());
            itemHolder.badge.setVisibility(View.VISIBLE);
        } else if (count > 0) {
            BadgeText badge = BadgeFactory.create(1, count);
            itemHolder.badge.setText(badge.getText());
            itemHolder.badge.setVisibility(View.VISIBLE);
        } else {
            itemHolder.badge.setVisibility(View.GONE);
        }
    }

    /**
     * Sets every button's visibility for the row's case. A received hello without a channel shows
     * accept and decline. A received hello with a channel, and any connection, shows only the
     * message button. Any other section shows nothing unless the hello is declined. This method
     * needs a non-null context.
     */
    private void updateActions(ItemViewHolder holder, final Hello hello) {
        // The primary-color filter is applied once, and the same Drawable object is then set on
        // every row.
        if (messageIcon == null) {
            messageIcon = context.getResources().getDrawable(R.mipmap.ic_message_btn);
            messageIcon.setColorFilter(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole
                    .Primary), PorterDuff.Mode.SRC_ATOP);
        }

        holder.helloButton.setImageDrawable(messageIcon);

        if (sectionKey.equals("SECTION_RECEIVED") && hello.getChannel() == null) {
            // A declined request hides accept and leaves decline as a grey icon that does nothing
            // when tapped.
            if (hello.getStatus().equals("declined")) {
                // mutate() gives this drawable its own state, so the grey filter does not tint
                // other uses of the same resource.
                Drawable declineIcon = context.getResources().getDrawable(R.mipmap.ic_decline_btn).mutate();
                declineIcon.setColorFilter(ContextCompat.getColor(context, R.color.disabled), PorterDuff.Mode.SRC_ATOP);

                holder.acceptButton.setVisibility(View.GONE);
                holder.cancelButton.setImageDrawable(declineIcon);
                // Clearing the listener disables the grey button. The other branch re-attaches one
                // because a recycled holder may have had its listener cleared here.
                holder.cancelButton.setOnClickListener(null);
            } else {
                holder.acceptButton.setVisibility(View.VISIBLE);
                // Restores the normal icon in case this holder last showed the grey one.
                holder.cancelButton.setImageResource(R.mipmap.ic_decline_btn);
                holder.cancelButton.setOnClickListener(new CancelClickListener(this, holder));
            }

            holder.cancelButton.setVisibility(View.VISIBLE);
            holder.notifyButton.setVisibility(View.GONE);
            holder.refreshButton.setVisibility(View.GONE);
            holder.helloButton.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        } else if (sectionKey.equals("SECTION_RECEIVED") && hello.getChannel() !=
                null) {
            holder.acceptButton.setVisibility(View.GONE);
            holder.cancelButton.setVisibility(View.GONE);
            holder.notifyButton.setVisibility(View.GONE);
            holder.refreshButton.setVisibility(View.GONE);
            holder.helloButton.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
        } else if (sectionKey.equals("SECTION_CONNECTION")) {
            holder.acceptButton.setVisibility(View.GONE);
            holder.cancelButton.setVisibility(View.GONE);
            holder.notifyButton.setVisibility(View.GONE);
            holder.refreshButton.setVisibility(View.GONE);
            holder.helloButton.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
        } else {
            // All actions start hidden, and only a declined hello brings back the grey decline
            // icon.
            holder.notifyButton.setVisibility(View.GONE);
            holder.refreshButton.setVisibility(View.GONE);
            holder.acceptButton.setVisibility(View.GONE);
            holder.cancelButton.setVisibility(View.GONE);
            holder.helloButton.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);

            if (hello.getStatus().equals("declined")) {
                Drawable declineIcon = context.getResources().getDrawable(R.mipmap.ic_decline_btn).mutate();
                declineIcon.setColorFilter(ContextCompat.getColor(context, R.color.disabled), PorterDuff.Mode.SRC_ATOP);

                holder.acceptButton.setVisibility(View.GONE);
                holder.cancelButton.setImageDrawable(declineIcon);
                holder.cancelButton.setOnClickListener(null);
                holder.cancelButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * With responding false it redraws the normal actions. With true it hides the four action
     * buttons and leaves the message button as it was.
     */
    final void updateActionsOrHide(ItemViewHolder holder, Hello hello, boolean responding) {
        // while a response is pending, hide the action buttons and show progress
        if (!responding) {
            updateActions(holder, hello);
        } else {
            holder.acceptButton.setVisibility(View.GONE);
            holder.cancelButton.setVisibility(View.GONE);
            holder.notifyButton.setVisibility(View.GONE);
            holder.refreshButton.setVisibility(View.GONE);

            holder.progressBar.setVisibility(View.VISIBLE);
        }
    }
}
