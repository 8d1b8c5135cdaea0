package com.baidu.location.end;

class NoopRunnable implements Runnable {
	NoopRunnable(TaskHost np) {
	}

	@Override
	public void run() {
	}
}
