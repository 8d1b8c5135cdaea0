/*
 * Uploads local files to Qiniu cloud storage, and downloads or saves remote files. An upload first
 * checks the path. It then builds a Qiniu upload token from a JSON put policy signed by
 * HmacSHA1Encrypt and hands the file to the shared UploadManager. The result is accessUrl plus the
 * stored key plus the picprocessing suffix. Downloads go through a Retrofit interface as a
 * streamed ResponseBody, which writeResponseBodyToDisk can copy into a PNG file under the public
 * Pictures directory. One instance is shared through a lazily created holder.
 */
package com.bravatro.xchat_android_core.file;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.netease.nim.uikit.common.util.file.FileUtil;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.utils.UrlSafeBase64;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.exception.ErrorThrowable;
import com.bravatro.xchat_android_core.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.utils.crypto.HashUtils;

import io.reactivex.Single;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import app.constant.url.UrlConfig;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class FileModel extends BaseModel implements IFileModel {

    //文件上传存储空间名
    public static final String BUCKET = "kime-img";

    public static final String accessKey = "YOUR_QINIU_ACCESS_KEY";

    public static final String secretKey = "YOUR_QINIU_SECRET_KEY";

    /**
     * Prefix of every URL that uploadFile returns; the key is appended to it with no separator
     * added.
     */
    public static final String accessUrl = UrlConfig.BASE_URL;
    // 图片样式
    public static final String picprocessing = "?imageslim";

    private UploadManager uploadManager = new UploadManager();

    public static FileModel get() {
        return Helper.INSTANCE;
    }

    private final Api api = ServiceFactory.create(Api.class);

    @Override
    public Single<ResponseBody> downloadFile(String fileUrl) {
        // No subscribeOn or observeOn is applied here, so the caller chooses the threads for the
        // request.
        return api.downloadFile(fileUrl);
    }

    @Override
    public Single<String> uploadFile(String filePath) {
        // The key depends only on the file name, so files with the same name in different
        // directories get the same fileKey.
        String fileName = FileUtil.getFileNameFromPath(filePath);
        return uploadFile(filePath, fileName);
    }

    public Single<String> uploadFile(String filePath, String fileKey) {
        // Both failure cases return an already failed Single, so nothing is signed or uploaded for
        // an empty path or a missing file.
        if (TextUtils.isEmpty(filePath)) {
            return Single.error(new ErrorThrowable(filePath + " 为空或者该文件不存在!"));
        }
        File checkFile = new File(filePath);
        if (!checkFile.exists()) {
            return Single.error(new ErrorThrowable(filePath + " 为空或者该文件不存在!"));
        }
        return Single.create(emitter -> {
            try {
                JSONObject json = new JSONObject();
                // Token expiry in epoch seconds, one hour ahead: at 1,700,000,000 ms the deadline
                // is 1,700,000 + 3600 = 1,703,600.
                json.put("deadline", System.currentTimeMillis() / 1000L + 3600);
                json.put("scope", BUCKET);
                String encodedPutPolicy = UrlSafeBase64.encodeToString(json.toString().getBytes());
                // The token is accessKey, a colon, the URL-safe Base64 of the HMAC-SHA1 of the
                // encoded policy under secretKey, another colon, and then the encoded policy
                // itself.
                String uploadToken =
                        accessKey + ":" + UrlSafeBase64.encodeToString(HmacSHA1Encrypt(encodedPutPolicy, secretKey)) + ":" + encodedPutPolicy;
                String key = HashUtils.hashString(fileKey);
                if (key != null && key.startsWith("/")) {
                    key = key.substring(1);
                }
                uploadManager.put(checkFile, key, uploadToken, (uploadedKey, info, response) -> {
                    if (info.isOK()) {
                        try {
                            // This local accessKey is the key echoed in the server response, and
                            // it hides the static field of the same name. With key "a1b2" the
                            // result is accessUrl + "a1b2?imageslim".
                            String accessKey = response.getString("key");
                            emitter.onSuccess(accessUrl + accessKey + picprocessing);
                        } catch (Exception e) {
                            emitter.onError(e);
                        }
                    } else {
                        emitter.onError(new ErrorThrowable(info.error));
                    }
                }, null);
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Blocks the calling thread while it copies the whole body to disk. It returns the absolute
     * path on success and an empty string on any failure.
     */
    public String writeResponseBodyToDisk(ResponseBody responseBody) {
        try {
            File siyu = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "siyu");
            if (!siyu.exists()) {
                siyu.mkdir();
            }
            String fileName = CurrentTimeUtils.getCurrentTime() + ".png";
            File saveFile = new File(siyu, fileName);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                // May be -1 when the length is unknown; it is used only in the progress log.
                long fileSize = responseBody.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = responseBody.byteStream();
                outputStream = new FileOutputStream(saveFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    Log.w("saveFile", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();

                return saveFile.getAbsolutePath();
            } catch (Exception e) {
                Log.e("saveFile", "file download write failed", e);
                // A partly written file is deleted so that no truncated image is left behind.
                saveFile.delete();
                return "";
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (Exception e) {

            return "";
        }
    }

    public static byte[] HmacSHA1Encrypt(String encryptText, String encryptKey) throws Exception {
        byte[] data = encryptKey.getBytes("UTF-8");
        //根据给定的字节数组构造一个密钥,第二参数指定一个密钥算法的名称
        SecretKeySpec secretKey = new SecretKeySpec(data, "HmacSHA1");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(secretKey);  //用给定密钥初始化 Mac 对象
        byte[] text = encryptText.getBytes("UTF-8");
        return mac.doFinal(text);  //完成 Mac 操作
    }

    private FileModel() {

    }

    private interface Api {
        @Streaming
        @GET
        Single<ResponseBody> downloadFile(@Url String fileUrl);
    }

    private static final class Helper {
        public static FileModel INSTANCE = new FileModel();
    }
}
