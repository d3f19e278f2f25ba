/*
 * Inserts each session through the Dao's createIfNotExists, so sessions whose id is already stored
 * are left unchanged.
 */
package com.norrilio.gevx2016.storage;

import com.norrilio.gevx2016.model.Session;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

class SessionBatchSaver implements Callable<Void> {

    final DataManager manager;

    final List sessions;

    final Dao dao;

    SessionBatchSaver(DataManager manager, List sessions, Dao dao) {
        this.manager = manager;
        this.sessions = sessions;
        this.dao = dao;
    }

    @Override
    public Void call() throws SQLException {
        // DataManager.saveSessions runs this inside callBatchTasks. An SQLException stops the loop
        // and reaches that caller, which prints it.
        for (Session session : (List<Session>) sessions) {
            dao.createIfNotExists(session);
        }
        return null;
    }
}
