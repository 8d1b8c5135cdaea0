/*
 * ButterKnife binding for MyIncomeActivity. The constructor looks up each bound view field by id
 * in the given view tree and loads the title string from resources. unbind() clears the view
 * fields and drops the activity reference. The one-argument constructor uses the activity window's
 * decor view as the tree to search.
 */
package com.bravatro.hanhan.ui.income.activity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.hanhan.R;

public class MyIncomeActivity_ViewBinding implements Unbinder {
    private MyIncomeActivity target;

    @UiThread
    public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyIncomeActivity_ViewBinding(MyIncomeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view is not of the given class,
        // and the quoted field name goes into that error.
        target.tvBlackBean = Utils.findRequiredViewAsType(source, R.id.tv_my_black_bean, "field 'tvBlackBean'", TextView.class);
        target.tvSilverBean = Utils.findRequiredViewAsType(source, R.id.tv_my_income_diamond_balance, "field 'tvSilverBean'", TextView.class);
        target.exchangeGoldButton = Utils.findRequiredViewAsType(source, R.id.btn_my_income_exchange_gold, "field 'exchangeGoldButton'", TextView.class);
        target.llWithdrawal = Utils.findRequiredViewAsType(source, R.id.ll_withdrawal, "field 'llWithdrawal'", LinearLayout.class);
        target.withdrawButton = Utils.findRequiredViewAsType(source, R.id.btn_my_income_withdraw, "field 'withdrawButton'", TextView.class);
        target.tvExchange = Utils.findRequiredViewAsType(source, R.id.btn_my_exchange, "field 'tvExchange'", TextView.class);

        Context context = source.getContext();
        // The title string is read from the resources of the source view's context, not from the
        // activity directly.
        target.titleContent = context.getResources().getString(R.string.my_income);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyIncomeActivity target = this.target;
        // A second unbind throws instead of passing silently. The target is cleared before the
        // fields, so the binding keeps no reference to the activity afterwards.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the six view fields are nulled; titleContent keeps its string.
        target.tvBlackBean = null;
        target.tvSilverBean = null;
        target.exchangeGoldButton = null;
        target.llWithdrawal = null;
        target.withdrawButton = null;
        target.tvExchange = null;
    }
}
