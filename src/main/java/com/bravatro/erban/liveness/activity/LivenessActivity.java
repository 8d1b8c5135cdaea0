/*
 * Runs a face liveness check for a given name and ID number. start() parks the listener in a
 * static field and launches the activity. onCreate moves the listener into an instance field, adds
 * the camera fragment and initialises FaceVerifier, and a valid licence starts verification. Every
 * verifier outcome is posted to the UI thread and ends in onFinish, which reports once through the
 * listener, sets RESULT_OK only on success and finishes the activity. Pressing back before any
 * outcome reports onCancel instead.
 */
package com.bravatro.erban.liveness.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.bravatro.erban.liveness.frameLayout.CameraOverlapFragment;
import com.bravatro.hanhan.base.BaseActivity;
import com.chuanglan.cllc.FaceVerifier;
import com.chuanglan.cllc.detect.DetectorListener;
import com.chuanglan.cllc.entity.FaceResult;
import com.chuanglan.cllc.model.VerifyConfig;

/**
 * Real-person check: verifies the liveness licence, shows the camera and runs the face check for
 * the given name and ID number. The result goes to the listener and, for a caller activity, back
 * as RESULT_OK.
 */
public class LivenessActivity extends BaseActivity {

    public interface OnLivenessListener {
        void onSuccess();

        void onFail();

        void onCancel();
    }

    /**
     * Request code used with startActivityForResult when start() gets an Activity; callers match
     * it in onActivityResult.
     */
    public static final int REQUEST_LIVENESS = 0x31;
    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_ID_NUMBER = "idNumber";
    private static final String EXTRA_CERTIFY = "certify";
    /** Licence of the liveness service; kept out of the source like the app's other keys. */
    private static final String APP_ID = "";
    private static final String APP_KEY = "";

    /**
     * Carries the listener from start() to the next created instance, because an Intent cannot
     * hold it.
     */
    private static OnLivenessListener sListener;
    private OnLivenessListener listener;
    private boolean finished;

    public static void start(Context context, String name, String idNumber, boolean certify) {
        start(context, name, idNumber, certify, null);
    }

    public static void start(Context context, String name, String idNumber, boolean certify,
                             OnLivenessListener listener) {
        // Overwrites any listener from an earlier start() that no activity has taken yet.
        sListener = listener;
        Intent intent = new Intent(context, LivenessActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_ID_NUMBER, idNumber);
        intent.putExtra(EXTRA_CERTIFY, certify);
        // Only an Activity context can receive the result. Any other context starts the screen in
        // a new task, and the caller learns the outcome only through the listener.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_LIVENESS);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken and cleared here, so the listener goes to one instance only, and a later
        // re-creation of this activity gets none.
        listener = sListener;
        sListener = null;
        FrameLayout container = new FrameLayout(this);
        // A generated id gives the fragment transaction a container to target without a layout
        // file.
        container.setId(View.generateViewId());
        setContentView(container);
        getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), new CameraOverlapFragment())
                .commitAllowingStateLoss();

        VerifyConfig config = new VerifyConfig();
        config.setName(getIntent().getStringExtra(EXTRA_NAME));
        config.setIdNumber(getIntent().getStringExtra(EXTRA_ID_NUMBER));
        FaceVerifier verifier = FaceVerifier.getInstance();
        verifier.applyConfig(config);
        verifier.init(this, APP_ID, APP_KEY, (code, msg) -> runOnUiThread(() -> {
            // 1000 means the licence is valid; anything else ends the check as failed.
            if (code == 1000) {
                verifier.startVerify(detectorListener, String.valueOf(System.currentTimeMillis()));
            } else {
                onFinish(false, msg);
            }
        }));
    }

    /**
     * Only onComplete counts as success. Interrupt, timeout and error fail with a message, and
     * onResult and onFrames do nothing. Each callback moves to the UI thread before it touches the
     * activity.
     */
    private final DetectorListener detectorListener = new DetectorListener() {
        @Override
        public void onResult(int code, String msg) {
        }

        @Override
        public void onFrames(int msgId, int wc, FaceResult[] frames) {
        }

        @Override
        public void onComplete() {
            runOnUiThread(() -> onFinish(true, null));
        }

        @Override
        public void detectInterrupt(int msgId) {
            runOnUiThread(() -> onFinish(false, "检测中断，请重试"));
        }

        @Override
        public void detectTimeout() {
            runOnUiThread(() -> onFinish(false, "检测超时，请重试"));
        }

        @Override
        public void onError(int code, String msg) {
            runOnUiThread(() -> onFinish(false, msg));
        }
    };

    private void onFinish(boolean success, String msg) {
        // finished makes this run only once, so a second outcome, or one arriving after back was
        // pressed, is dropped.
        if (finished) {
            return;
        }
        finished = true;
        if (success) {
            // Only success sets a result; on failure the default stays, so a caller using
            // startActivityForResult sees RESULT_CANCELED.
            setResult(RESULT_OK);
            if (listener != null) {
                listener.onSuccess();
            }
        } else {
            // A null or empty message falls back to the generic 认证失败 text.
            toast(msg == null || msg.isEmpty() ? "认证失败" : msg);
            if (listener != null) {
                listener.onFail();
            }
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Marks the check as finished so that a verifier callback arriving while the activity
        // closes reports nothing more; onCancel fires only if no outcome was reported yet.
        if (!finished) {
            finished = true;
            if (listener != null) {
                listener.onCancel();
            }
        }
        super.onBackPressed();
    }
}
