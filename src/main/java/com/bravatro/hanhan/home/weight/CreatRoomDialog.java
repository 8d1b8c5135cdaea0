/*
 * Dialog for picking a room tag. Its adapter shows tag icons and outlines the row at
 * selectedPosition. On confirm, the dialog passes that tag to OnRoomTabConfirmListener with an
 * empty description and dismisses itself. The close button only dismisses.
 */
package com.bravatro.hanhan.home.weight;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.RoomSettingTabInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ToastUtil;

public class CreatRoomDialog extends AppCompatDialog implements View.OnClickListener {
    private RvTipAdapter adapter;
    private CreatRoomDialog.OnRoomTabConfirmListener listener;

    @Override
    public void onClick(View v) {
        // With no items, btn_ok does nothing. A null tag at the selected index shows a centered
        // toast and keeps the dialog open.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_ok:
                if (adapter.getItemCount() == 0) return;
                // selectedPosition must be a valid index into the adapter's data list for this
                // lookup to succeed.
                RoomSettingTabInfo item = adapter.getData().get(adapter.selectedPosition);
                if (item == null) {
                    ToastUtil.showCenteredToast(getContext(), "标签不能为空");
                    return;
                }
                // The description argument is always an empty string here.
                listener.onConfirm(item, "");
                dismiss();
                break;
            default:
                break;
        }
    }

    public CreatRoomDialog(Context context) {
        super(context);
    }


    public interface OnRoomTabConfirmListener {
        void onConfirm(RoomSettingTabInfo item, String desc);
    }


    public static class RvTipAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<RoomSettingTabInfo, com.chad.library.adapter.base.BaseViewHolder> {

        /**
         * convert compares this index with each holder's adapter position, so a change only shows
         * on rows as they are rebound.
         */
        public int selectedPosition;

        protected RvTipAdapter() {
            super(0);
        }

        @Override
        protected void convert(BaseViewHolder helper, RoomSettingTabInfo item) {
            View view = helper.itemView.findViewById(R.id.rl_root);
            int position = helper.getAdapterPosition();
            ImageView imageView = helper.getView(R.id.iv_tag);
            ImageLoadUtils.loadImage(imageView, item.getIcon());
            // Both branches set a background because recycled row views would otherwise keep the
            // outline of a previously selected row.
            if (position == selectedPosition) {
                view.setBackgroundResource(R.drawable.shape_app_color_stroke_12);
            } else {
                view.setBackgroundResource(R.drawable.shape_transparent);
            }
        }
    }

}
