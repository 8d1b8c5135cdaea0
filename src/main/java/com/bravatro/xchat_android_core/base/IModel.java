package com.bravatro.xchat_android_core.base;

/**
 * <p> 基础的Model接口。</p>
 */
public interface IModel {
}
