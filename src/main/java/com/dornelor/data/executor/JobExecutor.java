/*
 * Implements ThreadExecutor by passing each Runnable to one pool of three threads. The injector
 * keeps a single instance, so all callers share those threads.
 */
package com.dornelor.data.executor;

import com.dornelor.domain.executor.ThreadExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs background jobs on a small fixed pool of threads.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

    private final ExecutorService pool = Executors.newFixedThreadPool(3);

    @Inject
    public JobExecutor() {
    }

    @Override
    public void execute(Runnable runnable) {
        // Returns at once. When all three threads are busy, the task waits in the pool's unbounded
        // queue, and a null task makes the pool throw NullPointerException.
        pool.execute(runnable);
    }
}
