/*
 * Builds share content for the ShareSDK platforms (WeChat, WeChat Moments, QQ, QZone) and for
 * in-app private chat, and reports completed shares to the server. Each external share method
 * returns a lazy Single. When the Single is subscribed, the method fills a Platform.ShareParams,
 * installs a listener that turns onComplete, onError and onCancel into one emission, and then
 * calls platform.share. Several completion handlers call reportShare or reportShareVoiceData,
 * which send POSTs and ignore the result. Room shares also post a tip message into the current
 * chat room. One instance, created through the holder class, owns the Retrofit Api and the share
 * host, and the constructor picks that host once.
 */
package com.bravatro.xchat_android_core.share;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.config.host.HostConfig;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bean.response.result.ShareRedPacketResult;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingLinkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.statistic.StatUtil;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.web.bean.WebJsBeanInfo;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 分享逻辑层
 */

public class ShareModel extends BaseModel implements IShareModel {

    /**
     * Retrofit service for the two reporting endpoints, created once in the constructor and shared
     * by every report call.
     */
    private final Api api;

    /**
     * Holder idiom: the JVM runs Helper's static initializer only on the first access, so the
     * private constructor runs once and the cached init info is read at that moment.
     */
    public static ShareModel get() {
        return ShareModel.Helper.INSTANCE;
    }

