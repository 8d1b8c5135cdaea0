/*
 * A base dialog that holds the notice data and the gift level for subclasses to use.
 */
package com.bravatro.hanhan.ui.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;

/**
 * 全服礼物通知弹窗的基类：保存通知数据和礼物等级
 */
public class AllServiceGiftDialog extends BaseDialog {
    protected AllServiceGiftProtocol.DataBean dataBean;
    /**
     * Not assigned in this class, so it stays 0 unless a subclass sets it.
     */
    protected int giftLevel;

    /**
     * This constructor leaves dataBean null.
     */
    public AllServiceGiftDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public AllServiceGiftDialog(@NonNull Context context, AllServiceGiftProtocol.DataBean dataBean) {
        super(context);
        this.dataBean = dataBean;
    }

    public AllServiceGiftDialog(@NonNull Context context, int themeResId, AllServiceGiftProtocol.DataBean dataBean) {
        super(context, themeResId);
        this.dataBean = dataBean;
    }
}
