/*
 * A Runnable that passes run() on to host.runTask(), on whichever thread runs it.
 */
package com.baidu.location.sensor;

class TaskRunnable implements Runnable {
	final TaskHost host;

	TaskRunnable(TaskHost host) {
		this.host = host;
	}

	@Override
	public void run() {
		host.runTask();
	}
}
