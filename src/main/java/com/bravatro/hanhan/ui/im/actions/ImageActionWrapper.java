/*
 * Extends the image action so a tap runs the inherited image flow first, then reports a statistics
 * event.
 */
package com.bravatro.hanhan.ui.im.actions;

import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.bravatro.hanhan.utils.StatisticPointUtils;
//发送图片（相机拍照或本地选择）
public class ImageActionWrapper extends ImageAction{

    @Override
    public void onClick() {
        super.onClick();
        StatisticPointUtils.reportEventWithDuration("chat_m", "unfold", "image", 1, "0");
    }
}
