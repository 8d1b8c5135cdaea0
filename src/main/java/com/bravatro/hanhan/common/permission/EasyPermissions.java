/*
 * Wraps Android runtime permission requests so that an Activity, a support Fragment or a platform
 * Fragment can act as the caller. A request starts through requestPermissions2,
 * requestPermissionsWithRationale or showRationaleAndRequest. These may first show an OK/cancel
 * dialog through DialogManager, then make the platform request. The caller's
 * onRequestPermissionsResult has to forward the raw results to dispatchPermissionResult, which
 * splits them into granted and denied lists for PermissionCallbacks. The static rationale field
 * carries text from the request to that dispatch and is cleared afterwards. showSettingsDialog
 * offers the app's system settings page for denied permissions that the system no longer explains.
 */
package com.bravatro.hanhan.common.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;

import java.util.ArrayList;
import java.util.List;

public class EasyPermissions {
    /**
     * Static and shared by every caller, so a second request started before the first result
     * arrives overwrites the first one's text.
     */
    private static String rationale;

    /**
     * Extends the raw results callback, so the same object receives onRequestPermissionsResult and
     * can forward it to dispatchPermissionResult.
     */
    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {
        void onPermissionsGranted(int requestCode, List<String> perms);

        /**
         * rationale is the string stored when the request started, or null when none was given.
         */
        void onPermissionsDenied(int requestCode, List<String> perms, String rationale);

        /**
         * Called after the other callbacks, only when at least one permission came back and none
         * were denied.
         */
        void onPermissionsAllGranted();
    }

