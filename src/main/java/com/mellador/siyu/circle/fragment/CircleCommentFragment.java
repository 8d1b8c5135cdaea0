/*
 * Shows one moment's comments and handles replying, liking and deleting them, keeping the list in
 * step with EventBus events. newInstance stores the moment and tracking values under keys that
 * onInitArguments reads back. creatModel reads momentId, so it relies on onInitArguments having
 * run first. initiate then wires the adapter's taps and loads the first page. Replies go out
 * through an input controller that the host sets with setInputController. The EventBus handlers
 * are registered only between onStart and onStop, and none of them is sticky, so events posted
 * while the fragment is stopped are not seen.
 */
package com.mellador.siyu.circle.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.FragmentCircleCommentBinding;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.widget.ButtonItem;
import com.mellador.siyu.circle.adapter.CircleCommentsAdapter;
import com.mellador.siyu.circle.viewmodel.CommentVm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.social.circle.comment.event.CommentRefreshEvent;
import com.mellador.siyu.circle.model.IntPair;
import com.mellador.siyu.circle.model.ItemParams;
import com.mellador.siyu.circle.model.TextHolder;
import com.mellador.siyu.circle.view.CommentInputController;

/**
 * 动态详情的评论列表：一级评论及其回复，点评论回复，点赞，作者或评论者可删除
 */
@LayoutId(R.layout.fragment_circle_comment)
public class CircleCommentFragment extends BaseVmFragment<FragmentCircleCommentBinding, CommentVm> {

    /**
     * Stays null until onInitArguments runs. The refresh handler compares incoming events against
     * it.
     */
    private String momentId;
    /**
     * An empty or null module turns tracking off in track. pageName is only passed along with it
     * to the statistics call.
     */
    private String businessModule;
    private String pageName;
    /** Whether the viewer wrote the moment; the author may delete any comment under it. */
    private boolean isAuthor;
    /**
     * Null until the host sets it, and while it is null every tap that would reply does nothing.
     */
    private CommentInputController inputController;
    private CircleCommentsAdapter adapter;

