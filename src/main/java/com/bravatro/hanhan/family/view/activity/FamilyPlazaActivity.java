/*
 * Shows the family plaza screen: a rotating banner, a weekly family ranking preview and
 * customer-service contacts, each filled from presenter calls. onCreate wires the views and
 * adapters. The first onResume starts the data load under the refresh spinner, and every onResume
 * reloads the customer-service block; pull-to-refresh reruns the same data load. loadData fires
 * the banner and ranking requests together and counts their replies, so the spinner stops only
 * after both have answered, whether they succeeded or failed. Taps on the title search action, the
 * more button, the service row, the instruction row and ranking items open other screens, and
 * every subscription is added to the shared composite disposable.
 */
package com.bravatro.hanhan.family.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.Util;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.family.presenter.FamilyPlazaPresenter;
import com.bravatro.hanhan.family.view.adapter.FamilyBannerAdapter;
import com.bravatro.hanhan.family.view.adapter.FamilyWeeklyRankBoardAdapter;
import com.bravatro.hanhan.module.mvp.view.IFamilyPlazaView;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.ColorDecoration;
import com.bravatro.hanhan.ui.widget.recyclerview.layoutmanager.FullyLinearLayoutManager;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.family.bean.CustomServiceInfo;
import com.bravatro.xchat_android_core.family.bean.FamilyCustomServiceInfo;
import com.bravatro.xchat_android_core.family.bean.FamilyPlazaInfo;
import com.bravatro.xchat_android_core.family.bean.response.RankingFamilyInfo;
import com.bravatro.xchat_android_core.family.bean.response.RespFamilyRankList;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 家族广场
 *
 */
