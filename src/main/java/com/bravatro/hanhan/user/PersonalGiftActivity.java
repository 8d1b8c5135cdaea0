/*
 * Shows the logged-in user's gift wall in a four-column grid. init loads gifts through
 * PersonalGiftVm.loadData(false) and shows a no-data view when loading fails or returns nothing. A
 * GiftWallInfoEvent from RxBus fills the gift kind and count labels. Both subscriptions go into
 * one CompositeDisposable that onDestroy disposes.
 */
package com.bravatro.hanhan.user;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityPersonalGiftBinding;
import com.bravatro.hanhan.ui.widget.NoDataView;
import com.bravatro.hanhan.user.adapter.PersonalGiftAdapter;
import com.bravatro.hanhan.user.event.GiftWallInfoEvent;
import com.bravatro.hanhan.user.viewmodel.PersonalGiftVm;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.GiftWallInfo;
import com.bravatro.xchat_android_core.user.bean.GiftWallListInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.event.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

@LayoutId(R.layout.activity_personal_gift)
public class PersonalGiftActivity extends BaseVmActivity<ActivityPersonalGiftBinding, PersonalGiftVm> {
    private PersonalGiftAdapter adapter;
    private NoDataView noDataView;
    /**
     * Holds the two subscriptions made in init so that onDestroy can end both together.
     */
    private CompositeDisposable disposables;

    public static void start(Context context) {
        Intent intent = new Intent(context, PersonalGiftActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {

        initTitleBar("我的礼物");

        disposables = new CompositeDisposable();
        // Built once and shared by the failure case and the empty-result case.
        noDataView = new NoDataView(PersonalGiftActivity.this);
        noDataView.setIcon(R.drawable.img_circle_empty);
        noDataView.setText(getString(R.string.not_receiver_gift), getResources().getColor(R.color.color_8c8c8c));

        // The header binds the cached login user; no fetch is made for it.
        mBinding.setUserInfo(UserModel.get().getCacheLoginUserInfo());
        adapter = new PersonalGiftAdapter(R.layout.item_personal_gift, 28);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(PersonalGiftActivity.this, 4));
        mBinding.recyclerView.setAdapter(adapter);

        // The empty-state decision happens in the side-effect operators: doOnError on failure, and
        // doOnSuccess when the list is null or empty. The subscribe callbacks are empty, but the
        // error consumer is still needed so that a failure does not reach RxJava's global error
        // handler.
        Disposable disposable = getViewModel().loadData(false)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null != throwable) {
                            adapter.setEmptyView(noDataView);
                        }
                    }
                }).doOnSuccess(new Consumer<List<GiftWallInfo>>() {
                    @Override
                    public void accept(List<GiftWallInfo> giftWallListInfos) throws Exception {
                        if (giftWallListInfos == null || giftWallListInfos.isEmpty()) {
                            adapter.setEmptyView(noDataView);
                        }
                    }
                }).subscribe(new Consumer<List<GiftWallInfo>>() {
                    @Override
                    public void accept(List<GiftWallInfo> giftWallListInfos) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        disposables.add(disposable);

        // Observed on the main thread because showGiftInfo writes to views; bindToLifecycle also
        // ends this stream with the activity, besides the dispose in onDestroy.
        Disposable disposable1 = RxBus.get()
                .toObservable(GiftWallInfoEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GiftWallInfoEvent>() {
                    @Override
                    public void accept(GiftWallInfoEvent event) throws Exception {
                        showGiftInfo(event.getGiftWallListInfo());
                    }
                });
        disposables.add(disposable1);

        StatisticManager.Instance()
                .onEvent("Page_Mine_Gift",
                        "我的-我的礼物");
    }

    private void showGiftInfo(GiftWallListInfo giftInfo) {
        // A null payload leaves both labels as they were.
        if (giftInfo != null) {
            mBinding.tvGiftKind.setText(giftInfo.getGiftKind());
            mBinding.tvGiftNum.setText(giftInfo.getGiftNum());
        }
    }

    @Override
    protected PersonalGiftVm creatModel() {
        return new PersonalGiftVm();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // disposables is created in init, so the check covers an onDestroy that runs without it.
        if (null != disposables) {
            disposables.dispose();
        }
    }

}
