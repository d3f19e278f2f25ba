package com.norrilio.gevx2016.activity.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.notifications.NotificationsService;

import java.util.List;

public class NavigationDrawerAdapter extends
        com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter<DrawerHeaderHolder, DrawerItemHolder> {

    private Context context;
    private NotificationsService badgeSource;


    public NavigationDrawerAdapter(Context context, List<DrawerSection> listItem, NotificationsService countSource) {
        super(listItem);
        this.context = context;
        this.badgeSource = countSource;

    }

    @Override
    public DrawerHeaderHolder b(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.nav_header, parent, false);
        return new DrawerHeaderHolder(view);
    }

    @Override
    public DrawerItemHolder a(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.nav_item, parent, false);
        return new DrawerItemHolder(view, badgeSource);
    }

    @Override
    public void a(DrawerHeaderHolder holder, int parentPosition, com.bignerdranch.expandablerecyclerview.Model.ParentListItem section) {
        holder.bindHeader(((DrawerSection) section).getItem(), parentPosition);
    }

    @Override
    public void a(DrawerItemHolder holder, int parentPosition, Object item) {
        MenuItem menuItem = (MenuItem) item;
        if (context instanceof DrawerItemHolder.DrawerItemSelectListener) {
            holder.setListener((DrawerItemHolder.DrawerItemSelectListener) context);
        } else {
            throw new RuntimeException("context must implement ProfileDrawerMenuItemsViewHolder.DrawerItemClickListener");
        }
        holder.bindItem(menuItem);
    }

}
