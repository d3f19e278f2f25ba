/*
 * Runs on the UI thread to wrap the fragment's current menuItems in a new MenuAdapter and attach
 * it, because RecyclerView must be changed only from that thread.
 */
package com.norrilio.gevx2016.menu;

class SetAdapterRunnable implements Runnable {
    final SubMenuFragment fragment;

    SetAdapterRunnable(SubMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.adapter = new MenuAdapter(fragment.menuItems, fragment);
        fragment.recyclerView.setAdapter(fragment.adapter);
    }
}
