/*
 * Shows new users in a three-column grid, filtered by all, male or female, while
 * RoomNewUserListPresenter does the loading and calls back through showUserList and onLoadError.
 * The first refresh needs two events, in either order: the view being created and the fragment
 * being visible. loadIfReady fires once both are set and then clears both. Scrolling to the end
 * asks for a further page, which is appended. A filter change goes through the presenter's
 * setOffsetAndLoad, and tapping a user opens that user's home page.
 */
package com.bravatro.hanhan.room.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.room.adapter.RoomNewUserPagerUserListAdapter;
import com.bravatro.hanhan.room.presenter.RoomNewUserListPresenter;
import com.bravatro.hanhan.room.widget.RoomNewUserPagerItemDecoration;
import com.bravatro.hanhan.ui.utils.RVDelegate;
import com.bravatro.xchat_android_core.home.bean.RoomNewUserInfo;
import com.bravatro.xchat_android_core.statistic.StatUtil;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(RoomNewUserListPresenter.class)
public class RoomNewUserListFragment extends BaseMvpFragment<RoomNewUserListView, RoomNewUserListPresenter>
        implements RoomNewUserListView {

    @BindView(R.id.rg_filter)
    RadioGroup radioGroup;
    @BindView(R.id.rb_filter_all)
    RadioButton filterAllButton;
    @BindView(R.id.rb_filter_male)
    RadioButton filterMaleButton;
    @BindView(R.id.rb_filter_female)
    RadioButton filterFemaleButton;

    private RecyclerView recyclerView;
    private RVDelegate<RoomNewUserInfo> rvDelegate;
    private RoomNewUserPagerUserListAdapter userAdapter;

    /**
     * Set by onCreateView and by setUserVisibleHint (also replayed from onStart); loadIfReady
     * needs both true and resets both after loading, so a visibility change alone never reloads.
     */
    private boolean viewCreated = false;
    private boolean visibleToUser = false;

    private void setupList() {
        recyclerView.addItemDecoration(new RoomNewUserPagerItemDecoration(ScreenUtil.dip2px(14)));
        userAdapter = new RoomNewUserPagerUserListAdapter(mContext, R.layout.item_room_new_user_list, null);
        rvDelegate = new RVDelegate.Builder<RoomNewUserInfo>()
                .setAdapter(userAdapter)
                .setDataStatus(this)
                .setLayoutManager(new GridLayoutManager(mContext, 3))
                .setPageSize(20)
                .setRecyclerView(recyclerView)
                .build();
        // Reaching the end requests a further page with refresh false, so its result is appended
        // rather than replacing the list.
        userAdapter.setOnLoadMoreListener(() -> getMvpPresenter().loadUsers(false), recyclerView);
        userAdapter.setOnItemClickListener((adapter, view, position) -> {
            RoomNewUserInfo item = userAdapter.getItem(position);
            // Items that are null or carry uid 0 are ignored instead of opening a home page.
            if (item != null && item.getUid() != 0) {
                UiHelper.openPersonalHomePage(mContext, item.getUid());
            }
        });
    }

    private void loadIfReady() {
        // Example: the visible hint arrives first (visibleToUser true, viewCreated false), so
        // nothing loads; onCreateView then sets viewCreated, and this call loads and clears both
        // flags.
        if (viewCreated && visibleToUser) {
            refreshUsers();
            viewCreated = false;
            visibleToUser = false;
        }
    }

    public void refreshUsers() {
        // Without a network the request is skipped entirely, so the list keeps what it shows and
        // no error callback follows.
        if (NetworkUtil.isNetAvailable(mContext)) {
            getMvpPresenter().loadUsers(true);
        }
    }

    @Override
    public void showUserList(List<RoomNewUserInfo> userInfos, boolean isRefresh) {
        // A batch that arrives while the list is both scrolling and computing layout is posted
        // to run after the layout pass, since RecyclerView rejects adapter changes during one.
        if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && recyclerView.isComputingLayout()) {
            recyclerView.post(() -> showUserList(userInfos, isRefresh));
            return;
        }
        // true replaces the whole list with this batch; false appends it after the current items.
        if (isRefresh) {
            rvDelegate.setNewData(userInfos);
        } else {
            rvDelegate.addData(userInfos);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The root is inflated without a parent; the list content comes from a separate layout and
        // is added into layout_room_new_user_list, filling it both ways.
        mView = inflater.inflate(getRootLayoutId(), null);
        View userListContent = inflater.inflate(R.layout.fragment_room_new_user_list_content, null, false);
        recyclerView = userListContent.findViewById(R.id.recycler_new_user_list);
        LinearLayout listLayout = mView.findViewById(R.id.layout_room_new_user_list);
        listLayout.addView(userListContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        // Binding runs after the content is attached, so ids are looked up across both inflated
        // layouts.
        ButterKnife.bind(this, mView);
        viewCreated = true;
        loadIfReady();
        return mView;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_new_user_list;
    }

    @Override
    public void onFindViews() {
        getMvpPresenter().attachMvpView(this);
    }

    @Override
    public void onSetListener() {
        // Filters map to presenter offsets 0 (all), 1 (male) and 2 (female); male and female first
        // log a stat event, e.g. picking male logs newuser_boy and then loads with offset 1.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (group.getCheckedRadioButtonId()) {
                case R.id.rb_filter_all:
                    getMvpPresenter().setOffsetAndLoad(0);
                    break;
                case R.id.rb_filter_male:
                    StatUtil.onEvent("newuser_boy", "萌新_萌新男生");
                    getMvpPresenter().setOffsetAndLoad(1);
                    break;
                case R.id.rb_filter_female:
                    StatUtil.onEvent("newuser_girl", "萌新_萌新女生");
                    getMvpPresenter().setOffsetAndLoad(2);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fragment outside a pager may never receive setUserVisibleHint while its hint still
        // reads true; replaying it here lets loadIfReady see visibility. After a load both flags
        // are cleared, so a later onStart alone does not reload.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    @Override
    public void initiate() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag follows false as well as true, so a fragment hidden before its view exists
        // loads only once it is shown again.
        this.visibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            loadIfReady();
        }
    }

    @Override
    public void onLoadError(boolean isRefresh) {
        // Tells the delegate whether the failed load was a refresh or a further page.
        rvDelegate.loadErr(isRefresh);
    }
}
