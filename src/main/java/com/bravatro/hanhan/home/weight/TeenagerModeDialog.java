/*
 * Builds its content in code when it is created: a vertical column with a title, a notice and two
 * tappable lines. One line starts TeenagerModeActivity and the other only closes the dialog. Every
 * spacing comes from one padding value, and both tappable lines dismiss the dialog after their
 * action.
 */
package com.bravatro.hanhan.home.weight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.setting.TeenagerModeActivity;
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;

/**
 * Shown once after the first login: tells about teen mode and leads to its settings screen.
 */
public class TeenagerModeDialog extends BaseDialog {

    public TeenagerModeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 20 dp to pixels using the screen density. At density 3.0 this gives 60 px, so
        // the half-paddings between rows are 30 px.
        int pad = (int) (20 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(getContext());
        title.setText("青少年模式");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(17);
        root.addView(title);

        TextView message = new TextView(getContext());
        message.setText("为呵护未成年人健康成长，特别推出青少年模式，该模式下部分功能无法正常使用。请监护人主动选择，并设置监护密码。");
        message.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(message);

        TextView open = new TextView(getContext());
        open.setText("进入青少年模式 >");
        open.setGravity(Gravity.CENTER);
        open.setTextColor(getContext().getResources().getColor(R.color.appColor));
        open.setPadding(0, pad / 2, 0, pad / 2);
        // The settings screen is started from the dialog's context before the dismiss, so one tap
        // both opens it and closes the dialog.
        open.setOnClickListener(v -> {
            getContext().startActivity(new Intent(getContext(), TeenagerModeActivity.class));
            dismiss();
        });
        root.addView(open);

        TextView know = new TextView(getContext());
        know.setText("我知道了");
        know.setGravity(Gravity.CENTER);
        know.setPadding(0, pad / 2, 0, 0);
        know.setOnClickListener(v -> dismiss());
        root.addView(know);

        setContentView(root);
    }
}
