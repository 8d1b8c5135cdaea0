/*
 * Room fragment whose root is a ScrollPageHelper pager, so swiping moves to the adjacent room in
 * FmRoomModel's uid list. Reaching a page edge picks the next or previous room uid and enters that
 * room. An empty list triggers a reload and a failure toast instead, and picking the current room
 * just recenters the pager. Touches and clicks are refused while the pager scrolls or while
 * FmRoomModel's ignore-next-event flag is set. An enter_room_fail event on RxBus retries in the
 * last swipe direction.
 */
package com.bravatro.hanhan.avroom.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.bravatro.hanhan.avroom.room.fmroom.FmRoomModel;
import com.bravatro.hanhan.avroom.widget.ScrollPageHelper;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;

/**
 * 语音房fragment（支持上下滑动）
 */
public abstract class BaseScrollRoomFragment<V extends BaseRoomView, P extends BaseRoomPresenter<V>>
        extends BaseRoomFragment<V, P> {

    private static final String TAG = BaseScrollRoomFragment.class.getSimpleName();

    private ScrollPageHelper scrollPageHelper;

    /**
     * Direction of the last swipe, reused by the retry after a failed entry. It is reset when the
     * view is destroyed.
     */
    private boolean scrollDown;

    @Override
    protected boolean canHandleTouch() {
        return pullCloseScreenHistory() && super.canHandleTouch();
    }

    @Override
    public boolean canHandleClick() {
        return pullCloseScreenHistory() && super.canHandleClick();
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getRootLayoutId(), container, false);
        ButterKnife.bind(this, mView);
        scrollPageHelper = new ScrollPageHelper(mContext, mView);
        // Swiping starts enabled and is turned off in enterRoomSetup.
        scrollPageHelper.setPagerInputEnabled(true);
        // The pager wrapping mView becomes the fragment's root view, not mView itself.
        return scrollPageHelper.getPager();
    }

    @Override
    public void onDestroyView() {
        if (scrollPageHelper != null) {
            scrollPageHelper.release();
            scrollPageHelper = null;
        }
        scrollDown = false;
        super.onDestroyView();
    }

    protected boolean pullCloseScreenHistory() {
        // Reads scrollPageHelper, so it is only valid between onCreateView and onDestroyView.
        return !scrollPageHelper.isScrolling() && !FmRoomModel.getInstance().isIgnoreNextEvent();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onFindViews() {
        super.onFindViews();
        scrollPageHelper.setPageListener(new ScrollPageHelper.PageListener() {
            @Override
            public void onPageEdge(boolean scrollDown) {
                if (ListUtils.isListEmpty(FmRoomModel.getInstance().getRoomUidList())) {
                    // The reload is fire-and-forget and bound to the fragment's lifetime. This
                    // swipe still fails, and a later swipe can use the loaded list.
                    FmRoomModel.getInstance().loadRoomUidList()
                            .compose(bindToDestroy())
                            .subscribe();
                    scrollPageHelper.resetToCenter();
                    toast("切换失败，房间信息加载出错");
                    AbsNimLog.w(TAG, "onScrollPage fail, scrollRoomUidList is empty.");
                    return;
                }
                // 找出滑动方向的房间id
                BaseScrollRoomFragment.this.scrollDown = scrollDown;
                long scrollRoomUid = FmRoomModel.getInstance().findRoomUidToScroll(scrollDown);
                // findRoomUidToScroll can return the current room, and entering it again is
                // skipped.
                if (scrollRoomUid == AvRoomDataManager.get().getRoomUid()) {
                    scrollPageHelper.resetToCenter();
                    AbsNimLog.w(TAG, "onScrollPage fail, findRoomUidToScrollPage is current roomUid.");
                    return;
                }
                // 进入下一个房间
                FmRoomModel.getInstance().setIgnoreNextEvent(true);
                EnterRoomHelper.getInstance().enterRoomWithType(mContext, scrollRoomUid, 0,
                        20, -1);
            }
        });
        RxBus.get().toObservable(String.class)
                .compose(bindToDestroy())
                .subscribe(s -> {
                    // Only the enter_room_fail string triggers a retry. Other String events are
                    // ignored.
                    if ("enter_room_fail".equals(s)) {
                        // 尝试切换下一个房间
                        ensureHitMonsterView();
                    }
                });
    }

    @Override
    protected void enterRoomSetup() {
        super.enterRoomSetup();
        if (scrollPageHelper != null) {
            // Once room setup runs, the pager stops accepting swipe input.
            scrollPageHelper.setPagerInputEnabled(false);
        }
    }

    /**
     * Makes the same checks as onPageEdge, but uses the stored scrollDown instead of a fresh swipe
     * direction.
     */
    private void ensureHitMonsterView() {
        if (ListUtils.isListEmpty(FmRoomModel.getInstance().getRoomUidList())) {
            FmRoomModel.getInstance().loadRoomUidList()
                    .compose(bindToDestroy())
                    .subscribe();
            scrollPageHelper.resetToCenter();
            toast("切换失败，房间信息加载出错");
            AbsNimLog.w(TAG, "doRetryEnterNextRoom fail, scrollRoomUidList is empty.");
            return;
        }
        long scrollRoomUid = FmRoomModel.getInstance().findRoomUidToScroll(scrollDown);
        if (scrollRoomUid == AvRoomDataManager.get().getRoomUid()) {
            scrollPageHelper.resetToCenter();
            AbsNimLog.w(TAG, "doRetryEnterNextRoom fail, findRoomUidToScrollPage is current roomUid.");
            return;
        }
        FmRoomModel.getInstance().setIgnoreNextEvent(true);
        EnterRoomHelper.getInstance().enterRoomWithType(mContext, scrollRoomUid, 0,
                20, -1);
    }
}
