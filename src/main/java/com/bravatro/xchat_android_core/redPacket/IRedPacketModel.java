/*
 * Declares the red packet operations as RxJava Singles: listing withdrawable packets, fetching
 * current packet info, submitting a withdrawal with a payment password, listing draws, and loading
 * dialog entries by type.
 */
package com.bravatro.xchat_android_core.redPacket;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.redPacket.bean.RedDrawListInfo;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfo;
import com.bravatro.xchat_android_core.redPacket.bean.WithdrawRedListInfo;
import com.bravatro.xchat_android_core.redPacket.bean.WithdrawRedSucceedInfo;

import io.reactivex.Single;

import java.util.List;

public interface IRedPacketModel extends IModel {

    Single<List<WithdrawRedListInfo>> getRedList();

    Single<RedPacketInfo> getRedPacketInfo();

    /**
     * uid and packetId are numeric here; the implementation converts them to strings before
     * building the form request.
     */
    Single<WithdrawRedSucceedInfo> getRedWithdraw(long uid, int packetId, String paymentPwd);

    Single<List<RedDrawListInfo>> getRedDrawList();

    Single<List<ActionDialogInfo>> getActionDialog(int type);
}
