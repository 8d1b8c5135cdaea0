/*
 * Shows a user's voice works in two columns, each card carrying a cover, a title, a play count and
 * an in-review marker. The column width is computed once in the constructor and applied to every
 * card on bind. remove keeps the list and the on-screen rows in step when header views are
 * present.
 */
package com.bravatro.hanhan.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.xchat_android_library.common.util.log.LogUtil;
import com.bravatro.xchat_android_core.friendscircle.bean.PersonalHomepageWorksListInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

public class PersonalHomepageVoiceListAdapter extends BaseQuickAdapter<PersonalHomepageWorksListInfo, BaseViewHolder> {

    private int itemWidth;

    /**
     * Width is the screen minus 15dp on each side and a 10dp gap, halved, e.g. (1080 - 90 - 30) /
     * 2 = 480px at density 3.
     */
    public PersonalHomepageVoiceListAdapter(Context context, int layoutResId, @Nullable List<PersonalHomepageWorksListInfo> data) {
        super(layoutResId, data);
        int screenWidth = UIUtil.getScreenWidth(context);
        int dip2px = ScreenUtil.dip2px(15);
        int dp2px = ScreenUtil.dip2px(10);
        itemWidth = (screenWidth - dip2px*2 - dp2px) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalHomepageWorksListInfo item) {
        // The width is set again on each bind, so a reused card always gets the computed column
        // width.
        RelativeLayout layoutItem = helper.getView(R.id.layout_voice_item);
        ViewGroup.LayoutParams layoutParams = layoutItem.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutItem.setLayoutParams(layoutParams);

        LogUtil.debug(item.getCover() + "getLayoutPosition==" + helper.getLayoutPosition());
        ImageLoadUtils.loadRectImage(mContext, item.getCover(), (ImageView) helper.getView(R.id.iv_voice_image), R.drawable.default_cover, ScreenUtil.dip2px(20));
        // Status 2 shows the in-review marker; any other status hides it.
        helper.getView(R.id.iv_voice_in_review).setVisibility(item.getStatus() == 2 ? View.VISIBLE : View.GONE);
        // A null or empty title is shown as an empty string.
        helper.setText(R.id.tv_voice_title, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
        helper.setText(R.id.tv_voice_play_count, String.valueOf(item.getPlayCount()));
    }


    /**
     * 移除数据
     */
    @Override
    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position + getHeaderLayoutCount());
    }


}