    /**
     * Each caller type has its own request call. checkCaller throws for anything else, so the
     * platform Fragment branch only runs on API 23 and later.
     */
    @TargetApi(23)
    private static void requestPermissionsFromCaller(Object object, String[] perms, int requestCode) {
        checkCaller(object);
        if (object instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) object, perms, requestCode);
        } else if (object instanceof Fragment) {
            ((Fragment) object).requestPermissions(perms, requestCode);
        } else if (object instanceof android.app.Fragment) {// android.app.Fragment.requestPermissions is only supported on api 23 and later
            ((android.app.Fragment) object).requestPermissions(perms, requestCode);
        }
    }

    /**
     * Below API 23 permissions are granted at install, so this returns true. Otherwise it stops at
     * the first permission not granted. An empty perms list returns true.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        boolean allGranted = true;

        for (String perm : perms) {
            boolean perGranted = (ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED);
            if (!perGranted) {
                allGranted = false;
                break;
            }
        }

        return allGranted;
    }

    /**
     * Uses the platform OK and cancel strings for the dialog; rationale is kept for
     * onPermissionsDenied.
     */
    public static void requestPermissionsWithRationale(@NonNull Object object, String tip,
                                                       String rationale, int requestCode, @NonNull String... perms) {
        showRationaleAndRequest(
                object,
                tip,
                rationale,
                android.R.string.ok,
                android.R.string.cancel,
                requestCode,
                perms);
    }

    /**
     * Passes no rationale, so onPermissionsDenied later receives null.
     */
    public static void requestPermissions2(@NonNull Object object,
                                              String tip,
                                              int requestCode,
                                              @NonNull String... perms) {
        requestPermissionsWithRationale(
                object,
                tip,
                null,
                requestCode,
                perms);
    }

    public static void showRationaleAndRequest(@NonNull final Object caller,
                                               String tip,
                                               final String rationale,
                                               @StringRes final int okRes,
                                               @StringRes final int cancelRes,
                                               final int requestCode,
                                               final @NonNull String... perms) {
        // Runs before the shared rationale is written, so an invalid caller throws without
        // changing it.
        checkCaller(caller);

        EasyPermissions.rationale = rationale;

        // With a null or empty tip there is no dialog, and the system prompt appears at once.
        if (TextUtils.isEmpty(tip)) {
            requestPermissionsFromCaller(caller, perms, requestCode);
            return;
        }

        // A detached Fragment has no Activity. In that case nothing is requested, no callback
        // fires, and the stored rationale stays until the next dispatch.
        final Activity activity = findActivity(caller);
        if (activity == null) {
            return;
        }

        new DialogManager(activity).showOkCancelMessageDialog(tip, "去开启", activity.getString(cancelRes),
                false, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                // The request is made only after the user confirms the dialog.
                requestPermissionsFromCaller(caller, perms, requestCode);
            }

            @Override
            public void onCancel() {
                if (caller instanceof PermissionCallbacks) {
                }
            }
        });
    }

    /**
     * For fragments this is the host Activity, or null when the fragment is not attached.
     */
    @TargetApi(11)
    private static Activity findActivity(Object caller) {
        if (caller instanceof Activity) {
            return (Activity) caller;
        } else if (caller instanceof Fragment) {
            return ((Fragment) caller).getActivity();
        } else if (caller instanceof android.app.Fragment) {
            return ((android.app.Fragment) caller).getActivity();
        }

        return null;
    }

    /**
     * Starts for a result from the caller component itself, so the result arrives in that
     * component's onActivityResult under this fixed request code.
     */
    @TargetApi(11)
    private static void startIntentForResult(Object caller, Intent intent) {
        if (caller instanceof Activity) {
            ((Activity) caller).startActivityForResult(intent, 16061);
        } else if (caller instanceof Fragment) {
            ((Fragment) caller).startActivityForResult(intent, 16061);
        } else if (caller instanceof android.app.Fragment) {
            ((android.app.Fragment) caller).startActivityForResult(intent, 16061);
        }
    }

    /**
     * perms and grantResults are read by the same index, so they must have equal length, as the
     * platform callback supplies them. Example: perms {CAMERA, RECORD_AUDIO} with results
     * {GRANTED, DENIED} calls onPermissionsGranted([CAMERA]) and then
     * onPermissionsDenied([RECORD_AUDIO], rationale). onPermissionsAllGranted is skipped.
     */
    public static void dispatchPermissionResult(
            int requestCode, @NonNull String[] perms,
            @NonNull int[] grantResults, Object receiver) {
        checkCaller(receiver);

        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < perms.length; i++) {
            String perm = perms[i];
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(perm);
            } else {
                denied.add(perm);
            }
        }

        if (!granted.isEmpty() && receiver instanceof PermissionCallbacks) {
            ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
        }

        if (!denied.isEmpty() && receiver instanceof PermissionCallbacks) {
            ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied, rationale);
        }

        if (!granted.isEmpty() && denied.isEmpty() && receiver instanceof PermissionCallbacks) {
            ((PermissionCallbacks) receiver).onPermissionsAllGranted();
        }
        // Reset so that a later request made without a rationale does not report this one's text.
        rationale = null;
    }

    /**
     * Returns true only when the settings dialog was shown.
     */
    public static boolean showSettingsDialog(@NonNull Object object,
                                             String tip,
                                             @StringRes int okRes,
                                             @StringRes int cancelRes,
                                             @Nullable DialogInterface.OnClickListener click,
                                             List<String> deniedPerms) {

        // Starts true and is ANDed per permission, so one permission without a rationale is enough
        // to show the dialog. Example: two denied permissions, the first true and the second
        // false, gives false and shows the dialog. An empty list leaves it true, so nothing is
        // shown.
        boolean shouldShowRationale = true;
        for (String perm : deniedPerms) {
            shouldShowRationale = shouldShowRationale && shouldShowRationale(object, perm);
        }

        if (!shouldShowRationale) {
            final Activity topActivity = findActivity(object);
            if (topActivity == null) {
                return false;
            }
            new DialogManager(topActivity).showOkCancelMessageDialog(tip, topActivity.getString(okRes),
                    topActivity.getString(cancelRes), false, new DialogManager.OkCancelDialogListener() {
                @Override
                public void onOk() {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A "package:" URI naming this app makes the settings action open this app's
                    // own details page.
                    Uri uri = Uri.fromParts("package", topActivity.getPackageName(), null);
                    intent.setData(uri);
                    startIntentForResult(object, intent);
                }

                @Override
                public void onCancel() {
                    DialogListenerDefaults.apply(this);
                }
            });
            return true;
        }

        return false;
    }

    /**
     * Any other caller type yields false.
     */
    @TargetApi(23)
    private static boolean shouldShowRationale(Object caller, String perm) {
        if (caller instanceof Activity) {
            return ActivityCompat.shouldShowRequestPermissionRationale((Activity) caller, perm);
        } else if (caller instanceof Fragment) {
            return ((Fragment) caller).shouldShowRequestPermissionRationale(perm);
        } else if (caller instanceof android.app.Fragment) {
            return ((android.app.Fragment) caller).shouldShowRequestPermissionRationale(perm);
        }
        return false;
    }

    /**
     * Accepts an Activity or a support Fragment on any API level. A platform Fragment is accepted
     * only when the device runs API 23 or later. Everything else throws IllegalArgumentException.
     */
    private static void checkCaller(Object caller) {
        boolean isActivity = caller instanceof Activity;
        boolean isSupportFragment = caller instanceof Fragment;
        boolean isAppFragment = caller instanceof android.app.Fragment;
        boolean isMinSdkM = Build.VERSION.SDK_INT >= 23;

        if (!isSupportFragment && !isActivity && !(isAppFragment && isMinSdkM)) {
            if (isAppFragment) {
                throw new IllegalArgumentException("Target SDK needs to be greater than 23 if caller is android.app.Fragment");
            } else {
                throw new IllegalArgumentException("Caller must be an Activity or a Fragment.");
            }
        }
    }
}
