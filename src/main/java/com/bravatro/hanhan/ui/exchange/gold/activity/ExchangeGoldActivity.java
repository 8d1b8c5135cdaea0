/*
 * Screen for exchanging beans into gold. newInstance passes the type in an intent extra. init
 * reads it (default 4), titles the page and copies the type into the view model before any click
 * can validate. A click hides the keyboard and validates through confirmToExchangeGold. On success
 * it calls commit, which sends the exchange and then shows a toast or an error tip.
 */
package com.bravatro.hanhan.ui.exchange.gold.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityExchangeGoldBinding;
import com.bravatro.hanhan.ui.exchange.gold.ExchageGoldVm;
import com.bravatro.hanhan.utils.KeyboardUtils;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.NumberUtils;

import io.reactivex.functions.Consumer;

/**
 * ClassName : ExchangeGoldActivity
 * 兑换金豆
 */
@LayoutId(R.layout.activity_exchange_gold)
public class ExchangeGoldActivity extends BaseVmActivity<ActivityExchangeGoldBinding, ExchageGoldVm> {

    /**
     * Copy of the type read from the intent in init.
     */
    private int type;

    public static void newInstance(Context context,int type) {
        Intent intent = new Intent(context, ExchangeGoldActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }



    /**
     * Subscribes with both callbacks, so a network failure shows a tip instead of reaching the
     * global error handler. The wallet update itself happens in the view model's doOnSuccess.
     */
    public void commit(long amount, String walletType) {
        getViewModel().exchangeGold(DESAndBase64(walletType), String.valueOf(amount))
                .subscribe(walletResponse -> toast("兑换成功"),
                        throwable -> ErrorTipUtils.showNetErrorTip(throwable));
    }


    @Override
    protected void init() {
        type = getIntent().getIntExtra("type",4);
        initTitleBar(type==4?"银豆兑换金豆":"黑豆兑换金豆");
        getViewModel().type.set(type);

        mBinding.etGoldAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed text is mirrored into the view model's gold field. An empty field and
                // exactly "0" both become "", while "00" or "05" pass through as typed.
                String editAmount = mBinding.etGoldAmount.getText().toString();
                if (!TextUtils.isEmpty(editAmount) && !editAmount.equals("0")) {
                    getViewModel().gold.set(editAmount);
                } else {
                    getViewModel().gold.set("");
                }
            }
        });

        mBinding.tvGold.setOnClickListener((view)->{
                KeyboardUtils.hideKeyboard(this,mBinding.etGoldAmount);
            // doOnError shows the tip for validation failures. The empty error consumer below is
            // still needed, because subscribe without one sends the error to RxJavaPlugins' global
            // handler, which by default crashes the app.
            getViewModel().confirmToExchangeGold().doOnError((Consumer<Throwable>) throwable ->{
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }).subscribe((gemNum) ->{
                        // The validated string is parsed to a long here, and commit turns it back
                        // into a String for exchangeGold.
                        commit(NumberUtils.toLong(gemNum), "");
                    }, throwable -> {
                        // The tip has already been shown in doOnError.
                    });
        });
    }

    @Override
    protected ExchageGoldVm creatModel() {
        return new ExchageGoldVm();
    }

}
