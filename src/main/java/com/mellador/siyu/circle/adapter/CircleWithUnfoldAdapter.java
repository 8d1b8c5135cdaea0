/*
 * Extends CircleAdapter with three fixed rows ahead of the posts: a user-info card at position 0,
 * a gift list at 1, and at 2 either an empty-state view or a list header depending on showEmpty.
 * These rows are counted into getHeaderLayoutCount, so every data position is offset by three, and
 * onBindViewHolder skips them so the base binding never sees them. When the first two rows and the
 * empty view are created, their holders or views are stored in public fields and the
 * UnfoldCallback is told, so callers should reach those fields only after the matching callback.
 */
package com.mellador.siyu.circle.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemCircleBinding;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.viewholder.GiftListViewHolder;
import com.mellador.siyu.circle.viewholder.PersonalUserInfoViewHolder;

import com.mellador.siyu.circle.view.UnfoldCallback;

/**
 * 文件描述：带展开按钮的朋友圈
 */
public class CircleWithUnfoldAdapter extends CircleAdapter {
    private boolean showEmpty;

    public PersonalUserInfoViewHolder userInfoHolder;
    public GiftListViewHolder giftListHolder;
    private UnfoldCallback unfoldCallback;
    public TextView addText;

    public CircleWithUnfoldAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Returns 3 whether or not the empty view is shown, since position 2 holds one of two layouts
     * in both cases.
     */
    private int headerCount() {
        return showEmpty ? 3 : 3;
    }


    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The fixed rows are filled by their own holders, so the base bind is not run for them.
        if (position < headerCount()) return;
        super.onBindViewHolder(holder, position);
    }


    @Override
    public int getHeaderLayoutCount() {
        // With no base headers, the data item at index 0 sits at adapter position 3.
        return super.getHeaderLayoutCount() + headerCount();
    }

    public static final int TYPE_UNFOLD_USER_INFO = 0x0001;
    public static final int TYPE_UNFOLD_GIFT_LIST = 0x0002;
    public static final int TYPE_UNFOLD_EMPTY = 0x0003;
    public static final int TYPE_UNFOLD_ADD = 0x0004;

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_UNFOLD_USER_INFO;
        } else if (position == 1) {
            return TYPE_UNFOLD_GIFT_LIST;
        } else if (position == 2) {
            return isShowEmpty() ? TYPE_UNFOLD_EMPTY : TYPE_UNFOLD_ADD;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getLoadMoreViewPosition() {
        // The load-more row comes after all headers, data items and footers; for example 3
        // headers, 10 items and no footers put it at 13.
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    public boolean isShowEmpty() {
        return showEmpty;
    }

    /**
     * Stores the flag only; position 2 switches between the empty view and the list header once
     * the adapter is notified and that row is re-typed.
     */
    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
    }

    @Override
    protected BindingViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_UNFOLD_USER_INFO) {
            // The adapter's context must be an Activity here; any other context fails the cast.
            userInfoHolder = new PersonalUserInfoViewHolder(mLayoutInflater, (Activity) mContext, parent);
            if (unfoldCallback != null) {
                unfoldCallback.onUserInfoCreated();
            }
            return userInfoHolder;
        } else if (viewType == TYPE_UNFOLD_GIFT_LIST) {
            giftListHolder = new GiftListViewHolder(mLayoutInflater, mContext, parent);
            if (unfoldCallback != null) {
                unfoldCallback.onGiftListCreated();
            }
            return giftListHolder;
        } else if (viewType == TYPE_UNFOLD_EMPTY) {
            View view = mLayoutInflater.inflate(R.layout.layout_circle_list_empty, parent, false);
            // The empty-state row is disabled, and addText is kept for callers to use after
            // onEmptyViewCreated.
            view.setEnabled(false);
            TextView noDataView = view.findViewById(R.id.tv_circle_hint);
            TextView addNoData = view.findViewById(R.id.circle_tv_no_data_hint);
            addText = view.findViewById(R.id.circle_tv_add);
            if (unfoldCallback != null) {
                unfoldCallback.onEmptyViewCreated();
            }
            return new BindingViewHolder(view);
        }else if (viewType == TYPE_UNFOLD_ADD) {
            View view = mLayoutInflater.inflate(R.layout.layout_circle_list_header, parent, false);
            return new BindingViewHolder(view);
        } else {
            BindingViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
            // Post rows get a white background on creation.
            holder.itemView.setBackgroundResource(R.color.color_white);
            return holder;
        }
    }

    public int positionWithHeader(int position) {
        // Maps a data index to an adapter position; index 2 with the three fixed rows and no other
        // headers gives 5.
        return getHeaderLayoutCount() + position;
    }

    @Override
    protected void bindCircle(BindingViewHolder helper, MeCircleBean item) {
        super.bindCircle(helper, item);
        ItemCircleBinding binding = (ItemCircleBinding) helper.getBinding();
    }

    public void setUnfoldCallback(UnfoldCallback unfoldCallback) {
        this.unfoldCallback = unfoldCallback;
    }
}
