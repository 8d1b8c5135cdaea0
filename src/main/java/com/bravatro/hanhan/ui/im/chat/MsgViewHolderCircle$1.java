/*
 * A Consumer that handles the share-lookup result for a MsgViewHolderCircle. It toasts when the
 * post's status is 0 or its legality is not 2, and otherwise opens the post's detail page with the
 * id and author uid from the captured attachment.
 */
package com.bravatro.hanhan.ui.im.chat;

import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.ShareCircleAttachment;
import com.bravatro.xchat_android_library.utils.ToastUtil;
import com.mellador.siyu.circle.activity.CircleDetailActivity;

import io.reactivex.functions.Consumer;

class MsgViewHolderCircle$1 implements Consumer<MeCircleBean> {
    final MsgViewHolderCircle outer;
    final ShareCircleAttachment attachment;

    MsgViewHolderCircle$1(MsgViewHolderCircle  holder,ShareCircleAttachment shareCircleAttachment) {
        outer = holder;
        attachment = shareCircleAttachment;
    }

    @Override
    public void accept(MeCircleBean meCircleBean) throws Exception {
        // Checked in order, so status 0 wins even when legality is also off. Only legality 2 with
        // a nonzero status reaches the detail page.
        if (meCircleBean.getStatus() == 0) {
            ToastUtil.showCenteredToast(outer.context,"圈子已删除");
        } else if(meCircleBean.getLegality() != 2){
            ToastUtil.showCenteredToast(outer.context,"未审核通过");
        }else {

            CircleDetailActivity.startDetail(outer.context, attachment.circleInfo.getId(), attachment.circleInfo.getMe().getUid());
        }
    }
}
