/*
 * Lists the teams returned by TeamViewModel.queryJoin2 in a TeamListAdapter, using the type passed
 * in the fragment arguments. When the host is SelectFriendActivity, tapping an item's child view
 * hands the team's id, icon and name to confirmSelection; under any other host, taps do nothing.
 * The query runs on every resume and is disposed on pause, so a result that arrives after the
 * screen leaves the foreground is dropped.
 */
package com.bravatro.hanhan.team.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.databinding.FragmentTeamListBinding;
import com.bravatro.hanhan.decoration.view.SelectFriendActivity;
import com.bravatro.hanhan.team.adapter.TeamListAdapter;
import com.bravatro.hanhan.team.viewmodel.TeamViewModel;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.disposables.Disposable;

@LayoutId(R.layout.fragment_team_list)
public class TeamListFragment extends BaseBindingFragment<FragmentTeamListBinding> {

    private static final String KEY_TYPE = "key_type";

    private TeamListAdapter adapter;
    private TeamViewModel teamViewModel;
    private int type;
    private SelectFriendActivity selectActivity;
    private Disposable queryDisposable;


    /**
     * Stores the type under KEY_TYPE; initiate reads it back and keeps 0 when there are no
     * arguments.
     */
    public static TeamListFragment newInstance(int type) {
        TeamListFragment fragment = new TeamListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initiate() {
        if (getArguments() != null){
            type = getArguments().getInt(KEY_TYPE, 0);
        }
        teamViewModel = new TeamViewModel();

        adapter = new TeamListAdapter(getContext());


        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);

        adapter.setType(type);

        // Uses this.adapter because the lambda parameter named adapter shadows the field. A null
        // item or a host that is not a selection screen leaves the tap unhandled.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            TeamInfo info = this.adapter.getItem(position);
            if (selectActivity != null && info != null) {
                selectActivity.confirmSelection(info.getTid(), info.getIcon(),info.getName());
            }
        });

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any host that is not SelectFriendActivity leaves selectActivity null, which turns item
        // taps into no-ops.
        if (activity instanceof SelectFriendActivity){
            selectActivity = ((SelectFriendActivity)activity);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // An empty or failed result leaves the previously shown list in place instead of clearing
        // it.
        queryDisposable = teamViewModel.queryJoin2().subscribe((teamInfos, throwable) -> {
            if (!ListUtils.isListEmpty(teamInfos)) {
                adapter.setNewData(teamInfos);
                adapter.notifyDataSetChanged();
            }
        });


    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposing cancels a pending query, and clearing the field lets the next onResume start a
        // fresh one.
        if (queryDisposable != null) {
            queryDisposable.dispose();
            queryDisposable = null;
        }
    }
}
