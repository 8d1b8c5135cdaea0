/*
 * Builds a party home screen with a horizontal row of quick tags, a three-slot ranking with
 * looping SVGA animations, a banner and a pager of room-list tabs. initiate wires the quick-tag
 * adapter, sets up the tabs, then subscribes to the view model's square-view data, which fills the
 * quick-tag row, the ranking and the banner. The three ranking beans are kept in fields so that
 * onClick can later open the room behind whichever slot was tapped. Entering one's own room goes
 * through a real-name certification check before the room helper is called.
 */
package com.bravatro.hanhan.home.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.FragmentEntertainBinding;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.home.adapter.PersonBannerAdapter;
import com.bravatro.hanhan.home.viewmodel.PersonFragmentVm;
import com.bravatro.hanhan.room.view.RoomCommonFragment;
import com.bravatro.hanhan.room.view.RoomNewUserBaseView;
import com.bravatro.hanhan.ui.search.HomeSearchActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.hanhan.utils.StatusBarUtils;
import com.bravatro.hanhan.utils.SvgaUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.certification.CertificationModel;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.home.SquareViewBean;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.CollectionUtils;
import com.bravatro.xchat_android_library.utils.UidUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@LayoutId(R.layout.fragment_entertain)
public class EntertainFragment extends BaseVmFragment<FragmentEntertainBinding, PersonFragmentVm> implements RoomNewUserBaseView, View.OnClickListener {
    /**
     * Filled with the fast-tag list each time square-view data arrives; each item carries the room
     * uids that a tap picks from.
     */
    private PersonFragment.FastRoomListAdapter fastRoomAdapter;
    /**
     * Ranking slots 1 to 3. showTopItems resets them to null before filling, so a shorter ranking
     * leaves the later slots null, and openTopRoom then does nothing for them.
     */
    private SquareViewBean.TopBean topOneBean;
    private SquareViewBean.TopBean topTwoBean;
    private SquareViewBean.TopBean topThreeBean;
    @Override
    public void initiate() {
        // The same duration event is sent again from onHiddenChanged each time the fragment is
        // shown.
        StatisticPointUtils.reportEventWithDuration("home_b_b", "party",
                "",0,"0");
        // Tab setup does not depend on the square-view data, so it runs before that request
        // starts.
        initViewPager();
        StatusBarUtils.applyStatusBarPadding(mBinding.topBar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvFastRoom.setLayoutManager(linearLayoutManager);
        fastRoomAdapter = new PersonFragment.FastRoomListAdapter(R.layout.itemview_rv_fastroomlist);
        // A tap on a quick tag enters one of that tag's rooms, chosen at random.
        fastRoomAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            SquareViewBean.FastTagBean tag = (SquareViewBean.FastTagBean) baseQuickAdapter.getData().get(i);
            List<String> skipRoomUid = tag.getSkipRoomUid();
            if (CollectionUtils.isEmpty(skipRoomUid)) { // 暂无直播间
                return;
            }
            // nextInt(size) returns an index in [0, size). For example, 3 uids give index 0, 1 or
            // 2 with equal odds. The emptiness check above keeps size above zero, which nextInt
            // requires.
            String s = skipRoomUid.get(new Random().nextInt(skipRoomUid.size()));
            if (TextUtils.isEmpty(s)) {
                return;
            }
            StatisticPointUtils.reportEvent("party_b", "party",
                    tag.getName()+"_top");
            // No avatar is passed from this path. openRoomByUid ignores a parsed uid of 0.
            openRoomByUid(UidUtils.parseUid(s), null);
        });
        mBinding.rvFastRoom.setAdapter(fastRoomAdapter);
        // 加载数据
        getViewModel().getSquareView().compose(bindToDestroy())
                .subscribe(bean -> {
                    List<BannerBean> banner = bean.getBanner();
                    List<SquareViewBean.TopBean> top = bean.getTop();
                    List<SquareViewBean.FastTagBean> fastTag = bean.getFastTag();
                    bean.getHot();
                    bean.getNews();

                    // 快捷标签
                    if (!CollectionUtils.isEmpty(fastTag)){
                        mBinding.rvFastRoom.setVisibility(View.VISIBLE);
                        fastRoomAdapter.setNewData(fastTag);
                    }else {
                        mBinding.rvFastRoom.setVisibility(View.GONE);
                    }

                    // 加载排行
                    if (top != null && top.size() > 0) {
                        showTopItems(top);
                    }

                    // 加载banner
                    if (banner != null && banner.size() > 0) {
                        mBinding.banner.setVisibility(View.GONE);//关闭banner
                        setupBanner(bean.getBanner());
                    } else {
                        mBinding.banner.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    mBinding.banner.setVisibility(View.GONE);//关闭banner
                    mBinding.rvFastRoom.setVisibility(View.GONE);
                });
    }

