/*
 * Confirmation dialog shown from RoomSettingActivity before the room avatar is changed. It sets
 * the review notice text, and its OK and cancel buttons both close the dialog and then call onOk
 * or onCancel on an AvatarPickerConfirmListener built for that activity.
 */
package com.bravatro.hanhan.avroom.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;

/**
 * 房间头像: tells the owner the new avatar is reviewed before others see it; OK opens the avatar
 * picker of the room settings (AvatarPickerConfirmListener), cancel only closes.
 */
public class RoomHeaderDialog extends BaseDialog {

    private final DialogManager.OkCancelDialogListener listener;

    public RoomHeaderDialog(RoomSettingActivity activity) {
        super(activity);
        // The listener is fixed at construction and tied to the activity passed in.
        this.listener = new AvatarPickerConfirmListener(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_room_header);
        TextView content = findViewById(R.id.tv_content);
        // Each view is null-checked, so a layout without one of these ids still shows the dialog,
        // just without that part.
        if (content != null) {
            content.setText("房间头像审核通过后其他用户可查看");
        }
        View ok = findViewById(R.id.btn_ok);
        if (ok != null) {
            ok.setOnClickListener(v -> {
                // Dismisses before calling the listener, so whatever onOk opens appears after this
                // dialog has closed.
                dismisDialog();
                listener.onOk();
            });
        }
        View cancel = findViewById(R.id.btn_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                dismisDialog();
                listener.onCancel();
            });
        }
    }
}
