/*
 * Feeds a RecyclerView of gift cells (picture, name and received count) that can be folded to a
 * fixed number of rows, with a toggle cell in the last visible slot. getItemCount caps the row
 * count while folded. onBindViewHolder decides for each position whether the cell shows a gift,
 * the fold toggle or nothing. onClick flips the shared unfold flag, rebinds every row and reports
 * the new state to an optional GiftWallListener. No rows appear until setGiftWallInfoList is
 * called, because the count stays zero while the list is null.
 */
package com.bravatro.hanhan.ui.user;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.GiftWallInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-礼物墙
 */
public class GiftWallAdapter extends RecyclerView.Adapter<GiftWallAdapter.GiftWallHolder> implements View.OnClickListener{
    /**
     * Every row reports this one view type, so any holder can be rebound as a gift, toggle or
     * blank cell; onBindViewHolder therefore sets the visibility of both view groups in every
     * branch.
     */
    public static final int ITEM_VIEW_TYPE = 0xFF;

    /**
     * Default number of gift rows kept when folded; the constructor adds one more slot for the
     * toggle cell.
     */
    public final static int FOLD_LENGTH = 5;
    /** 折叠item ID */
    public final static int ID_DROP = -9999;

    /**
     * Gift id marking a placeholder entry that is bound as a blank cell.
     */
    public final static int ID_EMPTY = -9998;

    private List<GiftWallInfo> giftWallInfoList;
    private Context context;
    private boolean needFold = true; // 是否需要折叠
    private boolean unfold = false; // 是否展开
    private int foldLength; // 折叠长度
    private GiftWallListener mListener;

    public GiftWallAdapter(Context context){
        this(context, true, FOLD_LENGTH);
    }

    public GiftWallAdapter(Context context, boolean isFold, int foldLength){
        this.needFold = isFold;
        this.context = context;
        // The extra slot holds the toggle: with the default 5 the folded grid shows 6 cells, with
        // gifts at positions 0 to 4 and the toggle at position 5.
        this.foldLength = foldLength+1;
    }
    @Override
    public int getItemCount() {
        if (giftWallInfoList == null)
            return 0;
        int l = giftWallInfoList.size();
        if (!needFold)
            return l;
        if (l > foldLength && !unfold){
            l = foldLength;
        }
        return l;
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_VIEW_TYPE;
    }

    public boolean isNeedFold() {
        return needFold;
    }

    public boolean isUnfold() {
        return unfold;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.rl_drop){
            unfold = !unfold;
            notifyDataSetChanged();
            if (mListener != null) {
                mListener.updateFoldState(!unfold);
            }
        }
    }

    /**
     * A null list is replaced by an empty one, so getItemCount's null check only matters before
     * the first call.
     */
    public void setGiftWallInfoList(List<GiftWallInfo> list){
        if(null == list)
            list = new ArrayList<>();
        this.giftWallInfoList = list;
        notifyDataSetChanged();
    }

    public void setListener(GiftWallListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(GiftWallHolder holder, int position) {
        GiftWallInfo giftWallInfo = giftWallInfoList.get(position);
        // 获取到数据
        long giftId = giftWallInfo.getGiftId();
        // The toggle is shown at any entry whose id is ID_DROP or, while folded, at the last
        // visible slot whatever entry sits there, which takes that entry's place. With the default
        // length and the grid folded, position 5 becomes the toggle; once unfolded, the toggle
        // appears only where the data holds ID_DROP. The arrow turns 180 degrees and the label
        // switches to collapse while unfolded.
        if (needFold && ( giftId == ID_DROP || !unfold && position == foldLength - 1)) {
            holder.llGiftGroup.setVisibility(View.GONE);
            holder.rlDrop.setVisibility(View.VISIBLE);
            holder.ivDrop.setRotation(unfold ? 180 : 0);
            holder.rlDrop.setEnabled(true);
            holder.rlDrop.setOnClickListener(this);
            holder.tvDrop.setText(unfold ? "点击收起" : "点击展开");
        } else if (giftId == ID_EMPTY) {
            holder.llGiftGroup.setVisibility(View.GONE);
            holder.rlDrop.setVisibility(View.GONE);
            holder.rlDrop.setEnabled(false);
        } else {
            // Colours and both group visibilities are set on every bind because the holder may
            // last have shown a toggle or blank cell.
            holder.giftName.setTextColor(Color.parseColor("#262626"));
            holder.giftNum.setTextColor(Color.parseColor("#262626"));
            holder.giftName.setText(giftWallInfo.getGiftName());
            // The count is shown as "×" followed by the received count, e.g. ×3.
            holder.giftNum.setText("×" + giftWallInfo.getReciveCount() + "");
            holder.llGiftGroup.setVisibility(View.VISIBLE);
            holder.rlDrop.setVisibility(View.GONE);
            holder.rlDrop.setEnabled(false);
            ImageLoadUtils.loadImage(context, giftWallInfo.getPicUrl(), holder.giftPic);

        }
    }

    @Override
    public GiftWallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each inflated cell gets a white background whatever the layout itself sets.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_gift_wall_info, parent, false);
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white));
        return new GiftWallHolder(view);
    }

    /**
     * 礼物实体的view
     */
    public class GiftWallHolder extends RecyclerView.ViewHolder {
        private ImageView giftPic;//礼物图标
        private TextView giftName;//礼物名字
        private TextView giftNum;//总计数量
        private ViewGroup rlDrop;
        private ImageView ivDrop;
        private TextView tvDrop;
        private LinearLayout llGiftGroup;//数据内容

        public GiftWallHolder(View itemView) {
            super(itemView);
            this.giftPic = (ImageView) itemView.findViewById(R.id.gift_img);
            this.giftName = (TextView) itemView.findViewById(R.id.gift_name);
            this.giftNum = (TextView) itemView.findViewById(R.id.gift_num);
            this.rlDrop = itemView.findViewById(R.id.rl_drop);
            this.ivDrop = itemView.findViewById(R.id.iv_drop);
            this.tvDrop = itemView.findViewById(R.id.tv_drop);
            this.llGiftGroup = itemView.findViewById(R.id.ll_gift_group);

            // The 6dp added to each side of the existing padding is applied once per holder,
            // because holders are built once and then only rebound.
            giftPic.setBackgroundResource(R.drawable.shape_f8f8f8_radius_6);
            giftPic.setPadding(giftPic.getPaddingLeft() + ScreenUtil.dip2px(6), giftPic.getPaddingTop() + ScreenUtil.dip2px(6), giftPic.getPaddingRight() + ScreenUtil.dip2px(6), giftPic.getPaddingBottom() + ScreenUtil.dip2px(6));
        }


    }

    /**
     * 更新折叠状态
     */
    public interface GiftWallListener {
        /**
         * Called from onClick with true when the grid has just folded and false when it has just
         * expanded.
         */
        void updateFoldState(boolean isFold);
    }

}
