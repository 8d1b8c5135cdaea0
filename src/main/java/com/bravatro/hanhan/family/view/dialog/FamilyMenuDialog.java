/*
 * Pops up a small menu beside an anchor view, with items that depend on the member's position in
 * the family. Window gravity and offsets are set before the content view, and the items are set up
 * once in the constructor from the FamilyInfo given then. Position 10 gets a transfer item and a
 * disband item; any other value hides transfer and shows an exit item. Clicks go to the listener,
 * which must dismiss the menu.
 */
package com.bravatro.hanhan.family.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;

public class FamilyMenuDialog extends Dialog {

    private TextView transferMenuItem;
    private TextView exitMenuItem;
    private FamilyMenuListener listener;
    private FamilyInfo familyInfo;

    public FamilyMenuDialog(@NonNull Context context, FamilyInfo familyInfo, View anchor) {
        super(context, R.style.easy_dialog_style);
        this.familyInfo = familyInfo;
        initView(anchor);
    }

    private void initView(View anchor) {
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // With TOP|RIGHT gravity, x is measured from the right edge and y from the top. An anchor
        // 100 px wide and 48 px high places the menu 50 px in from the right and 48 px down. A
        // null anchor keeps the default offsets.
        windowParams.gravity = Gravity.TOP | Gravity.RIGHT;
        if (anchor != null) {
            windowParams.x = anchor.getWidth() / 2;
            windowParams.y = anchor.getHeight();
        }
        window.setAttributes(windowParams);
        setContentView(R.layout.dialog_family_menu);
        LinearLayout exitFamilyContainerView = findViewById(R.id.ll_exit_family);
        setCanceledOnTouchOutside(true);

        // position 10 marks the family owner
        transferMenuItem = findViewById(R.id.tv_menu1);
        if (familyInfo.getPosition() == 10) {
            transferMenuItem.setVisibility(View.VISIBLE);
            transferMenuItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTransfer(FamilyMenuDialog.this, familyInfo);
                    }
                }
            });
        } else {
            // GONE, unlike INVISIBLE, takes the item out of layout.
            transferMenuItem.setVisibility(View.GONE);
        }

        exitMenuItem = findViewById(R.id.tv_menu2);
        if (familyInfo.getPosition() == 10) {
            exitMenuItem.setText(getContext().getResources().getString(R.string.family_disband));
            // Colors are ARGB ints: opaque grey here, opaque black for the exit style.
            exitMenuItem.setTextColor(0xff999999);
            exitMenuItem.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_family_dissolve_family, 0, 0, 0);
        } else {
            exitMenuItem.setText(getContext().getResources().getString(R.string.family_exit_family));
            exitMenuItem.setTextColor(0xff000000);
            exitMenuItem.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_family_menu_exit, 0, 0, 0);
        }
        exitMenuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Position is read again at click time, so the action matches the label chosen
                    // above only while familyInfo's position is unchanged since construction.
                    if (familyInfo.getPosition() == 10) {
                        listener.onDisband(FamilyMenuDialog.this, familyInfo);
                    } else {
                        listener.onExit(FamilyMenuDialog.this, familyInfo);
                    }
                }
            }
        });
    }

    public void setListener(FamilyMenuListener listener) {
        this.listener = listener;
    }

    public interface FamilyMenuListener {
        void onTransfer(DialogInterface dialog, FamilyInfo familyInfo);
        void onExit(DialogInterface dialog, FamilyInfo familyInfo);
        void onDisband(DialogInterface dialog, FamilyInfo familyInfo);
    }
}
