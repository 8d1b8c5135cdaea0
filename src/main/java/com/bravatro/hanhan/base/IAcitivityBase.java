/*
 * Page setup in three steps: find views, set listeners, load data.
 */
package com.bravatro.hanhan.base;

/**
 * 页面初始化的步骤：找控件、设监听、初始化数据
 */
public interface IAcitivityBase {
    void onFindViews();

    void onSetListener();

    void initiate();
}
