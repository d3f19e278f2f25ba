/*
 * Adapter that shows search results of every type in one list, using each type's own listing
 * binder. An item's view type is the ordinal of its ItemType. onCreateViewHolder picks the layout
 * from that ordinal, and onBindViewHolder sends each row to the matching binder. All binds share
 * one ListingConfig, which is set per row: the search flag, a header flag for the first row of a
 * run of one type, and image-only mode for simple sponsors. Headers come out right only when items
 * are grouped by type. setItems copies the list but does not notify the RecyclerView.
 */
package com.norrilio.gevx2016.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.agenda.AgendaViewBinder;
import com.norrilio.gevx2016.agenda.AgendaViewHolder;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorLogoOnlyViewHolder;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorViewHolderBinder;
import com.norrilio.gevx2016.fragment.speakers.PeopleViewHolder;
import com.norrilio.gevx2016.fragment.speakers.PeopleViewHolderBinder;
import com.norrilio.gevx2016.fragment.sponsor.SponsorViewHolder;
import com.norrilio.gevx2016.fragment.sponsor.SponsorViewHolderBinder;
import com.norrilio.gevx2016.helper.model.BaseItemClickListener;
import com.norrilio.gevx2016.helper.model.ListingConfig;
import com.norrilio.gevx2016.model.config.company.CompanyConfig;
import com.norrilio.gevx2016.presenter.data.SessionSetService;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the search results of every type (sessions, speakers, attendees, exhibitors, sponsors)
 * with the row binders of their own listings. The results come sorted by type; the first row of
 * each type shows that type's header.
 */
public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final BaseItemClickListener listener;
    /**
     * A single config object is reset on every bind. A binder has to read it during bind and must
     * not keep it for later.
     */
    private final ListingConfig config = new ListingConfig();
    private final AgendaViewBinder sessionBinder;
    private final PeopleViewHolderBinder peopleBinder = new PeopleViewHolderBinder();
    private final ExhibitorViewHolderBinder exhibitorBinder = new ExhibitorViewHolderBinder();
    private final SponsorViewHolderBinder sponsorBinder = new SponsorViewHolderBinder();
    /**
     * May be null after setItems(null); getItemCount then returns zero rows.
     */
    private ArrayList<SearchableItem> items;

    public SearchAdapter(Context context, SessionSetService colorResolver, List<SearchableItem> items, BaseItemClickListener listener) {
        this.context = context;
        // Only the session binder needs outside input; the service is passed to it as
        // colorResolver.
        this.sessionBinder = new AgendaViewBinder(colorResolver);
        this.listener = listener;
        setItems(items);
    }

    /**
     * Does not notify the RecyclerView; the caller redraws on the UI thread.
     */
    public void setItems(List<SearchableItem> items) {
        // Copies the list, so later changes to the caller's list don't reach the adapter; null
        // stays null.
        this.items = items != null ? new ArrayList<>(items) : null;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's own value. The branches below compare it with ItemType ordinals, so
        // the two must stay in the same numbering.
        return items.get(position).getItemViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == SearchableItem.ItemType.SESSION.ordinal()) {
            return new AgendaViewHolder(inflater.inflate(R.layout.view_session_list_item_1, parent, false));
        } else if (viewType == SearchableItem.ItemType.SPEAKER.ordinal()
                || viewType == SearchableItem.ItemType.ATTENDEE.ordinal()) {
            return new PeopleViewHolder(inflater.inflate(R.layout.view_speaker_list_item, parent, false));
        } else if (viewType == SearchableItem.ItemType.SPONSOR.ordinal()) {
            // The sponsor layout is chosen from the config when the holder is created. A holder
            // created before a config change keeps its old layout.
            if (UIConfigManager.getInstance().getCompanyConfig().getLayoutTypeSponsors() == CompanyConfig.LayoutType.SIMPLE) {
                return new SponsorViewHolder(inflater.inflate(R.layout.fragment_sponsor_item_listing_image_only, parent, false));
            }
            return new SponsorViewHolder(inflater.inflate(R.layout.fragment_sponsor_item_listing, parent, false));
        }
        // Every other type, exhibitors included, gets the logo-only exhibitor layout.
        return new ExhibitorLogoOnlyViewHolder(inflater.inflate(R.layout.fragment_exhibitor_logo_only_item_listing, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Set on every bind because the config object is shared across rows.
        config.setFromSearch(true);
        // A header shows when the row is first or its type differs from the row above. For
        // example, types [SESSION, SESSION, SPEAKER] get headers at rows 0 and 2.
        config.setShowHeader(position == 0 || getItemViewType(position - 1) != viewType);
        // Tracks the same config check as onCreateViewHolder, so an image-only sponsor layout is
        // bound in image-only mode.
        config.setImageOnlyMode(viewType == SearchableItem.ItemType.SPONSOR.ordinal()
                && UIConfigManager.getInstance().getCompanyConfig().getLayoutTypeSponsors() == CompanyConfig.LayoutType.SIMPLE);
        if (viewType == SearchableItem.ItemType.SESSION.ordinal()) {
            // Binders get the whole list and the position, so they can look at neighbouring items
            // themselves.
            sessionBinder.bind(context, holder, items, position, config, listener);
        } else if (viewType == SearchableItem.ItemType.SPEAKER.ordinal()
                || viewType == SearchableItem.ItemType.ATTENDEE.ordinal()) {
            peopleBinder.bind(context, holder, items, position, config, listener);
        } else if (viewType == SearchableItem.ItemType.SPONSOR.ordinal()) {
            sponsorBinder.bind(context, holder, items, position, config, listener);
        } else {
            // Receives every type not matched above, the same set that got the exhibitor layout.
            exhibitorBinder.bind(context, holder, items, position, config, listener);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no other method here indexes a null list.
        return items != null ? items.size() : 0;
    }
}
