/*
 * Gives dialogs a shared setup: the layout comes from a LayoutId annotation on the concrete
 * subclass, and the views are reached through a data-binding object. onCreate inflates that
 * layout, binds it into mBinding and then calls the subclass's init, so init can use mBinding but
 * a constructor cannot. Each time the dialog starts, onStart applies the size chosen in the
 * constructor, a transparent background, half dimming and centred placement. openDialog and
 * closeDialog wrap show and dismiss and print any exception instead of throwing it.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.xchat_android_library.annotation.LayoutId;

public abstract class BaseBindingDialog<T extends ViewDataBinding>extends AppCompatDialog {
    /**
     * Null until onCreate binds the inflated layout, so read it only from init onward.
     */
    public T mBinding;

    /**
     * Window size applied in onStart: the width comes from ScreenUtil.getDialogWidth and the
     * height is wrap-content.
     */
    private int width;
    private int height;

    public BaseBindingDialog(Context context) {
        this(context, 0);
    }

    public void closeDialog() {
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected Context context;

    protected abstract void init();//初始化
    /**
     * @see android.app.Dialog#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // getAnnotation returns null when the subclass has no LayoutId, so every subclass must
        // carry one or this line throws.
        View view = LayoutInflater.from(getContext()).inflate(getClass().getAnnotation(LayoutId.class).value(),null);
        setContentView(view.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Binding comes after setContentView, so mBinding refers to the same views that are on
        // screen.
        mBinding = DataBindingUtil.bind(view);
        init();
    }

    public BaseBindingDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        width = ScreenUtil.getDialogWidth();
        height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;// 宽度
            params.height = height;// 高度
            params.dimAmount = 0.5f;// 灰度深浅
            params.gravity = Gravity.CENTER;// 位置
            params.x = 0;// X轴偏移
            params.y = 0;// Y轴偏移
            window.setAttributes(params);
        }
    }

    public void openDialog() {
        try {
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
