/*
 * Holds the executors used for disk, network, compute and main-thread work, each fixed at
 * construction. It also supplies a main-thread executor that posts tasks to the main looper.
 */
package com.norrilio.gevx2016.support;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class ExecutorProvider {

    /**
     * Implementation of {@link Executor} that mirrors the usage of the main thread running tasks in a queue and scheduling them when
     * the thread frees up.
     */
    public static class MainThreadExecutor implements Executor {

        /**
         * Bound to the main looper when the executor is created, so the executor can be built on
         * any thread.
         */
        private Handler handler = new Handler(Looper.getMainLooper());

        /**
         * {@inheritDoc}
         */
        @Override
        public void execute(Runnable command) {
            // post queues the task and returns at once; tasks run in posting order after the main
            // thread finishes its current work.
            handler.post(command);
        }

    }

    private final Executor diskIoExecutor;
    private final Executor networkExecutor;
    private final Executor mainExecutor;
    private Executor computeExecutor;


    public ExecutorProvider(Executor diskIoExecutor, Executor networkExecutor, Executor computeExecutor, Executor mainExecutor) {
        this.diskIoExecutor = diskIoExecutor;
        this.networkExecutor = networkExecutor;
        this.computeExecutor = computeExecutor;
        this.mainExecutor = mainExecutor;
    }

    public Executor diskIoExecutor() {
        return diskIoExecutor;
    }

    public Executor mainExecutor() {
        return mainExecutor;
    }

    public Executor networkExecutor() {
        return networkExecutor;
    }

    public Executor computeExecutor() {
        return computeExecutor;
    }

}
