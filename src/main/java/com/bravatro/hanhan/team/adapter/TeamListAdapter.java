/*
 * Shows teams as rows with an avatar and a name, loading each icon through ImageLoadUtils with the
 * Context given at construction.
 */
package com.bravatro.hanhan.team.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class TeamListAdapter extends BaseAdapter<TeamInfo> {
    private Context context;

    public TeamListAdapter(Context context) {
        this(R.layout.item_team_list, 76, context);
    }

    public TeamListAdapter(int layoutResId, int bindingVariable, Context context) {
        super(layoutResId, bindingVariable);
        this.context = context;
    }



    public void setType(int type) {
    }

    @Override
    protected void convert(BindingViewHolder helper, TeamInfo item) {
        super.convert(helper, item);
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        TextView tv_team_name = helper.getView(R.id.tv_team_name);
        // Registers ll_container with the holder for clicks instead of setting a listener here, so
        // tap handling lives outside this class.
        helper.addOnClickListener(R.id.ll_container);
        ImageLoadUtils.loadAvatar(context, item.getIcon(), iv_avatar, true);
        tv_team_name.setText(item.getName());
    }
}
