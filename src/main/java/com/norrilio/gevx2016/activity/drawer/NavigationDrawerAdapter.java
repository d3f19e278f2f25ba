/*
 * Flattens the drawer sections into one row list once, at construction, and serves headers and
 * items from it as two RecyclerView view types. The rows and rowSections lists run in parallel:
 * each index holds a row object and the index of the section it came from, which headers use to
 * detect the first section. Binding an item row sets the adapter's context as the holder's click
 * listener, so the context must implement DrawerItemSelectListener.
 */
package com.norrilio.gevx2016.activity.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.notifications.NotificationsService;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawer's menu: one header row per section followed by the section's items; sections are
 * always shown expanded.
 */
public class NavigationDrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * The list is held as given, and rows are built only in the constructor, so later changes to
     * it do not appear until a new adapter is made.
     */
    private final List<DrawerSection> sections;
    private final List<Object> rows = new ArrayList<>();
    private final List<Integer> rowSections = new ArrayList<>();

    private Context context;
    private NotificationsService badgeSource;


    public NavigationDrawerAdapter(Context context, List<DrawerSection> listItem, NotificationsService countSource) {
        this.sections = listItem;
        this.context = context;
        this.badgeSource = countSource;
        buildRows();

    }

    /**
     * Example: section A with two items and section B with one give rows [A, a1, a2, B, b1] and
     * rowSections [0, 0, 0, 1, 1]; a section whose child list is null adds only its header.
     */
    private void buildRows() {
        rows.clear();
        rowSections.clear();
        for (int i = 0; i < sections.size(); i++) {
            DrawerSection section = sections.get(i);
            rows.add(section);
            rowSections.add(i);
            if (section.isInitiallyExpanded() && section.getChildItemList() != null) {
                for (MenuItem item : section.getChildItemList()) {
                    rows.add(item);
                    rowSections.add(i);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type is decided by class: a DrawerSection row is a header, and anything else is
        // an item.
        return rows.get(position) instanceof DrawerSection ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? onCreateParentViewHolder(parent) : onCreateChildViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof DrawerSection) {
            // The header's section index is passed as parentPosition, so only the header of
            // section 0 gets the top margin.
            onBindParentViewHolder((DrawerHeaderHolder) holder, rowSections.get(position), (DrawerSection) row);
        } else {
            onBindChildViewHolder((DrawerItemHolder) holder, rowSections.get(position), row);
        }
    }

    public DrawerHeaderHolder onCreateParentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.nav_header, parent, false);
        return new DrawerHeaderHolder(view);
    }

    public DrawerItemHolder onCreateChildViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.nav_item, parent, false);
        return new DrawerItemHolder(view, badgeSource);
    }

    public void onBindParentViewHolder(DrawerHeaderHolder holder, int parentPosition, DrawerSection section) {
        holder.bindHeader(section.getItem(), parentPosition);
    }

    public void onBindChildViewHolder(DrawerItemHolder holder, int parentPosition, Object item) {
        MenuItem menuItem = (MenuItem) item;
        // The check runs on every bind; a context without the interface throws a RuntimeException
        // before the item is bound.
        if (context instanceof DrawerItemHolder.DrawerItemSelectListener) {
            holder.setListener((DrawerItemHolder.DrawerItemSelectListener) context);
        } else {
            throw new RuntimeException("context must implement ProfileDrawerMenuItemsViewHolder.DrawerItemClickListener");
        }
        // The listener is set before bindItem installs the click handler, so a click never reaches
        // a null listener.
        holder.bindItem(menuItem);
    }

}
