/*
 * Base bottom-sheet dialog that inflates the layout named by the subclass's LayoutId annotation,
 * binds it with data binding and calls init. In onCreate it makes the sheet cancelable by back
 * press and outside touch, clears the sheet's default background, and stretches the window to fill
 * the screen with no dimming. Only after that does it create mBinding, so init can rely on it.
 * openDialog and closeDialog wrap show and dismiss and print any exception instead of throwing it.
 */
package com.bravatro.hanhan.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.annotation.LayoutId;

public abstract class BaseBindingBtsDialog<T extends ViewDataBinding> extends BottomSheetDialog {
    protected T mBinding;
    protected Context context;
    private int width;
    private int height;

    /**
     * Passes theme 0 on to the two-argument constructor, which hands it to BottomSheetDialog.
     */
    public BaseBindingBtsDialog(@NonNull Context context) {
        this(context, 0);
    }

    public void closeDialog() {
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resources come from the context given to the constructor, not from the dialog's own context.
     */
    protected Resources getResources() {
        return context.getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(getContext())
                .inflate(getClass().getAnnotation(LayoutId.class).value(), null);


        setContentView(view.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // design_bottom_sheet is the container that BottomSheetDialog wraps the content in; the
        // null check skips the tuning if it is absent.
        FrameLayout bottomSheet = (FrameLayout) findViewById(
                R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setSkipCollapsed(false);
            // A peek height of -1 is BottomSheetBehavior.PEEK_HEIGHT_AUTO, which lets the behavior
            // compute the peek height itself.
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(-1);
            // 改掉系统的白色背景，换上透明背景
            bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }


        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(outMetrics);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);


        // A dim amount of zero keeps the content behind the sheet fully visible.
        window.setDimAmount(0);

        // Binding happens after the content view and window are set up, so init sees the final
        // view; it binds the inflated view directly.
        mBinding = DataBindingUtil.bind(view);
        init();
    }

    /**
     * 初始化Dialog
     */
    protected abstract void init();

    @Override
    protected void onStart() {
        super.onStart();
        //此处可以动态的进行dialog宽高等设置
    }

    protected void start(Class c) {
        context.startActivity(new Intent(context, c));
    }

    public void openDialog() {
        try {
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BaseBindingBtsDialog(@NonNull Context context, int theme) {
        super(context, theme);
        // Keeps the given context for getResources and start; the theme goes straight to
        // BottomSheetDialog.
        this.context = context;
        width = ScreenUtil.getDialogWidth();
        height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

}
