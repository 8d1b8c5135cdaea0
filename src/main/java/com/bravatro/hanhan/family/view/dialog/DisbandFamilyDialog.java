/*
 * Shows a dialog before a family is disbanded that sends the user to customer service, and back or
 * outside touches can't close it. The constructor inflates the layout and wires both buttons at
 * once. onCreate runs when the dialog is first shown: it reads the service list from the
 * FamilyModel singleton, keeps the contact entry in contactInfo and fills in the tip text. The
 * contact button reads contactInfo when clicked, so it opens a chat only if onCreate found a type
 * 1 service.
 */
package com.bravatro.hanhan.family.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.api.NimUIKit;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.family.bean.CustomServiceInfo;
import com.bravatro.xchat_android_core.family.bean.FamilyCustomServiceInfo;
import com.bravatro.xchat_android_core.family.model.FamilyModel;

public class DisbandFamilyDialog extends Dialog {

    private TextView tipView;
    private TextView cancelView;
    private TextView contactView;
    private FamilyCustomServiceInfo serviceInfo;
    /**
     * Stays null when there is no service info or no type 1 service; the contact button then shows
     * a toast instead of opening a chat.
     */
    private CustomServiceInfo contactInfo;

    public DisbandFamilyDialog(@NonNull Context context) {
        super(context, R.style.easy_dialog_style);
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceInfo = FamilyModel.Instance().getCustomServiceInfo();
        if (serviceInfo == null) {
            Toast.makeText(getContext(), "没找到客服信息.", Toast.LENGTH_SHORT).show();
            // Returning here leaves the tip text as the layout set it, with no service content
            // formatted in.
            return;
        }
        String content = "";
        // the last service of type 1 is the one to contact
        for (int i = 0; i < serviceInfo.getServices().size(); i++) {
            CustomServiceInfo info = (CustomServiceInfo) serviceInfo.getServices().get(i);
            if (info.getType() == 1) {
                contactInfo = info;
                content = info.getContent();
            }
        }
        // With no type 1 service, content stays an empty string and the tip is formatted with
        // that.
        tipView.setText(String.format(getContext().getResources().getString(R.string.family_disband_tip1), content));
    }

    private void initView() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_disband_family);
        tipView = findViewById(R.id.tv_disband_tip);
        cancelView = findViewById(R.id.tv_cancel);
        contactView = findViewById(R.id.tv_contact_service);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        contactView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the chat opens, so it closes whether or not a
                // session starts.
                dismiss();
                if (contactInfo != null) {
                    NimUIKit.startP2PSession(getContext(), contactInfo.getUid());
                } else {
                    Toast.makeText(getContext(), "没找到客服信息.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
