/*
 * Shows a family invitation with an avatar and a message, and reports accept or cancel to a
 * listener. setAvatarUrl and setMessage only store values. initView runs from onCreate on the
 * first show and applies them once, so they must be called before show, and later calls don't
 * update the views. The buttons don't dismiss the dialog; back and outside touches do.
 */
package com.bravatro.hanhan.family.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class FamilyInviteConfirmDialog extends Dialog {

    private TextView messageView;
    private TextView cancelView;
    private TextView acceptView;
    private FamilyInviteListener listener;

    private CircleImageView avatarView;
    private String avatarUrl;
    private CharSequence message;

    public FamilyInviteConfirmDialog(@NonNull Context context) {
        super(context, R.style.easy_dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_family_invite_confirm);
        avatarView = findViewById(R.id.civ_avatar);
        messageView = findViewById(R.id.tv_message);
        cancelView = findViewById(R.id.tv_cancel);
        // The accept action is bound to the view with the contact-service id.
        acceptView = findViewById(R.id.tv_contact_service);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel(FamilyInviteConfirmDialog.this);
                }
            }
        });

        acceptView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click with no listener set is ignored.
                if (listener != null) {
                    listener.onAccept(FamilyInviteConfirmDialog.this);
                }
            }
        });

        // A null url or message leaves the layout's default avatar and text in place.
        if (avatarUrl != null) {
            ImageLoadUtils.loadImage(avatarView, avatarUrl);
        }
        if (message != null) {
            messageView.setText(message);
        }
    }

    /**
     * Loaded through ImageLoadUtils only when the dialog is first created.
     */
    public void setAvatarUrl(String url) {
        avatarUrl = url;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public void setListener(FamilyInviteListener listener) {
        this.listener = listener;
    }

    public interface FamilyInviteListener {
        void onAccept(DialogInterface dialog);
        void onCancel(DialogInterface dialog);
    }
}
