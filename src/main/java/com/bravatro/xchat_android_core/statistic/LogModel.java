/*
 * Sends statistic log entries to Aliyun Log Service, writes them to local files and posts
 * statistics to the app's own server. The constructor chooses the log store from the debug flag.
 * It also starts an asynchronous public-IP lookup whose answer reaches sourceIP through IPHandler;
 * until that answer arrives, uploads carry "no ip". sendAliyunLog and sendDevALiYunLog reuse a
 * cached STS token or build one, and both post through a single lazily created LogClient. File
 * work goes to LogFile on the RxJava io scheduler.
 */
package com.bravatro.xchat_android_core.statistic;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.aliyun.sls.android.sdk.ClientConfiguration;
import com.aliyun.sls.android.sdk.LogClient;
import com.aliyun.sls.android.sdk.LogException;
import com.aliyun.sls.android.sdk.core.auth.StsTokenCredentialProvider;
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback;
import com.aliyun.sls.android.sdk.model.LogGroup;
import com.aliyun.sls.android.sdk.SLSLog;
import com.aliyun.sls.android.sdk.utils.IPService;
import com.aliyun.sls.android.sdk.request.PostLogRequest;
import com.aliyun.sls.android.sdk.result.PostLogResult;
import com.orhanobut.logger.Logger;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 日志操作处理
 */
class LogModel {
    /**
     * Error message for sendStatisticToService when the server returns a null result.
     */
    private static final String SERVICE_ERROR = "服务器异常";
    @Deprecated
    interface Api {
        @retrofit2.http.GET("aliyun/log/gettoken")
        Single<ServiceResult<AliyunLogToken>> getAliyunToken();
    }

    private final String endpoint = "https://cn-shenzhen.log.aliyuncs.com";
    private final String project = "bibi-client-log";
    /**
     * Chosen once in the constructor, so switching the debug flag later does not change where
     * sendAliyunLog posts.
     */
    private final String logStore;
    /**
     * Set on the first upload and reused by every later send; it is never cleared here, so a token
     * is built at most until one build succeeds.
     */
    private AliyunLogToken mAliyunLogToken;
    /**
     * Stays null until IPHandler receives the lookup answer; uploads sent before then use "no ip"
     * for both the group source and the ip field.
     */
    private String sourceIP;
    /**
     * Created once with the first token's credentials. The credentials built on later calls are
     * not passed to it.
     */
    private LogClient logClient;
    LogModel() {
        logStore = Env.isRealDebug() ? "dev-buried-point-log" : "prod-buried-point-log";
        // A Handler created with no Looper argument binds to the constructing thread's Looper, so
        // the constructor must run on a thread that has one.
        IPHandler handler = new IPHandler(this);
        //获取公网ip接口
        IPService.getInstance().asyncGetIp("https://api.ipify.org?format=text",handler);
    }