    /**
     * Clears all three beans and their name and count labels, then fills only as many slots as the
     * list holds. For example, 2 entries fill slots 1 and 2 and leave slot 3 blank and null. All
     * three animations are then started, with an avatar for filled slots and without one for null
     * slots.
     */
    private void showTopItems(List<SquareViewBean.TopBean> top) {
        topThreeBean = null;
        topTwoBean = null;
        topOneBean = null;
        mBinding.tvTp1Name.setText("");
        mBinding.tvTp2Name.setText("");
        mBinding.tvTp3Name.setText("");
        mBinding.tvTp1Num.setText("");
        mBinding.tvTp2Num.setText("");
        mBinding.tvTp3Num.setText("");
        if (!CollectionUtils.isEmpty(top)) {
            topOneBean = top.get(0);
            mBinding.tvTp1Name.setText(topOneBean.getTitle());
            mBinding.tvTp1Num.setText(topOneBean.getOnlineNum());
            if (top.size() > 1) {
                topTwoBean = top.get(1);
                mBinding.tvTp2Name.setText(topTwoBean.getTitle());
                mBinding.tvTp2Num.setText(topTwoBean.getOnlineNum());
            }
            if (top.size() > 2) {
                topThreeBean = top.get(2);
                mBinding.tvTp3Name.setText(topThreeBean.getTitle());
                mBinding.tvTp3Num.setText(topThreeBean.getOnlineNum());
            }
        }
        // 装在svga动画
        showTopSvga(mBinding.aivTp1, "top_1.svga", topOneBean, ScreenUtil.dip2px(150));
        showTopSvga(mBinding.aivTp2, "top_2.svga", topTwoBean, ScreenUtil.dip2px(150));
        showTopSvga(mBinding.aivTp3, "top_3.svga", topThreeBean, ScreenUtil.dip2px(150));
    }

    /**
     * Uses the tab list cached in HomeModel when there is one. If BasicConfig.isCheck() is true,
     * the check-version tabs replace it. With no cached list, the tabs are fetched, and on failure
     * the default list is used. The fetched path does not consult isCheck.
     */
    private void initViewPager() {
        AbsNimLog.e("initViewPager");
        ArrayList<TabInfo> list = HomeModel.get().getTabInfoList();
        if (CollectionUtils.isEmpty(list)) {
            // Taken before the request so that the error callback can use it.
            ArrayList<TabInfo> msTabDefaultList = TabInfo.getMsTabDefaultList();
            HomeModel.get().getMainTabData()
                    .compose(bindToDestroy())
                    .subscribe(this::setupTabs, throwable -> setupTabs(msTabDefaultList));
        } else {
            setupTabs(BasicConfig.INSTANCE.isCheck() ? TabInfo.getTabCheckVersion() : list);
        }
    }

