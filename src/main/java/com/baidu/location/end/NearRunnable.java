package com.baidu.location.end;

class NearRunnable implements Runnable {
	final TaskHost np;

	NearRunnable(TaskHost np) {
		this.np = np;
	}

	@Override
	public void run() {
		np.runTask();
	}
}
