/*
 * Shows a bottom-sheet menu for a box type with two switches and links to other box screens. The
 * switches read and write the banner-message and animation flags in BoxModel straight away. Each
 * link opens its follow-on screen on hostContext and then dismisses this sheet. The get-magic link
 * also posts CloseBoxEvent, which dismisses the open BaseBoxDialog. The record link needs
 * hostContext to be an AVRoomActivity.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.content.Context;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.base.BaseBindingBtsDialog;
import com.bravatro.hanhan.databinding.DialogBoxMoreBinding;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.box.event.CloseBoxEvent;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.event.RxBus;

@LayoutId(R.layout.dialog_box_more)
public class BoxMoreDialog extends BaseBindingBtsDialog<DialogBoxMoreBinding>
        implements View.OnClickListener {

    /**
     * Kept to open the follow-on dialogs; baseCount and balance are only passed on to
     * PubTopLineDialog.
     */
    private Context hostContext;
    private long balance;
    private int baseCount;
    private int boxType;

    public BoxMoreDialog(Context context, int baseCount, long balance, int type) {
        super(context, R.style.ErbanBottomSheetDialog);
        hostContext = context;
        this.baseCount = baseCount;
        this.balance = balance;
        boxType = type;
    }

    @Override
    protected void init() {
        mBinding.setClickListener(this);
        // Passes boxType to the layout through the binding variable with this generated id.
        mBinding.setVariable(11, boxType);

        // A change takes effect on the next openBox2, which reads isMsgOpen for each request.
        mBinding.bannerSwitch.setChecked(BoxModel.get().isMsgOpen());
        mBinding.bannerSwitch.setOnCheckedChangeListener((compoundButton, b) -> BoxModel.get().setMsgOpen(b));

        mBinding.animSwitch.setChecked(BoxModel.get().isAnimOpen());
        mBinding.animSwitch.setOnCheckedChangeListener((compoundButton, b) -> BoxModel.get().setAnimOpen(b));
    }

    @Override
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.iv_close:
                closeDialog();
                break;
            case R.id.tv_get_magic:
                StatisticManager.Instance().onEvent("Btn_Ball_GetMagic", "打气球-获取魔法棒");
                // The new dialog opens before CloseBoxEvent is posted, so the event closes the box
                // dialogs underneath while this one dismisses itself.
                new PubTopLineDialog(hostContext, baseCount, balance).openDialog();
                RxBus.get().post(new CloseBoxEvent());
                dismiss();
                break;
            case R.id.tv_help:
                StatisticManager.Instance().onEvent("Btn_Ball_Rule", "打气球-玩法");
                new BoxHelpDialog(hostContext, boxType).openDialog();
                dismiss();
                break;
            case R.id.tv_record:
                StatisticManager.Instance().onEvent("Btn_Ball_Log", "打气球-记录");
                BoxRecordDialog.newInstance(boxType)
                        .show(((AVRoomActivity) hostContext).getTopFragment().getChildFragmentManager());
                dismiss();
                break;
            case R.id.tv_repot:
                StatisticManager.Instance().onEvent("Btn_Ball_Log", "打气球-记录");
                // This item always opens the gold jackpot, whatever boxType this sheet was given.
                new BoxJackpotDialog(hostContext, BoxModel.BOX_TYPE_GOLD).show();
                dismiss();
                break;
        }
    }
}