    /**
     * The keys here must match the ones onInitArguments reads, or the fields keep their defaults.
     */
    public static CircleCommentFragment newInstance(String momentId, String businessModule, String pageName, boolean isAuthor) {
        CircleCommentFragment fragment = new CircleCommentFragment();
        Bundle arguments = new Bundle();
        arguments.putString("moment_id", momentId);
        arguments.putString("business_module", businessModule);
        arguments.putString("page_name", pageName);
        arguments.putBoolean("is_author", isAuthor);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The input bar belongs to the detail page; the list only points it at a reply target. */
    public void setInputController(CommentInputController inputController) {
        this.inputController = inputController;
    }

    @Override
    protected void onInitArguments(Bundle arguments) {
        super.onInitArguments(arguments);
        // Without arguments, momentId stays null and isAuthor stays false, so only the comment's
        // writer gets the delete option.
        if (arguments != null) {
            momentId = arguments.getString("moment_id");
            businessModule = arguments.getString("business_module", "");
            pageName = arguments.getString("page_name", "");
            isAuthor = arguments.getBoolean("is_author");
        }
    }

    @Override
    protected CommentVm creatModel() {
        CommentVm commentVm = new CommentVm();
        commentVm.setMomentId(momentId);
        commentVm.setIsRoot(1);
        // The detail page starts on group 1 with order 1 (most liked).
        commentVm.setSortType(1);
        commentVm.setSort(1);
        return commentVm;
    }

    @Override
    public void initiate() {
        adapter = new CircleCommentsAdapter(R.layout.item_circle_comment, 18);
        // The adapter's listener hands over six values. Only the comment id, user, flag and
        // position are used, and the flag becomes the reply level.
        adapter.setListener((commentId, replyId, user, position, commentFlag, lastPosition) -> reply(commentId, user, commentFlag, position));
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            CommentsBean comment = adapter.getItem(position);
            if (comment == null) {
                return;
            }
            int id = view.getId();
            if (id == R.id.ll_content) {
                onCommentClick(comment, position);
            } else if (id == R.id.tv_circle_fans) {
                thumbsUp(comment, position);
            } else if (id == R.id.avatar_view || id == R.id.tags_userName) {
                // A comment with no writer has no home page to open, so the tap is ignored.
                if (comment.getMe() != null) {
                    UiHelper.openPersonalHomePage(mContext, comment.getMe().getUid());
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh and the first load both reload from the start with loadData(false). The
        // empty subscriber only starts the request, and nothing is done here with its result or
        // error.
        mBinding.swipeRefresh.setOnRefreshListener(() -> getViewModel().loadData(false).subscribe((list, throwable) -> {
        }));
        getViewModel().loadData(false).subscribe((list, throwable) -> {
        });
    }

    private void reply(String commentId, com.bravatro.xchat_android_core.user.bean.UserInfo user, int level, int position) {
        // Tracking is skipped when there is no bar or no user, so it counts only replies that
        // actually reach the input bar.
        if (inputController == null || user == null) {
            return;
        }
        inputController.replyTo(momentId, commentId, user, level, position);
        track("reply");
    }

    private void thumbsUp(CommentsBean comment, int position) {
        if (comment.getMe() == null) {
            return;
        }
        // The local state is flipped only after the server accepts the request, so a failed
        // request leaves the row as it was. For example, a liked comment (1) with 5 likes becomes
        // 0 with 4, and the count never goes below 0.
        getViewModel().thumbsUpComment(comment).subscribe((result, throwable) -> {
            if (result != null && result.isSuccess()) {
                boolean liked = comment.getIsThumbsup() == 1;
                comment.setIsThumbsup(liked ? 0 : 1);
                comment.setThumbsup(Math.max(0, comment.getThumbsup() + (liked ? -1 : 1)));
                // Adapter rows include header rows, so the header count is added to the data
                // position.
                adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
            } else if (result != null && !TextUtils.isEmpty(result.getMessage())) {
                toast(result.getMessage());
            }
        });
        // The like is tracked when the request is sent, whether or not it later succeeds.
        track("like");
    }

    /**
     * A tap replies; the comment's writer and the moment's author are offered delete as well.
     */
    private void onCommentClick(CommentsBean comment, int position) {
        boolean mine = comment.getMe() != null && comment.getMe().getUid() == AuthModel.get().getCurrentUid();
        // Someone who wrote neither the comment nor the moment replies straight away. Every reply
        // started from a row tap uses level 1.
        if (!mine && !isAuthor) {
            reply(comment.getId(), comment.getMe(), 1, position);
            return;
        }
        List<ButtonItem> items = new ArrayList<>();
        items.add(new ButtonItem("回复", () -> reply(comment.getId(), comment.getMe(), 1, position)));
        items.add(new ButtonItem("删除", () -> confirmDelete(comment)));
        getDialogManager().showPopupDialog(items, "取消");
    }

    private void confirmDelete(CommentsBean comment) {
        getDialogManager().showOkCancelDialog("确定删除这条评论吗？", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                getViewModel().deleteComment(comment.getId()).subscribe((o, throwable) -> {
                    if (throwable == null) {
                        // The row is looked up by the comment object rather than the tapped
                        // position, since the list may have changed while the dialog and request
                        // were open. If the row is gone, nothing is removed, but the toast and
                        // event still go out.
                        int index = adapter.getData().indexOf(comment);
                        if (index != -1) {
                            adapter.remove(index);
                        }
                        toast("删除成功");
                        EventBus.getDefault().post(new TextHolder().setText(momentId)); // the detail's tab re-counts
                    }
                });
            }
        });
    }

    private void track(String key) {
        // No module, no report; the count of 1 and "0" are sent as fixed values.
        if (!TextUtils.isEmpty(businessModule)) {
            StatisticPointUtils.reportEventWithDuration(businessModule, pageName, key, 1, "0");
        }
    }

    /** A new comment, or a gift, on this moment: reload with the page's current sort. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentRefresh(CommentRefreshEvent event) {
        // An event with no moment id refreshes every open comment list. An event for a different
        // moment is ignored.
        if (event.getMomentId() != null && !event.getMomentId().equals(momentId)) {
            return;
        }
        // The event's group and order replace the view model's, so the reload follows the sort the
        // page currently shows.
        getViewModel().setSortType(event.getSortGroup());
        getViewModel().setSort(event.getSortOrder());
        getViewModel().loadData(false).subscribe((list, throwable) -> {
        });
    }

    /** A reply sent from the detail's input bar (回复成功): shown last under the comment at its position. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplied(ItemParams params) {
        // The reply is built locally from the event and the cached login user, not fetched from
        // the server. If the position has no item, the event is dropped.
        CommentsBean comment = adapter.getItem(params.getPosition());
        if (comment == null) {
            return;
        }
        CommentsBean reply = new CommentsBean();
        reply.setId(params.getCommentId());
        reply.setText(params.getText());
        reply.setMe(UserModel.get().getCacheLoginUserInfo());
        reply.setTarget(params.getUser());
        // The reply is appended to the existing child list, or to a new list when there is none,
        // and the child count grows by one.
        List<CommentsBean> replies = comment.getChildrenVo() == null ? new ArrayList<>() : comment.getChildrenVo();
        replies.add(reply);
        comment.setChildrenVo(replies);
        comment.setChildrenCount(comment.getChildrenCount() + 1);
        adapter.setData(params.getPosition(), comment);
    }

    /** The sort picker posts group as first and order as second. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSortChanged(IntPair sort) {
        // first is the group and second the order, the same pair creatModel starts at 1 and 1.
        getViewModel().setSortType(sort.getFirst());
        getViewModel().setSort(sort.getSecond());
        getViewModel().loadData(false).subscribe((list, throwable) -> {
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, and EventBus throws when the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
