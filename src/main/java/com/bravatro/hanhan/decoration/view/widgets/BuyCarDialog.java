/*
 * Full-screen dialog that asks the user to confirm buying or renewing a car decoration. The
 * constructor stores the car, the buy or renew mode and the listener, and onCreate reads them to
 * pick the button look, the button text and the price shown. A confirm tap hands the car to the
 * listener and leaves the dialog open, while cancel dismisses it.
 */
package com.bravatro.hanhan.decoration.view.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.DialogBuyCarBinding;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;

/**
 * <p> 购买座驾对话框 </p>
 */
public class BuyCarDialog extends AppCompatDialog {
    private DialogBuyCarBinding binding;
    private CarInfo carInfo;
    private OnBuyListener onBuyListener;
    /**
     * Must be set before the dialog is shown, because onCreate reads it only once.
     */
    private boolean isBuy;//是否为购买，否则为续费

    public interface OnBuyListener {
        void onBuy(CarInfo carInfo);
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_buy_car, null);
        setContentView(view.getRootView());
        binding = DataBindingUtil.bind(view);
        // Buy mode shows the purchase price and renew mode shows the renewal price; with a null
        // car the price text keeps its value from the layout.
        if (isBuy) {
            binding.confirmButton.setBackgroundResource(R.color.pink_ff4362);
            binding.confirmButton.setText("确认购买");
            if (carInfo != null)
                binding.priceText.setText(carInfo.getPrice() + "");
        } else {
            binding.confirmButton.setBackgroundResource(R.drawable.bg_car_dialog_renew);
            binding.confirmButton.setText("确定续费");
            if (carInfo != null)
                binding.priceText.setText(carInfo.getRenewPrice() + "");
        }
        Window window = getWindow();
        if (window != null) {
            //去掉window的背景色
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            //宽高占满父布局
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
        }
        // With a null car, the binding and the validity text are skipped, so the layout's default
        // values stay. A status of 1 hides the confirm button, which leaves only cancel.
        if (carInfo != null) {
            binding.setCarInfo(carInfo);
            binding.validityText.setText("有效期:" + carInfo.getDays() + "天");
            if (carInfo.getStatus() == 1)
                binding.confirmButton.setVisibility(View.GONE);
        }
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks are needed: with a null listener or a null car the tap does nothing.
                // The dialog is not dismissed here, so closing it is left to the listener or to
                // cancel.
                if (onBuyListener != null && carInfo != null)
                    onBuyListener.onBuy(carInfo);
            }
        });
        binding.cancelButton.setOnClickListener(v -> dismiss());
    }

    protected BuyCarDialog() {
        super(null);
    }

    public BuyCarDialog(Context context, CarInfo carInfo, boolean isBuy, OnBuyListener onBuyListener) {
        super(context);
        this.carInfo = carInfo;
        this.isBuy = isBuy;
        this.onBuyListener = onBuyListener;
    }

}
