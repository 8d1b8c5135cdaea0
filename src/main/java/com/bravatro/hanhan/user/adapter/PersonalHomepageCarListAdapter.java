/*
 * Shows a user's cars in a list that starts collapsed to six rows and can be expanded. isExpanded
 * is shared by convert and getItemCount: getItemCount caps the row count while collapsed, and
 * convert decides per row whether to draw a car, an expand toggle or nothing. Tapping the toggle
 * flips the flag and rebinds every row. Only the first row shows the send button, whose label and
 * background follow isBuyNow and whose tap goes to the registered OnSendClickListener.
 */
package com.bravatro.hanhan.user.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class PersonalHomepageCarListAdapter extends BaseQuickAdapter<CarInfo, BaseViewHolder> {

    private OnSendClickListener sendListener;

    private boolean isBuyNow;

    @Override
    protected void convert(BaseViewHolder holder, CarInfo item) {
        FrameLayout flCarLayout = holder.getView(R.id.fl_car_layout);
        FrameLayout flCarImage = holder.getView(R.id.fl_car_image);
        TextView tvCarSend = holder.getView(R.id.tv_car_send);
        ImageView ivCarImage = holder.getView(R.id.iv_car_image);
        TextView tvCarStatus = holder.getView(R.id.tv_car_status);
        ImageView ivDrop = holder.getView(R.id.iv_drop);

        int layoutPosition = holder.getLayoutPosition();
        boolean firstItem = layoutPosition == 0;

        // While collapsed a longer list is cut to six rows, so position 5 shows the expand toggle
        // instead of a car, whatever its item holds.
        if (!isExpanded && layoutPosition == 5 && mData.size() > 6) {
            flCarLayout.setVisibility(View.GONE);
            ivDrop.setVisibility(View.VISIBLE);
            ivDrop.setRotation(isExpanded ? 180 : 0);
            ivDrop.setEnabled(true);
        } else if (item.getCarId() == -9998) {
            flCarLayout.setVisibility(View.GONE);
            ivDrop.setVisibility(View.GONE);
            ivDrop.setEnabled(false);
        } else if (item.getCarId() == -9997) {
            flCarLayout.setVisibility(View.GONE);
            ivDrop.setVisibility(View.VISIBLE);
            ivDrop.setRotation(isExpanded ? 180 : 0);
            ivDrop.setEnabled(true);
        } else {
            flCarLayout.setVisibility(View.VISIBLE);
            ivDrop.setVisibility(View.GONE);
            ivDrop.setEnabled(false);
        }

        // The first row swaps the car image for the send button; every other row shows the image
        // and hides and disables the button.
        flCarImage.setVisibility(firstItem ? View.GONE : View.VISIBLE);

        tvCarSend.setVisibility(firstItem ? View.VISIBLE : View.GONE);
        tvCarSend.setEnabled(firstItem);
        if (isBuyNow) {
            tvCarSend.setText(mContext.getString(R.string.buy_now));
            tvCarSend.setBackgroundResource(R.drawable.bg_car_item_send);
        } else {
            tvCarSend.setText(mContext.getString(R.string.send_him));
            tvCarSend.setBackgroundResource(R.drawable.bg_car_item_send_normal);
        }


        ImageLoadUtils.loadImage(mContext, item.getPic(), ivCarImage);

        // Status 3 hides the status label; status 1 shows the first text, and any other status
        // shows the second.
        tvCarStatus.setVisibility(item.getStatus() == 3 ? View.GONE : View.VISIBLE);
        tvCarStatus.setText(item.getStatus() == 1 ? "已下架" : "已过期");

        tvCarSend.setOnClickListener(v -> {
            if (sendListener != null) {
                sendListener.onSend();
            }
        });

        // Flipping the flag and rebinding all rows makes getItemCount switch between six and the
        // full size, and redraws the toggle's rotation.
        ivDrop.setOnClickListener(v -> {
            isExpanded = !isExpanded;
            notifyDataSetChanged();
        });
    }

    /**
     * Read by both convert and getItemCount, so the two always agree on the collapsed state.
     */
    private boolean isExpanded;

    /**
     * For example, nine cars while collapsed report six rows, positions 0 to 5, with 5 drawn as
     * the toggle, so five cars show; once expanded, all nine are reported.
     */
    @Override
    public int getItemCount() {
        int size = mData.size();
        if (size > 6 && !isExpanded) {
            return 6;
        }
        return size;
    }

    protected PersonalHomepageCarListAdapter() {
        super(0);
    }

    public void setSendListener(OnSendClickListener sendListener) {
        this.sendListener = sendListener;
    }

    /**
     * onSend carries no car, so the listener learns only that the first row's button was tapped.
     */
    public interface OnSendClickListener {
        void onSend();
    }

}
