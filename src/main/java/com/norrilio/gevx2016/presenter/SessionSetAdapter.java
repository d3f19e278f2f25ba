/*
 * Binds a list of SessionSet entries into RecyclerView rows that each show a name and an optional
 * icon, and sends row taps to a SessionSetSelectionListener. onCreateViewHolder inflates the row
 * layout, and SessionSetViewHolder caches the views it needs. onBindViewHolder then fills the
 * holder, choosing the icon's visibility and tint and the name colour from the set's icon URL and
 * colour string. Each bind attaches a new SessionSetClickListener, which reads the adapter's
 * listener field only when the row is clicked.
 */
package com.norrilio.gevx2016.presenter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.SessionRegistry;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.sessionset.entity.SessionSet;
import com.norrilio.gevx2016.support.Logger;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class SessionSetAdapter extends RecyclerView.Adapter<SessionSetAdapter.SessionSetViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<SessionSet> sessionSets;

    /**
     * Package-private so SessionSetClickListener can read it when a click happens, not when the
     * row is bound.
     */
    SessionSetSelectionListener listener;

    public SessionSetAdapter(List<SessionSet> sessionSetItems, SessionSetSelectionListener listener) {
        this.sessionSets = sessionSetItems;
        this.listener = listener;
    }

    @Override public void onBindViewHolder(SessionSetViewHolder holder, int position) {
        SessionSet sessionSet = sessionSets.get(position);
        // Stored on the holder so the bound entity stays with the view as it is recycled.
        holder.sessionSet = sessionSet;

        Logger.logDebug("SessionSetRecyclerView", "Session set icon" + sessionSet.getIcon());
        holder.nameView.setText(sessionSet.getName());

        // With no icon URL, only the last row shows the registry image, and only when its resource
        // id is not the -1 marker. Other rows hide the icon with GONE so it takes no space.
        // Example: five sets with blank icons give an image at position 4 and none at positions 0
        // to 3.
        if (ValidationUtils.isBlank(sessionSet.getIcon())) {
            int actigageIcon = SessionRegistry.findSession("actigage_events").imageResId;
            if (position == sessionSets.size()-1 && actigageIcon != -1) {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(actigageIcon);
            } else {
                holder.icon.setVisibility(View.GONE);
            }
            holder.nameView.setTextColor(ContextCompat.getColor(holder.nameView.getContext(), R.color.list_item));
        } else {
            holder.icon.setVisibility(View.VISIBLE);
            // Rows are recycled, so a tint left by an earlier bind is removed before the new image
            // loads.
            holder.icon.clearColorFilter();
            ImageLoader.getInstance().displayImage(sessionSet.getIcon(), holder.icon);
            // Only icons from these two icon-host paths get tinted. Any other URL keeps its own
            // colours, and its row gets only the default name colour.
            if(sessionSet.getIcon().contains("s3-us-west-1.amazonaws.com/iconhost-icons-images/png/") || sessionSet.getIcon().contains("files.iconhost.example/icon-images/png/"))
            {
                if(sessionSet.getColor() != null)
                {

                    // Values containing rgb are kept away from Color.parseColor, which accepts hex
                    // forms and colour names only. They get the event base colour instead, the
                    // same as a null colour below.
                    if(!sessionSet.getColor().contains("rgb"))
                    {
                        // Color.parseColor throws IllegalArgumentException on a malformed colour;
                        // such values fall back to the event base colour.
                        try {
                            // Example: #FF8800 parses to 0xFFFF8800, which becomes both the icon
                            // tint and the name text colour.
                            int color = Color.parseColor(sessionSet.getColor());
                            holder.icon.setColorFilter(color);
                            holder.nameView.setTextColor(color);
                        } catch (IllegalArgumentException e) {
                            holder.icon.setColorFilter(Color.parseColor(UIConfigManager.getInstance().getEventConfig().getBaseColour()));
                            holder.nameView.setTextColor(ContextCompat.getColor(holder.nameView.getContext(), R.color.list_item));
                        }
                    }
                    else
                    {
                        holder.icon.setColorFilter(Color.parseColor(UIConfigManager.getInstance().getEventConfig().getBaseColour()));
                        holder.nameView.setTextColor(ContextCompat.getColor(holder.nameView.getContext(), R.color.list_item));

                    }
                }
                else
                {
                    holder.icon.setColorFilter(Color.parseColor(UIConfigManager.getInstance().getEventConfig().getBaseColour()));
                    holder.nameView.setTextColor(ContextCompat.getColor(holder.nameView.getContext(), R.color.list_item));

                }
            }
            else
            {
                holder.nameView.setTextColor(ContextCompat.getColor(holder.nameView.getContext(), R.color.list_item));

            }
        }


        // A listener per bind ties the click to this row's current set, so a recycled view never
        // reports the entity it showed before.
        holder.rootView.setOnClickListener(new SessionSetClickListener(this, sessionSet));
    }

    @Override
    public SessionSetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sessionset_listing_item, parent, false);
        return new SessionSetViewHolder(view);
    }

    @Override public int getItemCount() {
        return sessionSets != null ? sessionSets.size() : 0;
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class SessionSetViewHolder extends RecyclerView.ViewHolder {
        public SessionSet sessionSet;

        public final View rootView;
        public final ImageView icon;
        public final TextView nameView;

        public SessionSetViewHolder(View view) {
            super(view);
            rootView = view;
            icon = (ImageView) view.findViewById(R.id.sessionset_listing_item_icon);
            nameView = (TextView) view.findViewById(R.id.sessionset_listing_item_name);
        }

        @Override
        public String toString() {
            // Appends the row's displayed name, in quotes, to the default holder text.
            return super.toString() + " '" + nameView.getText() + "'";
        }
    }

    /**
     * Replaces the backing list by reference. Nothing here calls notifyDataSetChanged, so callers
     * must do that before the rows change.
     */
    public void setSessionSets(List<SessionSet> sessionSets) {
        this.sessionSets = sessionSets;
    }
}
