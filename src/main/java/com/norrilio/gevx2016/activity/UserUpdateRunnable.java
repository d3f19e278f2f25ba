/*
 * Stores the user from a response wrapper in the activity's user state, then tells the activity
 * that the profile has loaded.
 */
package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.model.UserResponseWrapper;

class UserUpdateRunnable implements Runnable {

    final UserResponseWrapper wrapper;
    final MainActivity activity;

    UserUpdateRunnable(MainActivity activity, UserResponseWrapper wrapper) {
        this.activity = activity;
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        // The user is set before onUserProfileLoaded, so that handler can read the new user.
        activity.userState.setUser(wrapper.getUser());
        activity.onUserProfileLoaded();
    }

}