    /**
     * Creates one pager page per tab, and a null list gives zero pages. Each page's fragment comes
     * from createTabFragment and its title from the tab name.
     */
    private void setupTabs(ArrayList<TabInfo> tabs) {
        // 根据分类信息，查询对应的数据
        FragmentStatePagerAdapter pageAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return (tabs == null ? 0 : tabs.size());
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return createTabFragment(tabs.get(position));
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).getName();
            }

        };
        getBinding().viewPager.setAdapter(pageAdapter);
        // Exceptions from binding the tab strip are caught and ignored, so the pager keeps its
        // adapter even if the strip is not set up. This includes tabTitles failing on a null list.
        try {
            getBinding().tabLayout.setViewPager(getBinding().viewPager, tabTitles(tabs));
            getBinding().tabLayout.setOnTabSelectListener(new OnTabSelectListener() {

                @Override
                public void onTabSelect(int position) {
                    // Reports the tab name with a "_tab" suffix. Reselecting a tab reports
                    // nothing.
                    StatisticPointUtils.reportEvent("party_b", "party",
                            tabs.get(position).getName()+"_tab");
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
        } catch (Exception ignored) {
        }
    }


    /**
     * Gives one title per tab, in the same order as the pager pages. A null item or null name
     * becomes "暂无", so the array length always matches the page count.
     */
    private String[] tabTitles(List<TabInfo> list) {
        String[] result = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            TabInfo item = list.get(i);
            String name;
            if (item != null) {
                name = item.getName();
            } else {
                name = null;
            }
            if (name == null) {
                name = "暂无";
            }
            result[i] = name;
        }
        return result;
    }

    /**
     * Type 5 maps to RoomHotFragment, 4 to RoomRecommendFragment and 6 to BlindDateListFragment,
     * and each of these gets the tab name plus "_tab". Any other type gets a RoomCommonFragment
     * with the plain tab name.
     */
    private Fragment createTabFragment(TabInfo info) {
        switch (info.getType()) {
            case 5:
                return RoomHotFragment.newInstance(info.getId(), info.displayMode, info.getName()+"_tab");
            case 4:
                return RoomRecommendFragment.newInstance(info.getId(), info.displayMode, info.getName()+"_tab");
            case 6:
                return BlindDateListFragment.newInstance(info.getId(), info.displayMode, info.getName()+"_tab");
            default://普通房间
                return RoomCommonFragment.newInstance(info.getId(), info.displayMode, info.getName());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible is reported, matching the event sent in initiate.
        if (!hidden) {
            StatisticPointUtils.reportEventWithDuration("home_b_b", "party",
                    "",0,"0");
        }
    }

    /**
     * Sets the indicator radius to 3 dp and 5 dp and its bottom margin to 4 dp. It then creates
     * the pages from the same list the click listener reads, so the page position indexes the
     * right bean.
     */
    private void setupBanner(final List<BannerBean> list) {
        BannerViewPager bannerViewPager = mBinding.banner;
        bannerViewPager.setIndicatorStyle(0);
        bannerViewPager.setIndicatorSlideMode(4);
        bannerViewPager.setIndicatorSliderRadius(out.east.util.DensityUtil.dp2px(XChatApplication.getAppContext(), 3.0F),
                out.east.util.DensityUtil.dp2px(XChatApplication.getAppContext(), 5.0F));
        bannerViewPager.setIndicatorMargin(0, 0, 0, out.east.util.DensityUtil.dp2px(XChatApplication.getAppContext(), 4.0F));
        bannerViewPager.setOnPageClickListener(position -> {
            BannerBean bannerBean = list.get(position);
            // Entries with a null bean or an empty skip URI do nothing when tapped. Otherwise the
            // URI opens in the web view and two events are reported.
            if (bannerBean != null && !TextUtils.isEmpty(bannerBean.getSkipUri())) {
                CommonWebViewActivity.start(mContext, bannerBean.getSkipUri());
                StatisticPointUtils.reportEvent("party_b", "party", "banner_1");
                StatisticPointUtils.reportEvent("party_b", "banner_1",bannerBean.getSkipUri() );
            }
        });
        bannerViewPager.setAdapter(new PersonBannerAdapter());
        bannerViewPager.create(list);
    }

    private void enterRandomRoom(){
        EnterRoomHelper.getInstance().enterRoomWithMatchCheck(getActivity(), AuthModel.get().getCurrentUid(), 0, 20);
    }


    @Override
    public void onClick(View v) {
        // The base class's click handling runs before this fragment's own cases.
        super.onClick(v);
        switch (v.getId()) {
            // Own-room entry goes through the certification check instead of entering directly.
            case R.id.iv_mine_room:
                StatisticPointUtils.reportEvent("party_b", "party",
                        "my_room_1");
                // 快速进入房间
                checkCertificationAndEnterRoom();
                break;
            case R.id.iv_search:
                StatisticPointUtils.reportEvent("party_b", "party",
                        "search_bar_1");
                HomeSearchActivity.start(mContext);
                break;
            // Each ranking slot has four tappable views that all lead to the same bean. A null
            // bean makes the tap do nothing.
            case R.id.aiv_tp1:
            case R.id.tp1:
            case R.id.tv_tp1_name:
            case R.id.tv_tp1_num:
                //排行点击第一
                openTopRoom(topOneBean, "top1");
                break;
            case R.id.aiv_tp2:
            case R.id.tp2:
            case R.id.tv_tp2_name:
            case R.id.tv_tp2_num:
                //排行点击第二
                openTopRoom(topTwoBean, "top2");
                break;
            case R.id.aiv_tp3:
            case R.id.tp3:
            case R.id.tv_tp3_name:
            case R.id.tv_tp3_num:
                //排行点击第三
                openTopRoom(topThreeBean, "top3");
                break;
            default:
                break;
        }
    }
    @Override
    protected PersonFragmentVm creatModel() {
        return new PersonFragmentVm();
    }

    /**
     * A null cached user or a certified user enters at once. For an uncertified user, type 1 shows
     * a dialog whose OK opens the real-name page and which enters no room. Type 2 shows the same
     * dialog but also enters a room on cancel. Any other type enters directly. With no dialog
     * manager, types 1 and 2 do nothing.
     */
    private void checkCertificationAndEnterRoom() {
        UserInfo user = UserModel.get().getCacheLoginUserInfo();
        //非实名认证
        if (user != null && !user.isCertified()) {
            int certificationType = CertificationModel.get().getCertificationType();
            switch (certificationType) {
                case 1: {
                    DialogManager dialogManager = getDialogManager();
                    if (dialogManager != null) {
                        getDialogManager().showCertificationDialog(new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                CommonWebViewActivity.start(
                                        getContext(),
                                        UriProvider.getMengshengRealNamePage()
                                );
                            }
                        });
                    }
                }
                break;
                //认证弹窗
                case 2: {
                    DialogManager dialogManager = getDialogManager();
                    if (dialogManager != null) {
                        getDialogManager().showCertificationDialog(new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onCancel() {
                                enterRandomRoom();
                            }

                            @Override
                            public void onOk() {
                                CommonWebViewActivity.start(
                                        getContext(),
                                        UriProvider.getMengshengRealNamePage()
                                );
                            }
                        });
                    }
                }
                break;
                default:
                    enterRandomRoom();
                    break;
            }
        } else {
            enterRandomRoom();
        }
    }

    /**
     * A uid of 0 is treated as no room and ignored. The avatar is passed through unchanged and is
     * null from the quick-tag path.
     */
    private void openRoomByUid(long uid, String avatar) {
        if (uid == 0) {
            return;
        }
        EnterRoomHelper.getInstance().enterRoomWithTypeAndData(getActivity(), uid, 2, 20,-1,avatar);
    }

    /**
     * With a bean, the avatar is first loaded as a bitmap at avatarWidth, then the SVGA file is
     * parsed and the bitmap is put in under the key "room_avatar". Without a bean, the plain
     * animation plays. If the avatar fails to load, no animation is started.
     */
    @SuppressLint("CheckResult")
    private void showTopSvga(SVGAImageView svgaImageView, String svgaFile, SquareViewBean.TopBean topBean, int avatarWidth) {
        if (topBean != null) {
            ImageLoadUtils.loadUrl2Bitmap(mContext, topBean.getAvatar(), true, avatarWidth, new RequestListener<Bitmap>() {

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    SvgaUtils.parseSvga(svgaFile)
                            .compose(bindToDestroy())
                            .subscribe(svgaVideoEntity -> {
                                SVGADynamicEntity dataHelper = new SVGADynamicEntity();
                                dataHelper.setDynamicImage(resource, "room_avatar");
                                //动态设置图片
                                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dataHelper);
                                svgaImageView.setLoops(-1);
                                svgaImageView.setImageDrawable(drawable);
                                svgaImageView.startAnimation();
                                svgaImageView.setClearsAfterStop(true);
                            });
                    // Returning true tells Glide this listener has consumed the bitmap, so the
                    // target is not given it.
                    return true;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // Returning false lets Glide carry on with its normal failure handling.
                    return false;
                }
            });
        } else {
            SvgaUtils.parseSvga(svgaFile)
                    .compose(bindToDestroy())
                    .subscribe(svgaVideoEntity -> {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        svgaImageView.setLoops(-1);
                        svgaImageView.setImageDrawable(drawable);
                        svgaImageView.startAnimation();
                        svgaImageView.setClearsAfterStop(true);
                    });
        }
    }

    /**
     * Parses the bean's uid string, passes its avatar to the room helper and reports the slot
     * label, for example "top1".
     */
    private void openTopRoom(SquareViewBean.TopBean topBean, String type) {
        if (topBean == null) {
            return;
        }
        openRoomByUid(UidUtils.parseUid(topBean.getUid()), topBean.getAvatar());
        StatisticPointUtils.reportEvent("party_b", "party", type);
    }
}
