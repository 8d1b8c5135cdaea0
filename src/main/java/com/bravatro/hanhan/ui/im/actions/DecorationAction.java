/*
 * A chat-panel action that opens the decoration store for the chat's account, parsing getAccount()
 * to a long id on each tap.
 */
package com.bravatro.hanhan.ui.im.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.decoration.view.DecorationStoreActivity;
import com.bravatro.xchat_android_library.utils.ParseUtils;

//打开装饰店
public class DecorationAction extends BaseAction {

    public DecorationAction() {
        super(R.drawable.icon_decoration_action, R.string.decoration_action);
    }

    @Override
    public void onClick() {
        DecorationStoreActivity.start(getActivity(), ParseUtils.toLong(getAccount()));
    }

}
