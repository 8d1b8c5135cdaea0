/*
 * A data-bound dialog for the room's welcome robot. RobotWelcomeVm holds the welcome text and
 * performs the save, and init wires the buttons to it. The mention button appends a placeholder
 * once, the save button sends the checkbox state through switchRobot and closes on success, and
 * the checkbox starts from the current room's flag.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.avroom.viewmodel.RobotWelcomeVm;
import com.bravatro.hanhan.databinding.DialogRobotWelcomeBinding;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ToastUtil;

@LayoutId(R.layout.dialog_robot_welcome)
public class RobotWelcomeDialog extends BaseBindingDialog<DialogRobotWelcomeBinding> {

    private RobotWelcomeVm viewModel;


    public RobotWelcomeDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        viewModel = new RobotWelcomeVm();
        mBinding.setRobotWelcomeVm(viewModel);

        mBinding.closeIcon.setOnClickListener(view -> closeDialog());
        mBinding.mentionButton.setOnClickListener(view -> {
            // Appends the placeholder only when it is absent, so repeated presses add it once. The
            // edit text is then reset from the view model, with the cursor moved to the end.
            if (!viewModel.welcomeContent.get().contains("@用户名称")) {
                viewModel.welcomeContent.set(viewModel.welcomeContent.get() + "@用户名称");
                mBinding.welcomeEdit.setText(viewModel.welcomeContent.get());
                mBinding.welcomeEdit.setSelection(viewModel.welcomeContent.get().length());
            }
        });
        // Only a success handler is given, so the dialog stays open when the save does not
        // succeed.
        mBinding.saveButton.setOnClickListener(view -> viewModel.switchRobot(mBinding.checkbox.isChecked())
                .subscribe(netServiceResult -> {
                            ToastUtil.showToast("保存成功");
                            closeDialog();
                        }
                ));
        // With no current room info, the checkbox keeps the state from the layout.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            mBinding.checkbox.setChecked(AvRoomDataManager.get().mCurrentRoomInfo.getHasWelcomeRobot() == 1 ? true : false);
        }
    }
}
