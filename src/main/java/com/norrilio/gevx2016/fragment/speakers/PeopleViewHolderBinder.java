/*
 * Fills one person row in a RecyclerView listing or search result. bind casts the holder and the
 * item, then runs three steps in order: a click listener that reports the person and position, the
 * section header, and the role-specific info panel. The header and role steps set visibility in
 * both branches, so a recycled holder does not keep the layout of the person it showed before.
 */
package com.norrilio.gevx2016.fragment.speakers;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.helper.model.BaseItemClickListener;
import com.norrilio.gevx2016.helper.model.ListingConfig;
import com.norrilio.gevx2016.helper.model.ViewHolderBinder;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.search.SearchableItem;

import java.util.ArrayList;
import java.util.List;

public class PeopleViewHolderBinder implements ViewHolderBinder
{
    public PeopleViewHolderBinder()
    {
    }

    /**
     * Exactly one of the two info panels is visible. Speakers get speakerInfo; everyone else gets
     * attendeeInfo, which also receives the listing config and the click listener.
     */
    private void bindRole(ListingConfig config, BaseItemClickListener listener, PeopleViewHolder holder, Person person) {
        if(person.isSpeaker) {
            holder.speakerInfo.setVisibility(View.VISIBLE);
            holder.attendeeInfo.setVisibility(View.GONE);
            holder.speakerInfo.bindSpeaker(person, true);
        } else {
            holder.speakerInfo.setVisibility(View.GONE);
            holder.attendeeInfo.setVisibility(View.VISIBLE);
            holder.attendeeInfo.bindAttendee(person, config, listener, true);
        }

    }

    @Override
    public void bind(Context context, RecyclerView.ViewHolder viewHolder, List<? extends SearchableItem> items, int position, ListingConfig listingConfig, BaseItemClickListener baseItemClickListener)
    {
        PeopleViewHolder holder = (PeopleViewHolder)viewHolder;
        // At runtime the items list must be an ArrayList, or this cast throws ClassCastException;
        // position must be within its bounds.
        Person person = (Person)((ArrayList)items).get(position);
        this.bindClickListener(position, baseItemClickListener, holder, person);
        this.bindHeader(listingConfig, holder, person);
        this.bindRole(listingConfig, baseItemClickListener, holder, person);
    }

    private void bindClickListener(int position, BaseItemClickListener listListener, PeopleViewHolder holder, Person person) {
        // A new listener on every bind, so the stored position matches the row being bound now.
        holder.itemView.setOnClickListener(new PeopleItemClickListener(this, listListener, person, position));
    }

    private void bindHeader(ListingConfig config, PeopleViewHolder holder, Person person) {
        // The header shows only when the config asks for headers and the list comes from search.
        // For example, shouldShowHeader true with fromSearch false hides the header but still sets
        // its theme and title.
        if(!config.shouldShowHeader()) {
            holder.actigageResourceHeaderView.setVisibility(View.GONE);
        } else {
            holder.actigageResourceHeaderView.setVisibility(config.fromSearch()?View.VISIBLE:View.GONE);
            // The title is the menu title for PEOPLE (speakers) or ATTENDEES (everyone else),
            // upper-cased and shown with the current theme.
            holder.actigageResourceHeaderView.applyThemeAndTitle(ThemeManager.getInstance(), person.isSpeaker?MenuManager.getInstance().getTitle(LinkResourceType.PEOPLE).toUpperCase():MenuManager.getInstance().getTitle(LinkResourceType.ATTENDEES).toUpperCase());
        }

    }
}
