package com.norrilio.gevx2016.activity.drawer;

import com.norrilio.gevx2016.model.MenuItem;

import java.util.List;

public class DrawerSection implements com.bignerdranch.expandablerecyclerview.Model.ParentListItem {

    private MenuItem item;
    private List<MenuItem> items;

    public DrawerSection(MenuItem item, List<MenuItem> menuItemList) {
        this.item = item;
        this.items = menuItemList;
    }

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public List<MenuItem> b() {
        return items;
    }

    public MenuItem getItem() {
        return item;
    }


}
