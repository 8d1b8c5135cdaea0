/*
 * Holds the input state of the send-red-packet form and the calls behind it. The bound
 * ObservableFields carry the raw text the user enters. sendRedPacket checks that text against
 * maxCount and minGold, which the caller must set first. Only after the checks pass does it post
 * the packet and deduct the gold locally. Two GET calls load the package list and the greeting
 * text list and deliver their results on the main thread.
 */
package com.mellador.bibi.redpachet.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.orhanobut.logger.Logger;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.bean.ResRedPacketList;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.utils.NumberUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.http.Query;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.FormUrlEncoded;

public class RedPacketVm extends BaseViewModel {
    private RedPacketApi api = ServiceFactory.create(RedPacketApi.class);
    /**
     * Count and amount are kept as raw strings and parsed only when sending; the strings go to the
     * server unchanged.
     */
    public ObservableField<String> redCount = new ObservableField<>("");
    public ObservableField<String> redAmount = new ObservableField<>("");
    public ObservableField<String> greeting = new ObservableField<>("土豪撒钱啦，快抢快抢");
    /**
     * Type 6 is the only type that runs the count and amount checks in sendRedPacket.
     */
    public ObservableInt redType = new ObservableInt(6);
    /**
     * Both limits start at 0 and must be filled in before sendRedPacket runs, or the checks
     * compare against 0.
     */
    public int maxCount;
    public int minGold;

    public Single<String> sendRedPacket() {
        Logger.d("redCount---------" + redCount.get());
        Logger.d("redAmount---------" + redAmount.get());
        // Parsed once so the same value is used both for the checks and for the gold deduction
        // after success.
        long goldAmount = NumberUtils.parseLong(redAmount.get());
        // Each failed check shows a toast and also returns Single.error, so the caller gets the
        // failure without a request being made.
        if (redType.get() == 6) {
            if (NumberUtils.parseInteger(redCount.get()) == 0) {
                ToastUtils.showToast("请输入红包个数");
                return Single.error(new BaseException("请输入红包个数"));
            }
            if (NumberUtils.parseInteger(redCount.get()) > maxCount) {
                ToastUtils.showToast("红包个数不能多于" + maxCount);
                return Single.error(new BaseException("红包个数不能多于" + maxCount));
            }
            if (goldAmount < minGold) {
                ToastUtils.showToast("红包金豆不能少于" + minGold);
                return Single.error(new BaseException("红包金豆不能少于" + minGold));
            }
            // Example: 1500 leaves 1500 % 100 = 0 and passes, while 1550 leaves 50 and is
            // rejected.
            if (goldAmount % 100 != 0) {
                ToastUtils.showToast("红包金豆必须是100的倍数");
                return Single.error(new BaseException("红包金豆必须是100的倍数"));
            }
        }
        // The greeting is checked for every type, not only type 6.
        if (TextUtils.isEmpty(greeting.get())) {
            ToastUtils.showToast("请输入喊话内容");
            return Single.error(new BaseException("请输入喊话内容"));
        }
        // Sends the room owner's uid from AvRoomDataManager with the raw form strings;
        // singleMainResult(true) turns the ServiceResult into its String result.
        return api.sendRedPacket(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), AvRoomDataManager.get().getRoomUid(), redType.get(), redAmount.get(), redCount.get(), greeting.get())
                .compose(RxHelper.singleMainResult(true)).doOnSuccess(result -> {
                    // The local gold balance is reduced only after the server confirms, by the
                    // parsed amount, for example 1500.
                    PayModel.get().minusGold(goldAmount);
                });
    }

    public Single<ServiceResult<List<ResRedPacketList.DataBean>>> getPackageList(String type) {
        // Returns the whole ServiceResult without unwrapping, so callers must check its code and
        // data themselves.
        return api.getPackageList(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ServiceResult<List<String>>> getTextList() {
        return api.getTextList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    interface RedPacketApi {
        @retrofit2.http.POST("redpacket/send")
        @FormUrlEncoded
        Single<ServiceResult<String>> sendRedPacket(@Field("uid") long uid, @Field("ticket") String ticket, @Field("roomUid") long roomUid, @Field("type") int type, @Field("amount") String amount, @Field("count") String count,
                                                    @Field("text") String text);

        @GET("redpacket/package/list")
        Single<ServiceResult<List<ResRedPacketList.DataBean>>> getPackageList(@Query("type") String type);

        @GET("redpacket/text/list")
        Single<ServiceResult<List<String>>> getTextList();
    }

}
