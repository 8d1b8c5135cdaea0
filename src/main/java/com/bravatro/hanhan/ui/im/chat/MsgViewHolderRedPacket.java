/*
 * Shows a red-packet chat message in one of three states and lets the user open the packet screen
 * from it. bindContentView first checks the message's local extension: once "isGet" is true it
 * shows the claimed state and the amount. Otherwise messages older than thirty minutes show as
 * expired and newer ones as live. Only the live state stores the room uid and packet info that
 * onClick needs. After opening the packet screen, onClick waits on RxBus for the grab result,
 * writes it into the local extension, saves the message and redraws the list, so the next bind
 * lands in the claimed state.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.RedPacketEvent;
import com.bravatro.xchat_android_core.im.custom.bean.RedPacket3Attachment;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.bravatro.xchat_android_library.event.RxBus;
import com.mellador.bibi.redpachet.activity.AllRedPacketDialog;
import com.mellador.bibi.redpachet.viewmodel.RedPacketDialogVm;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class MsgViewHolderRedPacket extends MsgViewHolderBase implements View.OnClickListener{

    private RelativeLayout container;
    private TextView text;
    private RelativeLayout root;
    private TextView tvGuoqi;
    private TextView tvGo;
    private TextView tip;
    /**
     * Set to 0 in the claimed and expired states, where onClick returns at once. The live state
     * sets it from the attachment.
     */
    private long roomuid;
    private RedPacketInfoV3 redInfo;
    /**
     * Pending wait for this packet's grab event. Each live tap disposes the old one and replaces
     * it.
     */
    private Disposable grabDisposable;


    public MsgViewHolderRedPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        RedPacket3Attachment attachment = (RedPacket3Attachment) message.getAttachment();
        Map<String, Object> localExtension = message.getLocalExtension();
        ColorDrawable colorDrawable = new ColorDrawable(0);
        boolean guoqi = true;
        // The claimed state wins over age and returns before the age check. The extension written
        // in onClick holds "isGet" and the "gold" share as an int.
        if(localExtension != null && (boolean)localExtension.get("isGet")){
            guoqi = false;
            roomuid = 0;
            root.setBackgroundResource(R.drawable.im_bg_redpachet_over);
            contentContainer.setBackground(colorDrawable);
            tvGuoqi.setVisibility(View.VISIBLE);

            tvGuoqi.setText("红包已领取");
            int gold = (int)localExtension.get("gold");
            if(gold > 0){
                tvGo.setText("恭喜您抢到"+gold+"银豆");
            }else{
                tvGo.setText("哎呀手慢了，下次快点哦");
            }
            text.setVisibility(View.INVISIBLE);
            tip.setVisibility(View.INVISIBLE);

            return;
        }

        // The window is 30 * 60 * 1000 = 1,800,000 ms on either side of the local clock. A message
        // sent 29 minutes ago is live, and one sent 31 minutes ago is expired.
        if(Math.abs(System.currentTimeMillis() - message.getTime()) < 30 * 60 * 1000){
            guoqi = false;
        }
        if (guoqi){
            roomuid = 0;
            root.setBackgroundResource(R.drawable.im_bg_redpachet_over);
            contentContainer.setBackground(colorDrawable);
            tvGuoqi.setVisibility(View.VISIBLE);
            tvGuoqi.setText("红包已过期");
            tvGo.setText("下次记得早点来哦");

            text.setVisibility(View.INVISIBLE);
            tip.setVisibility(View.INVISIBLE);


        }else{
            tvGuoqi.setVisibility(View.GONE);
            tvGo.setText("点击进房领取红包");

            text.setVisibility(View.VISIBLE);
            tip.setVisibility(View.VISIBLE);

            root.setBackgroundResource(R.drawable.im_bg_redpachet);
            text.setText(attachment.getRedPacketInfo().getSender().getNick());
            // The listener is this holder itself. In the other states, the roomuid reset to 0 is
            // what turns taps off.
            container.setOnClickListener(this);
            roomuid = attachment.getRedPacketInfo().getRoomUid();
            contentContainer.setBackground(colorDrawable);
            redInfo = attachment.getRedPacketInfo();
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_red_packet;
    }

    @Override
    protected void inflateContentView() {
        text = (TextView) findViewById(R.id.tv_nick);
        container = (RelativeLayout) findViewById(R.id.layout_container);
        tvGuoqi = (TextView)findViewById(R.id.tv_guoqi);
        root = (RelativeLayout)findViewById(R.id.root);
        tvGo = (TextView)findViewById(R.id.tv_go);
        tip = (TextView)findViewById(R.id.tip_text);
    }


    @Override
    public void onClick(View v) {
        if(roomuid == 0) {
            return;
        }
        AllRedPacketDialog.startWithInfo(context,redInfo);
        // the grab on the packet screen marks this message taken, with the share got: a repeat grab posts 0 as a miss
        // does, so the share is her row in the packet's detail (none on a miss). A tap again, after the screen closed
        // with no grab, drops the earlier wait.
        IMMessage packetMessage = message;
        String packetId = redInfo.getRedPacketId();
        if (grabDisposable != null) grabDisposable.dispose();
        grabDisposable = RxBus.get().toObservable(RedPacketEvent.class).filter(event -> packetId.equals(event.id)).firstElement()
                .flatMapSingleElement(event -> new RedPacketDialogVm().getRedPacketDetail(packetId).map(detail -> {
                    // Starts at 0 and keeps the amount of the last record whose receiver uid
                    // matches the current user, cast to int.
                    int share = 0;
                    for (RedPacketDetail.RedPacketRecordItem item : detail.getRecordItemList()) {
                        if (item.getReceiver().getUid() == AuthModel.get().getCurrentUid()) share = (int) item.getReceiveAmount();
                    }
                    return share;
                }).onErrorReturnItem(event.gold)).subscribe(gold -> {
            Map<String, Object> got = new HashMap<>();
            got.put("isGet", true);
            got.put("gold", gold);
            // updateIMMessage persists the new local extension, and notifyDataSetChanged rebinds
            // the list so this row shows the claimed state.
            packetMessage.setLocalExtension(got);
            NIMClient.getService(MsgService.class).updateIMMessage(packetMessage);
            adapter.notifyDataSetChanged();
        });
    }
}
