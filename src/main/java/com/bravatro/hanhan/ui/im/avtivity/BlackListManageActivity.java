/*
 * Screen listing the current user's block list. onCreate binds the layout, and initView shows a
 * loading state, attaches a BlackListAdapter and asks the presenter for the list. The presenter
 * answers through onGetBlackListInfoSuccess or onGetBlackListInfoFail, which switch the screen to
 * the data, empty or network-error state. A reload repeats the loading and the fetch.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.databinding.ActivityFriendBlackListManageBinding;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

@RequiresPresenter(BlackListManagePresenter.class)
public class BlackListManageActivity extends BaseMvpActivity<IBlackListManageView, BlackListManagePresenter> implements IBlackListManageView, View.OnClickListener {
    private ActivityFriendBlackListManageBinding manageBinding;
    private BlackListAdapter adapter;

    private void initView() {
        showLoading();
        manageBinding.backView.setOnClickListener(this);

        manageBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new BlackListAdapter(R.layout.item_friend_black_list_manage);
        manageBinding.recyclerView.setAdapter(adapter);

        getMvpPresenter().getMyBlackListUsers();
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an instance already on the task's stack and clears the
     * screens above it, instead of stacking a new one.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BlackListManageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Only the back view registers this listener, so any click here closes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initView, which reads its views.
        this.manageBinding = DataBindingUtil.setContentView(this, R.layout.activity_friend_black_list_manage);
        initView();
        StatisticManager.Instance().onEvent("Page_Mine_Option_Black", "我的-设置-黑名单管理");
    }

    @Override
    public void onReloadDate() {
        super.onReloadDate();
        showLoading();
        getMvpPresenter().getMyBlackListUsers();
    }

    @Override
    public void onGetBlackListInfoFail(Throwable throwable) {
        showNetworkErr();
        toast("获取黑名单失败");
    }

    @Override
    public void onGetBlackListInfoSuccess(List<NimUserInfo> infos) {
        // A null or empty list shows the no-data state and leaves the adapter's old data
        // untouched.
        if (ListUtils.isListEmpty(infos)) {
            showNoData();
        } else {
            hideStatus();
            this.adapter.setNewData(infos);
        }
    }
}
