/*
 * Runs submitted tasks one at a time, in submission order, on one background thread per instance.
 */
package com.norrilio.gevx2016.support;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SerialExecutor implements Executor {
	private final Executor executor =
			Executors.newSingleThreadExecutor();

	@Override
	public void execute(Runnable command) {
		executor.execute(command);
	}
}
