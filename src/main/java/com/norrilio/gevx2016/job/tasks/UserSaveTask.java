/*
 * A Runnable that saves one User through the UserProfileJob reached via its UserCallback's owner
 * field; UserCallback.onSuccess queues it on a network executor.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.model.User;

class UserSaveTask implements Runnable {

    final UserCallback owner;
    final User user;

    UserSaveTask(UserCallback owner, User user){
        this.owner = owner;
        this.user = user;
    }
    @Override
    public void run() {
        owner.owner.saveUser(user);
    }
}
