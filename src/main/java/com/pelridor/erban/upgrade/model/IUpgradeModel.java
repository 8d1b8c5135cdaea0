/*
 * Defines the upgrade model: an asynchronous check for a newer version, a download state with a
 * stop call, and a flag for whether the upgrade dialog was shown.
 */
package com.pelridor.erban.upgrade.model;

import com.bravatro.xchat_android_core.bean.NewestVersionInfo;

import io.reactivex.Single;

public interface IUpgradeModel {

    /**
     * 检查app是否需要更新
     */
    Single<NewestVersionInfo> checkUpgrade();

    /**
     * 是否正在下载
     */
    boolean isDownloading();

    /**
     * 是否已经显示过tag
     */
    boolean isHasShowDialog();

    /**
     * 保存显示tag
     */
    void setHasShowDialog(boolean hasShowDialog);

    /**
     * 停止下载
     */
    void stopDownload();


}
