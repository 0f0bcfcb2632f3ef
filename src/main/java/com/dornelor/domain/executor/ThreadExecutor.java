package com.dornelor.domain.executor;

import java.util.concurrent.Executor;

/**
 * Runs work off the UI thread.
 */
public interface ThreadExecutor extends Executor {
}
