/*
 * Shows up to two rewards for a room check-in and offers a button that opens the check-in web
 * page. The caller passes the award list, a punchId and a query string. init fills the reward
 * slots from the list, and onClick either closes the dialog or builds the page URL from the two
 * strings.
 */
package com.bravatro.hanhan.avroom.dialog;

import android.content.Context;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.databinding.LayoutRoomCheckinDialogBinding;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.bean.RoomCheckInAward;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.List;
import java.util.Locale;

@LayoutId(R.layout.layout_room_checkin_dialog)
public class RoomCheckInDialog extends BaseBindingDialog<LayoutRoomCheckinDialogBinding> implements View.OnClickListener {

    private List<RoomCheckInAward> awards;
    private String punchId;
    private String query;

    public RoomCheckInDialog(Context context, List<RoomCheckInAward> awards, String punchId, String query) {
        super(context);
        this.awards = awards;
        this.punchId = punchId;
        this.query = query;
    }

    @Override
    protected void init() {
        mBinding.setClickListener(this);
        // Only the first two awards are shown, and entries after index 1 are ignored. With an
        // empty list, slot 1 keeps its layout contents.
        if (awards.size() > 0) {
            RoomCheckInAward x = awards.get(0);
            ImageLoadUtils.loadImage(mBinding.rewardIcon1, x.getPrizeUrl());
            // Example: a prize named Coin with a count of 5 shows as Coin ×5.
            mBinding.rewardName1.setText(String.format(Locale.CHINESE, "%s ×%d", x.getPrizeName(), x.getPrizeNum()));
            mBinding.attachIcon1.setVisibility(x.isAttachReward() ? View.VISIBLE : View.GONE);
        }
        if (awards.size() > 1) {
            mBinding.rewardFrame2.setVisibility(View.VISIBLE);
            RoomCheckInAward x = awards.get(1);
            ImageLoadUtils.loadImage(mBinding.rewardIcon2, x.getPrizeUrl());
            mBinding.rewardName2.setText(String.format(Locale.CHINESE, "%s ×%d", x.getPrizeName(), x.getPrizeNum()));
            mBinding.attachIcon2.setVisibility(x.isAttachReward() ? View.VISIBLE : View.GONE);
        } else {
            // The second frame is hidden when there are fewer than two awards.
            mBinding.rewardFrame2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_dialog:
                closeDialog();
                break;
            case R.id.tv_checkin_use:
                // query is inserted as given after the question mark, followed by punchId. For
                // query a=1 and punchId 7, the URL ends in ?a=1&punchId=7.
                String url = UriProvider.getRoomPunch() + "?" + query + "&punchId=" + punchId;
                CommonWebViewActivity.start(context, url);
                closeDialog();
        }
    }
}
