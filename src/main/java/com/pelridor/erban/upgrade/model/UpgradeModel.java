/*
 * Lazily creates one shared instance that queries the version/get endpoint through Retrofit and
 * returns the result as a Single. A successful response with data is stored and emitted. A
 * successful response with no data, or a failed response, becomes an error. The instance also
 * holds download and dialog-shown flags for callers to read and set, but nothing here ever sets
 * isDownloading.
 */
package com.pelridor.erban.upgrade.model;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.NewestVersionInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.io.File;

import retrofit2.http.Query;
import retrofit2.http.GET;

public class UpgradeModel extends BaseModel implements IUpgradeModel {

    private static IUpgradeModel model;
    private static final String TAG = "UpgradeModel";

    /**
     * The second null test inside the lock stops two threads that both saw null from each creating
     * an instance.
     */
    public static IUpgradeModel get() {
        if (model == null) {
            synchronized (UpgradeModel.class) {
                if (model == null) {
                    model = new UpgradeModel();
                }
            }
        }
        return model;
    }

    private final Api api;
    private NewestVersionInfo newestVersionInfo;
    private boolean isDownloading = false;
    private boolean hasShowDialog = false;


    private UpgradeModel() {
        api = ServiceFactory.create(Api.class);
    }

    /**
     * Opens the system installer for an APK. From Android N on, the file is exposed through a
     * FileProvider URI whose authority is the package name plus ".fileprovider", and read
     * permission is granted. Earlier versions use a plain file URI. NEW_TASK is needed because the
     * intent starts from the application context. Any exception is printed and swallowed.
     */
    private void installApp(File appFile) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider",
                        appFile);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(appFile), "application/vnd.android.package-archive");
            }
            BasicConfig.INSTANCE.getAppContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Single<NewestVersionInfo> checkUpgrade() {
        // Sends the fixed version code 61 and version "2.1.0" together with the current user id.
        return api.loadNewestVersion(61, AuthModel.get().getCurrentUid(), "2.1.0")
                .compose(RxHelper.<ServiceResult<NewestVersionInfo>>handleSchedulers())
                .flatMap(new Function<ServiceResult<NewestVersionInfo>, SingleSource<NewestVersionInfo>>() {
                    @Override
                    public SingleSource<NewestVersionInfo> apply(ServiceResult<NewestVersionInfo> result) throws Exception {
                        // A success with null data becomes an "already the latest version" error.
                        // A success with data is stored in newestVersionInfo and emitted. Any
                        // failure becomes an error carrying the server's message.
                        if (result.isSuccess() && result.getData() == null) {
                            return Single.error(new BaseException("已是最新版本"));
                        } else if (result.isSuccess() && result.getData() != null) {
                            newestVersionInfo = result.getData();
                            return Single.just(result.getData());
                        }
                        return Single.error(new BaseException(result.getMessage()));
                    }
                });
    }

    /**
     * 是否正在下载
     */
    @Override
    public boolean isDownloading() {
        return isDownloading;
    }

    /**
     * 是否显示过dialog
     */
    @Override
    public boolean isHasShowDialog() {
        return hasShowDialog;
    }

    @Override
    public void setHasShowDialog(boolean hasShowDialog) {
        this.hasShowDialog = hasShowDialog;
    }

    /**
     * 停止下载
     */
    @Override
    public void stopDownload() {

    }

    /**
     * GET version/get, whose three parameters become the versionCode, uid and version query
     * parameters.
     */
    private interface Api {
        @GET("version/get")
        Single<ServiceResult<NewestVersionInfo>> loadNewestVersion(@Query("versionCode") int versionCode,
                                                                   @Query("uid") long uid, @Query("version") String version);
    }


    /**
     * Download callbacks: start, progress as bytes read out of a total length, the finished file,
     * or an error message.
     */
    public interface DownLoadListener {

        void onStart();

        void onProgress(long hasReadLength, long countLength);

        void onComplete(File file);

        void onError(String msg);
    }
}
