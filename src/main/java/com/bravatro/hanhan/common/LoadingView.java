package com.bravatro.hanhan.common;

/**
 * 能显示加载状态的页面（由页面基类实现）
 */
public interface LoadingView {
}
