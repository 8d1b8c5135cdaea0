/*
 * Implements IMessageHelper on the NIM SDK. init builds the SDK options, including push-channel
 * settings and a status-bar notification config kept in a field, then starts push and the client.
 * login, logout, sendMessage and online-status observation forward to NIMSDK services, and the
 * wrapping SDK callbacks skip a null XRequestCallback. Status codes reach callers as the SDK's
 * StatusCode integers through translateStatus. notificationConfig is shared state: options()
 * stores it, and updateStatusBarNotificationConfig later edits that same object.
 */
package com.bravatro.xchat_android_core.xim.nim;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_core.Constants;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.auth.entity.AccountInfo;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.xim.XIMOptions;
import com.bravatro.xchat_android_core.xim.XIMStatusBarNotificationConfig;
import com.bravatro.xchat_android_core.xim.abs.IMessageHelper;
import com.bravatro.xchat_android_core.xim.abs.XObserver;
import com.bravatro.xchat_android_core.xim.abs.XRequestCallback;
import com.bravatro.xchat_android_core.xim.message.XIMMessage;

import java.util.HashMap;
import java.util.Map;

public class NIMMessageHelper implements IMessageHelper {

    /**
     * Maps each caller observer to the SDK observer that wraps it, so unregistering can hand the
     * SDK the same instance it registered; keys rely on the observer's equals and hashCode.
     */
    private final Map<XObserver<Integer>, Observer<StatusCode>> statusObservers = new HashMap<>();

    /**
     * Null until init runs options(); after that it holds the config object whose ring
     * updateStatusBarNotificationConfig changes in place.
     */
    private StatusBarNotificationConfig notificationConfig;

    /**
     * Builds SDK options from XIMOptions. As a side effect it stores the notification config in
     * notificationConfig and passes it to DemoCache, and updateStatusBarNotificationConfig relies
     * on the stored config to keep these settings.
     */
    private SDKOptions options(Context context, XIMOptions ximOptions) {
        SDKOptions options = new SDKOptions();
        options.asyncInitSDK = true;
        options.disableAwake = true;
        // Manifest checking is turned on only for debug options; otherwise the SDK default stays.
        if (ximOptions.isDebug) {
            options.checkManifestConfig = true;
        }
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = ximOptions.notificationEntrance; // 点击通知栏跳转到该Activity
        config.ledARGB = Color.GREEN;
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        config.notificationSound = ximOptions.notificationSound;
        config.vibrate = false;
        options.statusBarNotificationConfig = config;
        notificationConfig = config;
        DemoCache.saveStatusBarNotificationConfig(config);
        // Notification text and ticker follow one rule: a custom message whose attachment's first
        // value is 6 shows the sender's nickname, and every other message shows the same fixed
        // text. The nick parameter is not used.
        options.messageNotifierCustomization = new MessageNotifierCustomization() {
            @Override
            public String makeNotifyContent(String nick, IMMessage message) {
                if (message.getMsgType() == MsgTypeEnum.custom) {
                    // Every custom-type message is expected to carry a CustomAttachment here.
                    CustomAttachment attachment = (CustomAttachment) message.getAttachment();
                    if (attachment.getFirst() == 6) {
                        return message.getFromNick();
                    } else {
                        return "收到一条消息";
                    }
                }
                return "收到一条消息";
            }

            @Override
            public String makeRevokeMsgTip(String s, IMMessage imMessage) {
                // No custom revoke tip is built; null is returned for every message.
                return null;
            }

            @Override
            public String makeTicker(String nick, IMMessage message) {
                if (message.getMsgType() == MsgTypeEnum.custom) {
                    CustomAttachment attachment = (CustomAttachment) message.getAttachment();
                    if (attachment.getFirst() == 6) {
                        return message.getFromNick();
                    } else {
                        return "收到一条消息";
                    }
                }
                return "收到一条消息";
            }
        };
        options.appKey = Constants.nimAppKey;
        options.sdkStorageRootPath = ximOptions.cacheRootPath;
        options.preloadAttach = true;
        // Thumbnails are half the screen width in pixels; for example, a 1080 px wide screen gives
        // 540.
        options.thumbnailSize = context.getResources().getDisplayMetrics().widthPixels / 2;
        // Push-channel credentials are copied field by field from ximOptions.pushChannel, which
        // must not be null here.
        MixPushConfig pushConfig = new MixPushConfig();
        pushConfig.hwCertificateName = ximOptions.pushChannel.hwCertificateName;
        pushConfig.xmAppId = ximOptions.pushChannel.xmAppId;
        pushConfig.xmAppKey = ximOptions.pushChannel.xmAppKey;
        pushConfig.xmCertificateName = ximOptions.pushChannel.xmCertificateName;
        pushConfig.vivoCertificateName = ximOptions.pushChannel.vivoCertificateName;
        pushConfig.oppoAppId = ximOptions.pushChannel.oppoAppId;
        pushConfig.oppoAppKey = ximOptions.pushChannel.oppoAppKey;
        pushConfig.oppoAppSercet = ximOptions.pushChannel.oppoAppSercet;
        pushConfig.oppoCertificateName = ximOptions.pushChannel.oppoCertificateName;
        options.mixPushConfig = pushConfig;
        return options;
    }

