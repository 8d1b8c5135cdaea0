/*
 * Dialog for sending a red packet in a room, either room-only (type 6) or server-wide (type 7).
 * init reads count and amount limits from the cached init info and chooses the offered mode from
 * the room's licence and red-packet-closed flags. It then loads the preset tier list and the
 * greeting texts. In room mode the count, amount and message come from the edit fields. In server
 * mode the count and amount come from the checked tier and the greeting from the chosen text. Both
 * modes submit through RedPacketVm.sendRedPacket and close the dialog on success.
 */
package com.mellador.bibi.redpachet.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.databinding.DialogSendRedpacketBinding;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.hanhan.utils.KeyboardUtils;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.ResRedPacketList;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ToastHelper;
import com.mellador.bibi.redpachet.adapter.RvAppRedPackListAdapter;
import com.mellador.bibi.redpachet.viewmodel.RedPacketVm;

import com.bravatro.xchat_android_library.utils.DisplayUtils;

import java.util.List;

/**
 * <p> app发布红包
 */
@LayoutId(R.layout.dialog_send_redpacket)
public class SendRedPacketDialog extends BaseBindingDialog<DialogSendRedpacketBinding> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    private RedPacketVm viewModel;
    /**
     * Limits copied from the cached init info. They stay 0 if no info was cached when init ran.
     */
    private int roomMaxCount, roomMinAmount;
    private int serverMaxCount, serverMinAmount;
    /**
     * Greeting texts filled by loadPackageData. The field is null until that request delivers, and
     * the text popup is built from whatever it holds at tap time.
     */
    private List<String> timeOptions;
    private Context mContext;
    private RvAppRedPackListAdapter packetAdapter;

    public SendRedPacketDialog(Context context) {
        super(context);
        this.mContext = context;

    }

    @Override
    protected void init() {
        StatisticManager.Instance().onEvent("Page_Room_Red", "直播间-发红包页面");
        InitInfo cacheInitInfo = InitialModel.get().getCacheInitInfo();
        if (cacheInitInfo != null) {
            roomMaxCount = cacheInitInfo.getRedPacketRoomCountMost();
            serverMaxCount = cacheInitInfo.getRedPacketServerCountMost();
            roomMinAmount = cacheInitInfo.getRedPacketRoomAmountLeast();
            serverMinAmount = cacheInitInfo.getRedPacketServerAmountLeast();
        }
        viewModel = new RedPacketVm();
        mBinding.setViewModel(viewModel);
        mBinding.setClickListener(this);

        mBinding.countEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (!TextUtils.isEmpty(s)) {
                        // Integer.valueOf throws for text beyond the int range, and the catch
                        // below leaves the colour unchanged. With maxCount 100, typing 150 turns
                        // the field red and 100 keeps it white. Clearing the field skips this
                        // block, so the last colour stays.
                        int keyNum = Integer.valueOf(String.valueOf(s));

                        // highlight a count above the allowed maximum
                        if (keyNum > viewModel.maxCount) {
                            mBinding.countEdit.setTextColor(Color.parseColor("#FF0F3A"));
                        } else {
                            mBinding.countEdit.setTextColor(Color.parseColor("#FFFFFF"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        mBinding.amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The typed amount is mirrored verbatim into the total label, with no parsing or
                // checks.
                mBinding.tvTotalAmount.setText(s.toString());
            }
        });

        // Licence rooms offer room mode unless room red packets are closed; in that case the room
        // option is hidden and server-wide is pre-checked. Other rooms hide the server-wide option
        // and always use room mode.
        if (AvRoomDataManager.get().isLicenseRoom()) {

            if (!AvRoomDataManager.get().mCurrentRoomInfo.isRoomRedPacketClose()) {
                mBinding.rbRoom.setVisibility(View.VISIBLE);
                applyRoomLimits();
            } else {
                mBinding.rbRoom.setVisibility(View.GONE);
                mBinding.rbAll.setChecked(true);
                applyServerLimits();
            }

        } else {
            mBinding.rbAll.setVisibility(View.GONE);
            applyRoomLimits();
        }
        // Both requests finish asynchronously. packetAdapter is created just below, before their
        // results are applied.
        loadPackageData();
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        mBinding.rvRedPacket.setLayoutManager(manager);
        packetAdapter = new RvAppRedPackListAdapter(R.layout.item_rv_redpacklist);
        mBinding.rvRedPacket.setAdapter(packetAdapter);
        packetAdapter.setOnItemClickListener(this);
    }

    @SuppressLint("CheckResult")
    private void loadPackageData() {
        viewModel.getPackageList("7").subscribe(result -> {
            List<ResRedPacketList.DataBean> data = result.getData();
            // The first tier is pre-checked so that server mode has a selection before the user
            // taps any tile.
            if (data != null && !data.isEmpty() && data.get(0) != null) data.get(0).setCheck(true);
            packetAdapter.setNewData(data);
        });

        viewModel.getTextList().subscribe(result -> {
            timeOptions = result.getData();
            // The first greeting is shown as the default text until the user picks another from
            // the popup.
            if (timeOptions != null && timeOptions.size() != 0)
                mBinding.tvSelectedText.setText(timeOptions.get(0));
        });
    }

    private void applyServerLimits() {
        // Type 7 marks a server-wide packet. The hints and the view model's limits switch to the
        // server values.
        viewModel.redType.set(7);
        mBinding.tvCountHint.setText("红包个数最多" + serverMaxCount + "个");
        mBinding.tvAmountHint.setText("红包总金额不低于" + serverMinAmount + "金豆，且是100的倍数");
        viewModel.maxCount = serverMaxCount;
        viewModel.minGold = serverMinAmount;
    }

    private void applyRoomLimits() {
        // Type 6 marks a room packet. With roomMaxCount 50 the count hint reads "红包个数最多50个", and
        // the view model caps the count at 50.
        viewModel.redType.set(6);
        mBinding.tvCountHint.setText("红包个数最多" + roomMaxCount + "个");
        mBinding.tvAmountHint.setText("红包总金额不低于" + roomMinAmount + "金豆，且是100的倍数");
        viewModel.maxCount = roomMaxCount;
        viewModel.minGold = roomMinAmount;
    }

    private void sendRedPacket() {
        // The source of the values depends on the mode. Room mode reads the three edit fields,
        // while server mode ignores them.
        if (viewModel.redType.get() == 6) {
            viewModel.redAmount.set(mBinding.amountEdit.getText().toString().trim());
            viewModel.redCount.set(mBinding.countEdit.getText().toString().trim());
            viewModel.greeting.set(mBinding.messageEdit.getText().toString());
        } else if (viewModel.redType.get() == 7) {
            // Copies the amount and count of the checked tier. onItemClick keeps exactly one tier
            // checked, but if several were checked the last one would win. If none is checked, the
            // view model keeps its previous values.
            for (int i = 0; i < packetAdapter.getData().size(); i++) {
                ResRedPacketList.DataBean dataBean = packetAdapter.getData().get(i);
                if (dataBean.isCheck()) {
                    viewModel.redAmount.set(dataBean.getAmount());
                    viewModel.redCount.set(dataBean.getCount());
                    viewModel.greeting.set(mBinding.tvSelectedText.getText().toString());
                }
            }
        }

        // On success the dialog closes, a type-specific statistic event is logged and a toast
        // confirms the send.
        viewModel.sendRedPacket()
                .subscribe(aBoolean -> {
                    //发送成功
                    closeDialog();
                    if (viewModel.redType.get() == 6) {
                        StatisticManager.Instance().onEvent("Page_Room_RedRoomSuc", "直播间-厅内红包发送成功");
                    } else {
                        StatisticManager.Instance().onEvent("Page_Room_RedServerSuc", "直播间-全服红包发送成功");
                    }
                    ToastHelper.showToast("发送成功");
                });
        // This event is reported on every send tap, before the request's result is known.
        StatisticPointUtils.reportEventWithDuration("g_room", "red_envelopes", "stuffed_red_envelope", 1, "0");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                //关闭键盘
                KeyboardUtils.hideKeyboard(mContext, mBinding.countEdit);
                closeDialog();
                break;

            // Switching modes only resets the hints and limits. Text already entered in the fields
            // is kept.
            case R.id.rb_room:
                StatisticManager.Instance().onEvent("Btn_Room_RedRoom", "直播间-点击厅内红包");
                applyRoomLimits();
                break;

            case R.id.rb_all:
                StatisticManager.Instance().onEvent("Btn_Room_RedServer", "直播间-点击全服红包");
                applyServerLimits();
                break;

            case R.id.rl_sele_text:
                //选择文案
                showTextPopup();
                break;

            case R.id.tv_send:
                //发送
                sendRedPacket();
                break;
        }
    }

    private void showTextPopup() {

        // A new popup is built on each tap from the current greeting list. The picked text
        // replaces the one shown in tvSelectedText.
        RedPacketTextPopup textDialog = new RedPacketTextPopup(mContext, timeOptions, text -> {
            mBinding.tvSelectedText.setText(text);
        });
        textDialog.setPopupWidth(mBinding.rlSelectText.getWidth());
        textDialog.showAsDropDown(mBinding.rlSelectText, 0, DisplayUtils.dp2px(6f));
        // The arrow stays in its selected state while the popup is open, and the dismiss listener
        // resets it.
        mBinding.ivArrow.setSelected(true);
        textDialog.setOnDismissListener(() -> mBinding.ivArrow.setSelected(false));
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Single selection: every tier is unchecked, then the tapped one is checked. A full rebind
        // follows so that every tile's background and text state update.
        List<ResRedPacketList.DataBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            ResRedPacketList.DataBean dataBean = data.get(i);
            dataBean.setCheck(false);
        }
        ResRedPacketList.DataBean dataBean = data.get(position);
        dataBean.setCheck(true);
        adapter.notifyDataSetChanged();
    }
}
