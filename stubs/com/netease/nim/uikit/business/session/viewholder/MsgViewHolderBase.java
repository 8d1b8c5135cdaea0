// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: base of the app's message view holders: inflates the content layout into the item, puts the default bubble behind it (light for a received message, dark for a sent one) unless the holder gives its own, and binds the message.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bravatro.hanhan.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    public Context context;
    protected View view;
    protected FrameLayout contentContainer;
    protected IMMessage message;
    protected int position;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    /** Binds message into the holder's item view; the content layout is inflated once, inflateContentView runs on every bind. */
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        this.view = holder.itemView;
        this.context = view.getContext();
        this.message = data;
        this.position = position;
        if (contentContainer == null) {
            contentContainer = view instanceof FrameLayout ? (FrameLayout) view : new FrameLayout(context);
            LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
            view.setOnClickListener(v -> onItemClick());
        }
        inflateContentView();
        if (isShowBubble() && !isMiddleItem()) {
            contentContainer.setBackgroundResource(isReceivedMessage() ? leftBackground() : rightBackground());
        }
        bindContentView();
    }

    public void onViewRecycled(BaseViewHolder holder) {
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    protected boolean isShowBubble() {
        return true;
    }

    protected boolean shouldDisplayReceipt() {
        return true;
    }

    protected int leftBackground() {
        return R.drawable.nim_message_bubble_left;
    }

    protected int rightBackground() {
        return R.drawable.nim_message_bubble_right;
    }

    protected void onItemClick() {
    }
}
