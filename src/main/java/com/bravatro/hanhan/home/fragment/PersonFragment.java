/*
 * Shows the home square page: a horizontal strip of quick room tags, three animated top-ranking
 * slots, a looping barrage of public chat messages, a banner carousel, and a two-tab pager holding
 * a room list and a news feed. On start, `initiate` builds the tag strip and the tabs, then makes
 * one square-data request. That request fills every header section and, for a logged-in user,
 * pushes data into both child pages. The child pages are found through the tag that
 * `FragmentPagerAdapter` assigns, so the pager must be set up before they can be reached.
 * Pull-to-refresh repeats the same request, and pause and resume start or stop the carousel, the
 * barrage and the child loads.
 */
package com.bravatro.hanhan.home.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGADrawable;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentPersonBinding;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.home.adapter.PersonBannerAdapter;
import com.bravatro.hanhan.home.adapter.TabTitleAdapter;
import com.bravatro.hanhan.home.viewmodel.PersonFragmentVm;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.hanhan.utils.SvgaUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.home.PersonActyModel;
import com.bravatro.xchat_android_core.home.SquareViewBean;
import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NumberUtils;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 广场
 */
@LayoutId(R.layout.fragment_person)
public class PersonFragment extends BaseVmFragment<FragmentPersonBinding, PersonFragmentVm> implements TabTitleAdapter.OnTabSelectListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set once in `initiate` and used by every later view update, so no view method here may run
     * before `initiate`.
     */
    private FragmentPersonBinding binding;
    private FastRoomListAdapter fastRoomAdapter;
    /**
     * The rooms shown in the three ranking slots. Each is null when the last ranking list had
     * fewer entries, and a click on a null slot does nothing.
     */
    private SquareViewBean.TopBean topOne, topTwo, topThree;
    private PersonFragmentPagerAdapter pagerAdapter;
    /**
     * Bullet text colors, chosen by message index modulo 3: index 0 is purple, 1 is orange, 2 is
     * gray, and index 3 starts over at purple.
     */
    private int[] bulletColors = {
            Color.parseColor("#B858FF"),  // 紫色
            Color.parseColor("#FF9E47"),  // 橙色
            Color.parseColor("#8C8C8C")   // 灰色
    };

    @Override
    public void initiate() {
        binding = getBinding();
        //初始化房间列表（首页快捷入口）
        initRoomList();
        //初始化Tab切换
        initTabs();
        // The tag strip and the tabs must exist before the first response arrives, because the
        // success handler writes to `fastRoomAdapter` and looks up the pager's child fragments.
        loadSquareData();
        StatisticManager.Instance().onEvent("Page_Home_Person", "首页-个人");
    }

    //初始化房间列表（首页快捷入口）
    private void initRoomList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvFastRoom.setLayoutManager(layoutManager);
        fastRoomAdapter = new FastRoomListAdapter(R.layout.itemview_rv_fastroomlist);
        binding.rvFastRoom.setAdapter(fastRoomAdapter);

        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // Two things depend on the app bar offset. The collapsed bar shows only when the app bar
        // is fully scrolled away. Pull-to-refresh is allowed only when the app bar is fully
        // expanded.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // `verticalOffset` runs from 0 (expanded) down to minus the total scroll range.
                // For example, with a range of 300 px, an offset of -300 counts as collapsed and
                // -299 does not.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    //AppBarLayout is Collapsed
                    binding.collapsedBar.setVisibility(View.VISIBLE);
                } else {
                    binding.collapsedBar.setVisibility(View.GONE);
                }

                // The child lists call `setRefreshEnabled` on the same layout, so whichever of the
                // two writes last decides whether a pull starts a refresh.
                if (verticalOffset >= 0) {
                    //刷新是允许
                    binding.swipeRefreshLayout.setEnabled(true);
                } else {
                    //刷新是禁止
                    binding.swipeRefreshLayout.setEnabled(false);
                }
            }
        });

        fastRoomAdapter.setOnItemClickListener((adapter, view, position) -> {
            //首页快捷房间点击
            List<SquareViewBean.FastTagBean> data = adapter.getData();
            // A tag can point at several rooms. A tag with a null or empty list ignores the click
            // and logs nothing.
            List<String> skipRoomUid = data.get(position).getSkipRoomUid();
            if (skipRoomUid != null && skipRoomUid.size() > 0) {
                //随机获取数组中的uid数字
                Random random = new Random();
                //随机
                int index = random.nextInt(skipRoomUid.size());
                String ud = skipRoomUid.get(index);
                // The uid string goes through `NumberUtils.toLong`, and `enterRoom` ignores any
                // result of 0.
                enterRoom(NumberUtils.toLong(ud), null);

                StatisticManager.Instance().sendAliyunLog(LogWrapper.create("1", "category").append("page_name", "home")
                        .append("page_duration", "0"));
            }
        });

        binding.barrageView.setLoopMode(true);
        binding.barrageView.setMaxCache(30);
    }

    private void enterRoom(long roomUid, String avatar) {
        // A room uid of 0 is treated as "no room" and nothing opens.
        if (roomUid == 0)
            return;
        EnterRoomHelper.getInstance().enterRoomWithTypeAndData(getActivity(),
                roomUid, 2, 20,
                -1, avatar);
    }

    private View createBulletView(String avaterUrl, String nick, int index) {
        // Newlines are flattened into spaces so the message stays on a single line inside the
        // bullet.
        nick = nick.replaceAll("\n", " ");

        // The view is inflated against the barrage view for its layout params but not attached.
        // `showChatMessages` hands it to the barrage afterwards.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.item_bullet_msg, binding.barrageView, false);

        ImageView iv = view.findViewById(R.id.iv_avatar);
        TextView tv = view.findViewById(R.id.tv_text);

        ImageLoadUtils.loadImage(iv, avaterUrl);
        tv.setText(nick);
        tv.setTextColor(bulletColors[index % bulletColors.length]);

        return view;
    }

    //展示总榜
    private void showTopUsers(List<SquareViewBean.TopBean> topBeans) {
        // Clears all three slots and their labels before filling them, so a shorter list cannot
        // leave names or counts from an earlier load.
        topThree = topTwo = topOne = null;

        binding.tvTp1Name.setText("");
        binding.tvTp2Name.setText("");
        binding.tvTp3Name.setText("");
        binding.tvTp1Num.setText("");
        binding.tvTp2Num.setText("");
        binding.tvTp3Num.setText("");

        if (!ListUtils.isEmpty(topBeans)) {
            topOne = topBeans.get(0);
            binding.tvTp1Name.setText(topOne.getTitle());
            binding.tvTp1Num.setText(topOne.getOnlineNum());

            // Each later slot is filled only if the list reaches it. For example, a two-item list
            // fills slots 1 and 2 and leaves slot 3 empty and null.
            if (topBeans.size() > 1) {
                topTwo = topBeans.get(1);
                binding.tvTp2Name.setText(topTwo.getTitle());
                binding.tvTp2Num.setText(topTwo.getOnlineNum());
            }
            if (topBeans.size() > 2) {
                topThree = topBeans.get(2);
                binding.tvTp3Name.setText(topThree.getTitle());
                binding.tvTp3Num.setText(topThree.getOnlineNum());
            }
        }

        // All three animations are reloaded on every call. A null slot still gets its animation,
        // just without an avatar.
        loadTopSvga(binding.aivTp1, "top_1.svga", topOne, ScreenUtil.dip2px(150));
        loadTopSvga(binding.aivTp2, "top_2.svga", topTwo, ScreenUtil.dip2px(150));
        loadTopSvga(binding.aivTp3, "top_3.svga", topThree, ScreenUtil.dip2px(150));
    }

    @SuppressLint("CheckResult")
    private void loadTopSvga(SVGAImageView imageView, String svgaPath, SquareViewBean.TopBean top, int avatarSize) {
        // With a room present, the avatar bitmap (150 dp) is loaded first, and the animation is
        // built only after it arrives. If the avatar fails, `onLoadFailed` returns false and this
        // slot gets no new animation.
        if (top != null) {
            //等待加载头像
            //定义头像圆圈加载
            ImageLoadUtils.loadUrl2Bitmap(mContext, top.getAvatar(), true, avatarSize, new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    // The bitmap replaces the animation's image keyed "room_avatar", so the ranked
                    // room's avatar plays inside the animation.
                    SvgaUtils.parseSvga(svgaPath).compose(bindToDestroy()).subscribe(svgaVideoEntity -> {
                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                        //添加自定义图像
                        dynamicEntity.setDynamicImage(resource, "room_avatar");
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                        imageView.setLoops(-1);
                        imageView.setImageDrawable(drawable);
                        imageView.startAnimation();
                        imageView.setClearsAfterStop(true);
                    });
                    // Returning true tells Glide the resource was handled here, so Glide does not
                    // deliver the bitmap to its own target.
                    return true;
                }
            });
            //使用svg定义的头像
        } else SvgaUtils.parseSvga(svgaPath).compose(bindToDestroy()).subscribe(svgaVideoEntity -> {
            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
            imageView.setLoops(-1);
            imageView.setImageDrawable(drawable);
            imageView.startAnimation();
            imageView.setClearsAfterStop(true);
        });
    }

    /**
     * 请求首页所有数据
     */
    @SuppressLint("CheckResult")
    private void loadSquareData() {
        // Serves both the first load and every pull-to-refresh. Each handler stops the refresh
        // spinner first, so it ends whether the request succeeds or fails.
        getViewModel().getSquareView()
                .subscribe(
                        //请求成功
                        squareViewBean -> {
                            binding.swipeRefreshLayout.setRefreshing(false);
                            //轮播图
                            List<BannerBean> banners = squareViewBean.getBanner();
                            //排行榜
                            List<SquareViewBean.TopBean> topBeans = squareViewBean.getTop();
                            //快捷标签
                            List<SquareViewBean.FastTagBean> fastTagBeans = squareViewBean.getFastTag();
                            //热门
                            squareViewBean.getHot();
                            //动态
                            List<PersonActyModel> acty = squareViewBean.getNews();
                            // The tag strip is replaced on every success. The ranking, chat and
                            // banner sections are changed only when their list has content, except
                            // that the banner is hidden when its list is empty.
                            fastRoomAdapter.setNewData(fastTagBeans);

                            if (topBeans != null && topBeans.size() > 0) {
                                //展示头部排行榜
                                showTopUsers(topBeans);
                            }

                            // Each success appends messages to the barrage without clearing it, so
                            // a refresh adds the returned messages again.
                            if (!ListUtils.isEmpty(squareViewBean.chatMsg)) {
                                // 加载后端公聊消息列表
                                showChatMessages(squareViewBean.chatMsg);
                            }

                            if (banners != null && banners.size() > 0) {
                                binding.banner.setVisibility(View.VISIBLE);
                                //展示轮播图
                                showBanner(squareViewBean.getBanner());
                            } else {
                                binding.banner.setVisibility(View.GONE);
                            }
                            //最新动态和开黑
                            if (AuthModel.get().getCurrentUid() != 0) {
                                if (getActyFragment() != null) {
                                    // The news page receives the news list from this response
                                    // directly. The room page instead starts its own request.
                                    getActyFragment().showNewData(acty);
                                }
                                if (getKaiheiFragment() != null) {
                                    getKaiheiFragment().loadData2(false);
                                }
                            }

                        },
                        //请求失败
                        throwable -> {
                            binding.swipeRefreshLayout.setRefreshing(false);
                            // On failure, the banner is hidden and the other sections keep
                            // whatever they showed before.
                            binding.banner.setVisibility(View.GONE);
                        });
    }

    private void showChatMessages(List<PublicChatHallMessage> publicChatHallMessages) {
        int index = 0;
        for(PublicChatHallMessage publicChatHallMessage : publicChatHallMessages) {
            String text = publicChatHallMessage.getAttach();
            // Messages longer than 20 characters are cut to 20 and get "…" added. A 25-character
            // message shows its first 20 characters followed by "…".
            if (text.length() > 20) {
                text = text.substring(0, 20) + "…";
            }
            // The running index cycles through `bulletColors`, so neighboring bullets alternate
            // colors.
            View bulletView = createBulletView(publicChatHallMessage.getFromAvator(), text, index++);
            binding.barrageView.addText(bulletView);
        }
    }

    //展示轮播图
    private void showBanner(List<BannerBean> banners) {
        BannerViewPager viewPager = binding.banner;
        // The indicator sizes and margin are converted from dp to pixels through the application
        // context. The click handler reads from the same `banners` list that the carousel is
        // created with, so positions match.
        viewPager.setIndicatorStyle(0)
                .setIndicatorSlideMode(4)
                .setIndicatorSliderRadius(out.east.util.DensityUtil.dp2px(XChatApplication.getAppContext(), 3.0F), out.east.util.DensityUtil.dp2px(XChatApplication.getAppContext(), 5.0F))
                .setIndicatorMargin(0, 0, 0, out.east.util.DensityUtil.dp2px(XChatApplication.getAppContext(), 4.0F))
                .setOnPageClickListener(position -> {
                    //轮播图点击
                    BannerBean bannerBean = banners.get(position);
                    // A banner with no skip URI is not clickable. Otherwise the URI opens in the
                    // in-app web view and a click is logged.
                    if (bannerBean == null || TextUtils.isEmpty(bannerBean.getSkipUri())) {
                        return;
                    }
                    CommonWebViewActivity.start(mContext, bannerBean.getSkipUri());

                    StatisticManager.Instance().sendAliyunLog(LogWrapper.create("1", "banner").append("page_name", "home")
                            .append("page_duration", "0"));
                })
                .setAdapter(new PersonBannerAdapter())
                .create(banners);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The carousel and barrage run only while this page is resumed. `onPause` stops both.
        binding.banner.startLoop();
        binding.barrageView.resume();
    }


    @Override
    public void onPause() {
        super.onPause();
        binding.banner.stopLoop();
        binding.barrageView.pause();
        // Pausing also cancels in-flight loads in both child pages. The room page remembers that
        // it was interrupted and reloads in its own `onResume`.
        if (getActyFragment() != null) {
            getActyFragment().cancelLoading();
        }
        if (getKaiheiFragment() != null) {
            getKaiheiFragment().cancelLoad();
        }
    }

    @Override
    public void onRefresh() {
        loadSquareData();
    }

    @Override
    public void onDestroyView() {
        // The barrage's cached views are released while the binding is still valid, before `super`
        // tears down the view.
        binding.barrageView.gc();
        super.onDestroyView();
    }

    private void initTabs() {
        List<String> tabTitles = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();

        // The title order must match the fragment order below. Index 0 is the room page and index
        // 1 is the news page, which is also what `getKaiheiFragment` and `getActyFragment` look
        // up.
        tabTitles.add("个人房间");
        tabTitles.add("最新动态");

        PersonKaiheiFragment kaiHeiFragment = new PersonKaiheiFragment();
        PersonActyFragment actyListFragment = new PersonActyFragment();
        //设置父类，用于监听滑动
        actyListFragment.setPersonFragment(this);
        kaiHeiFragment.setParentFragment(this);
        fragmentList.add(kaiHeiFragment);
        fragmentList.add(actyListFragment);

        CommonNavigator navigator = new CommonNavigator(getContext());
        TabTitleAdapter commonNavigatorAdapter = new TabTitleAdapter(getContext(), tabTitles);
        //设置TAB切换监听
        commonNavigatorAdapter.setOnTabSelectListener(this);

        navigator.setSkimOver(true);
        navigator.setLeftPadding(ScreenUtil.dip2px(16));
        navigator.setRightPadding(ScreenUtil.dip2px(22));
        navigator.setAdapter(commonNavigatorAdapter);
        binding.indicator.setNavigator(navigator);

        // The fragment list is set before the adapter goes on the pager, because `getCount` reads
        // that list as soon as the pager queries it.
        pagerAdapter = new PersonFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.setFragments(fragmentList);
        binding.viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count, so both pages stay created once built. This
        // keeps the tag lookups in `getKaiheiFragment` and `getActyFragment` from returning null
        // after a swipe.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe and a tab tap end in the same `setCurrentItem` call. On a swipe, the
                // pager is already on that page.
                onTabItemSelect(position);

                if (position == 0) {
                    StatisticManager.Instance().sendAliyunLog(LogWrapper.create("1", "dynamic").append("page_name", "home")
                            .append("page_duration", "0"));
                } else {
                    StatisticManager.Instance().sendAliyunLog(LogWrapper.create("1", "hot_party").append("page_name", "home")
                            .append("page_duration", "0"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Links the indicator to the pager's scroll and selection, so the tab highlight follows
        // swipes.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
    }


    @Override
    public void onTabItemSelect(int position) {
        // Called from `TabTitleAdapter` when a tab title is tapped.
        binding.viewPager.setCurrentItem(position);
    }

    @Override
    protected PersonFragmentVm creatModel() {
        return new PersonFragmentVm();
    }

    // 根据Fragment的第一个可见item位置，设置刷新是否可用
    public void setRefreshEnabled(boolean isFirstItemVisible) {
        // Called from the child lists while they scroll. They pass true only when their first item
        // is fully visible at the top.
        binding.swipeRefreshLayout.setEnabled(isFirstItemVisible);
    }

    //获取开黑Fragment
    private PersonKaiheiFragment getKaiheiFragment() {
        // Finds the child at position 0 by its pager tag. Returns null until the pager has added
        // it.
        return (PersonKaiheiFragment) findSwitcherFragment(getChildFragmentManager(), binding.viewPager.getId(), pagerAdapter, 0);
    }

    //获取最新动态Fragment
    private PersonActyFragment getActyFragment() {
        return (PersonActyFragment) findSwitcherFragment(getChildFragmentManager(), binding.viewPager.getId(), pagerAdapter, 1);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Each ranking slot reacts to its container, its animation, its name and its number alike.
        // The first matching group wins.
        if (i == R.id.tp1 || i == R.id.aiv_tp1 || i == R.id.tv_tp1_name || i == R.id.tv_tp1_num) {
            onTopClick(topOne, "top1");
        } else if (i == R.id.tp2 || i == R.id.aiv_tp2 || i == R.id.tv_tp2_name || i == R.id.tv_tp2_num) {
            onTopClick(topTwo, "top2");
        } else if (i == R.id.tp3 || i == R.id.aiv_tp3 || i == R.id.tv_tp3_name || i == R.id.tv_tp3_num) {
            onTopClick(topThree, "top3");
        } else if (i == R.id.box_pub_chat || i == R.id.tv_pub) {
            StatisticManager.Instance().sendAliyunLog(LogWrapper.create("1", "chatroom").append("page_name", "home")
                    .append("page_duration", "0"));
            PublicChatHallHomeActivity.start(getActivity());
        }
    }

    private void onTopClick(SquareViewBean.TopBean top, String category) {
        // An empty slot ignores the click. Otherwise the ranked room opens with its avatar, and
        // the slot's category is logged.
        if (top == null) return;
        enterRoom(NumberUtils.toLong(top.getUid()), top.getAvatar());

        StatisticManager.Instance().sendAliyunLog(LogWrapper.create("1", category).append("page_name", "home")
                .append("page_duration", "0"));
    }

    /**
     * 快捷标签列表适配器
     */
    public static class FastRoomListAdapter extends BaseQuickAdapter<SquareViewBean.FastTagBean, com.chad.library.adapter.base.BaseViewHolder> {

        public FastRoomListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, SquareViewBean.FastTagBean item) {
            ImageView tagIcon = helper.getView(R.id.iv_tag);
            String path = item.getPict();
            // Each tag icon gets an equal share of the screen width minus 28 dp. For example, on a
            // 1080 px screen at 3x density, 28 dp is 84 px, and four items give (1080 - 84) / 4 =
            // 249 px each.
            int width = (int) ((1.0f * (DisplayUtils.getScreenWidth(mContext) - out.east.util.DensityUtil.dp2px(XChatApplication.getAppContext(), 28.0F))) / getItemCount());
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tagIcon.getLayoutParams();
            layoutParams.width = width;
            tagIcon.setLayoutParams(layoutParams);
            ImageLoadUtils.loadImageForBitmap(mContext, path, tagIcon, R.drawable.default_cover);
        }

    }

    /**
     * 首页TabLayout和ViewPager适配器
     */
    public static class PersonFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Stays null until `setFragments` is called. `getCount` and `getItem` dereference it
         * directly.
         */
        List<Fragment> fragments;

        public PersonFragmentPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
        }


        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public @NonNull
        Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Rebuilds the tag `FragmentPagerAdapter` gives each page: "android:switcher:" + container id
     * + ":" + item id. The default item id is the position, so index 1 gives
     * "android:switcher:<viewId>:1". Returns null if the manager is null or no fragment with that
     * tag exists yet.
     */
    public Fragment findSwitcherFragment(FragmentManager fragmentManager, int viewId, FragmentPagerAdapter fragmentPagerAdapter, int index) {
        if (fragmentManager != null) {
            String tag = fragmentPagerAdapter != null ? "android:switcher:" + viewId + ":" + fragmentPagerAdapter.getItemId(index) : "android:switcher:" + viewId + ":" + index;
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                return fragment;
            }
        }
        return null;
    }
}
