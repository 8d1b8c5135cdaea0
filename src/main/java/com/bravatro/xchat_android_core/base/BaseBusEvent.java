/*
 * Generic wrapper for one payload, published on the default greenrobot EventBus. post delivers it
 * to the current subscribers. postSticky also keeps it as the latest event of its class, so
 * subscribers registered later still receive it.
 */
package com.bravatro.xchat_android_core.base;

import org.greenrobot.eventbus.EventBus;

/**
 * <p> 事件基础类。</p>
 */
public class BaseBusEvent<T> {

	private T data;

	public BaseBusEvent() {}

	/**
	 * Returns the raw BaseBusEvent type to allow chaining, such as setData(x).post().
	 */
	public BaseBusEvent setData(T data) {
		this.data = data;
		return this;
	}

	/**
	 * 对于的Event.
	 *
	 * @param data 数据
	 */
	public BaseBusEvent(T data) {
		this.data = data;
	}

	/**
	 * 获取数据
	 *
	 * @return 数据
	 */
	public T getData() {
		return data;
	}

	/**
	 * 发布事件
	 */
	public void post() {
		EventBus.getDefault().post(this);
	}

	/**
	 * 发布粘性事件
	 */
	public void postSticky() {
		EventBus.getDefault().postSticky(this);
	}

}
