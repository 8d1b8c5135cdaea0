/*
 * Exposes native app features to pages in a WebView through methods the page calls on an injected
 * bridge object, and lets native code call back into the page's JavaScript. Page calls arrive on a
 * WebView bridge thread, so methods that touch UI post their work to a main-looper handler. Simple
 * getters read account, room, device and config state directly and return strings or ints. The
 * three face-verification entry points parse a JSON argument, run a verification flow, update the
 * cached login user and, for two of them, report a numeric status through EventBus. Audio capture
 * spans two calls: startRecode creates the recorder and target file held in fields, and stopRecode
 * finishes, uploads and deletes that file.
 */
package com.bravatro.hanhan.ui.webview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.orhanobut.logger.Logger;
import com.bravatro.erban.liveness.activity.LivenessActivity;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.decoration.view.DecorationStoreActivity;
import com.bravatro.hanhan.family.view.activity.FamilyHomeActivity;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.user.event.AddAccountSuccessEvent;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.certification.event.CertificationResultEvent;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.TeenagerModeEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.web.bean.WebJsBeanInfo;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;
import com.bravatro.xchat_android_library.record.AudioRecordConfig;
import com.bravatro.xchat_android_library.record.ExtAudioRecorder;
import com.bravatro.xchat_android_library.utils.AppVersionUtil;
import com.bravatro.xchat_android_library.utils.ChannelUtil;
import com.bravatro.xchat_android_library.utils.DeviceUtil;
import com.bravatro.xchat_android_library.utils.PhoneInfoUtil;
import com.bravatro.xchat_android_library.utils.ToastUtil;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.functions.Consumer;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Each instance is tied to one host context, WebView and FragmentManager. The context is used both
 * to start activities and, when it is an Activity, to finish it or set its result, so the host
 * should pass its Activity.
 */
public class JSInterface {

    private static final String TAG = "JSInterface";
    /**
     * Set from native code through setPosition and handed back to the page as a string by
     * getPosition; it stays 0 until set.
     */
    private int mPosition;
    protected Context context;
    protected WebView webView;
    /**
     * Bridge methods run off the main thread, so UI work such as toasts, finishing the activity or
     * launching the liveness screen is posted here.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    private FragmentManager mFragmentManager;
    /**
     * Target file of the latest recording, written by startRecode and read by stopRecode.
     * stopRecode deletes the file on disk but leaves this field set.
     */
    private File myRecAudioFile;
    /**
     * Non-null only between startRecode and stopRecode; stopRecode clears it, which is why a
     * second stopRecode returns null.
     */
    private ExtAudioRecorder extAudioRecorder;

    public JSInterface(@NonNull Context context, @NonNull WebView webView, @NonNull FragmentManager fragmentManager) {
        this.context = context;
        this.webView = webView;
        this.mFragmentManager = fragmentManager;
    }

    /**
     * 绑定账户成功
     */
    @JavascriptInterface
    public void addAccountSuccess() {
        // Posted straight from the bridge thread; each subscriber's own thread mode decides where
        // it is handled.
        EventBus.getDefault().post(new AddAccountSuccessEvent());
    }

