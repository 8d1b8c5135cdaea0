/*
 * Asks a member to confirm leaving a family and reports the choice to a listener, passing back the
 * FamilyInfo given at construction. The layout and handlers are set up in the constructor. Back or
 * an outside touch closes the dialog; the buttons themselves don't dismiss it.
 */
package com.bravatro.hanhan.family.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;

public class FamilyExitDialog extends Dialog {

    private TextView cancelView;
    private TextView contactServiceView;
    private FamilyExitListener listener;
    private FamilyInfo familyInfo;

    public FamilyExitDialog(@NonNull Context context, FamilyInfo familyInfo) {
        super(context, R.style.easy_dialog_style);
        this.familyInfo = familyInfo;
        initView();
    }

    private void initView() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_family_exit);

        TextView messageView = findViewById(R.id.tv_message);
        cancelView = findViewById(R.id.tv_cancel);
        contactServiceView = findViewById(R.id.tv_contact_service);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel(FamilyExitDialog.this);
                }
            }
        });

        // The button with the contact-service id is the confirm action; onConfirm receives the
        // familyInfo held since construction.
        contactServiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setListener may be called any time after
                // construction; with none set, clicks do nothing.
                if (listener != null) {
                    listener.onConfirm(FamilyExitDialog.this, familyInfo);
                }
            }
        });
    }

    public void setListener(FamilyExitListener listener) {
        this.listener = listener;
    }

    public interface FamilyExitListener {
        void onConfirm(DialogInterface dialog, FamilyInfo familyInfo);
        void onCancel(DialogInterface dialog);
    }
}
