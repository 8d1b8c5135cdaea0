/*
 * An activity shown as a dialog that tells the user they got nameplates and sends them to the
 * decoration screen. start passes a type and the list through the intent, and init reads them
 * back. init then shows either the single layout with one image or the multiple layout with a
 * two-column grid, and it logs statistic events when the dialog opens and when the get button is
 * pressed.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.DialogRoomNameplateBinding;
import com.bravatro.hanhan.decoration.view.MyDecorationActivity;
import com.bravatro.hanhan.room.adapter.RoomNameplateDialogListAdapter;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.GridSpacingItemDecoration;
import com.bravatro.xchat_android_core.room.bean.NameplateBean;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import java.util.ArrayList;

@LayoutId(R.layout.dialog_room_nameplate)
public class RoomNameplateDialog extends BaseVmActivity<DialogRoomNameplateBinding, BaseViewModel> {
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_MULTIPLE = 6;

    public static void start(@NonNull Context context, int type,@NonNull ArrayList<NameplateBean> nameplateBeanList) {
        Intent intent = new Intent(context, RoomNameplateDialog.class);
        // NEW_TASK lets start work when the context is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        // The ArrayList goes in through the Serializable overload and is read back with
        // getSerializableExtra in init.
        intent.putExtra("list", nameplateBeanList);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        StatisticManager.Instance().onEvent("Page_Home_Person_Nameplate", "首页-个人-主播邀请铭牌弹窗");
        // A missing type falls back to TYPE_SINGLE.
        int type = getIntent().getIntExtra("type", 1);
        ArrayList<NameplateBean> nameplateBeanList = (ArrayList<NameplateBean>) getIntent().getSerializableExtra("list");
        // Tapping the badge icon closes the dialog without opening the decoration screen.
        mBinding.badgeIcon.setOnClickListener(v -> finish());
        // A type other than TYPE_SINGLE or TYPE_MULTIPLE hides both layouts and fills neither.
        mBinding.secondLayout.setVisibility(type == TYPE_SINGLE ? View.VISIBLE : View.GONE);
        mBinding.multipleLayout.setVisibility(type == TYPE_MULTIPLE ? View.VISIBLE : View.GONE);
        // An empty list only shows a toast, but the get button below is still wired.
        if (nameplateBeanList.size() > 0) {
            if (type == TYPE_SINGLE) {
                mBinding.tvContent.setText("恭喜你获得一张铭牌\n快去制作你的专属铭牌吧！");
                ImageLoadUtils.loadImage(this, nameplateBeanList.get(0).getPic(), mBinding.ivNameplate);
            } else if (type == TYPE_MULTIPLE) {
                // The count is the list size; for example, three nameplates put 3 into the
                // message.
                mBinding.tvContent.setText(String.format("恭喜你获得%s张铭牌\n快去制作你的专属铭牌吧！", nameplateBeanList.size()));
                mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                mBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(this, 2, 22));
                BaseQuickAdapter baseQuickAdapter = new RoomNameplateDialogListAdapter(R.layout.item_room_nameplate_dialog, 53);
                mBinding.recyclerView.setAdapter(baseQuickAdapter);
                baseQuickAdapter.setNewData(nameplateBeanList);
            }
        } else ToastUtil.showToast("error: 铭牌列表为空");
        // Opens the decoration screen first, then closes this dialog and logs the event.
        mBinding.btnGet.setOnClickListener(v -> {
            MyDecorationActivity.start(this, 2);
            finish();
            StatisticManager.Instance().onEvent("Btn_Home_Person_GetNameplate", "首页-个人-主播邀请铭牌弹窗--收下礼包");
        });
    }
}
