/*
 * Receives the result of a remote session fetch for one date and filter. On success it queues the
 * repository's date filter task on the disk I/O executor with the fetched list. The date, filter
 * and includeAll flag are carried unchanged into either path, so fetched and stored sessions are
 * filtered alike.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.model.Session;

import java.util.List;

class DateFilterCallback implements SessionApi.SessionListCallback<List<Session>> {
    final SessionRepositoryImpl repository;

    final String date;
    final String filter;
    final boolean includeAll;
    final SessionRepository.SessionListCallback callback;

    DateFilterCallback(SessionRepositoryImpl repository, String date, String filter, boolean includeAll, SessionRepository.SessionListCallback callback) {
        this.repository = repository;
        this.date = date;
        this.filter = filter;
        this.includeAll = includeAll;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<Session> data) {
        final Runnable task = repository.createDateFilterTask(data, date, filter, includeAll, callback);
        repository.executors.diskIoExecutor().execute(task);
    }

    @Override
    public void onError(Exception error) {
        // A failed fetch falls back to the sessions stored on the device.
        repository.executors.diskIoExecutor().execute(
                new CachedDateFilterTask(repository, date, filter, includeAll, callback));
    }
}
