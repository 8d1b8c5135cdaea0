/*
 * A chat-panel action that opens the family game list from the current activity on each tap.
 */
package com.bravatro.hanhan.ui.im.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.family.view.activity.FamilyGameListActivity;

//打开家族游戏列表
public class FamilyGameAction extends BaseAction {

    public FamilyGameAction() {
        this(R.drawable.icon_family_game_action, R.string.action_family_game);
    }

    /**
     * Lets subclasses keep the tap behaviour with a different icon and title.
     */
    protected FamilyGameAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }

    @Override
    public void onClick() {
        FamilyGameListActivity.start(getActivity());
    }


}
