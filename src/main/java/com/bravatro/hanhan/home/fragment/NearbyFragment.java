/*
 * Shows a list of nearby users that reloads when location, user info or visibility changes, and
 * reports stay-time and exposure statistics. initiate sets up the adapter, the scroll tracking and
 * a loading view, and onSetListener observes location updates. Reloads go through refreshData,
 * which asks the view model for data and swaps the adapter's empty view between an error view and
 * an empty view. A visible period opens in onShown and is reported in onHidden, together with how
 * many items were fully seen. Item clicks open a profile, send a random greeting and open a chat,
 * or play a voice clip.
 */
package com.bravatro.hanhan.home.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.orhanobut.logger.Logger;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.widget.StatusView;
import com.bravatro.hanhan.databinding.FragmentNearbyBinding;
import com.bravatro.hanhan.home.adapter.NearbyListAdapter;
import com.bravatro.hanhan.home.viewmodel.NearbyPersonListVm;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.utils.LocationManager;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.NearbyUserInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.mellador.siyu.circle.widget.CircleLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.mellador.siyu.circle.view.ToggleEvents;
import com.mellador.siyu.circle.view.ToggleListener;

@LayoutId(R.layout.fragment_nearby)
public class NearbyFragment extends BaseVmFragment<FragmentNearbyBinding, NearbyPersonListVm> implements BaseQuickAdapter.OnItemChildClickListener, ToggleListener {

    private Observer<AMapLocation> locationObserver;
    private NearbyListAdapter nearbyAdapter;
    private View loadingView;
    /**
     * True until the first load result arrives. hidePermissionTip uses it to remove the loading
     * view exactly once.
     */
    private boolean firstTipPending = true;
    /**
     * Loaded in initiate from a preference that defaults to true. It is cleared after the first
     * permission prompt, so that prompt appears at most once.
     */
    private Boolean firstInNearby;

    /**
     * Start time of the current visible period. A value of 0 means no period is open.
     */
    private long visibleStartMillis = 0L;
    private int exposureCount = 0;
    /**
     * Highest fully visible adapter position since the last reset, with -1 meaning none.
     * reportedPos is the part of that range already counted in exposureCount.
     */
    private int lastVisiblePos = -1;
    private int reportedPos = -1;
    private int gender;

    /**
     * The empty view currently set on the adapter. setEmptyState compares it by identity.
     */
    private View currentState;

    private View emptyView;

    private View errorView;

    private String businessModule;

    /**
     * The zero check makes a second hide without a new onShown a no-op, so one visible period is
     * reported only once.
     */
    private void reportStayDuration() {
        if (visibleStartMillis == 0L) return;
        int durationSeconds = (int) ((System.currentTimeMillis() - visibleStartMillis) / 1000L);
        visibleStartMillis = 0L;
        Map<String, String> extMap = new HashMap<>();
        // 累计上次上报之后新滑到的条目数
        this.exposureCount = this.exposureCount + (this.lastVisiblePos - this.reportedPos);
        this.reportedPos = this.lastVisiblePos;
        extMap.put("exposure_item_count", String.valueOf(this.exposureCount));
        StatisticPointUtils.reportEventWithParams("circle_b", "nearby", "cbnd_in_flow_residence_time", "0", String.valueOf(durationSeconds), extMap);
        // Count is reset after each report. refreshData may add to it again before the next
        // report.
        this.exposureCount = 0;
        if (nearbyAdapter != null) nearbyAdapter.stopPlaying();
    }

