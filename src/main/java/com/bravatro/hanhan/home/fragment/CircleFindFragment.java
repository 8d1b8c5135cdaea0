/*
 * Hosts the circle section's three swipeable feed pages under a tab indicator, together with
 * publish and music buttons. The pages are built in onLazyLoad and held in fragments, which the
 * visibility hooks, tab selection and refreshCurrentPage all read, so those lookups depend on
 * onLazyLoad having run. Publishing runs from either publish button through a storage permission
 * check, an optional phone-binding gate and the media picker. The picker's result in
 * onActivityResult then opens the publish screen. Hide, show, pause and resume events go to the
 * current page and to FloatAudioManager, and a one-time guide bubble sits under the send button
 * until it is dismissed.
 */
package com.bravatro.hanhan.home.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.permission.PermissionActivity;
import com.bravatro.hanhan.databinding.FragmentCircleFindBinding;
import com.bravatro.hanhan.matisse.MatisseBuilder;
import com.bravatro.hanhan.matisse.SelectionBuilder;
import com.bravatro.hanhan.matisse.MimeType;
import com.bravatro.hanhan.matisse.internal.entity.IncapableCause;
import com.bravatro.hanhan.matisse.internal.entity.Item;
import com.bravatro.hanhan.matisse.filter.Filter;
import com.bravatro.hanhan.room.adapter.RoomFragmentPageAdapter;
import com.bravatro.hanhan.room.adapter.IndicatorTabAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.abs.IPagerNavigator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.hanhan.utils.AnimationUtil;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.hanhan.utils.FragmentVisibilityUtil;
import com.bravatro.hanhan.utils.UserHelper;
import com.bravatro.xchat_android_core.circle.bean.RedPointInfo;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.CollectionUtil;
import com.bravatro.xchat_android_library.utils.ToastUtil;
import com.bravatro.xchat_android_library.utils.ViewUtil;
import com.mellador.siyu.circle.activity.PublishActivity;
import com.mellador.siyu.circle.fragment.CirclePlazaChildFragment;
import com.mellador.siyu.circle.fragment.CirclePlazaFragment;
import com.mellador.siyu.circle.fragment.CircleVideoFragment;
import com.mellador.siyu.circle.viewmodel.PublishVm;
import com.mellador.siyu.circle.widget.floatview.FloatAudioManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.mellador.siyu.circle.CircleModel;
import com.mellador.siyu.circle.util.ImageBinder;
import com.mellador.siyu.circle.model.CircleHolder;
import com.mellador.siyu.circle.view.ToggleListener;

/**
 * des:发现
 */
@LayoutId(R.layout.fragment_circle_find)
public class CircleFindFragment extends BaseVmFragment<FragmentCircleFindBinding, BaseViewModel> implements IndicatorTabAdapter.OnTabSelectListener {

    /**
     * Tab labels, in the same order as the pages added to fragments in onLazyLoad: index 0 is the
     * follow tab that carries the red dot.
     */
    private final String[] tabTitles = new String[]{" 关注 ", " 发现 ", " 交友 "};
    /**
     * Stays empty until onLazyLoad fills it, which is why the visibility hooks check for emptiness
     * first.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Non-null only while the guide bubble is on screen; dismissGuide uses it as the "guide is
     * showing" flag.
     */
    private View guideView;

    /**
     * The tapped path is reported with an extra flag when this tap also dismissed the visible
     * guide. When the moments phone-binding switch is on and checkPhoneBound returns true, the
     * flow stops before the picker.
     */
    private void startPublish() {
        if (dismissGuide()) {
            StatisticPointUtils.reportEventFull("circle_b", "circle", "post_news", 1, "0", "1");
        } else {
            StatisticPointUtils.reportEventType("circle_b", "circle", "post_news", 1);
        }
        // 判断圈子的动态发布是否开启手机绑定功能
        if (InitialModel.get().getCacheInitInfo().isMomentsBindPhoneSwitch()) {
            if (UserHelper.checkPhoneBound(getBaseActivity())) {
                return;
            }
        }
        openMediaPicker();
    }

