/*
 * Renders the grid of preset red-packet tiers, each tile showing its packet count and amount. The
 * item's check flag drives the look: it picks a highlighted or a default background and sets the
 * selected state of the three text views. SendRedPacketDialog sets and clears that flag on tap and
 * asks for a full rebind, so one tile appears checked at a time.
 */
package com.mellador.bibi.redpachet.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.ResRedPacketList;

public class RvAppRedPackListAdapter extends BaseQuickAdapter<ResRedPacketList.DataBean, BaseViewHolder> {

    public RvAppRedPackListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResRedPacketList.DataBean item) {
        int pos = helper.getLayoutPosition();
        RelativeLayout clRoot = helper.itemView.findViewById(R.id.rl_root);
        TextView tvRedPackCount = helper.itemView.findViewById(R.id.tv_redpack_count);
        TextView tvJdCount = helper.itemView.findViewById(R.id.tv_jd_count);
        TextView tvPayType = helper.itemView.findViewById(R.id.tv_pay_type);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) clRoot.getLayoutParams();

        boolean isCheck = item.isCheck();

        // Background art depends on the row position, not on the item. Position 0 gets bronze, 1
        // silver and 2 golden, each in a checked or default variant. For position 3 and above no
        // case matches, so the recycled view keeps the background it already had.
        switch (pos) {
            case 0:
                if (isCheck) {
                    clRoot.setBackgroundResource(R.drawable.room_img_redpacket_bronze);
                } else {
                    clRoot.setBackgroundResource(R.drawable.room_img_redpacket_bronze_default);
                }
                break;
            case 1:
                if (isCheck) {
                    clRoot.setBackgroundResource(R.drawable.room_img_redpacket_sliver);
                } else {
                    clRoot.setBackgroundResource(R.drawable.room_img_redpacket_sliver_default);
                }
                break;
            case 2:
                if (isCheck) {
                    clRoot.setBackgroundResource(R.drawable.room_img_redpacket_golden);
                } else {
                    clRoot.setBackgroundResource(R.drawable.room_img_redpacket_golden_default);
                }
                break;
        }

        // Setting the selected state on all three labels lets their selectors restyle the text
        // together with the background.
        tvRedPackCount.setSelected(isCheck);
        tvJdCount.setSelected(isCheck);
        tvPayType.setSelected(isCheck);
        // The count gets a 个红包 suffix, so a count of 10 reads "10个红包". The amount is set exactly
        // as the item holds it.
        tvRedPackCount.setText(item.getCount() + "个红包");
        tvJdCount.setText(item.getAmount());
    }
}
