/*
 * Event holding either data or an error text, with a failed flag showing which one. Lombok
 * generates the accessors, equals, hashCode and toString.
 */
package com.bravatro.xchat_android_core.base;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * <p> 携带简单数据请求。</p>
 */
@Data
@ToString
@EqualsAndHashCode
public class BaseDataEvent<T> {

	/** 是否失败 */
	private boolean failed;
	/** 失败的信息 */
	private String error;
	/** 数据 */
	private T data;

	public BaseDataEvent(String error) {
		this.error = error;
		// The error constructor always marks the event failed, and the data constructor always
		// clears that flag.
		this.failed = true;
	}

	public BaseDataEvent(T data) {
		this.data = data;
		this.failed = false;
	}

}
