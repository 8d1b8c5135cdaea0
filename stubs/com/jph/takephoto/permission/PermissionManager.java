// Stand-in for TakePhoto 4.x (com.jph.takephoto), which no registry serves: runtime permission checks for the
// camera and storage before a pick.
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionManager {
    public static final int REQUEST_CODE_PERMISSION = 2000;

    public enum TPermissionType {
        GRANTED, DENIED, WAIT, NOT_NEED, ONLY_CAMERA_DENIED, ONLY_STORAGE_DENIED
    }

    static boolean needsPermission(Method method) {
        return method.getName().startsWith("onPick");
    }

    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        if (!needsPermission(method)) {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        List<String> missing = new ArrayList<>();
        List<String> wanted = new ArrayList<>();
        wanted.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (method.getName().contains("Capture")) {
            wanted.add(Manifest.permission.CAMERA);
        }
        for (String p : wanted) {
            if (Build.VERSION.SDK_INT >= 23 && activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            return TPermissionType.GRANTED;
        }
        activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE_PERMISSION);
        return TPermissionType.WAIT;
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE_PERMISSION) {
            return TPermissionType.NOT_NEED;
        }
        boolean camera = true;
        boolean storage = true;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (Manifest.permission.CAMERA.equals(permissions[i])) {
                    camera = false;
                } else {
                    storage = false;
                }
            }
        }
        if (camera && storage) {
            return TPermissionType.GRANTED;
        }
        if (!camera && storage) {
            return TPermissionType.ONLY_CAMERA_DENIED;
        }
        if (camera) {
            return TPermissionType.ONLY_STORAGE_DENIED;
        }
        return TPermissionType.DENIED;
    }

    /** Runs the held-back call once granted, or tells the listener why not. */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam, TakePhoto.TakeResultListener listener) {
        if (invokeParam == null || type == TPermissionType.NOT_NEED) {
            return;
        }
        if (type == TPermissionType.GRANTED) {
            try {
                invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
            } catch (Exception e) {
                listener.takeFail(TResult.of(null), e.getMessage());
            }
        } else {
            // Every kind of refusal gives this one message here, whereas the library's message
            // says whether the camera, storage or both were refused.
            listener.takeFail(TResult.of(null), "permission denied");
        }
    }
}