    /**
     * A saved draft skips the picker and reopens the publish screen directly. Otherwise the picker
     * allows all media types with per-type limits of 9 and 1, and shows a counter on each
     * selection.
     */
    private void openMediaPicker() {
        if (PublishVm.hasInstance() && PublishVm.hasDraft()) {
            PublishActivity.launch(requireActivity());
        } else {
            SelectionBuilder selection = MatisseBuilder.from(this).choose(MimeType.ofAll());
            selection.theme(R.style.Matisse_Zhihu);
            selection.maxSelectablePerMediaType(9, 1);
            selection.countable(true);
            selection.gridExpectedSize(250);
            selection.imageEngine(new ImageBinder());
            // The filter applies only to the video types in VideoMimeTypeSet, so images never
            // reach the size and duration check.
            selection.addFilter(new Filter() {
                @Override
                public Set<MimeType> constraintTypes() {
                    return new VideoMimeTypeSet();
                }

                @Override
                public IncapableCause filter(Context context, Item item) {
                    // Size is shifted right by 10, which turns bytes into KiB. A 300 MiB file
                    // (314572800 bytes) gives 307200, which is over 256000 and so is rejected. A
                    // duration up to 300000 is accepted, which matches the five-minute limit in
                    // the rejection message.
                    if (item.size >> 10 <= 256000 && item.duration <= 300000) {
                        return null;
                    } else {
                        return new IncapableCause("视频时长不能超过5分钟，文件小于250M");
                    }
                }
            });
            // Request code 23 must match the code that onActivityResult checks.
            selection.forResult(23);
        }
    }