@RequiresPresenter(FamilyPlazaPresenter.class)
public class FamilyPlazaActivity extends BaseMvpActivity<IFamilyPlazaView, FamilyPlazaPresenter>
        implements IFamilyPlazaView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {


    // 上部分banner
    private View bannerLayout;
    private RollPagerView bannerPager;
    private FamilyBannerAdapter bannerAdapter;

    // 家族周榜
    private LinearLayout rankLayout;
    private RecyclerView recyclerView;
    private FamilyWeeklyRankBoardAdapter rankAdapter;
    private TextView moreButton;

    // 客服
    private TextView hotlineText;
    private TextView customerServiceIdText;
    private LinearLayout customerServiceLayout;
    private LinearLayout instructionLayout;

    private SwipeRefreshLayout swipeRefresh;

    // 是否需要更新数据
    private boolean needsLoad = true;


    /**
     * Launches the plaza with a plain intent; no extras are passed, so the screen fetches all of
     * its data itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FamilyPlazaActivity.class);
        context.startActivity(intent);
    }

    /**
     * Toasts the message; onResume uses it when the customer-service load fails.
     */
    public void showError(String msg) {
        toast(msg);
    }

    @Override
    public void onClick(View v) {
        // Compares the clicked id with the ids of the three views that onCreate registers with
        // this listener; any other id falls through and does nothing.
        int viewId = v.getId();
        if (viewId == moreButton.getId()) {
            FamilyListActivity.start(FamilyPlazaActivity.this);
        } else if (viewId == customerServiceLayout.getId()) {
            // 给官方客服发送聊天消息
            getMvpPresenter().getCustomServiceContact().subscribe(new SingleObserver<String>() {
                // The presenter resolves the official service account id asynchronously; on
                // success a private chat opens with that account, and on failure the network error
                // tip is shown.
                @Override
                public void onSuccess(String accountId) {
                    NimP2PMessageActivity.start(FamilyPlazaActivity.this, accountId);
                }

                @Override
                public void onError(Throwable throwable) {
                    ErrorTipUtils.showNetErrorTip(throwable);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    mCompositeDisposable.add(d);
                }
            });
        } else if (viewId == instructionLayout.getId()) {
            // The instruction page is a web page whose address comes from UriProvider.
            CommonWebViewActivity.start(FamilyPlazaActivity.this, UriProvider.getFamilyInstructionUrl());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_plaza);

        initTitleBar(getString(R.string.family_plaza));
        // Icon-only title action: getDrawable supplies the search icon, getText returns null, and
        // a tap opens the family search screen.
        mTitleBar.addAction(new TitleBar.Action() {
            @Override
            public void performAction(View view) {
                FamilySearchActivity.start(FamilyPlazaActivity.this);
            }

            @Override
            public int getDrawable() {
                return R.drawable.ic_family_list_search;
            }

            @Override
            public String getText() {
                return null;
            }
        });

        swipeRefresh = findViewById(R.id.srl_refresh_container);
        bannerPager = findViewById(R.id.rpv_family_plaza);
        rankLayout = findViewById(R.id.ll_family_container);
        recyclerView = findViewById(R.id.rv_list);
        moreButton = findViewById(R.id.tv_get_more);
        customerServiceLayout = findViewById(R.id.ll_family_customer_service);
        instructionLayout = findViewById(R.id.ll_family_instruction);
        hotlineText = findViewById(R.id.tv_customer_service_hotline);
        customerServiceIdText = findViewById(R.id.tv_customer_service_id);

        bannerLayout = findViewById(R.id.rl_banner);

        // Pull-to-refresh calls onRefresh, which reruns loadData.
        swipeRefresh.setOnRefreshListener(this);

        // 设置banner尺寸和自定义的底部指示器
        final int windowWidth = Utils.getWindowWidth(this);
        // Sizes the banner to a 3:1 strip of the full window width; for example, a 1080 px window
        // gives a 1080 × 360 px pager.
        ViewGroup.LayoutParams pagerParams = bannerPager.getLayoutParams();
        pagerParams.width = windowWidth;
        pagerParams.height = windowWidth / 3;
        bannerPager.setLayoutParams(pagerParams);
        // Custom indicator dots: the selected one is a white 9×4 dp bar and the others are 4×4 dp
        // in color_66FFFFFF, both with 2 dp corners.
        bannerPager.setHintView(new ColorPointHintView(this, Color.WHITE, getResources().getColor(R.color.color_66FFFFFF)) {

            @Override
            public Drawable makeFocusDrawable() {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(Color.WHITE);
                drawable.setCornerRadius(Util.dip2px(getContext(), 2f));
                drawable.setSize(Util.dip2px(getContext(), 9f), Util.dip2px(getContext(), 4f));
                return drawable;
            }

            @Override
            public Drawable makeNormalDrawable() {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(getContext().getResources().getColor(R.color.color_66FFFFFF));
                drawable.setCornerRadius(Util.dip2px(getContext(), 2f));
                drawable.setSize(Util.dip2px(getContext(), 4f), Util.dip2px(getContext(), 4f));
                return drawable;
            }
        });
        // 创建banner
        bannerAdapter = new FamilyBannerAdapter(new ArrayList<>(), this);
        // The adapter starts with an empty list; loadData fills in the banners once the plaza
        // request returns.
        bannerPager.setAdapter(bannerAdapter);
        // Autoplay advances every 3000 ms, with a 500 ms page transition.
        bannerPager.setPlayDelay(3000);
        bannerPager.setAnimationDurtion(500);
        bannerPager.setVisibility(View.VISIBLE);

        // 去除动画
        recyclerView.setItemAnimator(null);
        // 去除焦点
        recyclerView.setFocusable(false);
        // A vertical list, with the item animator removed so that setNewData swaps rows without
        // animation.
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Adds the decoration only when the list has none, so there is exactly one 1 px divider
        // between rows.
        if (recyclerView.getItemDecorationCount() == 0) {
            int dividerHeight = 1;
            int color = getResources().getColor(R.color.color_F1F1F1);
            recyclerView.addItemDecoration(new ColorDecoration(color, 0, dividerHeight, false));
        }
        // Starts with null data; loadData later replaces it through setNewData.
        rankAdapter = new FamilyWeeklyRankBoardAdapter(this, null);
        rankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row holds a RankingFamilyInfo, and its id opens that family's home page.
                RankingFamilyInfo info = (RankingFamilyInfo) adapter.getData().get(position);
                FamilyHomeActivity.start(FamilyPlazaActivity.this, info.getId());
            }
        });
        recyclerView.setAdapter(rankAdapter);

        moreButton.setOnClickListener(this);
        customerServiceLayout.setOnClickListener(this);
        instructionLayout.setOnClickListener(this);
    }

    @Override
    public void onRefresh() {
        // A manual refresh reloads the banner and ranking only; the customer-service block reloads
        // in onResume instead.
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // needsLoad is cleared on the first resume, so only the first visit loads automatically
        // with the spinner; later resumes leave the banner and ranking to pull-to-refresh.
        if (needsLoad) {
            needsLoad = false;
            swipeRefresh.setRefreshing(true);
            loadData();
        }

        // Customer-service contacts are fetched on every resume, whatever the value of needsLoad.
        getMvpPresenter().loadCustomService().subscribe(new SingleObserver<FamilyCustomServiceInfo>() {
            @Override
            public void onSuccess(FamilyCustomServiceInfo info) {
                updateCustomService(info);
            }

            @Override
            public void onError(Throwable e) {
                showError(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }
        });
    }

    public void updateCustomService(FamilyCustomServiceInfo info) {
        // Walks every service entry. Type 1 sets the fixed service hint text, type 2 fills the
        // hotline template with the entry's content, and any other type is ignored. If a type
        // repeats, the last entry wins.
        List<CustomServiceInfo> services = info.getServices();
        for (int i = 0; i < services.size(); i++) {
            CustomServiceInfo cService = services.get(i);
            if (cService.getType() == 1) {
                customerServiceIdText.setText(getResources().getString(R.string.family_customer_service_hint));
            } else if (cService.getType() == 2) {
                hotlineText.setText(String.format(getResources().getString(R.string.family_customer_service_hotline), cService.getContent()));
            }
        }
    }

    private void loadData() {
        // 控制刷新完成在banner和榜单加载之后
        final int loadCount = 2;
        // Wraps the two requests in one Observable that emits 1 for each finished request. The
        // observer below sums these values and stops the spinner at loadCount. For example, if the
        // banner request fails and the ranking request succeeds, 1 + 1 = 2 and the spinner stops.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(final ObservableEmitter<Integer> emitter) throws Exception {
                getMvpPresenter().loadFamilyPlaza2().subscribe(new SingleObserver<FamilyPlazaInfo>() {
                    @Override
                    public void onSuccess(FamilyPlazaInfo information) {
                        // When there are no banners, the whole banner area is hidden instead of
                        // showing an empty pager.
                        if (ListUtils.isListEmpty(information.getBanners())) {
                            bannerLayout.setVisibility(View.GONE);
                        } else {
                            bannerLayout.setVisibility(View.VISIBLE);
                            bannerAdapter.setBanners(information.getBanners());
                        }
                        // Reports one finished request on success and on error alike, so the
                        // spinner is never left waiting on a failure.
                        emitter.onNext(1);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ErrorTipUtils.showNetErrorTip(throwable);
                        emitter.onNext(1);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
                getMvpPresenter().loadRankingPreview().subscribe(new SingleObserver<RespFamilyRankList>() {
                    @Override
                    public void onSuccess(RespFamilyRankList result) {
                        // The ranking request reports itself as finished first and then updates
                        // its views.
                        emitter.onNext(1);
                        // With no families, both the ranking block and the more button are hidden.
                        if (ListUtils.isListEmpty(result.getFamilys())) {
                            rankLayout.setVisibility(View.GONE);
                            moreButton.setVisibility(View.GONE);
                        } else {
                            rankLayout.setVisibility(View.VISIBLE);
                            // The more button shows only when getCount() exceeds 6: a count of 6
                            // hides it, while a count of 7 shows it.
                            if (result.getCount() <= 6) {
                                moreButton.setVisibility(View.GONE);
                            } else {
                                moreButton.setVisibility(View.VISIBLE);
                            }
                            rankAdapter.setNewData(result.getFamilys());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        emitter.onNext(1);
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
            }
        }).subscribe(new Observer<Integer>() {
            // The sum is kept per loadData call, because each call subscribes a new observer.
            int count = 0;
            Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(Integer value) {
                count += value;
                // Once both requests have reported, the spinner stops and this subscription is
                // disposed. The source never calls onComplete, so disposing is what ends it.
                if (count == loadCount) {
                    swipeRefresh.setRefreshing(false);
                    disposable.dispose();
                }
            }

            // The source emits no errors, because each request handles its own failure.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }
}
