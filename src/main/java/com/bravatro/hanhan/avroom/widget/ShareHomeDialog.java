/*
 * Dialog for sharing the current room to the home page with a short message. Six preset lines are
 * shown three at a time, and a change button switches between the two sets. Tapping a line copies
 * it into the editable text, and publish sends that text through AvRoomModel.shareRoomToHome. On
 * success it shows a toast and closes; on error the dialog stays open. When the room is locked,
 * the publish button is greyed out and made unclickable.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.databinding.DialogShareHomeBinding;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import io.reactivex.functions.Consumer;

@LayoutId(R.layout.dialog_share_home)
public class ShareHomeDialog extends BaseBindingDialog<DialogShareHomeBinding> implements View.OnClickListener {
    /**
     * Entry 0 is overwritten in init with the real room title when room info is present; entries
     * 0–2 form the first set and 3–5 the second.
     */
    private String[] titles = new String[]{"来xxx（房间名称），一起嗨起来",
            "进来，这里有很多好玩的",
            "这里的声音真好听，你要不要听一下？",
            "来我这里，好听又好玩",
            "开始了~开始了~表演开始了",
            "发福利了，进房领红包"};
    /**
     * False while the first set is showing, so the first tap on change shows entries 3–5.
     */
    private boolean showFirst = false;

    public ShareHomeDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            String title = AvRoomDataManager.get().mCurrentRoomInfo.getTitle();
            // Long titles are cut to 7 characters; for example, a 10-character title keeps its
            // first 7 characters.
            if(title.length() > 7){
                title = title.substring(0,7);
            }
            titles[0] = "来"+title+"，一起嗨起来";
        }

        mBinding.tv1.setText(titles[0]);
        mBinding.tv2.setText(titles[1]);
        mBinding.tv3.setText(titles[2]);
        // The editable text starts as the first preset line, so publishing without changes sends
        // it.
        mBinding.etContent.setText(titles[0]);

        mBinding.setClickListener(this);
        mBinding.tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text is read when the button is tapped, so any edits the user has made are
                // included.
                AvRoomModel.get().shareRoomToHome(mBinding.etContent.getText().toString()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Exception {
                        ToastUtil.showToast("分享成功");
                        closeDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the dialog stays open so the user can try again.
                    }
                });
            }
        });

        // 不能发布首页
        if (AvRoomDataManager.get().isRoomLock()) {
            // The locked-room check runs after the listener is set, so in a locked room it
            // switches the button off.
            mBinding.tvPublish.setClickable(false);
            mBinding.tvPublish.setBackgroundResource(R.drawable.shape_gray_round);
            mBinding.tvPublish.setText("锁房无法发布至首页");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change:
            case R.id.iv_change:
                // Each tap switches between the two sets of three: first 3–5, then 0–2, and so on.
                mBinding.tv1.setText(showFirst ? titles[0] : titles[3]);
                mBinding.tv2.setText(showFirst ? titles[1] : titles[4]);
                mBinding.tv3.setText(showFirst ? titles[2] : titles[5]);
                showFirst = !showFirst;
                break;
            case R.id.tv1:
                // The chosen line replaces the whole editable text rather than being appended.
                mBinding.etContent.setText(mBinding.tv1.getText());
                break;
            case R.id.tv2:
                mBinding.etContent.setText(mBinding.tv2.getText());
                break;
            case R.id.tv3:
                mBinding.etContent.setText(mBinding.tv3.getText());
                break;
            default:
                break;
        }
    }
}
