/*
 * Opens a full-width bottom sheet for the report layout, set up like the operation dialog: data
 * binding on fl_content, automatic peek height and a window sized to the display. Only tv_cancel
 * is handled, and it dismisses the sheet.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.DialogCircleReportBinding;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;

public class CircleReportDialog extends BottomSheetDialog implements View.OnClickListener {

    private Context context;
    private DialogCircleReportBinding binding;

    public CircleReportDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        // Other ids that reach onClick fall through the switch with no effect.
        switch (v.getId()) {

            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        setContentView(R.layout.dialog_circle_report);
        // The bound layout's clickListener variable sends clicks to onClick.
        binding = DataBindingUtil.bind(findViewById(R.id.fl_content));
        binding.setClickListener(this);
        setCanceledOnTouchOutside(true);

        // If the design_bottom_sheet container is missing, these behavior tweaks are skipped and
        // the sheet keeps its defaults.
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setSkipCollapsed(false);
            bottomSheetBehavior.setPeekHeight(-1);
        }

        // The navigation bar height is subtracted only when soft keys are present.
        if (getWindow() != null) {
            WindowManager.LayoutParams dialogParams = getWindow().getAttributes();
            dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogParams.height = context.getResources().getDisplayMetrics().heightPixels - ((Utils.hasSoftKeys(context)) ? Utils.getNavigationBarHeight(context) : 0);
            getWindow().setAttributes(dialogParams);
        }
    }

}
