/*
 * Shows a user's works in a two-column grid that loads 20 items a page through RVDelegate, with
 * the presenter answering through showWorks and showLoadError. The user id and the liked flag come
 * from the arguments in onAttach. The first load waits until the view exists and the fragment is
 * marked visible; lazyLoad then runs once and clears both flags. In liked mode, tapping a status-5
 * item on your own homepage asks whether to cancel the like and then removes the row. On someone
 * else's homepage it shows a toast instead.
 */
package com.bravatro.hanhan.user;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.utils.RVDelegate;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.GridSpacingItemDecoration;
import com.bravatro.hanhan.user.adapter.PersonalHomepageVoiceListAdapter;
import com.bravatro.hanhan.user.presenter.PersonalHomepageVoiceListPresenter;
import com.bravatro.hanhan.user.view.PersonalHomepageVoiceView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.friendscircle.bean.PersonalHomepageWorksListInfo;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(PersonalHomepageVoiceListPresenter.class)
public class PersonalHomepageVoiceListFragment extends BaseMvpFragment<PersonalHomepageVoiceView, PersonalHomepageVoiceListPresenter>
        implements PersonalHomepageVoiceView {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private RVDelegate<PersonalHomepageWorksListInfo> listDelegate;
    /**
     * Read from the "user_id" argument, and 0 when there are no arguments; every loadWorks call
     * uses it, and it is compared with the current uid on item clicks.
     */
    private long user_id;
    private ItemCountListener itemCountListener;
    /**
     * Read from the "isLike" argument and passed to every loadWorks call; only when it is true
     * does an item click do anything.
     */
    private boolean liked = false;
    //视图是否已创建
    private boolean viewCreated = false;
    //是否真正可见
    private boolean visibleToUser = false;

    public PersonalHomepageVoiceListFragment() {
    }

    /**
     * Builds the empty-state view: centred grey bold text, full width, with 100dp of padding above
     * and below.
     */
    private View createEmptyView() {
        TextView tv = new TextView(mContext);
        tv.setText("暂无内容");
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        tv.setPadding(0, ScreenUtil.dip2px(100), 0, ScreenUtil.dip2px(100));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(params);
        return tv;
    }

    @Override
    public void onFindViews() {
        getMvpPresenter().attachMvpView(this);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_personal_homepage_voice_list;
    }

    @Override
    public void initiate() {
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(mContext, 2, 10));
        // The adapter starts with no data; rows arrive only through listDelegate.loadData in
        // showWorks.
        PersonalHomepageVoiceListAdapter adapter = new PersonalHomepageVoiceListAdapter(mContext, R.layout.item_personal_homepage_voice_list, null);
        listDelegate = new RVDelegate.Builder<PersonalHomepageWorksListInfo>()
                .setAdapter(adapter)
                .setRecyclerView(mRecyclerView)
                .setEmptyView(createEmptyView())
                .setLayoutManager(new GridLayoutManager(mContext, 2))
                .setPageSize(20)
                .build();

        // An item click acts only when liked is true and the item's status is 5; every other
        // combination is ignored.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            PersonalHomepageWorksListInfo data = adapter.getItem(position);
            if (data == null) return;
            if (liked) {
                /*
                 * 在自己主页
                 * status 5 是无效状态 ————需要取消点赞
                 * */
                if (AuthModel.get().getCurrentUid() == user_id) {
                    if (data.getStatus() == 5) {
                        deleteMissingWork(position, data);
                    }
                } else {
                    if (data.getStatus() == 5) {
                        ToastUtils.show("该作品不存在。");
                    }
                }
            }
        });
        // Load-more passes refresh=false, so the presenter fetches the next page and its results
        // are appended through showWorks(…, false).
        adapter.setOnLoadMoreListener(() -> getMvpPresenter().loadWorks(user_id, liked, false), mRecyclerView);
    }

    /**
     * The refresh request is skipped when there is no network, but the list still scrolls to the
     * top either way.
     */
    private void refreshData() {
        if (NetworkUtil.isNetAvailable(mContext)) {
            getMvpPresenter().loadWorks(user_id, liked, true);
        }
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // Read here, before onViewCreated, so the first lazyLoad already has the id and the
            // flag.
            user_id = this.getArguments().getLong("user_id");
            liked = getArguments().getBoolean("isLike");
        }
    }

    @Override
    public void onSetListener() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        lazyLoad();
    }

    // 视图已创建且对用户可见时才加载一次
    private void lazyLoad() {
        // Either order works. If setUserVisibleHint(true) comes first, onViewCreated triggers the
        // load; if the view already exists, the hint triggers it. Clearing both flags blocks
        // reloads on later visibility changes until onViewCreated runs again.
        if (viewCreated && visibleToUser) {
            refreshData();
            viewCreated = false;
            visibleToUser = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        // A false hint only records the state and never loads.
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    /**
     * The position is captured at click time, and onOk removes that index from the adapter.
     */
    private void deleteMissingWork(int position, PersonalHomepageWorksListInfo work1) {
        getDialogManager().showConfirmDialog("此作品不存在，是否取消点赞？", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                // The row is removed straight after the cancel-like request is sent, without
                // waiting for its result.
                getMvpPresenter().cancelLike(work1.getId());
                listDelegate.getAdapter().remove(position);
                // The listener gets the adapter's count after removal, and only if a listener has
                // been set.
                if (itemCountListener != null) {
                    itemCountListener.onItemCountChanged(listDelegate.getAdapter().getItemCount());
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 展示内容
     */
    @Override
    public void showWorks(List<PersonalHomepageWorksListInfo> works, boolean refresh) {
        // A null list becomes an empty one, so loadData always receives a list.
        List<PersonalHomepageWorksListInfo> info = works == null ? new ArrayList<PersonalHomepageWorksListInfo>() : works;
        listDelegate.loadData(info, refresh);
    }

    @Override
    public void showLoadError(boolean refresh) {
        listDelegate.loadErr(refresh);
    }

    /**
     * Receives the adapter's item count after a row is removed.
     */
    public interface ItemCountListener {
        void onItemCountChanged(int count);
    }
}
