/*
 * Keeps a set of link resource types that are being tracked, and offers helpers that compare
 * last-update dates to whole-second precision. shouldUpdate and logUpdate are static checks
 * between a stored date and a new one. resolveLastUpdate sorts a list of Updatable items with
 * LastUpdateComparator and returns the later of the newest item's date and the current date.
 */
package com.norrilio.gevx2016.web;

import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.Updatable;
import com.norrilio.gevx2016.support.Logger;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UpdateTracker {
    /**
     * A set, so tracking the same type twice keeps one entry and a single untrack removes it.
     */
    private Set<MenuLinkRouter.LinkResourceType> resources = new HashSet<>();

    public static boolean shouldUpdate(Date currentLastUpdate, Date newLastUpdate)
    {
        // A missing date on either side counts as an update. Milliseconds are dropped first:
        // current 5400 ms and new 5900 ms both become second 5, giving false, while new 6100 ms
        // gives 6 > 5, true.
        if(newLastUpdate == null)
        {
            return true;
        }
        if(currentLastUpdate == null)
        {
            return true;
        }
        long currentUpdateSeconds = currentLastUpdate.getTime()/1000;
        long newUpdateSeconds = newLastUpdate.getTime()/1000;
        return newUpdateSeconds > currentUpdateSeconds;
    }

    public void track(MenuLinkRouter.LinkResourceType resourceType)
    {
        this.resources.add(resourceType);
    }

    public void untrack(MenuLinkRouter.LinkResourceType resourceType)
    {
        this.resources.remove(resourceType);
    }

    public static void logUpdate(MenuLinkRouter.LinkResourceType resourceType, Date currentlastUpdate, Date newLastUpdate)
    {
        Logger.logDebug("Resource_Update", resourceType.getResourceName() +
                ": \n currentLastUpdate: " + currentlastUpdate +
                ": \n newLastUpdate: " + newLastUpdate +
                " \n shouldUpdate:" + UpdateTracker.shouldUpdate(currentlastUpdate, newLastUpdate));
    }

    public boolean isTracked(MenuLinkRouter.LinkResourceType resourceType)
    {
        return this.resources.contains(resourceType);
    }

    public void clearTracked()
    {
        this.resources.clear();
    }

    public Date resolveLastUpdate(List<? extends Updatable> updatables, Date currentUpdate)
    {
        // Null or empty input, a null newest date or a null currentUpdate all return null rather
        // than a date.
        if(updatables == null)
        {
            return null;
        }
        if(updatables.isEmpty())
        {
            return null;
        }

        // Sorts the caller's list in place, so the list has to be mutable; items with no date sort
        // first, so a single such item makes the result null below.
        Collections.sort(updatables, new LastUpdateComparator(this));

        Date newUpdateDate = updatables.get(0).getLastUpdate();

        if(newUpdateDate == null)
        {
            return null;
        }
        if(currentUpdate == null)
        {
            return null;
        }

        long currentUpdateSeconds = currentUpdate.getTime()/1000;
        long newUpdateSeconds = newUpdateDate.getTime()/1000;

        // Whole-second difference; only a strictly later newest date wins. Current 1000 ms and
        // newest 3500 ms give 3 - 1 = 2, so the newest is returned, while equal or earlier seconds
        // return currentUpdate.
        long difference = newUpdateSeconds - currentUpdateSeconds;
        if(difference > 0)
        {
            return newUpdateDate;
        }
        else if(difference < 0)
        {
            return currentUpdate;
        }
        else
        {
            return currentUpdate;
        }
    }
}
