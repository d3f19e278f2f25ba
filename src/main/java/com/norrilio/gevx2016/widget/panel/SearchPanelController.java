/*
 * Keeps a toolbar badge in step with a running count. The constructor registers the object as a
 * count listener on the activity's SyncContract. Each change is posted to the UI thread, where
 * update() reads screenHelper.grandTotal() and either shows or hides the badge. The activity is
 * held only weakly, and release() is the one place the listener is removed.
 */
package com.norrilio.gevx2016.widget.panel;

import android.view.View;
import android.widget.TextView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.BaseActivity;
import com.norrilio.gevx2016.chart.BadgeFactory;
import com.norrilio.gevx2016.notification.sync.SyncContract;
import com.norrilio.gevx2016.widget.badge.BadgeUpdater;

import java.lang.ref.WeakReference;

/**
 * Keeps the badge of the top bar (next to the search and profile buttons) showing the total of
 * unread notifications and chats; it follows the count changes until released.
 */
public class SearchPanelController implements BadgeUpdater, SyncContract.CountListener {

    /**
     * Held weakly, so this listener does not keep the activity reachable by itself; once it is
     * collected, update and onCountChanged do nothing.
     */
    private final WeakReference<BaseActivity> activityRef;
    private final SyncContract syncContract;

    public SearchPanelController(BaseActivity activity) {
        this.activityRef = new WeakReference<>(activity);
        // Read once at construction. If it is null, no listener is added and release does nothing,
        // so the badge changes only when update() is called directly.
        this.syncContract = activity.syncContract;
        if (syncContract != null) {
            syncContract.addCountListener(this);
        }
    }

    @Override
    public void update() {
        BaseActivity activity = activityRef.get();
        // Skips finishing activities and those without a screenHelper, which supplies the count
        // read below.
        if (activity == null || activity.isFinishing() || activity.screenHelper == null) {
            return;
        }
        TextView badge = activity.findViewById(R.id.toolbar_badge);
        if (badge == null) {
            return;
        }
        int count = activity.screenHelper.grandTotal();
        // Worked cases: 150 takes this branch with arguments 2 and -1, so BadgeFactory supplies
        // the text; 42 takes the next branch and passes 42 itself; 0 or a negative count hides the
        // badge.
        if (count > 99) {
            badge.setText(BadgeFactory.create(2, -1).getText());
            badge.setVisibility(View.VISIBLE);
        } else if (count > 0) {
            badge.setText(BadgeFactory.create(1, count).getText());
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCountChanged(int total) {
        BaseActivity activity = activityRef.get();
        if (activity != null) {
            // The passed total is not used; update() rereads grandTotal() on the UI thread, where
            // the badge view may be touched.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    update();
                }
            });
        }
    }

    /**
     * Must be called to stop following counts, because the SyncContract keeps a reference to this
     * object until then.
     */
    public void release() {
        if (syncContract != null) {
            syncContract.removeCountListener(this);
        }
    }
}