    @JavascriptInterface
    public void closeWebView() {
        // Finishing must happen on the main thread; when the context is not an Activity the call
        // does nothing.
        handler.post(() -> {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }

    @JavascriptInterface
    public void showToast(String message) {
        // Toasts need the main thread, hence the post rather than a direct call.
        handler.post(() -> {
            ToastUtil.showCenteredToast(context, message);
        });
    }

    @JavascriptInterface
    public String getDeviceId() {
        // Uses the application context from BasicConfig rather than the host context, so the value
        // does not depend on which screen hosts the page.
        return DeviceUtil.getDeviceId(BasicConfig.INSTANCE.getAppContext());
    }

    @JavascriptInterface
    public String getChannel() {
        return ChannelUtil.getChannel();
    }

    @JavascriptInterface
    public String getNIMToken() {
        return AuthModel.get().getCurrentAccountInfo().getNetEaseToken();
    }

    @JavascriptInterface
    public String getTicket() {
        return AuthModel.get().getTicket();
    }

    @JavascriptInterface
    public String getUid() {
        // The numeric uid is returned as a string, so the page receives a JavaScript string.
        return String.valueOf(AuthModel.get().getCurrentUid());
    }

    @JavascriptInterface
    public void openPurse() {
        // Only logs the call; no page is opened.
        AbsNimLog.i(TAG, "openPurse：");
    }

    @JavascriptInterface
    public void contactSomeOne(String account) {
        NimP2PMessageActivity.start(context, account);
    }

    @JavascriptInterface
    public void openChargePage() {
        if (context != null) {
            ChargeActivity.start(context);
        }
    }

    @JavascriptInterface
    public void openSharePage() {
        Log.e(TAG, "openSharePage: ");
        // Sharing needs the host to receive item clicks. When the context does not implement the
        // listener, the call returns without showing anything.
        if (context == null || !(context instanceof ShareDialog.OnShareDialogItemClick)) {
            return;
        }
        ShareDialog shareDialog = new ShareDialog(4);
        shareDialog.setOnShareDialogItemClick((ShareDialog.OnShareDialogItemClick) context);
        shareDialog.show(mFragmentManager, "shareH5");
    }

    @JavascriptInterface
    public void openDecorateMallPage(int position) {
        // The page sends a 1-based tab position while the store takes a 0-based index, so position
        // 3 opens index 2. Zero or negative values are ignored.
        if (position <= 0) return;
        DecorationStoreActivity.startWithPosition(context, AuthModel.get().getCurrentUid(), position - 1);
    }

    @JavascriptInterface
    public void openRoom(String roomId) {
        // Empty ids are ignored, and a non-numeric id is caught below and only printed, so the
        // page gets no error either way.
        if (!TextUtils.isEmpty(roomId)) {
            try {
                long roomId_l = Long.parseLong(roomId);
                EnterRoomHelper.getInstance().enterRoomWithType(context, roomId_l, 0, 20, -1);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public int fetchQuenePos() {
        // Returns whatever mic position AvRoomDataManager holds for the logged-in uid.
        return AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid());
    }

    @JavascriptInterface
    public void openPersonPage(String uid) {
        AbsNimLog.i(TAG, "openPersonPage：" + uid);
        // Same handling as openRoom: empty or non-numeric uids open nothing.
        if (!TextUtils.isEmpty(uid)) {
            try {
                long uid_l = Long.parseLong(uid);
                UiHelper.openPersonalHomePage(context, uid_l);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void openFamilyPage(String uid){
        // The uid string is passed through unparsed, unlike openPersonPage.
        FamilyHomeActivity.start(context,uid);
    }

    @JavascriptInterface
    public void openFaceLiveness(String info) {
        org.json.JSONObject jsonObject = null;
        try {
            jsonObject = new org.json.JSONObject(info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSON parse failure leaves jsonObject null, so malformed input shows an error toast
        // instead of throwing back into the page.
        if (jsonObject == null) {
            ToastUtil.showToast("参数错误");
            return;
        }
        String verifyToken = jsonObject.optString("token");
        if (TextUtils.isEmpty(verifyToken)) {
            ToastUtil.showToast("缺少参数");
            return;
        }
        // Without bussType the flow defaults to 1, the user-info refresh branch.
        int bussType = jsonObject.optInt("bussType", 1);

        // The SDK is initialized once per process; later calls see isInit true and skip it.
        if (!RPVerify.isInit) {
            RPVerify.init(context.getApplicationContext());
        }
        Log.d(TAG, "openFaceLiveness() called");
        RPVerify.start(context, verifyToken, new RPEventListener() {
            @Override
            public void onFinish(RPResult auditResult, String code, String message) {
                // The final status maps the audit result: AUDIT_PASS gives 2, AUDIT_FAIL 1,
                // AUDIT_NOT -1 and any other result -3.
                int status = -1;
                LogUtils.warn(getClass().getSimpleName() + " WWS openFaceLiveness bussType = " + bussType);
                if (auditResult == RPResult.AUDIT_PASS) {
                    status = 2;
                    if (bussType == 1) {
                        // Read before the request, so the security mode from before the refresh
                        // can be compared with the fetched one below.
                        UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                        UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid())
                                .doOnSuccess(new Consumer<UserInfo>() {
                                    @Override
                                    public void accept(UserInfo userInfo) throws Exception {
                                        // Marks the cached login user certified as soon as the
                                        // fetch succeeds.
                                        UserInfo currentUserInfo = UserModel.get().getCacheLoginUserInfo();
                                        if (currentUserInfo != null) {
                                            currentUserInfo.setCertified(true);
                                        }
                                        LogUtils.warn(getClass().getSimpleName() + " WWS openFaceLiveness userInfo = " + userInfo);
                                        // A teenager-mode event is posted only when there was no
                                        // earlier cached user or its security mode differs from
                                        // the fetched one. An unchanged mode triggers nothing.
                                        if (cacheLoginUserInfo == null || cacheLoginUserInfo.getSecurityMode() != userInfo.getSecurityMode()) {
                                            LogUtils.warn(getClass().getSimpleName() + " WWS openFaceLiveness updateTeenagerMode");
                                            EventBus.getDefault().post(new TeenagerModeEvent(userInfo.isTeenagerModeOpen()));
                                        }
                                    }
                                }).subscribe();

                    } else if (bussType == 2) {
                        // The server is notified first. Only after that succeeds is the cached
                        // security mode set to 2 and saved, and the host activity finished with
                        // RESULT_OK.
                        UserModel.get().certificationNotify(verifyToken, 2).subscribe(certifyResult -> {
                            UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                            if (cacheLoginUserInfo != null) {
                                cacheLoginUserInfo.setSecurityMode(2);
                                UserModel.get().saveCacheLoginUserInfo(cacheLoginUserInfo);
                            }
                            if (context instanceof Activity) {
                                ((Activity) context).setResult(Activity.RESULT_OK);
                                ((Activity) context).finish();
                            }
                        });
                    }

                } else if (auditResult == RPResult.AUDIT_FAIL) {
                    status = 1;
                } else if (auditResult == RPResult.AUDIT_NOT) {
                    status = -1;
                } else {
                    status = -3;
                }
                // Posted right after the async work starts, so listeners get the status before the
                // refresh or notify call has finished.
                EventBus.getDefault().post(new CertificationResultEvent().setStatus(status));
            }
        });
    }

    @JavascriptInterface
    public void openFaceLivenessFromAli(String info) {
        org.json.JSONObject jsonObject = null;
        try {
            jsonObject = new org.json.JSONObject(info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            ToastUtil.showToast("参数错误");
            return;
        }
        String verifyToken = jsonObject.optString("certifyId");
        if (TextUtils.isEmpty(verifyToken)) {
            ToastUtil.showToast("缺少参数");
            return;
        }
        int bussType = jsonObject.optInt("bussType", 1);

        // RPVerify is initialized here as well, under the same isInit check.
        if (!RPVerify.isInit) {
            RPVerify.init(context.getApplicationContext());
        }

        Log.d(TAG, "openFaceLiveness() called");
        ZIMFacadeBuilder.create(context).verify(verifyToken, true, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse zimResponse) {
                // Status stays -1 for a null response or code 1003, becomes 2 for code 1000 and 1
                // for any other code. For example, code 1001 reports 1.
                int status = -1;
                if (zimResponse != null) {
                    if (zimResponse.code == 1000) {
                        status = 2;
                        if (bussType == 1) {
                            UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                            // Same refresh as the RPVerify path: the cached user read before the
                            // request is compared with the fetched one to decide on a
                            // teenager-mode event.
                            UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid())
                                    .doOnSuccess(new Consumer<UserInfo>() {
                                        @Override
                                        public void accept(UserInfo userInfo) throws Exception {
                                            UserInfo currentUserInfo = UserModel.get().getCacheLoginUserInfo();
                                            if (currentUserInfo != null) {
                                                currentUserInfo.setCertified(true);
                                            }
                                            LogUtils.warn(getClass().getSimpleName() + " WWS openFaceLiveness userInfo = " + userInfo);
                                            if (cacheLoginUserInfo == null || cacheLoginUserInfo.getSecurityMode() != userInfo.getSecurityMode()) {
                                                LogUtils.warn(getClass().getSimpleName() + " WWS openFaceLiveness updateTeenagerMode");
                                                EventBus.getDefault().post(new TeenagerModeEvent(userInfo.isTeenagerModeOpen()));
                                            }
                                        }
                                    }).subscribe();

                        } else if (bussType == 2) {
                            // Notifies the server with the certifyId before updating the cached
                            // security mode and finishing the host.
                            UserModel.get().certificationNotify(verifyToken, 2).subscribe(certifyResult -> {
                                UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                                if (cacheLoginUserInfo != null) {
                                    cacheLoginUserInfo.setSecurityMode(2);
                                    UserModel.get().saveCacheLoginUserInfo(cacheLoginUserInfo);
                                }
                                if (context instanceof Activity) {
                                    ((Activity) context).setResult(Activity.RESULT_OK);
                                    ((Activity) context).finish();
                                }
                            });
                        }
                    } else if (zimResponse.code != 1003) {
                        status = 1;
                    }
                }
                EventBus.getDefault().post(new CertificationResultEvent().setStatus(status));
                // Every response, including null, ends with the status event and a true return.
                return true;
            }
        });
    }

    @JavascriptInterface
    public void openFaceLivenessFromChuanglan(String info) {
        AbsNimLog.e("openFaceLivenessFromChuanglan");
        org.json.JSONObject jsonObject = null;
        try {
            jsonObject = new org.json.JSONObject(info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            return;
        }

        final String username = jsonObject.optString("username");
        final String identityNumber = jsonObject.optString("identityNumber");
        final String phone = jsonObject.optString("phone");
        final int bussType = jsonObject.optInt("bussType", 1);

        // The liveness screen is launched on the main thread because this method runs on the
        // bridge thread.
        handler.post(() -> {
            LivenessActivity.start(context, username, identityNumber, bussType == 1, new LivenessActivity.OnLivenessListener() {
                @Override
                public void onSuccess() {
                    // Unlike the other two flows, this listener posts no CertificationResultEvent,
                    // and onFail and onCancel do nothing.
                    LogUtils.warn(getClass().getSimpleName() + " WWS openFaceLivenessFromChuanglan bussType = " + bussType);
                    if (bussType == 1) {
                        UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                        UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid())
                                .doOnSuccess(new Consumer<UserInfo>() {
                                    @Override
                                    public void accept(UserInfo userInfo) throws Exception {
                                        UserInfo currentUserInfo = UserModel.get().getCacheLoginUserInfo();
                                        if (currentUserInfo != null) {
                                            currentUserInfo.setCertified(true);
                                        }
                                        LogUtils.warn(getClass().getSimpleName() + " WWS openFaceLivenessFromChuanglan userInfo = " + userInfo);
                                        if (cacheLoginUserInfo == null || cacheLoginUserInfo.getSecurityMode() != userInfo.getSecurityMode()) {
                                            LogUtils.warn(getClass().getSimpleName() + " WWS openFaceLivenessFromChuanglan updateTeenagerMode");
                                            EventBus.getDefault().post(new TeenagerModeEvent(userInfo.isTeenagerModeOpen()));
                                        }
                                    }
                                }).subscribe();
                    } else if (bussType == 2) {
                        // For bussType 2 the cached security mode is set to 2 and saved locally
                        // right away, with no certificationNotify call before the host is
                        // finished.
                        UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                        if (cacheLoginUserInfo != null) {
                            cacheLoginUserInfo.setSecurityMode(2);
                            UserModel.get().saveCacheLoginUserInfo(cacheLoginUserInfo);
                        }
                        if (context instanceof Activity) {
                            ((Activity) context).setResult(Activity.RESULT_OK);
                            ((Activity) context).finish();
                        }
                    }
                }

                @Override
                public void onFail() {

                }

                @Override
                public void onCancel() {

                }
            });
        });
    }

    @JavascriptInterface
    public String getPosition() {
        // Returns the value last given to setPosition, or "0" if it was never set.
        return String.valueOf(mPosition);
    }

    @JavascriptInterface
    public void initNav(String jsonStr) {
        // fastjson maps the page's JSON onto WebJsBeanInfo, and the result reaches RxBus
        // subscribers wrapped in a ShareH5Event.
        WebJsBeanInfo webJsBeanInfo = JSON.parseObject(jsonStr, WebJsBeanInfo.class);
        RxBus.get().post(new ShareH5Event().setWebJsBeanInfo(webJsBeanInfo));
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    @JavascriptInterface
    public String getRoomId() {
        // Reads the room id from the data stored when a chat room was entered.
        return AvRoomDataManager.get().mEnterChatRoomResultData.getRoomId();
    }

    @JavascriptInterface
    public String getRoomUid() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // Null is returned both when no room is current and when its uid is 0, so the page sees no
        // uid in either case.
        if (null == roomInfo || roomInfo.getUid() == 0) {
            return null;
        }
        return String.valueOf(roomInfo.getUid());
    }

    @JavascriptInterface
    public int getMemberType() {
        // Ownership is checked first, so a user who is both owner and admin gets 1. Admins get 2
        // and everyone else 0.
        if (AvRoomDataManager.get().isRoomOwner()) {
            return 1;
        } else if (AvRoomDataManager.get().isRoomAdmin()) {
            return 2;
        }
        return 0;
    }

    @JavascriptInterface
    public String getAppVersion() {
        return AppVersionUtil.getVersionName(context.getApplicationContext());
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        // Uses fastjson's JSONObject, unlike the face flows that use org.json. Numeric values such
        // as ispType, netType and the version code are converted to strings before being stored.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("os", "android");
        jsonObject.put("osVersion", android.os.Build.VERSION.RELEASE);
        jsonObject.put("app", "bibi");
        jsonObject.put("ispType", String.valueOf(PhoneInfoUtil.getIspType(context.getApplicationContext())));
        jsonObject.put("netType", String.valueOf(PhoneInfoUtil.getNetType(context.getApplicationContext())));
        jsonObject.put("model", PhoneInfoUtil.getModel());
        jsonObject.put("appVersion", AppVersionUtil.getVersionName(context.getApplicationContext()));
        jsonObject.put("appVersionCode", String.valueOf(com.bravatro.xchat_android_library.utils.VersionCodeUtil.getVersionCode(context.getApplicationContext())));
        jsonObject.put("deviceId", DeviceUtil.getDeviceId(context.getApplicationContext()));
        jsonObject.put("channel", ChannelUtil.getChannel());
        return jsonObject.toJSONString();
    }

    /*获取手机状态栏高度*/
    @JavascriptInterface
    public int getStatusBarHeight() {
        // Lets the page lay out around the status bar using the height reported by ScreenUtil.
        return ScreenUtil.getStatusBarHeight(context);
    }

    @JavascriptInterface
    public String getMetaInfo() {
        // Both this and initFaceLiveness pass the application context to ZIMFacade, so the host
        // screen's lifetime does not matter to them.
        return ZIMFacade.getMetaInfos(context.getApplicationContext());
    }

    @JavascriptInterface
    public void initFaceLiveness() {
        ZIMFacade.install(context.getApplicationContext());
    }

    @JavascriptInterface
    public boolean startRecode() {
        AudioRecordConfig.Builder builder = new AudioRecordConfig.Builder();
        builder.setAutoStart(true);
        final AudioRecordConfig config = builder.build();

        // Any recorder left from an earlier unfinished call is stopped and released first, so only
        // one recording runs at a time. Its file is left on disk.
        if (extAudioRecorder != null) {
            extAudioRecorder.stop();
            extAudioRecorder.release();
        }
        extAudioRecorder = new ExtAudioRecorder(config);

        // Recordings go in a wewawa folder under the app-specific external music directory; mkdir
        // creates only that last level.
        File myRecAudioDirFile = new File(context.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath() + File.separator + "wewawa");

        if (!myRecAudioDirFile.exists()) {
            boolean mkdirResult = myRecAudioDirFile.mkdir();
            Log.e(TAG, "startRecode: mkdirResult: " + mkdirResult);
        }

        // Each recording gets a name from the current time in milliseconds, in the form
        // wewawa-<millis>.wav.
        myRecAudioFile = new File(myRecAudioDirFile.getAbsolutePath(),
                "wewawa-" + System.currentTimeMillis() + ".wav");
        Log.i(TAG, "startRecode: myRecAudioFile path: " + myRecAudioFile.getAbsolutePath());

        extAudioRecorder.setOutputFile(myRecAudioFile.getAbsolutePath());
        extAudioRecorder.prepare();
        extAudioRecorder.start();
        // Returns true on every call that gets this far; recorder problems are not reported
        // through the return value.
        return true;
    }

    @JavascriptInterface
    public String stopRecode() {
        // Calling stop without a running recorder returns null. Because the recorder field is
        // cleared below, a repeated stop also returns null.
        if (extAudioRecorder == null || myRecAudioFile == null) {
            return null;
        }
        extAudioRecorder.stop();
        extAudioRecorder.release();
        extAudioRecorder = null;

        String url = null;
        try {
            // blockingGet waits for the upload on the calling bridge thread, so the page's call
            // returns only once the URL is known or the upload fails.
            url = FileModel.get().uploadFile(myRecAudioFile.getAbsolutePath()).blockingGet();
        } catch (RuntimeException e) {
            // A failed upload is logged and null is returned. The finally block deletes the local
            // file whether or not the upload succeeded.
            Log.e(TAG, "stopRecord: upload failed", e);
        } finally {
            myRecAudioFile.delete();
        }
        Log.i(TAG, "stopRecord: url: " + url);

        return url;
    }

    @JavascriptInterface
    public void clipboardToPhone(String password) {
        ClipboardManager clipboardManager = null;
        if (context != null) {
            clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        // The clip is built even when no clipboard is available, but it is set and the success
        // toast shown only when a ClipboardManager was obtained.
        ClipData clipData = ClipData.newPlainText("text", password);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
            ToastUtil.showToast("复制成功!");
        }
    }

    @JavascriptInterface
    public int loadingStatus() {
        // Reports BasicConfig's check flag to the page as 1 or 0.
        return BasicConfig.INSTANCE.isCheck() ? 1 : 0;
    }

    @JavascriptInterface
    public void jumpAppointPage(String jsonStr) {
        // Routing starts activities, so parsing and dispatch run on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Logger.d("jumpAppointPage: " + jsonStr);
                WebJsBeanInfo.DataBean bean = JSON.parseObject(jsonStr, WebJsBeanInfo.DataBean.class);
                // A null bean from parsing ends the call without routing.
                if (bean == null) {
                    return;
                }
                // routerVal is passed in its string form, so a value of 12 arrives as "12".
                RouterHandler.handle(context, bean.getRouterType(), String.valueOf(bean.getRouterVal()));
            }
        });

    }


    /**
     * Builds a call string from funcName and each argument's toString, joined by commas, then
     * evaluates it in the page. Arguments are not quoted, so callJsInterface("f", 1, "'a'")
     * produces javascript:f(1,'a'), and string arguments must carry their own quotes. Passing no
     * arguments, or a null array, gives f().
     */
    public void callJsInterface(String funcName, Object... args) {
        // evaluateJavascript must be called on the UI thread, so the call is posted through the
        // WebView.
        webView.post(new Runnable() {
            @Override
            public void run() {
                StringBuilder value = new StringBuilder();
                value.append("javascript:");
                value.append(funcName);
                value.append("(");
                if (args != null && args.length > 0) {
                    for (int i = 0; i < args.length; ++i) {
                        value.append(args[i]);
                        if (i != args.length - 1) {
                            value.append(",");
                        }
                    }
                }
                value.append(")");
                webView.evaluateJavascript(value.toString(), null);
            }
        });
    }

    /**
     * Builds the call string the same way as callJsInterface. The page's return value is handed to
     * result as a JSON-encoded string when evaluation completes.
     */
    public void callJsInterfaceForResult(String funcName, ValueCallback<String> result, Object... args) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                StringBuilder value = new StringBuilder();
                value.append("javascript:");
                value.append(funcName);
                value.append("(");
                if (args != null && args.length > 0) {
                    for (int i = 0; i < args.length; ++i) {
                        value.append(args[i]);
                        if (i != args.length - 1) {
                            value.append(",");
                        }
                    }
                }
                value.append(")");
                webView.evaluateJavascript(value.toString(), result);
            }
        });
    }
}
