// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: "send picture" action: 拍照 or 从相册选择 in a list dialog, the picture taken through the TakePhoto stand-in (the session's fragment hands it the screen's results) and sent as a picture message of the session.
package com.netease.nim.uikit.business.session.actions;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.bravatro.hanhan.R;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;

public class ImageAction extends BaseAction implements TakePhoto.TakeResultListener {
    private transient TakePhoto takePhoto;

    public ImageAction() {
        super(R.drawable.nim_message_plus_photo, 0);
    }

    @Override
    public void onClick() {
        takePhoto = new TakePhotoImpl(getActivity(), this);
        takePhoto.onEnableCompress(new CompressConfig.Builder().create(), false);
        Uri file = Uri.fromFile(new File(getActivity().getCacheDir(), "nim_picture_" + System.currentTimeMillis() + ".jpg"));
        CustomAlertDialog dialog = new CustomAlertDialog(getActivity());
        dialog.addItem("拍照", () -> takePhoto.onPickFromCapture(file));
        dialog.addItem("从相册选择", () -> takePhoto.onPickFromGallery(file));
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (takePhoto != null) {
            takePhoto.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        sendMessage(MessageBuilder.createImageMessage(getAccount(), getSessionType(), new File(result.getImage().getCompressPath())));
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Toast.makeText(getActivity(), "图片选择失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void takeCancel() {
    }
}
