package com.norrilio.gevx2016.activity;

// Handles the activity's pending intent, falling back to the launch intent
class RestoreIntentTask implements Runnable {

    final BackgroundFadeListener owner;

    RestoreIntentTask(BackgroundFadeListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        // The launch intent is the fallback; once assigned here it counts as the pending intent
        // for later runs too.
        if (owner.activity.pendingIntent == null) {
            owner.activity.pendingIntent = owner.activity.getIntent();
        }
        owner.activity.handleLinkIntent(owner.activity.pendingIntent);
    }

}
