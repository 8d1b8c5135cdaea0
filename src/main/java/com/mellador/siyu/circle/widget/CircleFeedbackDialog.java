/*
 * A bottom sheet of three text rows built in code: shield the author, report, and cancel. Each row
 * dismisses the sheet before running its action. Shield and report are first logged under
 * businessModule; shield then hands off to the listener, and report opens a web page keyed by the
 * author's uid.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;

/**
 * Feedback menu of a moment in the list: shield its author (the caller does the request), report
 * it on the report page, or cancel.
 */
public class CircleFeedbackDialog extends BottomSheetDialog {

    private final MeCircleBean circle;
    private final String businessModule;
    /**
     * May be null; shield then only dismisses the sheet and logs the event.
     */
    private final OnShieldListener listener;

    public CircleFeedbackDialog(Context context, MeCircleBean circle, String businessModule, OnShieldListener listener) {
        super(context);
        this.circle = circle;
        this.businessModule = businessModule;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // The rows are added top to bottom in the order shield, report, cancel.
        root.addView(item("屏蔽作者", () -> {
            track("shield");
            if (listener != null) {
                listener.onShield();
            }
        }));
        root.addView(item("举报", () -> {
            track("report");
            // Same report page as the share panel's feedback entry, keyed by the author's uid.
            CommonWebViewActivity.start(getContext(), UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/inform?reportUid=" + circle.getMe().getUid());
        }));
        // A null action makes this row only dismiss the sheet.
        root.addView(item("取消", null));
        setContentView(root);
        // A touch outside the sheet also closes it, just as cancel does.
        setCanceledOnTouchOutside(true);
    }

    private TextView item(String text, Runnable action) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // 50dp converted to pixels, e.g. at density 3 a row is 150 px tall.
        int height = (int) (50 * getContext().getResources().getDisplayMetrics().density);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        view.setOnClickListener(v -> {
            // Dismiss runs before the action, so the sheet is already closing when the action
            // runs.
            dismiss();
            if (action != null) {
                action.run();
            }
        });
        return view;
    }

    /** An empty businessModule means the page is not tracked, as in the list fragments. */
    private void track(String key) {
        if (!TextUtils.isEmpty(businessModule)) {
            StatisticPointUtils.reportEventWithDuration(businessModule, "menu", key, 1, "0");
        }
    }

    public interface OnShieldListener {
        void onShield();
    }
}
