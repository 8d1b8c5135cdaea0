/*
 * A small notice banner built from a JSON message. It shows the message's "msg" text at the top
 * edge of the screen. Tapping the banner routes through RouterHandler using the message's
 * "skipType" and "skipUri". A five-second timer closes the banner, and dismiss disposes that timer
 * if the banner is closed sooner.
 */
package com.bravatro.hanhan.ui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.RouterHandler;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class SysNotifyDialog extends BaseDialog {
    /**
     * The auto-close timer. It is kept so that dismiss can cancel it.
     */
    private Disposable subscribe;
    private final JSONObject jsonObject;

    public SysNotifyDialog(@NonNull Context context, JSONObject jsonObject) {
        super(context);
        this.jsonObject = jsonObject;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sys_notify, null);
        setContentView(view.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.dimAmount = 0.0f; //去除遮罩层
            attributes.gravity = Gravity.TOP;
            attributes.x = 0;
            attributes.y = 0;
            // Touches outside the banner pass through to the windows behind it, and the banner
            // never takes key focus.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.setAttributes(attributes);
            window.setWindowAnimations(R.style.anim_left);
        }

        TextView text = findViewById(R.id.text);

        // If "msg" is missing, the exception skips the click listener below as well, so the banner
        // still shows and closes but tapping it does nothing.
        try {
            text.setText(jsonObject.getString("msg"));
            findViewById(R.id.mRootView).setOnClickListener(v -> {
                try {
                    // The skip fields are read only when the banner is tapped, so a missing skip
                    // field just prints an error and leaves the banner open.
                    RouterHandler.bannerSkip(getContext(), jsonObject.getInt("skipType"), jsonObject.getString("skipUri"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Without observeOn, this callback runs on RxJava's computation scheduler. dismisDialog
        // still applies its Activity check before closing the dialog.
        subscribe = Observable.timer(5, TimeUnit.SECONDS).subscribe(aLong -> dismisDialog());
    }
}
