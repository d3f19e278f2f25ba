/*
 * Mutable description of one main-screen tab: its title, a remote icon URL, and a local icon
 * resource id used when the URL is blank.
 */
package com.norrilio.gevx2016.model;

/**
 * A tab of the main screen. A blank icon URL makes the tab show the local icon resource.
 */
public class TabItem {

    private String title;
    private String iconUrl;
    /**
     * Android resource id; 0 when never set.
     */
    private int icon;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
