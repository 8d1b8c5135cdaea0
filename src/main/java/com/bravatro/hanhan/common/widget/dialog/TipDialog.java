/*
 * Shows an OK/Cancel AlertDialog with a 不再提示 checkbox and lets the caller read the box afterwards.
 * Each show builds a new dialog and checkbox, closing one that is still open, so
 * isNoMoreTipsChecked always reads the box of the latest dialog.
 */
package com.bravatro.hanhan.common.widget.dialog;

import android.content.Context;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

/**
 * 带“不再提示”勾选框的确认弹框；同一个实例可以反复显示
 */
public class TipDialog {
    private final Context context;
    private CheckBox noMoreTips;
    private AlertDialog dialog;

    public TipDialog(Context context) {
        this.context = context;
    }

    public void showOkCancelDialog(CharSequence message, final OkCancelListener listener) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        noMoreTips = new CheckBox(context);
        noMoreTips.setText("不再提示");
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setView(noMoreTips)
                .setPositiveButton("确定", (d, which) -> {
                    // A null listener still lets either button close the dialog; closing with back
                    // or an outside tap calls neither method, as no cancel listener is set.
                    if (listener != null) {
                        listener.onOk();
                    }
                })
                .setNegativeButton("取消", (d, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    public boolean isNoMoreTipsChecked() {
        // False before the first show.
        return noMoreTips != null && noMoreTips.isChecked();
    }

    public interface OkCancelListener {
        void onOk();

        void onCancel();
    }
}
