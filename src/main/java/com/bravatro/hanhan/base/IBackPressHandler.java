/*
 * Lets a component take the back key; true means it consumed it.
 */
package com.bravatro.hanhan.base;

/**
 * 处理返回键，返回true表示已消费
 */
public interface IBackPressHandler {
    boolean onBackPressed();
}
