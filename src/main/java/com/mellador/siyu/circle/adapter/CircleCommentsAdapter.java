/*
 * Binds a comment row and its nested replies: the base class binds the comment itself, then
 * convert registers the row's tappable views, decides whether the reply block and its expand
 * prompt show, and wires reply taps to a CommentClickListener. The listener lives in a field that
 * the click lambdas read at tap time, so it can be set after rows are bound; taps made while it is
 * null are dropped. Both reply callbacks pass the parent comment id, the reply id, a user, the
 * row's adapter position, flag 2 and the reply's index.
 */
package com.mellador.siyu.circle.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemCircleCommentBinding;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

import com.mellador.siyu.circle.view.ReplyTarget;

public class CircleCommentsAdapter extends BaseAdapter<CommentsBean> {

    private CommentClickListener listener;

    public CircleCommentsAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    public void setListener(@NonNull CommentClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BindingViewHolder holder, final CommentsBean item) {
        super.convert(holder, item);
        if (item == null) {
            return;
        }
        // Registers the row's own tappable views with the holder; taps on individual replies are
        // handled separately by the listeners set further down.
        holder
                .addOnClickListener(R.id.ll_content)
                .addOnClickListener(R.id.tv_circle_fans)
                .addOnClickListener(R.id.tv_circle_comment_more)
                .addOnClickListener(R.id.avatar_view)
                .addOnClickListener(R.id.tags_userName);

        ItemCircleCommentBinding binding = (ItemCircleCommentBinding) holder.getBinding();

        List<CommentsBean> listBean = item.getChildrenVo();
        // With no replies the whole reply block is hidden and no reply click listeners are
        // attached on this bind.
        if (ListUtils.isEmpty(listBean)) {
            binding.avatarLayout.setVisibility(View.GONE);
        } else {
            binding.avatarLayout.setVisibility(View.VISIBLE);
            // When getChildLoadMore is 0 the expand prompt is hidden without comparing counts.
            if (item.getChildLoadMore() == 0) {
                binding.childCommentList.setData(listBean);
                binding.expandText.setVisibility(View.GONE);
            } else {
                binding.childCommentList.setData(listBean);
                long childrenCount = item.getChildrenCount();
                // The prompt shows only while fewer replies are loaded than the total; for example
                // 2 loaded of childrenCount 5 shows it, and 5 of 5 hides it.
                if (binding.childCommentList.getDataCount() >= childrenCount) {
                    binding.expandText.setVisibility(View.GONE);
                } else {
                    binding.expandText.setVisibility(View.VISIBLE);
                    binding.expandText.setText("点击展开");
                }
            }
            // The reply list is fetched again at tap time, so position indexes the list as it is
            // then, not the one passed to setData above.
            binding.childCommentList.setOnItemClickListener(position -> {
                List<CommentsBean> childBeans = binding.childCommentList.getData();
                if (listener != null) {
                    listener.onCommentClick(item.getId(), childBeans.get(position).getId(), childBeans.get(position).getMe(), holder.getAdapterPosition(), 2, position);
                }
            });

            // Same as the item click, except the user passed on is the one whose name was tapped
            // rather than the reply's getMe().
            binding.childCommentList.setOnItemNameClickListener((userInfo, position) -> {
                List<CommentsBean> childBeans = binding.childCommentList.getData();
                if (listener != null) {
                    listener.onCommentClick(item.getId(), childBeans.get(position).getId(), userInfo, holder.getAdapterPosition(), 2, position);
                }
            });
        }
    }

    public void handleTarget(ReplyTarget target) {
    }

    public void handleText(String text) {
    }

    /**
     * This adapter always passes commentFlag 2, and lastPosition is the tapped reply's index
     * within the reply list.
     */
    public interface CommentClickListener {
        /**
         * Called when a child comment or the name of its user is clicked.
         */
        void onCommentClick(String commentId, String replyId, UserInfo me, int position, int commentFlag, int lastPosition);
    }

}
