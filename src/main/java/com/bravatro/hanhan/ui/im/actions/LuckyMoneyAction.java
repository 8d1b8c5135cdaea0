/*
 * A chat-panel action with the lucky-money icon and title that opens LuckyMoneyCreationActivity on
 * each tap.
 */
package com.bravatro.hanhan.ui.im.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.luckymoney.view.LuckyMoneyCreationActivity;

//打开发红包界面
public class LuckyMoneyAction extends BaseAction {

    public LuckyMoneyAction() {
        this(R.drawable.icon_lucky_money_action, R.string.action_red_packet);
    }

    /**
     * Lets subclasses reuse the tap behaviour with their own icon and title.
     */
    protected LuckyMoneyAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }

    @Override
    public void onClick() {
        LuckyMoneyCreationActivity.start(getActivity());

    }

}
