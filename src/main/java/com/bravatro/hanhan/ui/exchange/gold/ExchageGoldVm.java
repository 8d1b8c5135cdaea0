/*
 * Validates a bean amount and runs the exchange for ExchangeGoldActivity. The activity sets type.
 * confirmToExchangeGold then checks bean against the cached walletInfo and returns either the
 * amount or a BaseException with a localized message. exchangeGold sends the request and stores
 * the returned wallet. walletInfo is filled on creation by refreshWalletInfo and replaced after
 * each successful exchange, so checks use the latest known balance. Type 4 selects the silver
 * messages and the gem balance; any other value selects the black messages and the diamond
 * balance.
 */
package com.bravatro.hanhan.ui.exchange.gold;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.utils.NumberUtils;

import io.reactivex.Single;

/**
 * 兑换金豆
 */
public class ExchageGoldVm extends BaseViewModel {

    /**
     * Defaults to 4, the same default the activity uses when its intent has no type extra.
     */
    public ObservableInt type = new ObservableInt(4);
    /**
     * The amount that confirmToExchangeGold reads; an empty string means no input.
     */
    public ObservableField<String> bean = new ObservableField<>("");
    public ObservableField<String> gold = new ObservableField<>("");

    public ObservableField<WalletInfo> walletInfo = new ObservableField<>();

    /**
     * Accepts only multiples of 10 that are at least 10. 0 and anything below 10 fail; e.g. 30
     * passes, while 35 and 5 fail.
     */
    private boolean isTenMultiple(long number) {
        if (number < 10) {
            return false;
        }
        return number % 10 == 0;
    }

    public Single<String> confirmToExchangeGold() {
        if (StringUtil.isEmpty(bean.get())) {
            return Single.error(new BaseException(
                    BasicConfig.INSTANCE.getAppContext().getResources().getString(type.get() == 4 ? R.string.exchange_silver_error_empty_input : R.string.exchange_black_error_empty_input)
            ));
        }
        long beanNum = NumberUtils.toLong(bean.get());
        if (!isTenMultiple(beanNum)) {
            return Single.error(new BaseException(
                    BasicConfig.INSTANCE.getAppContext().getResources().getString(type.get() == 4 ? R.string.exchange_silver_error_is_not_ten_multiple : R.string.exchange_black_error_is_not_ten_multiple)
            ));
        }
        // The balance check is skipped while walletInfo is still null, e.g. before the first load
        // finishes or after it failed, so an amount above the balance passes this step.
        if (walletInfo.get() != null) {
            if (type.get() == 4 ? beanNum > walletInfo.get().getGemNum() : beanNum > walletInfo.get().getDiamondNum()) {
                return Single.error(new BaseException(
                        BasicConfig.INSTANCE.getAppContext().getResources().getString(type.get() == 4 ? R.string.exchange_silver_error_diamond_less : R.string.exchange_black_error_diamond_less)
                ));
            }
        }
        // Returns the raw input string rather than beanNum, so the caller parses it again.
        return Single.just(bean.get());
    }


    public Single<WalletInfo> exchangeGold(String key, String gemNum) {
        // Integer.parseInt throws synchronously, before any Single exists, if gemNum is not an
        // int; e.g. 3000000000 is beyond int range. type is sent as its decimal string, e.g. "4".
        return PayModel.get()
                .exchangeGold(Integer.parseInt(gemNum), key, String.valueOf(type.get()))
                .compose(bindToLifecycle())
                .doOnSuccess((walletInfo) -> {
                    // Storing the returned wallet keeps the balance check in confirmToExchangeGold
                    // current for the next exchange.
                    this.walletInfo.set(walletInfo);
                });
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        refreshWalletInfo(false);
    }

    /**
     * true sends the pull mode "no-cache" and false sends "max-stale"; onCreate uses false.
     */
    public void refreshWalletInfo(boolean needRefreshDB) {
        String pullMode = needRefreshDB ? "no-cache" : "max-stale";
        PayModel.get()
                .getWalletInfo(AuthModel.get().getCurrentUid(), pullMode)
                .compose(bindToLifecycle())
                .compose(RxHelper.<WalletInfo>handleSchedulers())
                .subscribe(walletInfo -> {
                    if (walletInfo != null) {
                        this.walletInfo.set(walletInfo);
                        // Also stores the wallet in PayModel, so PayModel's current wallet matches
                        // the one held here.
                        PayModel.get().setCurrentWalletInfo(walletInfo);
                    }
                }, throwable -> {
                    // On a failed load the last known wallet stays in place.
                });
    }
}
