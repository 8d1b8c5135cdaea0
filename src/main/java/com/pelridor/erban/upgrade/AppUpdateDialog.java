/*
 * Call setNewestVersionInfo before show. The info goes into the field and into the arguments as
 * JSON, and onCreateDialog reads it back from there when the field is empty. Only
 * STATUS_FORCE_UPDATE is treated as forced; any other status, or no info at all, gives a dialog
 * that can be closed. The update button's listener is attached only after the dialog is shown, so
 * tapping it opens the link and leaves the dialog open.
 */
package com.pelridor.erban.upgrade;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bravatro.xchat_android_core.bean.NewestVersionInfo;
import com.bravatro.xchat_android_library.utils.json.JsonConverter;

/**
 * Tells about a newer version and opens its download link. A forced update (status 3) can't be
 * dismissed; a recommended one (status 4) can be put off.
 */
public class AppUpdateDialog extends DialogFragment {
    /**
     * Used both as the fragment tag and as the argument key for the JSON.
     */
    private static final String TAG = "AppUpdateDialog";

    private NewestVersionInfo newestVersionInfo;

    public void setNewestVersionInfo(NewestVersionInfo newestVersionInfo) {
        this.newestVersionInfo = newestVersionInfo;
        // Kept in the arguments too, so a dialog rebuilt after rotation or process restore has it.
        Bundle args = new Bundle();
        args.putString(TAG, JsonConverter.toJson(newestVersionInfo));
        setArguments(args);
    }

    public void show(FragmentManager manager) {
        show(manager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // After recreation the field is null and only the arguments still hold the info.
        if (newestVersionInfo == null && getArguments() != null) {
            newestVersionInfo = JsonConverter.fromJson(getArguments().getString(TAG), NewestVersionInfo.class);
        }
        boolean force = newestVersionInfo != null
                && newestVersionInfo.getStatus() == NewestVersionInfo.STATUS_FORCE_UPDATE;
        // With cancelable false, back presses and outside taps do not close the dialog.
        setCancelable(!force);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle("发现新版本" + (newestVersionInfo == null ? "" : newestVersionInfo.getUpdateVersion()))
                .setMessage(newestVersionInfo == null ? "" : newestVersionInfo.getVersionDesc())
                .setPositiveButton("立即更新", null);
        if (!force) {
            builder.setNegativeButton("以后再说", (dialog, which) -> dismiss());
        }
        AlertDialog dialog = builder.create();
        // The update button opens the link without closing a forced dialog.
        dialog.setOnShowListener((DialogInterface d) -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(v -> openDownloadLink()));
        return dialog;
    }

    private void openDownloadLink() {
        String link = newestVersionInfo == null ? null : newestVersionInfo.getDownloadLink();
        // With no link, the tap does nothing and the dialog stays open.
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Opens the link in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(requireContext(), "无法打开下载链接", Toast.LENGTH_SHORT).show();
        }
    }
}
