/*
 * Fetches the app's startup configuration from the server and spreads it into local caches and
 * other singletons. init issues a shared, cached request, so concurrent callers get the same
 * Single. On success the server timestamp goes to CurrentTimeUtils, the data is written through
 * cacheInitData to DemoCache and other models, and the connectivity receiver is removed. Until
 * then, the receiver registered in the constructor calls init(true) whenever the network is
 * available and no request is running. getCacheInitInfo and getLocalSplashVo read the stored copy
 * and treat anything saved more than a day ago as absent, while loadInitInfo makes an independent
 * request that only unwraps the data.
 */
package com.bravatro.xchat_android_core.initial;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.certification.CertificationModel;
import com.bravatro.xchat_android_core.initial.bean.CapInfo;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.withdraw.WithdrawModel;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.utils.DeviceUtil;
import com.bravatro.xchat_android_library.net.rxnet.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.StringUtils;

import image.loader.config.ImageConfig;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.Future;

import retrofit2.http.Query;
import retrofit2.http.GET;

public class InitialModel extends BaseModel implements IInitialModel {

    private static final String TAG = "InitialModel";

    /**
     * 1000 ms × 3600 × 24 = 86,400,000 ms, one day; both cache readers compare against it.
     */
    private static final long TIME_EXPIRED = 1000 * 3600 * 24;

    private final Api api;

    private static volatile InitialModel model;

    /**
     * Non-null only while a request built by init is in flight; doFinally clears it.
     */
    private Single<ServiceResult<InitInfo>> initResultSingle;

    /**
     * True from the moment init builds a request until that request terminates. The connectivity
     * receiver skips retries while it is set.
     */
    private boolean requesting;

    private String publicChatHallUid;

    private BroadcastReceiver receiver;

    /**
     * Set once an init request emits a result; after that, init(false) errors instead of
     * requesting again.
     */
    private boolean success;

    private String miniAppId;

    private String tbZfUrl;
    /**
     * Replaced on every cacheInitData call, so it becomes null if the server omits it.
     */
    private CapInfo capInfo;
    private boolean momentsCertificationSwitch;

    public static InitialModel get() {
        if (model == null) {
            synchronized (InitialModel.class) {
                if (model == null) {
                    model = new InitialModel();
                }
            }
        }
        return model;
    }