    /**
     * Passes the SDK's own numeric StatusCode value through unchanged, so getStatus and the
     * online-status observers report the same integers.
     */
    private int translateStatus(StatusCode code) {
        return code.getValue();
    }

    @Override
    public int getStatus() {
        return translateStatus(NIMClient.getStatus());
    }

    @Override
    public void init(Application application, XIMOptions options) {
        // Stays null when the options carry no saved login, so the client starts without one.
        LoginInfo lInfo = null;
        if (options.loginInfo != null) {
            XIMOptions.LoginInfo loginInfo = options.loginInfo;
            lInfo = new LoginInfo(loginInfo.account,
                    loginInfo.token);
        }
        SDKOptions sdkOptions = options(application, options);
        // Push is initialised with the config built above before NIMClient.init receives the same
        // options.
        NIMPushClient.initPush(sdkOptions.mixPushConfig);
        NIMClient.init(application, lInfo, sdkOptions);
    }

    @Override
    public void login(@NonNull AccountInfo account, XRequestCallback callback) {
        // The SDK account is the numeric uid as a string, with the NetEase token as the
        // credential.
        LoginInfo info = new LoginInfo(String.valueOf(account.getUid()), account.getNetEaseToken());
        NIMSDK.getAuthService().login(info)
                .setCallback(new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo loginInfo) {
                        // Prefers the account echoed back by the SDK and falls back to the uid
                        // string when the SDK returns null.
                        if (loginInfo != null) {
                            NimUIKit.setAccount(loginInfo.getAccount());
                        } else {
                            NimUIKit.setAccount(String.valueOf(account.getUid()));
                        }
                        // After login, builds the UI kit image cache and enables mixed push before
                        // success is reported.
                        NimUIKit.getImageLoaderKit().buildImageCache();
                        NIMClient.getService(MixPushService.class).enable(true);
                        if (callback != null) {
                            // Success is reported with null, not with the LoginInfo.
                            callback.onSuccess(null);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        if (callback != null) {
                            callback.onFailed(code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (callback != null) {
                            callback.onException(exception);
                        }
                    }
                });
    }

    @Override
    public void logout() {
        NIMSDK.getAuthService().logout();
    }

    @Override
    public void observeOnlineStatus(XObserver<Integer> observer, boolean register) {
        Observer<StatusCode> nimObserver;
        if (register) {
            // Registering the same observer twice reuses its wrapper, so the SDK sees one instance
            // instead of a new one per call.
            nimObserver = statusObservers.get(observer);
            if (nimObserver == null) {
                nimObserver = code -> observer.onEvent(translateStatus(code));
                statusObservers.put(observer, nimObserver);
            }
        } else {
            // An observer that was never registered, or was already removed, returns here without
            // calling the SDK.
            nimObserver = statusObservers.remove(observer);
            if (nimObserver == null) {
                return;
            }
        }
        NIMSDK.getAuthServiceObserve().observeOnlineStatus(nimObserver, register);
    }

    @Override
    public void sendMessage(XIMMessage message, boolean resend, XRequestCallback callback) {
        // Requires an XIMMessage whose real message is an IMMessage, such as NIMMessage; resend is
        // passed to the SDK untouched.
        NIMSDK.getMsgService().sendMessage((IMMessage) message.getRealMessage(), resend)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        if (callback != null) {
                            callback.onSuccess(param);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        if (callback != null) {
                            callback.onFailed(code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (callback != null) {
                            callback.onException(exception);
                        }
                    }
                });
    }

    @Override
    public void updateStatusBarNotificationConfig(XIMStatusBarNotificationConfig
                                                          ximStatusBarNotificationConfig) {
        // Only ring is changed. Every other field keeps the values set in options().
        StatusBarNotificationConfig statusBarNotificationConfig = notificationConfig != null
                ? notificationConfig : new StatusBarNotificationConfig();
        // The ring value is written into the stored object itself before the whole config goes to
        // the SDK; before init, a fresh default config is used and not kept.
        statusBarNotificationConfig.ring = ximStatusBarNotificationConfig.ring;
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    @Override
    public void recycle() {

    }
}
