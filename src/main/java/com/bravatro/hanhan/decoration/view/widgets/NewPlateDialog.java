/*
 * Full-screen dialog that lets the user type the text for a new nameplate and submit it. The plate
 * and the PlateVm come from the constructor. onCreate binds the plate to the layout, sets this
 * dialog as its click listener, and adds a text watcher that keeps the submit button enabled only
 * for valid input. Submitting opens a second confirmation; on OK the text is sent through PlateVm,
 * a PlateRefreshEvent is posted when the request succeeds, and this dialog closes.
 */
package com.bravatro.hanhan.decoration.view.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.event.PlateRefreshEvent;
import com.bravatro.hanhan.databinding.DialogNewPlateBinding;
import com.bravatro.hanhan.decoration.viewmodel.PlateVm;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ToastUtil;

/**
 * <p> 新建铭牌弹框 </p>
 */
public class NewPlateDialog extends AppCompatDialog implements View.OnClickListener {
    /**
     * Kept so onClick can build the confirmation DialogManager.
     */
    private Context context;
    private MyPlateInfo plateInfo;
    private DialogNewPlateBinding binding;
    private PlateVm plateVm;

    public NewPlateDialog(Context context, MyPlateInfo plateInfo, PlateVm plateVm) {
        super(context);
        this.context = context;
        this.plateInfo = plateInfo;
        this.plateVm = plateVm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_plate, null);
        setContentView(view.getRootView());
        binding = DataBindingUtil.bind(view);
        binding.setClickListener(this);
        binding.setPlate(plateInfo);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
            // A transparent background lets the layout's own drawing show across the full-screen
            // window.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        binding.plateInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s, which holds the same content; trimming means
                // leading and trailing spaces do not count.
                String plateName = binding.plateInput.getText().toString().trim();
                // Enabled only for 1 to 4 characters after trimming: "  ab " becomes "ab" and
                // enables it, while "" or "abcde" disables it.
                binding.submitButton.setEnabled(!TextUtils.isEmpty(plateName) && plateName.length()<=4);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_image:
                dismiss();
                break;
            case R.id.tv_true:
                String plateName = binding.plateInput.getText().toString().trim();
                // Blank input stops here with a toast before any confirmation is shown.
                if (TextUtils.isEmpty(plateName)) {
                    ToastUtil.showToast("请输入铭牌字样");
                    return;
                }
                // The update starts only from onOk of this confirmation dialog.
                new DialogManager(context)
                        .showConfirmDialog("确定要制作该铭牌吗？制作后将不可更改。"
                                , true, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                // The id is sent as a decimal string together with the trimmed
                                // text, and a PlateRefreshEvent event is posted on RxBus.
                                plateVm.updatePlateText(String.valueOf(plateInfo.getUserNameplateId())
                                        , plateName)
                                        .doOnSuccess((s) -> RxBus.getInstance().post(new PlateRefreshEvent()))
                                        .subscribe(s -> {
                                        }, Throwable::printStackTrace);
                                // The dialog closes right away rather than after the request
                                // returns, and errors are only printed.
                                NewPlateDialog.this.dismiss();
                            }
                        });
                break;
        }
    }
}
