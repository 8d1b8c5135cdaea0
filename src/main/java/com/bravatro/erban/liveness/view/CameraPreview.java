/*
 * Shows a square camera preview over a root layout and passes each preview frame to the shared
 * FaceVerifier. Surface callbacks drive the camera: surfaceCreated opens a camera, then
 * configurePreview sets orientation, the supported size nearest the view, NV21 format and a crop
 * scale before starting the preview. Call order matters because onSizeChanged must record viewSize
 * before a size is chosen, and getDisplayOrientation stores displayDegrees before
 * computePreviewMatrix reads it.
 */
package com.bravatro.erban.liveness.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import java.util.List;

import com.chuanglan.cllc.FaceVerifier;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    protected int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;

    /**
     * True only when the opened camera matches cameraFacing; otherwise startPreview retries with
     * any facing.
     */
    private boolean usingFrontCamera;
    /**
     * Set by configurePreview even when no camera is held, cleared by surfaceDestroyed; resume
     * acts only while it is true.
     */
    private boolean started;
    private Camera camera;
    private Camera.CameraInfo cameraInfo;
    private byte[] buffer;
    /**
     * previewSize is the chosen camera resolution; viewSize is this view's first laid-out size.
     */
    private PreviewSize previewSize;
    private PreviewSize viewSize;
    private SurfaceHolder holder;
    private int displayDegrees;

    public CameraPreview(Context context, ViewGroup rootView) {
        super(context);
        attachTo(rootView);
        holder = getHolder();
        holder.addCallback(this);
    }


    private void openPreferredCamera() {
        // try only a camera with the preferred facing
        findAndOpenCamera(false);
    }

    private void allocateBuffer() {
        // NV21 takes 12 bits per pixel, so a 640x480 preview needs 640*480*3/2 = 460800 bytes;
        // once allocated, later calls keep the existing array.
        if (buffer == null) {
            buffer = new byte[previewSize.width * previewSize.height * 3 / 2];
        }
    }

    private void queueBuffer() {
        if (camera != null) {
            camera.addCallbackBuffer(buffer);
        }
    }


    private void startPreview() {
        stopPreview();
        this.usingFrontCamera = false;
        openPreferredCamera();
        // When no camera of the preferred facing opened, the second pass takes the first camera of
        // any facing that opens.
        if (!usingFrontCamera) {
            findAndOpenCamera(true);
        }

        // If neither pass opened a camera, camera is null here, setPreviewDisplay throws and the
        // error toast is shown.
        try {
            camera.setPreviewDisplay(holder);
            configurePreview();
            allocateBuffer();
            queueBuffer();
        } catch (Exception e) {
            stopPreview();
            showCameraError();
        }
    }


    private void showCameraError() {
        Toast.makeText(getContext().getApplicationContext(), "无法访问摄像头，没有权限或摄像头被占用", Toast.LENGTH_LONG).show();
        onCameraError();
    }


    private void onCameraError() {

    }


    private void configurePreview() {
        started = true;
        if (camera == null)
            return;

        Camera.Parameters params = null;
        try {
            // getDisplayOrientation sets displayDegrees and applyPreviewSize sets previewSize;
            // computePreviewMatrix below reads both, so these calls must come first.
            camera.setDisplayOrientation(getDisplayOrientation());
            applyPreviewSize();
            params = camera.getParameters();
            params.setPreviewFormat(ImageFormat.NV21);
            if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO))
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            params.setSceneMode(Camera.Parameters.SCENE_MODE_AUTO);
            Matrix matrix = computePreviewMatrix();

            // Matrix values are row-major: indices 0 and 4 hold the x and y scales, 2 and 5 the x
            // and y translations.
            float[] nums = new float[9];
            matrix.getValues(nums);
            this.setTranslationX(nums[2]);
            this.setTranslationY(nums[5]);
            this.setScaleX(nums[0]);
            this.setScaleY(nums[4]);
            this.invalidate();

            camera.setParameters(params);
            // With a buffered callback, frames arrive only in buffers queued through
            // addCallbackBuffer.
            camera.setPreviewCallbackWithBuffer(this);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            stopPreview();
            showCameraError();
        }
    }

    /**
     * Attach this view to the root view group
     *
     * @param rootView root view group to attach to
     */
    public void attachTo(ViewGroup rootView) {
        // Side is 2*(w/3), centred horizontally: for w=1080 and a 72px status bar, radius 360
        // gives a 720x720 square at left 180 and top 720-72-360 = 288.
        Resources resources = getResources();
        int statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
        int w = resources.getDisplayMetrics().widthPixels;
        int h = resources.getDisplayMetrics().heightPixels;
        int dimenRadius = w/3;
        int x = w/2;
        int y = w*2/3-statusBarHeight;
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(dimenRadius*2,dimenRadius*2);
        lp.leftMargin = x - dimenRadius;
        lp.topMargin = y - dimenRadius;
        rootView.addView(this, lp);
    }

    public void release() {
        if (buffer != null) {
            buffer = null;
        }
        FaceVerifier.getInstance().release();
    }


    class PreviewSize {
        protected PreviewSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int width;
        public int height;
    }

    /**
     * Matrix that scales the preview so that it fills the view
     */
    protected Matrix computePreviewMatrix() {
        float containerWidth, containerHeight;
        // At 90 or 270 degrees the frame is rotated against the screen, so width and height swap.
        if (displayDegrees == 0 || displayDegrees == 180) {
            containerWidth = previewSize.width;
            containerHeight = previewSize.height;
        } else {
            containerWidth = previewSize.height;
            containerHeight = previewSize.width;
        }
        // calc the fit container scale
        float containerScale = containerHeight / containerWidth;
        float previewScale = (float) viewSize.width / (float) viewSize.height;
        // Example: 640x480 at 0 degrees gives containerScale 0.75; a 720x720 view gives
        // previewScale 1.0, not below it, so scaleY = 1.333 and the y translation (720-960)/2 =
        // -120 keeps the image centred.
        final float scaleX, scaleY;
        // crop
        if (previewScale < containerScale) {
            scaleX = containerScale / previewScale;
            scaleY = 1.0f;
        } else {
            scaleX = 1.0f;
            scaleY = previewScale / containerScale;
        }
        // get fit matrix scale and translate
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);
        matrix.postTranslate(
                (viewSize.width - viewSize.width * scaleX) / 2,
                (viewSize.height - viewSize.height * scaleY) / 2
        );

        return matrix;
    }

    @Override
    public void onPreviewFrame(byte[] c, Camera camera) {
        // Passes the sensor's mounting orientation, not the display rotation, along with the
        // preview dimensions.
        FaceVerifier.getInstance().onPreviewFrame(c, camera, previewSize.width, previewSize.height, cameraInfo.orientation);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldwidth, int oldheight) {
        super.onSizeChanged(width, height, oldwidth, oldheight);
        // Only the first reported size is kept; later layout changes leave viewSize as it was.
        if (viewSize == null) {
            viewSize = new PreviewSize(width, height);
        }
    }

    // self lifecycle
    public void resume() {
        // surfaceDestroyed clears started, so after it only a new surfaceCreated reopens the
        // camera.
        if (started && camera == null)
            startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Each surface change reapplies orientation, size and parameters and calls startPreview on
        // the camera again.
        configurePreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        camera = null;
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder paramSurfaceHolder) {
        stopPreview();
        started = false;
    }

    public void applyPreviewSize() {
        // Needs an open camera and a recorded viewSize; exceptions reach configurePreview's error
        // handler.
        Camera.Parameters params = camera.getParameters();
        Camera.Size size = chooseBestPreviewSize(params);
        previewSize = new PreviewSize(size.width, size.height);
        params.setPreviewSize(previewSize.width, previewSize.height);
        camera.setParameters(params);
    }

    private void stopPreview() {
    }

    public void pause() {
        // self lifecycle
        stopPreview();
    }

    private void findAndOpenCamera(boolean allowNonAllowedCameras) {
        // One CameraInfo is refilled per index; the method returns right after a successful open,
        // so it then describes that camera.
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            boolean isAllowedCamera = info.facing == cameraFacing;
            if (allowNonAllowedCameras || isAllowedCamera) {
                try {
                    camera = Camera.open(i);
                    if (isAllowedCamera)
                        usingFrontCamera = true;
                    cameraInfo = info;
                    return;
                } catch (RuntimeException mightHappenOnDeviceBusyXD) {
                    mightHappenOnDeviceBusyXD.printStackTrace();
                    if (camera != null) {
                        camera.release();
                        camera = null;
                    }
                }
            }
        }
    }

    /**
     * Given the list of available camera sizes, return the one whose height
     * (portrait view) or width (landscape view) is closest to the view's.
     */
    private Camera.Size chooseBestPreviewSize(Camera.Parameters params) {
        List<Camera.Size> sizes = params.getSupportedPreviewSizes();
        Camera.Size riskyResult_ = sizes.get(0);
        boolean viewSizeIsPortrait = viewSize.width <= viewSize.height;
        // try finding a preview size which matches the view dimensions
        for (Camera.Size size : sizes) {
            // Portrait compares heights, else widths; strict > keeps the earliest of ties. A
            // 720x720 view with heights 480, 720, 1080 picks 720.
            if (viewSizeIsPortrait ? Math.abs(riskyResult_.height - viewSize.height) > Math.abs(size.height - viewSize.height) : Math.abs(riskyResult_.width - viewSize.width) > Math.abs(size.width - viewSize.width))
                riskyResult_ = size;
        }
        return riskyResult_;
    }

    public int getDisplayOrientation() {
        // Needs cameraInfo from an opened camera, and also writes displayDegrees as a side effect.
        Camera.CameraInfo info = cameraInfo;
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int degrees = windowManager.getDefaultDisplay().getRotation();
        displayDegrees = 0;
        switch (degrees) {
            case Surface.ROTATION_0:
                displayDegrees = 0;
                break;
            case Surface.ROTATION_90:
                displayDegrees = 90;
                break;
            case Surface.ROTATION_180:
                displayDegrees = 180;
                break;
            case Surface.ROTATION_270:
                displayDegrees = 270;
                break;
        }

        int result;
        // Example: a back camera at 90 on an unrotated screen gives 90; a front camera at 270
        // gives (270+0)%360 = 270, mirrored to (360-270)%360 = 90.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            // back-facing
            result = (info.orientation - displayDegrees + 360) % 360;
        } else {
            // front-facing
            result = (info.orientation + displayDegrees) % 360;
            result = (360 - result) % 360;  // compensate the mirror
        }
        return result;
    }
}
