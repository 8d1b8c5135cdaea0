/*
 * A Runnable that ignores its TaskHost argument and does nothing when run.
 */
package com.baidu.location.sensor;

class NoopRunnable implements Runnable {
	NoopRunnable(TaskHost host) {
	}

	@Override
	public void run() {
	}
}
