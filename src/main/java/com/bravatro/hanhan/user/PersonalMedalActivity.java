/*
 * Shows a 3-column medal wall for targetUid. init reads the uid extras and hands them to the view
 * model. It then requests the target's user info for the binding and loads medals through the view
 * model, showing a no-data view on failure or an empty result. It also listens for
 * MedalUpdateEvent on RxBus to refresh the count text. Subscriptions are collected and disposed in
 * onDestroy, and tapping a medal opens a MedalDialog for its id.
 */
package com.bravatro.hanhan.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityPersonalMedalBinding;
import com.bravatro.hanhan.ui.widget.NoDataView;
import com.bravatro.hanhan.user.adapter.PersonalMedalAdapter;
import com.bravatro.hanhan.user.event.MedalUpdateEvent;
import com.bravatro.hanhan.user.viewmodel.PersonalMedalVm;
import com.bravatro.hanhan.user.widget.MedalDialog;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalInfo;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalVo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.event.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Locale;

@LayoutId(R.layout.activity_personal_medal)
public class PersonalMedalActivity extends BaseVmActivity<ActivityPersonalMedalBinding, PersonalMedalVm> {
    private PersonalMedalAdapter medalAdapter;
    private NoDataView noDataView;
    private long uid;
    private long targetUid;
    private UserInfo userInfo;
    /**
     * Holds the user-info, medal-load and RxBus subscriptions; it is created in init, and the null
     * check in onDestroy covers a destroy that happens before init.
     */
    private CompositeDisposable disposables;

    @Override
    protected void init() {
        initTitleBar("勋章墙");
        disposables = new CompositeDisposable();
        noDataView = new NoDataView(this);
        noDataView.setIcon(R.drawable.img_circle_empty);
        noDataView.setText(getString(R.string.not_receiver_medal), getResources().getColor(R.color.color_8c8c8c));
        // Both ids default to 0 when the extra is missing; start6 writes both keys.
        uid = getIntent().getLongExtra("uid", 0);
        targetUid = getIntent().getLongExtra("targetUid", 0);
        getViewModel().uid = uid;
        getViewModel().targetUid = targetUid;
        // A failed request is swallowed, and a null result leaves the binding untouched.
        disposables.add(UserModel.get().requestUserInfo(targetUid).subscribe(userInfo -> {
            if (userInfo != null) {
                this.userInfo = userInfo;
                mBinding.setUserInfo(userInfo);
            }
        }, throwable -> {
        }));
        medalAdapter = new PersonalMedalAdapter(R.layout.item_personal_medal, 84);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.recyclerView.setAdapter(medalAdapter);
        // The subscribe callbacks do nothing. Only the doOnError and doOnSuccess steps act, and
        // they set the no-data view when the load fails or returns a null or empty list.
        Disposable disposable = getViewModel()
                .loadData(false)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable != null) {
                            medalAdapter.setEmptyView(noDataView);
                        }
                    }
                })
                .doOnSuccess(new Consumer<List<UserDetailMedalInfo>>() {
                    @Override
                    public void accept(List<UserDetailMedalInfo> userDetailMedalInfos) throws Exception {
                        if (userDetailMedalInfos == null || userDetailMedalInfos.isEmpty()) {
                            medalAdapter.setEmptyView(noDataView);
                        }
                    }
                }).subscribe(userDetailMedalInfos -> {
                }, throwable -> {
                });
        disposables.add(disposable);
        // Updates are observed on the main thread because they write to a TextView. The
        // subscription is also tied to the lifecycle and added to disposables.
        Disposable disposable2 = RxBus.get().toObservable(MedalUpdateEvent.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MedalUpdateEvent>() {
                    @Override
                    public void accept(MedalUpdateEvent medalUpdateEvent) throws Exception {
                        showMedalCount(medalUpdateEvent.getMedalVo());
                    }
                });
        disposables.add(disposable2);
        StatisticManager.Instance().onEvent("Page_Mine_Medal", "我的-我的勋章");
        medalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the medal at the tapped position in the adapter's data and opens a
                // dialog for its id.
                UserDetailMedalInfo medal = medalAdapter.getData().get(position);
                showMedalDialog(medal.getMedalId());
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Every click routed here runs the base handling and then shows the same toast.
        toast("跳到H5");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    private void showMedalDialog(int medalId) {
        MedalDialog medalDialog = new MedalDialog(this, medalId);
        medalDialog.show();
    }

    @Override
    protected PersonalMedalVm creatModel() {
        return new PersonalMedalVm();
    }

    /**
     * The extra keys "uid" and "targetUid" must match the keys that init reads.
     */
    public static void start6(Context context, long uid, long targetUid) {
        Intent source = new Intent(context, PersonalMedalActivity.class);
        source.putExtra("uid", uid);
        source.putExtra("targetUid", targetUid);
        context.startActivity(source);
    }

    private void showMedalCount(UserDetailMedalVo medalCountVo) {
        if (medalCountVo != null) {
            // For example, a medalCount of 3 with 10 entries in getUserMedalVos gives "勋章（3/10）";
            // a null event payload leaves the text unchanged.
            mBinding.tvMedalCount.setText(String.format(Locale.getDefault(),
                    "勋章（%d/%d）", medalCountVo.getMedalCount(), medalCountVo.getUserMedalVos().size()));
        }
    }
}