    private static class IPHandler extends Handler {
        /**
         * A weak reference, so a pending IP reply does not keep this model alive; if the model has
         * been collected, the reply is dropped.
         */
        private WeakReference<LogModel> mWeakReference;
        private IPHandler(LogModel model){
             mWeakReference = new WeakReference<>(model);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Only messages with this what value update sourceIP; all other messages are
                // ignored.
                case 1530101:
                    LogModel model= mWeakReference.get();
                    if(model != null){
                        model.sourceIP = (String)msg.obj;
                    }
                    break;
            }
        }
    }

    private void asyncUploadAliyunLog(AliyunLogToken token, LogWrapper log) {
        // Caches the token even when this method is the entry point, so later sends skip
        // AliyunLogToken.build.
        mAliyunLogToken = token;
        String accessKeyId = token.getAccessKeyId();
        String accessKeySecret = token.getAccessKeySecret();
        String securityToken = token.getSecurityToken();
        StsTokenCredentialProvider credentials = new StsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        // 客户端超时、重试与并发配置
        ClientConfiguration configuration = new ClientConfiguration();
        configuration.setConnectionTimeout(15 * 1000);
        configuration.setSocketTimeout(15 * 1000);
        configuration.setMaxConcurrentRequest(5);
        configuration.setMaxErrorRetry(2);
        //保证只有一个LogClient
       if(logClient == null){
           // The client is built here, after the token, because it needs the credentials made from
           // that token.
           logClient = new LogClient(BasicConfig.INSTANCE.getAppContext(), endpoint, credentials, configuration);
       }
        // Logs missing business_module, event_type, event_name, page_name or uid are only logged
        // locally, never posted.
        if(log.GetContent() == null || !log.GetContent().containsKey("business_module") ||
                !log.GetContent().containsKey("event_type") || !log.GetContent().containsKey("event_name") || !log.GetContent().containsKey("page_name") ||
                log.GetContent().get("uid") == null){
            Logger.e("发送阿里云日志失败: log字段不全");
            return;
        }
        // The group is keyed by the uid value and by sourceIP, or "no ip" while the lookup is
        // pending.
        LogGroup logGroup = new LogGroup(log.GetContent().get("uid").toString(), TextUtils.isEmpty(sourceIP)?"no ip":sourceIP);
        // These appends change the caller's wrapper itself, so the wrapper gains ip and up_time
        // entries as a side effect.
        log.append("ip",!TextUtils.isEmpty(sourceIP)?sourceIP:"no ip");
        log.append("up_time",String.valueOf(System.currentTimeMillis()));
        logGroup.PutLog(log);
        try {
            PostLogRequest request = new PostLogRequest(project, logStore, logGroup);
            // The post is asynchronous: the method returns before the result, and the callbacks
            // only log the outcome.
            logClient.asyncPostLog(request, new CompletedCallback<PostLogRequest, PostLogResult>() {

                @Override
                public void onSuccess(PostLogRequest request, PostLogResult result) {
                    // A success callback with a status other than 200 produces no log line.
                    if (result.getStatusCode() == 200) {
                        //发送阿里云日志成功
                        Logger.i("发送阿里云日志成功:"+result);
                    }
                }

                @Override
                public void onFailure(PostLogRequest request, LogException ex) {
                    //上传阿里云日志失败
                    Logger.i("发送阿里云日志失败:"+ex);
                    ex.printStackTrace();
                }
            });
        } catch (LogException e) {
            e.printStackTrace();
        }

    }
    /**
     * Same flow as asyncUploadAliyunLog, but it only requires non-null content with a uid entry and always posts to
     * the android-dev-log store.
     */
    private void asyncUploadDevALiYunLog(AliyunLogToken token, LogWrapper log) {
        mAliyunLogToken = token;
        String accessKeyId = token.getAccessKeyId();
        String accessKeySecret = token.getAccessKeySecret();
        String securityToken = token.getSecurityToken();
        StsTokenCredentialProvider credentials = new StsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        // 客户端超时、重试与并发配置
        ClientConfiguration configuration = new ClientConfiguration();
        configuration.setConnectionTimeout(15 * 1000);
        configuration.setSocketTimeout(15 * 1000);
        configuration.setMaxConcurrentRequest(5);
        configuration.setMaxErrorRetry(2);
        //保证只有一个LogClient
        if(logClient == null){
            logClient = new LogClient(BasicConfig.INSTANCE.getAppContext(), endpoint, credentials, configuration);
        }
        // Looser than the production check: any content that has a uid is sent, so the dev store
        // gets logs without business or page fields.
        if(log.GetContent() == null || log.GetContent().get("uid") == null){
            Logger.e("发送阿里云日志失败: log.GetContent() == null");
            return;
        }
        LogGroup logGroup = new LogGroup(log.GetContent().get("uid").toString(), TextUtils.isEmpty(sourceIP)?"no ip":sourceIP);
        log.append("ip",!TextUtils.isEmpty(sourceIP)?sourceIP:"no ip");
        log.append("up_time",String.valueOf(System.currentTimeMillis()));
        logGroup.PutLog(log);
        try {
            // The store name is fixed here instead of using logStore, so dev logs go to the same
            // store in both debug and release builds.
            PostLogRequest request = new PostLogRequest(project, "android-dev-log", logGroup);
            logClient.asyncPostLog(request, new CompletedCallback<PostLogRequest, PostLogResult>() {

                @Override
                public void onSuccess(PostLogRequest request, PostLogResult result) {
                    if (result.getStatusCode() == 200) {
                        //发送阿里云日志成功
                        Logger.i("发送阿里云日志成功:"+result);
                    }
                }

                @Override
                public void onFailure(PostLogRequest request, LogException ex) {
                    //上传阿里云日志失败
                    Logger.i("发送阿里云日志失败:"+ex);
                    ex.printStackTrace();
                }
            });
        } catch (LogException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a new client on each subscription and puts the log into a "bibi_log" group without
     * appending ip or up_time.
     */
    private Single<Boolean> uploadAliyunLog(AliyunLogToken token, LogWrapper log, String ip) {
        return Single.create((SingleOnSubscribe<Boolean>) emitter -> {
            String accessKeyId = token.getAccessKeyId();
            String accessKeySecret = token.getAccessKeySecret();
            String securityToken = token.getSecurityToken();
            StsTokenCredentialProvider credentials = new StsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
            // 客户端超时、重试与并发配置
            ClientConfiguration configuration = new ClientConfiguration();
            configuration.setConnectionTimeout(15 * 1000);
            configuration.setSocketTimeout(15 * 1000);
            configuration.setMaxConcurrentRequest(5);
            configuration.setMaxErrorRetry(2);
            SLSLog.enableLog();
            LogClient logClient = new LogClient(BasicConfig.INSTANCE.getAppContext(), endpoint, credentials, configuration);
            LogGroup logGroup = new LogGroup("bibi_log", TextUtils.isEmpty(ip)?"no ip":ip);
            logGroup.PutLog(log);
            try {
                PostLogRequest request = new PostLogRequest(project, logStore, logGroup);
                logClient.asyncPostLog(request, new CompletedCallback<PostLogRequest, PostLogResult>() {

                    @Override
                    public void onSuccess(PostLogRequest request, PostLogResult result) {
                    }

                    @Override
                    public void onFailure(PostLogRequest request, LogException ex) {
                    }
                });
                // Emits true as soon as the post is handed to the client, before the server
                // answers; the empty callbacks discard the real outcome.
                emitter.onSuccess(true);
            } catch (Exception e) {
                // Only exceptions thrown while setting up or starting the post reach the
                // subscriber as errors.
                emitter.onError(e);
            }
        });
    }


    /**
     * Runs the file trim on the io scheduler and emits LogFile's boolean, which is true only if at
     * least one file was deleted.
     */
    Single<Boolean>  deleteLogFiles() {
        return Single.create((SingleOnSubscribe<Boolean>) emitter -> {
            emitter.onSuccess(LogFile.deleteLogFiles());
        }).subscribeOn(Schedulers.io());
    }

    void logToLocalFile(final LogWrapper log) {
        // A null wrapper or one with no content entries writes nothing.
        if (log == null || log.GetContent().size() < 1)
            return;
        // Serializes the wrapper with fastjson into one JSON string, which the String overload
        // writes as a single line.
        logToLocalFile(JSON.toJSONString(log));
    }

    /**
     * With no cached token, one is built; if the build returns null, the log is dropped with no
     * message.
     */
    void sendAliyunLog(LogWrapper wrapper) {
        if (mAliyunLogToken != null) {
            asyncUploadAliyunLog(mAliyunLogToken, wrapper);
        } else {
            mAliyunLogToken = AliyunLogToken.build();
            if (mAliyunLogToken != null) {
                asyncUploadAliyunLog(mAliyunLogToken, wrapper);
            }
        }
    }
    /**
     * Same token handling as sendAliyunLog, but it hands the wrapper to the dev upload.
     */
    void sendDevALiYunLog(LogWrapper wrapper) {
        if (mAliyunLogToken != null) {
            asyncUploadDevALiYunLog(mAliyunLogToken, wrapper);
        } else {
            mAliyunLogToken = AliyunLogToken.build();
            if (mAliyunLogToken != null) {
                asyncUploadDevALiYunLog(mAliyunLogToken, wrapper);
            }
        }
    }

    Single<Object> sendStatisticToService(Map<String, String> params) {
        // A null or empty map fails straight away with an error Single and makes no network call.
        if (params == null || params.size() == 0) {
            return Single.error(new Throwable("params == null"));
        } else {
            return AvRoomModel.get().getmRoomService().sendStatisticToService(params)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .flatMap((Function<ServiceResult<Object>, SingleSource<?>>) result -> {
                // A successful result emits its data, or the string "成功" when the data is null;
                // any other result becomes an error whose message is the server's message, or
                // SERVICE_ERROR for a null result.
                if (result != null && result.isSuccess()) {
                    return  Single.create((SingleOnSubscribe<Object>)(e)->{
                        e.onSuccess(result.getData()==null?"成功":result.getData());
                    });
                } else {
                    return Single.error(new Throwable(result==null?SERVICE_ERROR:result.getMessage()));
                }
            });
        }
    }

    /**
     * 排序日志文件
     */
    void sortLogFileByLastModified() {
        // Runs the sort on the io scheduler and throws away the sorted array.
        Single.create((SingleOnSubscribe<Object>) emitter -> {
            LogFile.sortLogFileByLastModified();
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 压缩日志文件，压缩前先删除多余的日志文件
     */
    Single<String>  zipLogFiles() {
        // Emits the archive path from LogFile.zipLogFiles, which first trims the directory to
        // seven entries.
        return Single.create((SingleOnSubscribe<String>) emitter -> {
           emitter.onSuccess(LogFile.zipLogFiles());
        }).subscribeOn(Schedulers.io());
    }

    void logToLocalFile(final String log) {
        // Fire-and-forget write on the io scheduler; an IOException is printed and not passed to
        // the caller.
        Single.create((SingleOnSubscribe<Object>) emitter -> {
            try {
                LogFile.writeLog(log);
                Logger.d("写入日志成功:" + log);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }
}