    private void requestLocationPermission() {
        if (this.getBaseActivity() == null) return;
        // The lambda runs as the permission check's callback and sets the binding's permission-tip
        // flag to true.
        this.getBaseActivity().checkPermission(() -> {
            mBinding.setShowPermissionTip(true);
        }, R.string.tip_permission_location, R.string.tip_open_location_fail, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    public static NearbyFragment newInstance(String businessModule) {
        NearbyFragment fragment = new NearbyFragment();
        Bundle bundle = new Bundle();
        // initiate reads this argument back, with "none" as the default when the key is missing.
        bundle.putString("business_module", businessModule);
        fragment.setArguments(bundle);
        return fragment;
    }

    private View getEmptyStateView() {
        if (emptyView == null) {
            // Created lazily and cached, so setEmptyState receives the same instance every time
            // and its identity check can skip redundant updates.
            emptyView = getEmptyView(mBinding.recyclerView, "附近没有玩友哦");
        }
        return emptyView;
    }

    private boolean hasLocationPermission() {
        // Both fine and coarse location must be granted for this to return true.
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private int getSpGender(String key) {
        // Returns 0 when nothing has been stored under the key.
        return SharedPreferenceUtils.get(key, 0);
    }

    private View getErrorStateView() {
        if (errorView == null) {
            errorView = StatusView.createErrorView(mContext);
        }
        return errorView;
    }

    private void updateLastVisiblePosition(int newState) {
        // Runs only when scrolling settles on a non-empty list. Positions seen mid-fling do not
        // count unless they are still fully visible at idle.
        if (nearbyAdapter == null || ListUtils.isListEmpty(getViewModel().data) || newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = mBinding.recyclerView.getLayoutManager();
        int maxCompletePos = 0;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // For a staggered grid, the last completely visible position in each of the two span
            // slots is read, and the larger of the two is used.
            int[] lastPositions = new int[2];
            ((StaggeredGridLayoutManager) layoutManager).findLastCompletelyVisibleItemPositions(lastPositions);
            maxCompletePos = Math.max(maxCompletePos, Math.max(lastPositions[0], lastPositions[1]));
        }
        // A StaggeredGridLayoutManager is not a LinearLayoutManager, so only one of the two
        // branches applies to a given layout manager.
        if (layoutManager instanceof LinearLayoutManager) {
            maxCompletePos = Math.max(maxCompletePos, ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition());
        }
        // lastVisiblePos only grows. Scrolling back up never lowers it, and only refreshData
        // resets it.
        lastVisiblePos = Math.max(lastVisiblePos, maxCompletePos);
    }

    @Override
    public View getEmptyView(ViewGroup parent, String emptyIntro) {
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_view, parent, false);
        ImageView ivEmpty = emptyView.findViewById(R.id.no_data_icon);
        TextView tvEmptyIntro = emptyView.findViewById(R.id.no_data_text);
        TextView tvSubEmptyIntro = emptyView.findViewById(R.id.tv_sub_no_data_text);
        ivEmpty.setImageDrawable(getResources().getDrawable(R.drawable.img_location_default_page));
        tvEmptyIntro.setText(emptyIntro);
        tvEmptyIntro.setTextColor(getResources().getColor(R.color.color_262626));
        tvEmptyIntro.setTextSize(16);
        tvSubEmptyIntro.setText("去派对认识下异地玩友吧~");
        return emptyView;
    }

    @Override
    public void initiate() {
        // Registration is paired with the unregister in onDestroy. Without that pairing, the bus
        // would keep delivering user-info events to a destroyed fragment.
        EventBus.getDefault().register(this);
        Bundle args = getArguments();
        if (args != null) {
            businessModule = args.getString("business_module", "none");
        }

        firstInNearby = SharedPreferenceUtils.get("sp_key_first_in_nearby", true);
        // Gender filter is read from preferences under a key taken from the cached login user, and
        // defaults to 0.
        gender = getSpGender(UserModel.get().getCacheLoginUserInfo().getSpGenderKey());
        viewModel.setGender(gender);
        nearbyAdapter = new NearbyListAdapter(R.layout.item_nearby_list, 54);
        nearbyAdapter.setTrackSource(businessModule);
        nearbyAdapter.setOnItemChildClickListener(this);
        // Only these views send clicks to onItemChildClick.
        nearbyAdapter.setClickIds(R.id.avatar, R.id.tags_view, R.id.tv_greeting, R.id.tv_user_voice);
        nearbyAdapter.setLoadMoreView(new CircleLoadMoreView());
        mBinding.recyclerView.setAdapter(nearbyAdapter);
        mBinding.recyclerView.setItemViewCacheSize(15);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                NearbyFragment.this.updateLastVisiblePosition(newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // canScrollVertically(-1) is false when the list is at its top, so the toggle
                    // is enabled only when scrolling stops at the top.
                    NearbyFragment.this.onToggle(!recyclerView.canScrollVertically(-1), 0);
                }
            }
        });
        mBinding.tvOpenLocation.setOnClickListener(v -> {
            requestLocationPermission();
            StatisticPointUtils.reportEventWithDuration(businessModule, "nearby", "open_location_setting", 1, "0");
        });
        // Loading view is added only when permission is already granted. hidePermissionTip removes
        // it when the first load result arrives.
        if (hasLocationPermission()) {
            loadingView = StatusView.createLoadingView(mContext);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mBinding.container.addView(loadingView, layoutParams);
            mBinding.recyclerView.setVisibility(View.GONE);
        }
        // Lets the view model trigger the same reload path, including the empty and error view
        // handling.
        getViewModel().onRefreshListener = () -> refreshData();
    }

    /**
     * Delivered on the main thread. The gender key is read from the updated user info before
     * reloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
        getViewModel().setGender(getSpGender(userInfo.getSpGenderKey()));
        refreshData();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (locationObserver != null) {
            // observe in onSetListener is already bound to this fragment's lifecycle. Removing the
            // observer here as well drops the reference on destroy.
            LocationManager.getInstance().getLocation().removeObserver(locationObserver);
            locationObserver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onHidden(boolean hidden) {
        super.onHidden(hidden);
        // Closes the visible period opened in onShown, sends it with the exposure count, and stops
        // voice playback.
        reportStayDuration();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        NearbyUserInfo nearbyUserInfo = (NearbyUserInfo) adapter.getItem(position);
        if (nearbyUserInfo == null) return;
        switch (view.getId()) {
            case R.id.avatar:
            case R.id.tags_userName:
            case R.id.tags_view:
                UiHelper.openPersonalHomePage((Context) getActivity(), nearbyUserInfo.getUid());
                StatisticPointUtils.reportEventWithDuration(this.businessModule, "nearby", "home_page_avatar_1", 1, "0");
                break;
            case R.id.tv_greeting:
                if (ListUtils.isListEmpty(nearbyUserInfo.getAccostTexts())) {
                    NimP2PMessageActivity.start(getActivity(), String.valueOf(nearbyUserInfo.getUid()));
                } else {
                    IMMessage txtMessage = MessageBuilder.createTextMessage(String.valueOf(nearbyUserInfo.getUid()), SessionTypeEnum.P2P,
                            nearbyUserInfo.getAccostTexts().get((int) (Math.random() * nearbyUserInfo.getAccostTexts().size())));
                    IMNetEaseManager.get().sendMessage(txtMessage)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    Logger.i(getClass().getSimpleName() + " click tv_greeting sendMessage success");
                                }
                            }).doOnError(new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    Logger.d(getClass().getSimpleName() + " click tv_greeting throwable = " + throwable.getMessage());
                                }
                            }).doFinally(() -> {
                                NimP2PMessageActivity.start(getActivity(), String.valueOf(nearbyUserInfo.getUid()));
                            }).subscribe(aBoolean -> {
                            }, throwable -> {
                            });
                }
                StatisticPointUtils.reportEventWithDuration(this.businessModule, "nearby", "private_chat_1", 1, "0");
                StatisticPointUtils.reportEventWithDuration(this.businessModule, "nearby", String.valueOf(nearbyUserInfo.getUid()), 0, "0");
                break;
            case R.id.tv_user_voice:
                StatisticPointUtils.reportEventWithDuration(this.businessModule, "nearby", "voice_introduction", 1, "0");
                // Voice plays only when the user has a sound attachment with a URL. The statistics
                // event above is sent either way.
                if (nearbyUserInfo.getPrivateSound() != null && nearbyUserInfo.getPrivateSound().getAttachmentUrl() != null) {
                    nearbyAdapter.playVoice(nearbyUserInfo.getPrivateSound().getAttachmentUrl(), position);
                }
                break;
        }
    }

    @Override
    protected void onResumeVisible(int source) {
        super.onResumeVisible(source);
        // Written on every visible resume, so firstInNearby is true only for the fragment's first
        // visible resume on this install.
        SharedPreferenceUtils.put("sp_key_first_in_nearby", false);
        if (firstInNearby && !hasLocationPermission()) {
            firstInNearby = false;
            this.requestLocationPermission();
        }
        // Binding flag is set to whether both location permissions are currently granted.
        mBinding.setShowPermissionTip(hasLocationPermission());
    }

    @Override
    public void onSetListener() {
        super.onSetListener();
        locationObserver = new Observer<AMapLocation>() {
            @Override
            public void onChanged(AMapLocation aMapLocation) {
                // Location updates are ignored until IM login has completed. Null locations are
                // ignored as well.
                if (!AuthModel.get().isImLogin()) return;
                if (aMapLocation != null) {
                    NearbyFragment.this.getViewModel().setGender(NearbyFragment.this.getSpGender(UserModel.get().getCacheLoginUserInfo().getSpGenderKey()));
                    NearbyFragment.this.refreshData();
                }
            }
        };
        LocationManager.getInstance().getLocation().observe(this, locationObserver);
    }

    @Override
    public void onShown(boolean isVisible) {
        super.onShown(isVisible);
        // Opens a visible period only if none is open, so repeated onShown calls keep the earliest
        // start time.
        if (visibleStartMillis == 0L) visibleStartMillis = System.currentTimeMillis();
    }

    @Override
    protected void onVisibleChange(boolean visible, boolean changed) {
        super.onVisibleChange(visible, changed);
        // Reloads on every visibility change, whether the fragment becomes shown or hidden.
        if (changed) {
            refreshData();
        }
    }

    @Override
    public void refresh() {
        // Called externally. It does nothing before the binding exists.
        if (mBinding == null) {
            return;
        }
        mBinding.recyclerView.scrollToPosition(0);
        refreshData();
        onToggle(true, 0);
    }

    public void refreshData() {
        // Folds not-yet-counted exposures into exposureCount before the positions reset, so items
        // seen in the old list still reach the next stay-time report.
        exposureCount = exposureCount + (lastVisiblePos - reportedPos);
        reportedPos = -1;
        lastVisiblePos = -1;
        getViewModel().loadData(false).subscribe(new BiConsumer<List<NearbyUserInfo>, Throwable>() {
            @Override
            public void accept(List<NearbyUserInfo> nearbyUserInfos, Throwable throwable) throws Exception {
                // Called for every result, success or failure, but it acts only on the first.
                hidePermissionTip(throwable);
                if (throwable != null) {
                    // A failed load shows the error view. A successful empty result shows the
                    // empty view. A non-empty result leaves the adapter's empty view unchanged.
                    setEmptyState(getErrorStateView());
                    return;
                }
                if (ListUtils.isListEmpty(nearbyUserInfos)) {
                    setEmptyState(getEmptyStateView());
                }
            }
        });
    }

    @Override
    protected NearbyPersonListVm creatModel() {
        NearbyPersonListVm viewModel = new NearbyPersonListVm();
        viewModel.afterLoadDataFinishShowEmptyView.set(true);
        return viewModel;
    }

    public void setEmptyState(View v) {
        // Identity check skips setEmptyView when the same view is already set.
        if (currentState == v) {
            return;
        }
        currentState = v;
        nearbyAdapter.setEmptyView(v);
    }

    private void hidePermissionTip(Throwable throwable) {
        if (firstTipPending) {
            firstTipPending = false;
            mBinding.container.removeView(loadingView);
            loadingView = null;
        }
    }

    @Override
    public void onToggle(boolean enable, int delay) {
        // Sends the enable flag and delay through ToggleEvents, with this fragment as the source.
        ToggleEvents.postToggle(this, enable, delay);
    }
}