    /**
     * The preference is set by dismissGuide, so once the guide has been dismissed it never appears
     * again.
     */
    private void showGuide() {
        if (SharedPreferenceUtils.get("guide_circle_find", false)) return;
        ((FragmentCircleFindBinding) mBinding).sendCircleButton.post(new Runnable() {
            @Override
            public void run() {
                View parent = getView();
                if (!(parent instanceof ViewGroup)) return;
                LayoutInflater inflater = getLayoutInflater();
                ViewGroup viewGroup = (ViewGroup) parent;
                View view = inflater.inflate(R.layout.layout_guide_find, viewGroup, false);
                int[] location = new int[2];
                ((FragmentCircleFindBinding) mBinding).sendCircleButton.getLocationOnScreen(location);
                // The bubble's top margin is the button's bottom edge in screen coordinates, so
                // the bubble appears just below the button.
                int top = location[1] + ((FragmentCircleFindBinding) mBinding).sendCircleButton.getMeasuredHeight();
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_END);
                lp.setMarginEnd(DisplayUtils.dp2px(6));
                lp.topMargin = top;
                viewGroup.addView(view, lp);
                view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissGuide();
                    }
                });
                // With every type at 0 (Animation.ABSOLUTE), this is a vertical-only move from 0
                // to 10dp. The reverse mode and infinite repeat make the bubble bob up and down,
                // taking 880ms for each leg.
                final TranslateAnimation animation = new TranslateAnimation(
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        DisplayUtils.dp2px(10));
                animation.setRepeatMode(Animation.REVERSE);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setInterpolator(new LinearInterpolator());
                animation.setDuration(880);
                view.startAnimation(animation);
                guideView = view;
            }
        });
    }

    /**
     * Returns true only when a visible guide was actually dismissed. It fades the bubble out over
     * 200ms and records the dismissal so that showGuide skips it from then on.
     */
    private boolean dismissGuide() {
        if (guideView == null) {
            return false;
        }
        AnimationUtil.animateVisibility(guideView, AnimationUtil.AnimationState.STATE_HIDDEN, 200);
        SharedPreferenceUtils.put("guide_circle_find", true);
        guideView = null;
        return true;
    }

    /**
     * Both publish buttons call this, so the publish flow is always behind the read-storage
     * permission request. The callback starts the publish flow.
     */
    private void checkStoragePermission() {
        getBaseActivity().checkPermission(
                getString(R.string.tip_open_read_storage_permission),
                getString(R.string.tip_open_read_storage_permission_fail),
                new PermissionActivity.PermissionCallback() {
                    @Override
                    public void superPermission() {
                        startPublish();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * No custom view model is needed; this fragment keeps its state in its own fields.
     */
    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    /**
     * Precondition: onLazyLoad must already have filled fragments. Otherwise get() on the empty
     * list throws for any current item.
     */
    public void refreshCurrentPage() {
        Fragment tmp = fragments.get(((FragmentCircleFindBinding) mBinding).viewPager.getCurrentItem());
        if (tmp instanceof ToggleListener) {
            ((ToggleListener) tmp).refresh();
        }
    }

    @Override
    public void initiate() {
        ((FragmentCircleFindBinding) getBinding()).ivPublish.setScaleType(ImageView.ScaleType.CENTER);
        ((FragmentCircleFindBinding) getBinding()).ivPublish.setOnClickListener(v -> checkStoragePermission());
        // The subscription lives until the view is destroyed. An event marked isReadFollow puts a
        // red dot on tab 0.
        RxBus.get()
                .toObservable(RedPointInfo.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(redPointInfo -> {
                    if (redPointInfo.isReadFollow()) {
                        IPagerNavigator navigator = ((FragmentCircleFindBinding) mBinding).magicIndicator.getNavigator();
                        if (navigator instanceof CommonNavigator) {
                            ((CommonNavigator) navigator).setRedPointStateByPosition(0, View.VISIBLE);
                        }
                    }
                });

        (((FragmentCircleFindBinding) mBinding).ivMusic).setOnClickListener(
                v -> {
                    // Music is refused while a room is active (mCurrentRoomInfo set), and a toast
                    // explains why.
                    if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                        StatisticPointUtils.reportEventWithDuration("circle_b", "circle", "music_box", 1, "0");
                        FloatAudioManager.getInstance().play(mContext, null);
                    } else {
                        ToastUtil.showResToast(getContext(), R.string.can_not_open_music_while_in_room);
                    }
                }
        );
        ((FragmentCircleFindBinding) mBinding).sendCircleButton.setOnClickListener(v -> checkStoragePermission());
        showGuide();

        // Pushes the tab indicator down by the status bar height so that it is not drawn under the
        // status bar.
        ViewUtil.setMargins2(((FragmentCircleFindBinding) mBinding).clIndicator, 0, ScreenUtil.getStatusBarHeight(getContext()), 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> pathList = (ArrayList<String>) MatisseBuilder.obtainPathResult(data);
            if (CollectionUtil.isEmpty(pathList)) {
                return;
            }
            // The publish mode is chosen from the first path alone, whatever the extension's case.
            String path = pathList.get(0);
            if (TextUtils.isEmpty(path)) {
                return;
            }
            // Locale.ROOT keeps the lowercasing free of locale-specific rules, so the extension
            // checks below behave the same on every device locale.
            path = path.toLowerCase(Locale.ROOT);
            // Image extensions launch the publish screen with code 23, and any other file with
            // 101. For example, a selection of a.png followed by b.mp4 goes with 23.
            if (path.endsWith(".jpg") || path.endsWith(".gif") || path.endsWith(".png") || path.endsWith(".bmp") || path.endsWith(".jpeg") || path.endsWith(".webp")) {
                PublishActivity.launchWithPaths(getActivity(), 23, pathList);
            } else {
                PublishActivity.launchWithPaths(getActivity(), 101, pathList);
            }

        }
    }

    /**
     * This is an EventBus subscriber delivered on the main thread. It only receives events between
     * onStart's register and onStop's unregister. Holders without a circle are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleItemAudioClick(CircleHolder circleHolder) {
        if (circleHolder.circle != null) {
            FloatAudioManager.getInstance().play(mContext, circleHolder.circle);
        }
    }

    @Override
    public void onHidden(boolean isFirst) {
        super.onHidden(isFirst);
        // Every page is told it is hidden, not just the current one, so no page keeps acting as
        // visible.
        if (CollectionUtil.isEmpty(fragments)) return;
        for (Fragment fragment : fragments) {
            fragment.onHiddenChanged(true);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each time the fragment is shown, red-dot state is fetched once. A positive
            // isReadFollow lights tab 0, as in the RxBus handler in initiate.
            CircleModel.get().getRedPointInfo()
                    .subscribe(redPointInfo -> {
                        if (redPointInfo.isReadFollow()) {
                            IPagerNavigator navigator = ((FragmentCircleFindBinding) mBinding).magicIndicator.getNavigator();
                            if (navigator instanceof CommonNavigator) {
                                ((CommonNavigator) navigator).setRedPointStateByPosition(0, View.VISIBLE);
                            }
                        }
                    });
            StatisticPointUtils.reportEventWithDuration("home_b_b", "circle", "", 0, "0");
        }
        if (!CollectionUtil.isEmpty(fragments)) {
            // Only the current page receives the change. mBinding can be null here, so it is
            // checked before reading the pager.
            if (mBinding != null) {
                fragments.get(((FragmentCircleFindBinding) mBinding).viewPager.getCurrentItem()).onHiddenChanged(hidden);
            }
        }
        // 1: pause, 2: stop, 0: resume
        if (hidden) {
            Log.d("FloatAudio", "CircleFindFragment onHiddenChanged() called, updateViewState(pause & stop)");
            // Hiding sends pause and then stop, in that order, exactly as onPause does.
            FloatAudioManager.getInstance().onVisibilityChanged((Activity) mContext, 1);
            FloatAudioManager.getInstance().onVisibilityChanged((Activity) mContext, 2);
        } else {
            Log.d("FloatAudio", "CircleFindFragment onHiddenChanged() called, updateViewState(resume)");
            FloatAudioManager.getInstance().onVisibilityChanged((Activity) mContext, 0);
        }
    }

    @Override
    protected void onLazyLoad() {
        // This runs on the first lazy load. It creates the pages, so every method that indexes
        // fragments depends on it.
        super.onLazyLoad();

        StatisticPointUtils.reportEventWithDuration("home_b_b", "circle", "", 0, "0");

        // The order must line up with tabTitles: the follow feed first, then the two plaza feeds
        // with types 1 and 2.
        fragments.add(CirclePlazaChildFragment.newInstance(1, true));
        fragments.add(CirclePlazaFragment.newInstance(1));
        fragments.add(CirclePlazaFragment.newInstance(2));

        // Offscreen limit (set with the adapter below) equals the page count, so all pages stay
        // alive for the visibility forwarding above. The adapter is set once: a second one would
        // detach and re-attach every page, running each page's initiate twice.
        FragmentVisibilityUtil.bindFragmentVisibility(((FragmentCircleFindBinding) getBinding()).viewPager, fragments);

        // Skim-over mode and 2dp side padding set up the tab strip. The adapter routes taps back
        // to onTabItemSelect.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        IndicatorTabAdapter commonNavigatorAdapter = new IndicatorTabAdapter(Arrays.asList(tabTitles));
        commonNavigatorAdapter.setOnTabSelectListener(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setLeftPadding(ScreenUtil.dip2px(2));
        commonNavigator.setRightPadding(ScreenUtil.dip2px(2));
        commonNavigator.setAdapter(commonNavigatorAdapter);
        ((FragmentCircleFindBinding) mBinding).magicIndicator.setNavigator(commonNavigator);

        ((FragmentCircleFindBinding) mBinding).viewPager.setAdapter(new RoomFragmentPageAdapter(getChildFragmentManager(), fragments));
        ((FragmentCircleFindBinding) mBinding).viewPager.setOffscreenPageLimit(fragments.size());
        // Links indicator and pager so that swiping moves the tab highlight. The final
        // setCurrentItem(1) opens on the middle "discover" tab.
        ViewPagerHelper.bind(((FragmentCircleFindBinding) mBinding).magicIndicator, ((FragmentCircleFindBinding) mBinding).viewPager);
        ((FragmentCircleFindBinding) mBinding).viewPager.setCurrentItem(1);
    }

    @Override
    public void onPause() {
        // Same pause-then-stop pair as hiding, so leaving the screen and hiding the tab stop
        // floating audio alike.
        super.onPause();
        Log.d("FloatAudio", "CircleFindFragment onPause() called, updateViewState(pause & stop)");
        FloatAudioManager.getInstance().onVisibilityChanged((Activity) mContext, 1);
        FloatAudioManager.getInstance().onVisibilityChanged((Activity) mContext, 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("FloatAudio", "CircleFindFragment onResume() called, updateViewState(resume)");
        // Code 0 resumes floating audio, mirroring the show branch of onHiddenChanged.
        FloatAudioManager.getInstance().onVisibilityChanged((Activity) mContext, 0);
    }

    @Override
    public void onShown(boolean isFirst) {
        // Only the currently selected page is told it is visible. The loop skips every other
        // index, which leaves the off-screen pages hidden.
        super.onShown(isFirst);
        if (CollectionUtil.isEmpty(fragments)) return;

        int currentIndex = ((FragmentCircleFindBinding) mBinding).viewPager.getCurrentItem();

        for (int i = 0; i < fragments.size(); i++) {
            if (i != currentIndex) {
                continue;
            }
            fragments.get(i).onHiddenChanged(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregister in onStop, so audio click events arrive only
        // while started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("FloatAudio", "onHiddenChanged onStop: ");
        // Unregistering before detaching the floating audio view means no audio click can reach
        // this fragment after it has stopped.
        EventBus.getDefault().unregister(this);
        FloatAudioManager.getInstance().detachView2((Activity) mContext);
    }

    @Override
    public void onTabItemSelect(int position) {
        // Tapping the tab that is already selected reloads a CircleVideoFragment page instead of
        // switching. A real switch reports the page name instead: 0 is interest, 1 is find, and
        // anything else is make_friends.
        if (((FragmentCircleFindBinding) mBinding).viewPager.getCurrentItem() == position) {
            Fragment fragment = fragments.get(position);
            if (fragment instanceof CircleVideoFragment) {
                ((CircleVideoFragment) fragment).loadData(false);
            }
        } else {
            String pageName = position == 0 ? "interest" : (position == 1 ? "find" : "make_friends");

            StatisticPointUtils.reportEventWithDuration("circle_b", "circle", pageName, 1, "0");
        }
        ((FragmentCircleFindBinding) mBinding).viewPager.setCurrentItem(position);


        // Selecting the follow tab clears its red dot. That dot is set to VISIBLE by the red-point
        // handlers.
        if (position == 0) {
            IPagerNavigator navigator = ((FragmentCircleFindBinding) mBinding).magicIndicator.getNavigator();
            if (navigator instanceof CommonNavigator) {
                ((CommonNavigator) navigator).setRedPointStateByPosition(0, View.GONE);
            }
        }
    }
}