    /**
     * Posts a room tip saying the current user shared the target user's room. It returns silently
     * when there is no current room or when the target user is not in the user cache, so nothing
     * is sent in those cases.
     */
    @SuppressLint("CheckResult")
    private void sendShareRoomTipMsg(long targetUid) {
        RoomInfo curRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        UserInfo targetUserInfo = UserModel.get().getCacheUserInfoByUid(targetUid);
        if (curRoomInfo == null || targetUserInfo == null) {
            return;
        }
        long uid = AuthModel.get().getCurrentUid();
        UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(uid);
        // The attachment is built with the fixed arguments 2 and 21; the nicknames come from the
        // user cache, not from the network.
        RoomTipAttachment attachment = new RoomTipAttachment(2, 21);
        attachment.setUid(uid);
        attachment.setNick(userInfo.getNick());
        attachment.setTargetUid(targetUid);
        attachment.setTargetNick(targetUserInfo.getNick());
        // The chat-room builder takes the room id as a String, so the numeric id is converted by
        // concatenation.
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(curRoomInfo.getRoomId() + "", attachment);
        // Only the success path is consumed. The echoed message is added to the local list right
        // away, so the sender sees the tip without waiting for it to come back from the server.
        IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, true)
                .subscribe(chatRoomMessage1 -> {
                    // A null echo means there is nothing to add locally, so the handler stops
                    // here.
                    if (chatRoomMessage1 == null)
                        return;
                    IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage1);
                });
    }

    /**
     * Maps the platform to the report code given in the comment below. For example, a QZone share
     * gives 4, while a null or unrecognised platform leaves 0. It then sends the POST with the
     * current uid and ticket. The network call runs on the io scheduler and its response is not
     * used.
     */
    public void reportShare(String targetUid, int pageId, Platform platform, String url) {
//        上报分享数据
//        1:微信分享成功
//        2:微信朋友圈分享成功
//        3:Q聊分享成功
//        4:Q空间分享成功

        int shareType = 0;
        if (platform != null) {
            if (platform.getName().equals(Wechat.NAME)) {
                shareType = 1;
            } else {
                if (platform.getName().equals(WechatMoments.NAME)) {
                    shareType = 2;
                } else {
                    if (platform.getName().equals(QQ.NAME)) {
                        shareType = 3;
                    } else {
                        if (platform.getName().equals(QZone.NAME)) {
                            shareType = 4;
                        }
                    }
                }
            }
        }

        // pageId is sent as text. Callers in this class pass 1, or 888 for the draw page in
        // shareH5.
        api.getShareRedPacket(String.valueOf(AuthModel.get().getCurrentUid()),
                targetUid,
                String.valueOf(shareType),
                pageId + "",
                url,
                AuthModel.get().getTicket()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

    }

    /**
     * Reports a voice-work share. Its codes differ from reportShare: here QQ is 2 and Moments is
     * 3. A share to an in-app friend is always 5, and an unrecognised platform stays 0. When
     * inSiteFriend is false, platform must be non-null because getName is called on it. Each
     * recognised branch also logs one stat event.
     */
    @Override
    public void reportShareVoiceData(boolean inSiteFriend, String worksId, Platform platform) {
        int shareType = 0;
        if (!inSiteFriend) {
            if (platform.getName().equals(Wechat.NAME)) {
                StatUtil.onEvent("share_WeChat", "萌圈_分享到微信");
                shareType = 1;
            } else {
                if (platform.getName().equals(WechatMoments.NAME)) {
                    StatUtil.onEvent("share_friendscircle", "萌圈_分享到朋友圈");
                    shareType = 3;
                } else {
                    if (platform.getName().equals(QQ.NAME)) {
                        StatUtil.onEvent("share_QQ", "萌圈_分享到QQ好友");
                        shareType = 2;
                    } else {
                        if (platform.getName().equals(QZone.NAME)) {
                            StatUtil.onEvent("share_QZone", "萌圈_分享到QQ空间");
                            shareType = 4;
                        }
                    }
                }
            }
        } else {
            StatUtil.onEvent("share_cutefriend", "萌圈_分享到站内好友");
            shareType = 5;
        }
        // Sends the report and ignores the response, like reportShare; uid is sent as a long here
        // rather than as a String.
        api.reportShareVoiceData(AuthModel.get().getCurrentUid(), worksId, AuthModel.get().getTicket(), shareType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Both endpoints are POSTs that carry every value as a query parameter and have no request
     * body.
     */
    interface Api {

        @POST("/usershare/save")
        Single<ShareRedPacketResult> getShareRedPacket(
                @Query("uid") String uid,
                @Query("targetUid") String targetUid,
                @Query("shareType") String shareType,
                @Query("sharePageId") String sharePageId,
                @Query("shareUrl") String url,
                @Query("ticket") String ticket);

        @POST("/works/share")
        Single<ServiceResult<Object>> reportShareVoiceData(
                @Query("uid") long uid,
                @Query("worksId") String worksId,
                @Query("ticket") String ticket,
                @Query("platform") int platform);
    }

    /**
     * Host prefix for every built share link. It is fixed in the constructor, so a later change to
     * the init info does not affect this instance.
     */
    private String shareHost;

    /**
     * The host comes from the cached init info when it has a non-empty web host name. A null init
     * info or an empty host falls back to the built-in online URL.
     */
    private ShareModel() {
        api = ServiceFactory.create(Api.class);

        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        if (initInfo != null && !TextUtils.isEmpty(initInfo.getWebHostName())) {
            this.shareHost = initInfo.getWebHostName();
        } else {
            this.shareHost = HostConfig.JAVA_WEB_URL_ONLINE;
        }
    }

    /**
     * Same as the three-argument overload with httpsUrl false, so the image URL is passed on
     * unchanged.
     */
    @Override
    public Single<String> shareH5(WebJsBeanInfo.DataBean webViewInfo, Platform platform) {
        return shareH5(webViewInfo, platform, false);
    }

    /**
     * Sends a link card as a custom IM message to the session given by uids. A null session type
     * defaults to P2P. The outcome is shown only as a toast, and nothing is returned to the
     * caller.
     */
    public void shareH52PrivateChat(String uids, SessionTypeEnum sessionTypeEnum,
                                    String linkTitle, String linkUrl, String linkImgUrl) {
        InAppSharingLinkAttachment customAttachment = new InAppSharingLinkAttachment(linkTitle,
                linkUrl, linkImgUrl);

        IMMessage anchorGiftMessage = MessageBuilder.createCustomMessage(uids,
                sessionTypeEnum == null ? SessionTypeEnum.P2P : sessionTypeEnum, customAttachment);
        // The BiConsumer receives either a result or an error. A thrown error shows the exception
        // toast, and a false result shows the failure toast.
        IMNetEaseManager.get().sendMessage(anchorGiftMessage).subscribe(new BiConsumer<Boolean, Throwable>() {
            @Override
            public void accept(Boolean aBoolean, Throwable throwable) throws Exception {
                if (throwable != null) {
                    ToastUtil.showToast("分享发生异常");
                    return;
                }

                if (aBoolean) {
                    ToastUtil.showToast("分享成功");
                } else {
                    ToastUtil.showToast("分享失败");
                }
            }
        });
    }


    // 分享房间
    @Override
    public Single<String> shareRoom(Platform platform, long uid, String text) {
        // Same as the four-argument overload with httpsAvatar false, so the cached avatar URL is
        // used as is.
        return shareRoom(platform, uid, text, false);
    }

    /**
     * Shares a voice work as a webpage. The link is shareHost plus the share page plus ?shareUid
     * and &worksId. For example, current uid 7 and worksId "w1" give
     * ".../share-wx.html?shareUid=7&worksId=w1". rountUrl becomes the image, and the title is
     * fixed.
     */
    @Override
    public Single<String> shareVoice(Platform platform, String worksId, String rountUrl, String workTitle) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                // Concatenating with "" turns a null workTitle into the text "null" instead of
                // passing null on.
                String text = "" + workTitle;
                String siteUrl = shareHost +
                        "/bibi/modules/share/share-wx.html";
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle("——来自憨憨星球语音情感社");
                sp.setText(text);
                sp.setImageUrl(rountUrl);
                sp.setSite(text);
                siteUrl = siteUrl + "?shareUid=" + String.valueOf(AuthModel.get().getCurrentUid()) + "&worksId=" + worksId;
                sp.setSiteUrl(siteUrl);
                sp.setTitleUrl(siteUrl);
                sp.setUrl(siteUrl);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                // setPlatformActionListener replaces any listener already on this Platform object.
                // If two shares run at once on the same instance, only the last subscriber gets
                // the callbacks.
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform1, int i, HashMap<String, Object> hashMap) {
                        // The outer platform is passed to the report, with inSiteFriend false, so
                        // the report code comes from the platform's name.
                        reportShareVoiceData(false, worksId, platform);
                        emitter.onSuccess(MSG.success);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        emitter.onError(new BaseException(MSG.failed));
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        emitter.onError(new BaseException(MSG.cancel));
                    }
                });
                // share only starts the operation; the Single completes later, when the listener
                // is called.
                platform.share(sp); //执行图文分享
            }
        });
    }

    /**
     * Shares a web page described by the JS bridge data. If webViewInfo or platform is null, the
     * subscribe body returns without emitting anything, so the subscriber gets neither success nor
     * error.
     */
    @Override
    public Single<String> shareH5(WebJsBeanInfo.DataBean webViewInfo, Platform platform, boolean httpsUrl) {

        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                if (webViewInfo == null || platform == null) {
                    return;
                }

                AbsNimLog.e(webViewInfo.toString());

                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setText(webViewInfo.getDesc());
                sp.setTitle(webViewInfo.getTitle());
                if (httpsUrl) {
                    // With httpsUrl set, every "http:" in the image URL is replaced with "https:",
                    // not only the scheme prefix.
                    sp.setImageUrl(webViewInfo.getImgUrl().replace("http:", "https:"));
                } else {
                    sp.setImageUrl(webViewInfo.getImgUrl());
                }
                // Appends shareUid to the shown URL without breaking an existing query. With uid
                // 7: "a?x=1" becomes "a?x=1&shareUid=7", "a?" becomes "a?shareUid=7", and "a"
                // becomes "a?shareUid=7".
                String url1 = webViewInfo.getShowUrl();
                if (url1.contains("?")) {
                    //分享出去的地址 有可能原本就有参数,这时候进行特殊处理
                    if (url1.endsWith("?")) {
                        url1 = url1 + "shareUid=" + String.valueOf(AuthModel.get().getCurrentUid());
                    } else {
                        url1 = url1 + "&shareUid=" + String.valueOf(AuthModel.get().getCurrentUid());
                    }
                } else {
                    url1 = url1 + "?shareUid=" + String.valueOf(AuthModel.get().getCurrentUid());
                }
                sp.setSite(webViewInfo.getDesc());
                sp.setSiteUrl(url1);
                sp.setTitleUrl(url1); //这是QZone分享的地址
                sp.setUrl(url1);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // The reported URL is built from getLink, not from the shown URL. shareUid
                        // is added only when the link has no "?", so a link that already has a
                        // query is reported unchanged, and a null link is reported as null.
                        String url = webViewInfo.getLink();
                        if (url != null && !url.contains("?")) {
                            url = url + "?shareUid=" + String.valueOf(AuthModel.get().getCurrentUid());
                        }
                        // Page id 888 is reported only when both the lottery page URI and the
                        // shown URL contain "modules/userDraw/". Every other case reports page id
                        // 1.
                        if (UriProvider.getLotteryActivityPage().contains("modules/userDraw/")) {
                            if (webViewInfo.getShowUrl() != null && webViewInfo.getShowUrl().contains("modules/userDraw/")) {
                                reportShare(null, 888, platform, url);
                            } else {
                                reportShare(null, 1, platform, url);
                            }
                        } else {
                            reportShare(null, 1, platform, url);
                        }
                        emitter.onSuccess(MSG.success);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        emitter.onError(new BaseException(MSG.failed));
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        emitter.onError(new BaseException(MSG.cancel));
                    }
                });
                platform.share(sp); //执行图文分享
            }
        });
    }

    /**
     * Shares the room of user uid. Unlike shareH5, a user missing from the cache or a null
     * platform ends in an error with the failure message. The share text is the user's nickname, a
     * fixed invitation and then text.
     */
    @Override
    public Single<String> shareRoom(Platform platform, long uid, String text, boolean httpsAvatar) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(uid);
                if (userInfo == null || platform == null) {
                    emitter.onError(new BaseException(MSG.failed));
                    return;
                }
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setText(userInfo.getNick() + "这个房间很好玩，推荐给你，快来找我一起玩吖。" + text);
                sp.setTitle("游戏交友，尽在憨憨星球！");
                if (httpsAvatar) {
                    // Every "http:" in the avatar URL is replaced with "https:" when httpsAvatar
                    // is set.
                    sp.setImageUrl(userInfo.getAvatar().replace("http:", "https:"));
                } else {
                    sp.setImageUrl(userInfo.getAvatar());
                }
                // The query sits after the "#" fragment, for example
                // "...index.html#/shareRoom?shareUid=7&uid=42", so it is read by the page's hash
                // route rather than sent to the server.
                String siteUrl = shareHost + "/h5/modules/project/index.html#/shareRoom?shareUid=" + String.valueOf(AuthModel.get().getCurrentUid()) + "&uid=" + String.valueOf(uid);
                AbsNimLog.e(siteUrl + "===");
                sp.setSite(userInfo.getNick() + "这个房间很好玩，推荐给你，快来找我一起玩吖。" + text);
                sp.setSiteUrl(siteUrl);
                sp.setTitleUrl(siteUrl); //这是QZone分享的地址
                sp.setUrl(siteUrl);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // The room tip is sent before the report, and uid is passed as the
                        // report's targetUid together with the same site URL that was shared.
                        sendShareRoomTipMsg(uid);
                        reportShare(String.valueOf(uid), 1, platform, siteUrl);
                        emitter.onSuccess(MSG.success);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        emitter.onError(new BaseException(MSG.failed));
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        emitter.onError(new BaseException(MSG.cancel));
                    }
                });
                platform.share(sp); //执行图文分享
            }
        });
    }

    /**
     * Shares a moment (circle post). Unlike the other share flows, completion does not report to
     * the server. A null webViewInfo or platform returns without any emission.
     */
    public Single<String> shareCircle(MeCircleBean webViewInfo, Platform platform) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                if (webViewInfo == null || platform == null) {
                    return;
                }

                AbsNimLog.e(webViewInfo.toString());

                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(webViewInfo.getMe().getNick() + "的动态");
                String text = webViewInfo.getText();
                // A null or empty post text is replaced with a single space, so the text parameter
                // is never empty.
                if (text!=null && !TextUtils.isEmpty(text)){
                    sp.setText(webViewInfo.getText());
                }else {
                    sp.setText(" ");
                }

                // Picks the image in this order: the video cover, then the first attachment URL,
                // then the poster's avatar read through the me field.
                String imageUrl = webViewInfo.getVideoCover();
                if (imageUrl == null || TextUtils.isEmpty(imageUrl)) {
                    if (webViewInfo.getAttachmentsUrl() == null || ListUtils.isEmpty(webViewInfo.getAttachmentsUrl())) {
                        imageUrl = webViewInfo.me.getAvatar();
                    } else {
                        imageUrl = (String) webViewInfo.getAttachmentsUrl().get(0);
                    }
                }
                sp.setImageUrl(imageUrl);

                // The fixed path already contains "?momentId=", so the "&" branch below is the one
                // taken. For example, id 5 and uid 7 give
                // "...#/shareMoment?momentId=5&shareUid=7".
                String showUrl = shareHost + "/h5/modules/project/index.html#/shareMoment?momentId=" + webViewInfo.getId();
                String s = "shareUid=" + String.valueOf(AuthModel.get().getCurrentUid());
                if (showUrl.contains("?")) {
                    //分享出去的地址 有可能原本就有参数,这时候进行特殊处理
                    if (showUrl.endsWith("?")) {
                        showUrl = showUrl + s;
                    } else {
                        showUrl = showUrl + "&" + s;
                    }
                } else {
                    showUrl = showUrl + "?" + s;
                }
                // The site field gets the raw post text, so it can be null or empty even though
                // the text field was given a space.
                sp.setSite(webViewInfo.getText());
                sp.setSiteUrl(showUrl);
                sp.setTitleUrl(showUrl); //这是QZone分享的地址
                sp.setUrl(showUrl);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        emitter.onSuccess(MSG.success);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        emitter.onError(new BaseException(MSG.failed));
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        emitter.onError(new BaseException(MSG.cancel));
                    }
                });
                platform.share(sp); //执行图文分享
            }
        });
    }

    /**
     * Invites to a family. The link is the family share page plus ?shareUid and &familyId. On
     * completion it reports page id 1 with no targetUid.
     */
    @Override
    public Single<String> shareFamily(Platform platform, String familyId, String familyLogo, String title) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                String shareUrl = shareHost + "/bibi/modules/share/share_family.html";
                Platform.ShareParams shareParams = new Platform.ShareParams();
                shareParams.setText("加入家族,和你兴趣相投的小伙伴一起玩耍吧~");
                shareParams.setTitle("hi,我想邀请您加入我的憨憨星球家族:“" + title + "”");
                shareParams.setImageUrl(familyLogo);
                shareParams.setSite("加入家族,和你兴趣相投的小伙伴一起玩耍吧~");
                shareUrl = shareUrl + "?shareUid=" + String.valueOf(AuthModel.get().getCurrentUid()) + "&familyId=" + familyId;
                shareParams.setSiteUrl(shareUrl);
                shareParams.setTitleUrl(shareUrl); //这是QZone分享的地址
                shareParams.setUrl(shareUrl);
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                // shareUrl is reassigned above, so the anonymous listener needs this effectively
                // final copy in order to capture the value.
                String finalShareUrl = shareUrl;
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        reportShare(null, 1, platform, finalShareUrl);
                        emitter.onSuccess(MSG.success);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        emitter.onError(new BaseException(MSG.failed));
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        emitter.onError(new BaseException(MSG.cancel));
                    }
                });
                platform.share(shareParams); //执行图文分享

            }
        });
    }

    /**
     * Builds the same page, texts and query as shareFamily and reports in the same way. Only the
     * image comes from teamlLogo, and familyId still identifies the target.
     */
    @Override
    public Single<String> shareFamilyTeam(Platform platform, String familyId, String teamlLogo, String title) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                String shareUrl = shareHost + "/bibi/modules/share/share_family.html";
                Platform.ShareParams shareParams = new Platform.ShareParams();
                shareParams.setText("加入家族,和你兴趣相投的小伙伴一起玩耍吧~");
                shareParams.setTitle("hi,我想邀请您加入我的憨憨星球家族:“" + title + "”");
                shareParams.setImageUrl(teamlLogo);
                shareParams.setSite("加入家族,和你兴趣相投的小伙伴一起玩耍吧~");
                shareUrl = shareUrl + "?shareUid=" + String.valueOf(AuthModel.get().getCurrentUid()) + "&familyId=" + familyId;
                shareParams.setSiteUrl(shareUrl);
                shareParams.setTitleUrl(shareUrl); //这是QZone分享的地址
                shareParams.setUrl(shareUrl);
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                // Effectively final copy of the reassigned URL, so the listener can capture it.
                String finalShareUrl1 = shareUrl;
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        reportShare(null, 1, platform, finalShareUrl1);
                        emitter.onSuccess(MSG.success);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        emitter.onError(new BaseException(MSG.failed));
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        emitter.onError(new BaseException(MSG.cancel));
                    }
                });
                platform.share(shareParams); //执行图文分享

            }
        });
    }

    /**
     * Holder class whose static initializer creates the single ShareModel.
     */
    private static final class Helper {
        public static final ShareModel INSTANCE = new ShareModel();
    }

    /**
     * Strings sent on success or used as BaseException messages. A caller can tell a cancel from a
     * failure only by comparing the message with these values.
     */
    private interface MSG {
        String cancel = "分享取消";
        String failed = "分享失败，请重试";
        String success = "分享成功";
    }

}
