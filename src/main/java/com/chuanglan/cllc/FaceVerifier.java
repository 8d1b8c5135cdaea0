/*
 * Drives a face liveness check. init stores the context and credentials and confirms
 * authorization, from a cached state or a remote status request. applyConfig sets the detection
 * steps, scene, difficulty and frame limit, and startVerify must follow both calls because it
 * reads the stored context and config. startVerify builds and starts the detector, and
 * onPreviewFrame then runs face detection on each camera frame and feeds the frames to the
 * detector. Status codes and frame results reach their callbacks on the main thread, getInstance
 * provides one shared instance, and release drops the listener, buffers and detector.
 */
package com.chuanglan.cllc;

import a.a.a_2;
import a.a.b;
import face.liveness.core.model.DetectionStep;
import a.a.c.c.d;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.cllc.detect.DetectorListener;
import com.chuanglan.cllc.detect.HackDetector;
import com.chuanglan.cllc.detect.ResultCallback;
import com.chuanglan.cllc.http.AsyncHttpConnector;
import com.chuanglan.cllc.http.TextHttpCallback;
import com.chuanglan.cllc.entity.FaceResult;
import com.chuanglan.cllc.model.VerifyConfig;
import com.chuanglan.cllc.util.FaceFrameHelper;
import com.chuanglan.cllc.util.MessageUtil;
import com.chuanglan.cllc.util.NetworkUtil2;
import com.chuanglan.cllc.util.SignUtil;
import com.chuanglan.cllc.util.StringEncoder;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceVerifier {

    /**
     * Holds the detection steps from the config; when the list is empty, startDetector uses a
     * default list instead.
     */
    private ArrayList<DetectionStep> imageList;

    private a_2 detector;

    private DetectorListener listener;

    private Context context;


    private static FaceVerifier instance;

    private String appKey;

    private String appId;

    private VerifyConfig config;
    private int previewWidth;
    private int previewHeight;

    private String scene;

    private String mode;
    /**
     * Camera callback buffer that is allocated from the first preview size and format and reused
     * for later frames.
     */
    private byte[] frameBuffer;
    private HackDetector hackDetector;
    /**
     * Passed to the detector builder; zero or negative values are replaced with 10.
     */
    private int maxFrames;

    public FaceVerifier() {
        imageList = new ArrayList<DetectionStep>();
        detector = null;
        previewWidth = 0;
        previewHeight = 0;
        scene = "";
        mode = "";
        frameBuffer = null;
        hackDetector = new HackDetector();
        maxFrames = 10;
    }

    /**
     * The listener is checked again inside the runnable because release may clear it before a
     * posted runnable runs.
     */
    private void dispatchResult(final int result, final int errorCode, final FaceResult[] faces) {
        if (listener != null) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (null != listener) {
                        listener.onFrames(result, errorCode, faces);
                    }
                }
            });
        }
    }

    private void dispatchCode(final ResultCallback callback, final int code, final String msg) {
        if (callback != null) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onResult(code, msg);
                    }
                }
            });
        }
    }

    /**
     * Runs inline when the caller is already on the main looper, so main-thread callers receive
     * results synchronously; other threads post the runnable to a new main-thread Handler.
     */
    private void runOnMain(Runnable runnable) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
            return;
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(runnable);
    }

    private void setScene(String scene, String mode) {
        this.scene = scene;
        this.mode = mode;
    }

    private byte[] prepareFrameBuffer(Camera camera, int previewWidth, int previewHeight) {//缓存帧的数据刷新
        // The buffer is allocated only while it is null, so a later size change updates the stored
        // dimensions but keeps the first buffer. Each call hands the buffer back to the camera for
        // the next frame.
        if (this.previewWidth != previewWidth || this.previewHeight != previewHeight || this.previewHeight <= 0 || this.frameBuffer == null) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
            if (frameBuffer == null) {
                // 17 is ImageFormat.NV21, used when no camera parameters are available.
                int previewformat = 17;
                if (camera != null) {
                    previewformat = camera.getParameters().getPreviewFormat();
                }
                int bits_per_pixel = ImageFormat.getBitsPerPixel(previewformat);
                // NV21 reports 12 bits per pixel, and 12 / 8 = 1 in integer math, so a 640x480
                // preview gets 640 * 480 * 1 * 3 / 2 = 460800 bytes, the NV21 frame size.
                frameBuffer = new byte[this.previewWidth * this.previewHeight * (bits_per_pixel / 8) * 3 / 2];
            }

            camera.addCallbackBuffer(frameBuffer);
        } else {
            camera.addCallbackBuffer(frameBuffer);
        }
        return frameBuffer;
    }

    /**
     * Builds the detector from the difficulty, steps, frame limit and image mode, attaches the
     * hack detector and starts it. Any throwable leaves detector null and reports error code 1003
     * through the listener.
     */
    private void startDetector() {
        try {
            a_2.b builder = new a_2.b(context);
            a.a.c.c.a_2 difficulty = resolveDifficulty();
            builder.a(difficulty);
            ArrayList<DetectionStep> images = imageList;
            if (null == images || images.size() <= 0) {
                images = MessageUtil.defaultImages();
            }
            builder.a(images);
            if (maxFrames > 0) {
                builder.a(maxFrames);
            } else {
                builder.a(10);
            }
            builder.a(resolveImageMode());
            detector = builder.a();
            detector.a(hackDetector);
            detector.b();
        } catch (Throwable t) {
            detector = null;
            t.printStackTrace();
            dispatchResult(MessageUtil.errorCode(-1000), 1003, null);
        }
    }

    /**
     * Posts the encoded app id, the encoded app key and a millisecond timestamp to the status
     * endpoint. Callback codes are 1000 for success, 1005 when the signature differs, 1004 with
     * the server message when the response code does not match, 1003 for unparsable JSON and 1002
     * for transport failure.
     */
    private void verifyRemote(Context context, String appId, String appKey, final ResultCallback callback) {
        HashMap<String, String> dataMap = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<String, String>();
        StringEncoder encoder = new StringEncoder();
        String result = "";
        String resultKey = "";
        try {
            result = StringEncoder.encode(appId.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            result = "";
        }
        String timeStamp = "" + System.currentTimeMillis();
        try {
            resultKey = StringEncoder.encode(appKey.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            resultKey = "";
        }
        dataMap.put("appId", result);
        dataMap.put("appKey", resultKey);
        dataMap.put("timeStamp", timeStamp);

        AsyncHttpConnector connector = new AsyncHttpConnector("https://api.facecheck.example/data/faceSDK/checkStatus");
        connector.post(dataMap, new TextHttpCallback() {
            @Override
            public void onText(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    if (code.equals("")) {
                        // The signature is computed over the raw, unencoded app id, app key and
                        // the same timestamp that was sent, and the response data must equal it.
                        String signStr = appId + appKey + timeStamp;
                        String md5 = SignUtil.sign(signStr);
                        String data = jsonObject.getString("data");
                        if (md5.equals(data)) {
                            // Verification is cached so that later init and startVerify calls can
                            // skip the network.
                            NetworkUtil2.cacheVerifyState(FaceVerifier.this.context);
                            b.a(context).a(true);
                            dispatchCode(callback, 1000, "");
                        } else {
                            dispatchCode(callback, 1005, "");
                        }
                    } else {
                        String msg = jsonObject.getString("message");
                        dispatchCode(callback, 1004, msg);
                    }
                } catch (JSONException e) {
                    dispatchCode(callback, 1003, "");
                }
            }

            @Override
            public void onFailure(String message) {
                dispatchCode(callback, 1002, message);
            }
        });
    }

    private void checkAndVerify(Context context, String appId, String appKey, final ResultCallback callback) {
        // A cached verified state skips the request, refreshes the cache and reports 1000.
        boolean cached = NetworkUtil2.isVerified(context);
        if (cached) {
            b.a(context).a(true);
            NetworkUtil2.cacheVerifyState(FaceVerifier.this.context);
            dispatchCode(callback, 1000, "");
        } else {
            verifyRemote(context, appId, appKey, callback);
        }
    }

    /**
     * Lazily creates the shared instance, taking the class lock only while no instance exists yet.
     */
    public static FaceVerifier getInstance() {
        if (instance == null) {
            synchronized (FaceVerifier.class) {
                if (instance == null) {
                    instance = new FaceVerifier();
                }
            }
        }
        return instance;
    }

    /**
     * Maps the mode string to a difficulty; for example, "hard" gives HARD, while null, empty or
     * unknown values give NORMAL.
     */
    private a.a.c.c.a_2 resolveDifficulty() {//返回难度
        if (mode == null || mode.equals("")) {
            return a.a.c.c.a_2.NORMAL;
        }
        switch (mode) {
            case "easy":
                return a.a.c.c.a_2.EASY;
            case "normal":
                return a.a.c.c.a_2.NORMAL;
            case "hard":
                return a.a.c.c.a_2.HARD;
            case "hell":
                return a.a.c.c.a_2.HELL;
            default:
                return a.a.c.c.a_2.NORMAL;
        }
    }

    /**
     * Only "multiImg" selects multi-image mode; null, empty and every other value give
     * single-image mode.
     */
    private d resolveImageMode() {
        {
            if (scene == null || scene.equals("")) {
                return d.SINGLE_IMAGE;
            }

            switch (scene) {
                case "singleImg":
                    return d.SINGLE_IMAGE;
                case "multiImg":
                    return d.MULTI_IMAGE;
                default:
                    return d.SINGLE_IMAGE;
            }
        }
    }

    /**
     * After release, a new startVerify recreates the hack detector, and the next preview frame
     * reallocates the buffer.
     */
    public void release() {
        if (null != listener) {
            listener = null;
        }
        hackDetector = null;
        frameBuffer = null;
        if (null != detector) {
            detector.a();
            detector = null;
        }
    }

    public void init(final Context context, String appId, String appKey, final ResultCallback callback) {
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
        checkAndVerify(context, appId, appKey, callback);
    }

    /**
     * The listener is stored before the verification check, but the unverified case reports 1001
     * straight to the given listener on the calling thread.
     */
    public void startVerify(final DetectorListener l, String serial) {
        this.listener = l;
        boolean isVerified = NetworkUtil2.isVerified(context);
        if (isVerified) {
            if (null == hackDetector) {
                hackDetector = new HackDetector();
            }
            // config is dereferenced here, so applyConfig must have run before this call.
            hackDetector.init(appId, appKey, config.isDebug(), config.getName(),
                    config.getIdNumber(), serial, imageList, listener);
            startDetector();
        } else {
            l.onError(1001, "");
        }
    }

    public void applyConfig(VerifyConfig config) {
        this.imageList = MessageUtil.parseImages(config.getImages());
        this.setScene(config.getScene(), config.getMode());
        this.maxFrames = config.getMaxFrames();
        this.config = config;
    }

    public void onPreviewFrame(byte[] bytes, Camera camera, int surfaceWidth, int surfaceHeight, int fmt) {
        if (camera == null) {
            return;
        }


        // The frame is copied into the callback buffer before the detector check, so the camera
        // gets its buffer back even while detection is not running.
        this.prepareFrameBuffer(camera, surfaceWidth, surfaceHeight);
        System.arraycopy(bytes, 0, this.frameBuffer, 0, bytes.length);
        if (null == detector || null == this.context) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size previewSize = parameters.getPreviewSize();
            FaceFrameHelper frameHelper = FaceFrameHelper.getInstance();
            a.a.c.b.a_2 frame = frameHelper.detectFace(this.context, bytes, previewSize, null);

            // Frames in which no face was found are dropped without reaching the detector.
            if (null == frame || null == frame.b()) {
                return;
            }
            // Alongside the face result, the detector receives the raw frame bytes and the preview
            // width and height.
            a.a.c.b.a_2 srcFrame = new a.a.c.b.a_2();
            srcFrame.a(bytes);
            srcFrame.b(previewSize.width);
            srcFrame.a(previewSize.height);
            detector.a(frame, srcFrame);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Resumes the existing detector, or builds a new one when none exists, for example after
     * release or a failed build.
     */
    public void startOrResume() {
        if (null != detector) {
            detector.b();
        } else {
            startDetector();
        }
    }
}
