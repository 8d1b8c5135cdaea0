/*
 * Opens a full-width bottom sheet with delete and cancel actions. Delete opens a second confirm or
 * cancel dialog through DialogManager, and cancel closes the sheet. onCreate binds the layout,
 * routes clicks to onClick and sizes the window.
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
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.DialogCircleOperationBinding;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;

public class CircleOperationDialog extends BottomSheetDialog implements View.OnClickListener {

    /**
     * Set in onCreate and read by the delete handler, so a click relies on onCreate having run
     * first.
     */
    private Context context;
    private DialogCircleOperationBinding binding;

    public CircleOperationDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_delete:
                DialogManager dialog = new DialogManager(context);
                // Touching outside does not close the confirmation. Either of its two buttons
                // closes it, and this sheet stays open.
                dialog.setCanceledOnTouchOutside2(false);
                dialog.showCancelNewCircleDialog("确认要删除该动态？", "确认", "取消", new DialogManager.OkCancelDialogListener(){
                    @Override
                    public void onCancel() {
                        dialog.dismissDialog();
                    }

                    @Override
                    public void onOk() {
                        dialog.dismissDialog();
                    }
                });
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        setContentView(R.layout.dialog_circle_operation);
        // fl_content must be the root of a data-binding layout that declares a clickListener
        // variable; that variable sends tv_delete and tv_cancel clicks here.
        binding = DataBindingUtil.bind(findViewById(R.id.fl_content));
        binding.setClickListener(this);
        setCanceledOnTouchOutside(true);

        // design_bottom_sheet is the container the Material dialog creates. A peek height of -1,
        // PEEK_HEIGHT_AUTO, lets the behavior pick the peek height itself.
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setSkipCollapsed(false);
            bottomSheetBehavior.setPeekHeight(-1);
        }

        if (getWindow() != null) {
            // The height is the display height minus the navigation bar when the device has soft
            // keys. For example, 2340 - 126 gives 2214 pixels.
            WindowManager.LayoutParams dialogParams = getWindow().getAttributes();
            dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogParams.height = context.getResources().getDisplayMetrics().heightPixels - ((Utils.hasSoftKeys(context)) ? Utils.getNavigationBarHeight(context) : 0);
            getWindow().setAttributes(dialogParams);
        }
    }

}
