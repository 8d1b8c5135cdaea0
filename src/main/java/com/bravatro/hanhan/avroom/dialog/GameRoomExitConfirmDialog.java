/*
 * A centered confirm dialog for leaving a game room. The exit button closes the dialog and then
 * calls ExitListener.onExit. The continue button, the back key and a tap outside only close it.
 */
package com.bravatro.hanhan.avroom.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.bravatro.hanhan.R;

public class GameRoomExitConfirmDialog extends AppCompatDialog{
    private ExitListener listener;
    private TextView exitButton;
    private TextView continueButton;

    public GameRoomExitConfirmDialog(@NonNull Context context, ExitListener listener) {
        super(context, R.style.common_dialog_theme);
        setContentView(R.layout.dialog_game_room_exit);
        this.listener = listener;
        init();
    }

    private void init() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window wraps its content and sits in the center with a 0.5 dim, rather than spanning
        // the width at the bottom like the bottom sheets in this package.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setDimAmount(0.5f);
        window.setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        TextView messageText=findViewById(R.id.message);
        exitButton = findViewById(R.id.btn_exit);
        continueButton = findViewById(R.id.btn_continue);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener is notified, so it is already
                // closing when onExit runs.
                dismiss();
                listener.onExit();
            }
        });
        continueButton.setOnClickListener(view->dismiss());

    }

    public interface ExitListener {
        void onExit();
    }
}
