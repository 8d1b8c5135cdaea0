/*
 * Fragment that shows MixFriendVM's user list in a RecyclerView. It loads the list once at start
 * and reloads it when the keyboard's search action fires. A row tap opens a private chat, an
 * avatar tap opens the user's home page, and the follow badge asks for confirmation before handing
 * off to MixFriendCancelListener. The search key and list type live in the view model, which the
 * binding receives first so the input can write into searchKey.
 */
package com.bravatro.hanhan.home.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentMixFriendListBinding;
import com.bravatro.hanhan.home.adapter.MixFriendListAdapter;
import com.bravatro.hanhan.home.viewmodel.MixFriendVM;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;

/**
 * Friends, follows and fans in one list (MixFriendVM's search types), with search by name and
 * unfollow from the row badge.
 */
@LayoutId(R.layout.fragment_mix_friend_list)
public class MixFriendListFragment extends BaseVmFragment<FragmentMixFriendListBinding, MixFriendVM> {
    /**
     * Created in initiate and read by the click lambdas, which look rows up by position.
     */
    private MixFriendListAdapter adapter;

    @Override
    protected MixFriendVM creatModel() {
        return new MixFriendVM();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initiate() {
        // Set first, so the layout is bound to this view model before any load or search runs.
        mBinding.setViewModel(getViewModel());
        adapter = new MixFriendListAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // A null item is skipped, so a position with no user does nothing.
            UserInfo user = adapter.getItem(position);
            if (user != null) {
                // The chat screen takes the uid as a string.
                NimP2PMessageActivity.start(getActivity(), String.valueOf(user.getUid()));
            }
        });
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            UserInfo user = adapter.getItem(position);
            if (user == null) {
                return;
            }
            if (view.getId() == R.id.iv_followed) {
                // The listener receives the fragment, user, adapter and position, and decides what
                // confirming does.
                getDialogManager().showOkCancelDialog("确定取消关注？", true,
                        new MixFriendCancelListener(this, user, adapter, position));
            } else if (view.getId() == R.id.avatar_view) {
                // Avatar taps go to the personal home page instead of the chat that a row tap
                // opens.
                UiHelper.openPersonalHomePage(getActivity(), user.getUid());
            }
        });
        // The search box writes viewModel.searchKey through the binding; the IME action switches
        // between the list type and its search type.
        mBinding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // Other IME actions return false, so their default handling still runs.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            // TextUtils.isEmpty is also true for null, so a cleared or never-set key steps back to
            // the plain type, and any text steps forward.
            if (TextUtils.isEmpty(getViewModel().searchKey.get())) {
                getViewModel().previousSearchType();
            } else {
                getViewModel().nextSearchType();
            }
            // The callback ignores both the list and any error, so a failed search is not reported
            // here.
            getViewModel().loadData(false).subscribe((list, throwable) -> {
            });
            // True marks the search action as handled.
            return true;
        });
        // First load at start, with the view model's current type and key.
        getViewModel().loadData(false).subscribe((list, throwable) -> {
        });
    }
}
