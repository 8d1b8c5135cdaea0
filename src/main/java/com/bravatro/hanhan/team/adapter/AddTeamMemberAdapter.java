/*
 * Binds family members into rows for picking who to add to a team, showing each member's selected
 * state and reporting taps to a listener. The adapter never changes isSelect itself, so a row's
 * icon only changes after the item's flag is updated and the row is bound again.
 */
package com.bravatro.hanhan.team.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.family.bean.FamilyMemberInfo;

public class AddTeamMemberAdapter extends BaseAdapter<FamilyMemberInfo> {

    private OnMemberSelectListener listener;

    public AddTeamMemberAdapter(Context context) {
        this(R.layout.item_add_team_member, 47, context);
    }

    public AddTeamMemberAdapter(int layoutResId, int bindingVariable, Context context) {
        super(layoutResId, bindingVariable);
    }

    @Override
    protected void convert(BindingViewHolder helper, FamilyMemberInfo item) {
        super.convert(helper, item);
        ImageView invite = helper.getView(R.id.iv_member_add);
        invite.setSelected(item.isSelect());
        // The tap reads isSelect when clicked, so a selected member goes to onDeselect and an
        // unselected one to onSelect; with no listener set, taps do nothing.
        helper.getView(R.id.ll_member_layout).setOnClickListener(v -> {
            if (listener != null) {
                if (item.isSelect()) {
                    listener.onDeselect(item);
                } else {
                    listener.onSelect(item);
                }
            }
        });
        // indexOf finds the first equal entry, so the divider is hidden only on the row whose item
        // first occurs at the last position.
        if (mData.indexOf(item) == mData.size() - 1) {
            helper.getView(R.id.diver).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.diver).setVisibility(View.VISIBLE);
        }
    }

    public void setListener(OnMemberSelectListener listener) {
        this.listener = listener;
    }

    public interface OnMemberSelectListener {

        void onSelect(FamilyMemberInfo memberInfo);

        void onDeselect(FamilyMemberInfo memberInfo);

    }


}
