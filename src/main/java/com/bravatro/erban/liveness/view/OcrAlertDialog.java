/*
 * Bottom-anchored dialog showing a message with a close button; it cannot be cancelled by back
 * press or outside touch, and pressing the button dismisses it, then passes the clicked view to
 * the listener. The layout is set in the constructor, so updateMessage can change the text at any
 * time after creation.
 */
package com.bravatro.erban.liveness.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.bravatro.hanhan.R;

import out.east.base.view.listener.OnViewClickListener;

public class OcrAlertDialog extends AppCompatDialog implements View.OnClickListener {

    private OnViewClickListener listener;
    private String message;
    private TextView messageView;
    private Button closeButton;

    public OcrAlertDialog(Context context, String message, OnViewClickListener listener) {
        super(context, R.style.BottomDialog);
        this.listener = listener;
        this.message = message;
        initViews(context);
    }

    private void initViews(Context context) {
        setContentView(R.layout.dialog_ocr_aler);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.BOTTOM);
        // An empty BitmapDrawable replaces the default window background, so only the layout's own
        // background shows.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        // Full screen width, with height fitted to the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        messageView = findViewById(R.id.tv_msg);
        closeButton = findViewById(R.id.bt_close);
        closeButton.setOnClickListener(this);
        messageView.setText(message);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_close) {
            dismiss();
            // Dismissal happens before the listener runs, so the callback sees the dialog already
            // closed.
            listener.onClick(v);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    public void updateMessage(String message) {
        messageView.setText(message);
    }
}
