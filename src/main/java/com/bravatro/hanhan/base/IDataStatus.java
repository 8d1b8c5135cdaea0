/*
 * Contract for a page that replaces its content with status placeholders (loading, reload, no
 * data, not logged in, network error, whole-page loading or error) and removes them with
 * hideStatus. The listener getters supply the click handlers that retry or load more, and the
 * overloads let a caller pick the image, text or view used.
 */
package com.bravatro.hanhan.base;

import android.view.View;

/**
 * 页面数据状态（加载中、无数据、网络错误、重新加载）的显示与隐藏
 */
public interface IDataStatus {

    View.OnClickListener getLoadListener();

    View.OnClickListener getLoadMoreListener();

    View.OnClickListener getNoMobileLiveDataListener();

    void showLoading();

    void showLoading(int imageId, int animationId);

    void showLoading(View view);

    void showLoading(View view, int imageId, int animationId);

    void showReload();

    void showReload(int imageId, int stringId);

    void showReload(View view, int imageId, int stringId);

    void showNoData();

    void showNoData(CharSequence text);

    void showNoData(int errorCode, CharSequence text);

    void showNoData(View view, int errorCode, CharSequence text);

    void showNoLogin();

    void showNetworkErr();

    void showPageLoading();

    void showPageError(int imgError);

    void showPageError(View view, int imgError);

    void hideStatus();
}