    /**
     * The receiver is registered on the application context. If registration throws, the exception
     * is ignored and no automatic retry on connectivity happens.
     */
    private InitialModel() {
        api = ServiceFactory.create(Api.class);
        // Retry init once the network becomes available
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean available = NetworkUtils.isNetworkAvailable(context);
                if (!requesting && available) {
                    // retry=true bypasses the success check, and this subscribe is what actually
                    // starts the request.
                    init(true).subscribe();
                }
            }
        };
        try {
            BasicConfig.INSTANCE.getAppContext().registerReceiver(receiver, filter);
        } catch (Exception e) {
        }
    }

    @Override
    public InitInfo getCacheInitInfo() {
        // Never returns null: an empty InitInfo comes back when the stored copy is more than a day
        // old or absent. For example, a copy saved 25 h ago gives 90,000,000 > 86,400,000, so the
        // result is empty.
        if (System.currentTimeMillis() - DemoCache.readInitInfoSavingTime() > TIME_EXPIRED) {
            return new InitInfo();
        }
        InitInfo initInfo = DemoCache.readInitInfo();
        return initInfo == null ? new InitInfo() : initInfo;
    }

    public Single<String> getInitUrl() {
        // The composed helper turns the ServiceResult into a Single<String>. This request touches
        // neither requesting nor success.
        return api.initUrl()
                .compose(RxHelper.<String>singleMainResult());
    }

    @Override
    public Single<ServiceResult<InitInfo>> init(boolean retry) {
        // A request already in flight is shared rather than repeated, and retry is ignored in this
        // case.
        if (requesting && initResultSingle != null) {
            return initResultSingle;
        }

        // Without retry, a completed init is reported as an error rather than fetched again.
        if (!retry && success) {
            return Single.error(new BaseException("已经请求成功了!"));
        }

        // Set before anything runs: the request starts only when a caller subscribes to the
        // returned Single, and requesting stays true until it terminates.
        requesting = true;
        String imei = DeviceUtil.getImei(BasicConfig.INSTANCE.getAppContext());
        String oaid = UserModel.get().getOaid();
        // cache() makes every subscriber share one network call and replay its result. doFinally
        // then frees the slot so the next init builds a new request.
        initResultSingle = api.init(imei, oaid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The request is over, allow a new one
                        requesting = false;
                        initResultSingle = null;
                    }
                })
                .doOnSuccess(new Consumer<ServiceResult<InitInfo>>() {
                    @Override
                    public void accept(ServiceResult<InitInfo> result) throws Exception {
                        success = true;
                        // The null check makes unregistering happen only once; later successes,
                        // such as after init(true), skip it.
                        if (receiver != null) {
                            BasicConfig.INSTANCE.getAppContext().unregisterReceiver(receiver);
                            receiver = null;
                        }
                        if (result != null) {
                            CurrentTimeUtils.initTime(result.getTimestamp());
                            cacheInitData(result.getData());
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();
        return initResultSingle;
    }

    public boolean isMomentsCertificationSwitch() {
        return momentsCertificationSwitch;
    }

    /**
     * Separate request: it is not shared with init, not cached, and updates no local state. A
     * result whose isSuccess is false becomes a BaseException carrying the server message.
     */
    @Override
    public Single<InitInfo> loadInitInfo() {
        String imei = DeviceUtil.getImei(BasicConfig.INSTANCE.getAppContext());
        String oaid = UserModel.get().getOaid();
        return api.init(imei, oaid)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<ServiceResult<InitInfo>, SingleSource<InitInfo>>() {
                    @Override
                    public SingleSource<InitInfo> apply(ServiceResult<InitInfo> initInfoServiceResult) throws Exception {
                        if (initInfoServiceResult.isSuccess()) {
                            return Single.just(initInfoServiceResult.getData());
                        } else {
                            return Single.error(new BaseException(initInfoServiceResult.getMessage()));
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

    private void cacheInitData(InitInfo initInfo) {
        // A result without data leaves every cached value as it was.
        if (null == initInfo) return;

        DemoCache.saveInitInfo(initInfo);
        // This timestamp drives the one-day expiry in getCacheInitInfo and getLocalSplashVo.
        DemoCache.saveInitInfoSavingTime(System.currentTimeMillis());
        if (null != initInfo.getSplashVo()) {
            DemoCache.saveSplashInfo(initInfo.getSplashVo());
            // Starts a background download of the splash picture, so that a later getLocalSplashVo
            // can find the file.
            downloadSplashPicture(initInfo.getSplashVo().getPict());
        }
        if (initInfo.getTax() != null) {
            WithdrawModel.get().setTaxInfo(initInfo.getTax());
        }
        // Zero rates are skipped, so stored values from an earlier init remain.
        if (initInfo.getExchangeGoldRate() != 0) {
            SharedPreferenceUtils.setExchangeGoldRate(initInfo.getExchangeGoldRate());
        }
        if (initInfo.getExchangeRate() != 0) {
            SharedPreferenceUtils.setExchangeRate(initInfo.getExchangeRate());
        }
        // The chat hall id is stored only when the uid is non-empty; an empty uid keeps the
        // previous values.
        if (!TextUtils.isEmpty(initInfo.getPublicChatRoomUid())) {
            publicChatHallUid = initInfo.getPublicChatRoomUid();
            PublicChatHallDataManager.get().setPublicChatHallId(initInfo.getPublicChatRoomId());
            PublicChatHallDataManager.get().setPublicChatHallUid(initInfo.getPublicChatRoomUid());
        }
        String serverMessageRoomId = initInfo.getServerMessageRoomId();
        if (!StringUtils.isEmpty((CharSequence) serverMessageRoomId)) {
            AllServerChatRoomUtils.getInstance().setRoomId(serverMessageRoomId);
        }
        if (!TextUtils.isEmpty(initInfo.getMiniAppId())) {
            miniAppId = initInfo.getMiniAppId();
        }
        if (!TextUtils.isEmpty(initInfo.getTbZfNo())) {
            tbZfUrl = initInfo.getTbZfNo();
        }
        if (!TextUtils.isEmpty(initInfo.getImgDomain()))
            ImageConfig.imgDomain = initInfo.getImgDomain();

        // A zero or negative type leaves the certification model unchanged.
        if (initInfo.getCertificationType() > 0) {
            CertificationModel.get().setCertificationType(initInfo.getCertificationType());
        }
        // From here on values are assigned unconditionally. The emulator flag is true only for 1;
        // for example, 0 or 2 give false.
        capInfo = initInfo.getRoomDatingStyleConfigVo();
        AuthModel.get().setEmulatorCanRegist(initInfo.getEmulatorRegisterable() == 1);
        momentsCertificationSwitch = initInfo.isMomentsCertificationSwitch();
    }


    @Override
    public String getPublicChatHallUid() {
        return publicChatHallUid;
    }

    /**
     * Returns the splash only when the stored copy is under a day old, splash data exists, a
     * picture path is stored and that file exists; otherwise it returns null.
     */
    @Override
    public SplashComponent getLocalSplashVo() {
        if (System.currentTimeMillis() - DemoCache.readInitInfoSavingTime() > TIME_EXPIRED) {
            return null;
        }
        SplashComponent splashComponent = DemoCache.readSplashInfo();
        if (splashComponent == null) {
            return null;
        }
        String splashPicPath = DemoCache.readSplashPicture();
        if (TextUtils.isEmpty(splashPicPath)) {
            return null;
        }
        File file = new File(splashPicPath);
        // A missing file triggers a new background download. This call still returns null, but a
        // later one may succeed.
        if (!file.exists()) {
            downloadSplashPicture(splashComponent.getPict());
            return null;
        }
        return splashComponent;
    }

    private void downloadSplashPicture(final String pictureUrl) {
        if (TextUtils.isEmpty(pictureUrl)) {
            return;
        }
        String splashPicturePath = DemoCache.readSplashPicture();
        if (pictureUrl.equals(splashPicturePath)) {
            File file = new File(pictureUrl);
            if (file.exists()) {
                return;
            }
        }
        // future.get() blocks, hence the io scheduler. A failure stores an empty path, so
        // getLocalSplashVo returns null until a later download succeeds; a null file saves nothing
        // and keeps the old path.
        Single.create((SingleOnSubscribe<Object>) emitter -> {
            Future<File> future = ImageLoadUtils.loadUrl2File(BasicConfig.INSTANCE.getAppContext(), pictureUrl);
            try {
                File file = future.get();
                if (file != null) {
                    DemoCache.saveSplashPicture(file.getAbsolutePath());
                }
                emitter.onSuccess(true);
            } catch (Exception e) {
                DemoCache.saveSplashPicture("");
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe();
    }

    public String getTbZfUrl() {
        return tbZfUrl;
    }

    public String getMiniAppId() {
        if (TextUtils.isEmpty(miniAppId)) {
            // A fixed default string is returned while no non-empty id has arrived from init.
            return "YOUR_MINI_APP_ID";
        }
        return miniAppId;
    }

    public CapInfo getCapInfo() {
        return capInfo;
    }

    private interface Api {
        /**
         * imei and oaid are sent as query parameters; Retrofit omits a parameter whose value is
         * null.
         */
        @GET("/client/init")
        Single<ServiceResult<InitInfo>> init(@Query("imei") String imei, @Query("oaid") String oaid);

        @GET("http://203.0.113.10/domain")
        Single<ServiceResult<String>> initUrl();
    }
}
