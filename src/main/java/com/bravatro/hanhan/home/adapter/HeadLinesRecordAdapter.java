/*
 * Binds a headline record row: the base adapter's data binding runs first, then the item's type
 * picks extra view work. Type 1 fills or clears the receiving and sending users' headwear images,
 * while types 4, 5 and 6 choose the icon shown in iv_type. Any other type value leaves these views
 * as this method found them.
 */
package com.bravatro.hanhan.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class HeadLinesRecordAdapter extends BaseAdapter<FunHeadlinesInfo> {


    public HeadLinesRecordAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    @Override
    protected void convert(BindingViewHolder helper, FunHeadlinesInfo item) {
        // super.convert is called before the null check, so the base binding step also receives
        // null items.
        super.convert(helper, item);
        if (item == null) return;

        ImageView iv_type = (ImageView) helper.getView(R.id.iv_type);
        switch (item.getType()) {
            case 1:
                // An empty headwear URL clears the image instead of loading, so a recycled row
                // does not keep an earlier user's headwear.
                if(TextUtils.isEmpty(item.getReviUserHeadwearPic())){
                    helper.setImageDrawable(R.id.iv_recieve_head_wear,null);
                }else{
                    ImageLoadUtils.loadImage((ImageView) helper.getView(R.id.iv_recieve_head_wear),item.getReviUserHeadwearPic());
                }
                if(TextUtils.isEmpty(item.getSendUserHeadwearPic())){
                    helper.setImageDrawable(R.id.iv_head_wear,null);
                }else{
                    ImageLoadUtils.loadImage((ImageView) helper.getView(R.id.iv_head_wear),item.getSendUserHeadwearPic());
                }

                break;
            case 4:
                iv_type.setImageResource(R.drawable.home_ic_pk);
                break;
            case 5:
                iv_type.setImageResource(R.drawable.home_ic_red_packet);
                break;
            case 6:
                iv_type.setImageResource(R.drawable.home_ic_headline);
                break;
        }
    }



}
