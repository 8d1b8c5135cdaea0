/*
 * Lists banner entries fetched for the current user in a pull-to-refresh list and opens each
 * banner's target through RouterHandler when tapped. Every refresh fetches the whole list again
 * through BannerListVM. An error or an empty result installs an empty view, a non-empty result
 * replaces the data, and the refresh spinner stops in every case. After loading, an optional
 * BANNERID extra selects one banner, which is scrolled into view and then centred.
 */
package com.bravatro.hanhan.home.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.ActivityInformationBinding;
import com.bravatro.hanhan.common.widget.EmptyViewFactory;
import com.bravatro.hanhan.home.viewmodel.BannerListVM;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.StringUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

@LayoutId(R.layout.activity_information)
public class InformationActivity extends BaseVmActivity<ActivityInformationBinding, BannerListVM> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Created in initView, which init runs before initData, so the fetch callbacks always find it
     * set.
     */
    private BannerListAdapter bannerAdapter;
    private LinearLayoutManager layoutManager;

    @Override
    protected BannerListVM creatModel() {
        return new BannerListVM();
    }


    @SuppressLint("CheckResult")
    private void initData() {
        // doFinally ends the refresh animation after both success and error, including for the
        // fetch made at start-up.
        getViewModel().fetchBannerList(AuthModel.get().getCurrentUid())
                .doOnError((Consumer<Throwable>) throwable -> {
                    bannerAdapter.setEmptyView(EmptyViewFactory.createEmptyView(this, "空空如也，不妨下拉刷新一下!"));
                })
                .doFinally(() -> mBinding.refreshLayout.finishRefresh())
                .subscribe(bannerInfos -> {
                    // An empty list sets the "no data" view and returns early. The adapter
                    // therefore keeps any items from an earlier load, and no scroll is attempted.
                    if (bannerInfos.size() == 0) {
                        bannerAdapter.setEmptyView(EmptyViewFactory.createEmptyView(InformationActivity.this, "暂无数据"));
                        return;
                    }
                    bannerAdapter.setNewData(bannerInfos);
                    scrollToBanner();

                }, throwable -> {
                    // The empty view is already set in doOnError.
                });
    }


    private void initView() {
        bannerAdapter = new BannerListAdapter(R.layout.item_rv_banner_list);
        mBinding.recyclerView.setAdapter(bannerAdapter);
        layoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        bannerAdapter.setOnItemClickListener(this);
        bannerAdapter.bindToRecyclerView(mBinding.recyclerView);

        // Only pull-to-refresh is enabled, because the banners come back in a single request with
        // no paging.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(layout -> {
            initData();
        });
    }


    @Override
    protected void init() {
        initView();
        initData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter data directly, and the clicked item's skip type and URI
        // go to RouterHandler unchanged.
        BannerBean bannerInfo = (BannerBean) adapter.getData().get(position);
        RouterHandler.bannerSkip(this, bannerInfo.getSkipType(), bannerInfo.getSkipUri());
    }

    public static class BannerListAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {
        public BannerListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, BannerBean item) {
            // Loads each banner image with default_cover as its placeholder.
            ImageView ivBanner = helper.getView(R.id.iv_banner);
            String bannerPic = item.getBannerPic();
            ImageLoadUtils.loadRectImage(mContext, bannerPic, ivBanner, R.drawable.default_cover, 8);
        }

    }

    @Override
    public void initTitleBar() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setTitle("信息中心");
        mTitleBar.setTitleColor(Color.parseColor("#262626"));
        mTitleBar.setLeftImageResource(R.drawable.arrow_left);
        mTitleBar.setLeftClickListener(view -> finish());
    }

    /**
     * Compares each banner id, turned into a string, with the extra and stops at the first match.
     * A missing or empty extra does nothing.
     */
    private void scrollToBanner() {
        String bannerId = getIntent().getStringExtra("BANNERID");
        if (StringUtil.isEmpty((CharSequence) bannerId)) {
            return;
        }
        List<BannerBean> list = bannerAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            BannerBean bannerInfo = list.get(i);
            String strId = String.valueOf(bannerInfo.getBannerId());
            if (strId.equals(bannerId)) {
                // The first scroll brings the item on screen so that it can be measured, and the
                // posted second scroll runs after layout to centre it. For example, a list 1200 px
                // tall and an item 300 px tall give an offset of 600 - 150 = 450.
                layoutManager.scrollToPositionWithOffset(i,0);
                int finalI = i;
                mBinding.recyclerView.post(() -> {
                    // The view can still be null if layout has not placed it yet, in which case
                    // the item stays at the top edge from the first scroll.
                    View view = layoutManager.findViewByPosition(finalI);
                    if (view != null) {
                        layoutManager.scrollToPositionWithOffset(finalI,
                                mBinding.recyclerView.getHeight() / 2 - view.getMeasuredHeight() / 2);
                    }
                });
                break;
            }
        }
    }
}
