/*
 * Contract for sharing content to a ShareSDK Platform. Each share method returns a Single of a
 * String, so the caller gets a result or an error once it subscribes.
 */
package com.bravatro.xchat_android_core.share;

import cn.sharesdk.framework.Platform;

import com.bravatro.xchat_android_core.web.bean.WebJsBeanInfo;

import io.reactivex.Single;

public interface IShareModel {
    /**
     * Returns void, so a caller learns nothing of whether the report went through.
     */
    void reportShareVoiceData(boolean inSiteFriend, String worksId, Platform platform);

    Single<String> shareH5(WebJsBeanInfo.DataBean webViewInfo, Platform platform);

    Single<String> shareH5(WebJsBeanInfo.DataBean webViewInfo, Platform platform, boolean httpsUrl);

    Single<String> shareRoom(Platform platform, long uid, String text);

    Single<String> shareRoom(Platform platform, long uid, String text, boolean httpsAvatar);

    Single<String> shareVoice(Platform platform, String worksId, String rountUrl, String workTitle);

    Single<String> shareFamily(Platform platform, String familyId, String familyLogo, String title);

    Single<String> shareFamilyTeam(Platform platform, String familyId, String teamlLogo, String title);
}
