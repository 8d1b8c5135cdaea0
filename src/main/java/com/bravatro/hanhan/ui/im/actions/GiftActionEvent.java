/*
 * A serializable type whose one callback takes a target uid and has an empty body.
 */
package com.bravatro.hanhan.ui.im.actions;

import java.io.Serializable;

public class GiftActionEvent implements Serializable {

    public void onGiftActionEvent(long targetUid) {
       //事件回调
    }
}
