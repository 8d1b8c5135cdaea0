/*
 * Builds a two-button tip dialog for game matching through a builder. The builder collects the
 * title, the button labels, their callbacks and a cancel listener, then passes them all to the
 * private constructor. The views are wired up in onCreate.
 */
package com.bravatro.hanhan.game_match.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;

import rx.functions.Action1;

public class GameMatchingTipDialog extends BaseDialog {

    /**
     * These fields are copied from the builder once, at construction, so later builder calls do
     * not change a dialog that is already built.
     */
    private DialogInterface.OnCancelListener cancelListener;
    private String title;
    private String negativeText;
    private Action1<Dialog> negativeListener;
    private String positiveText;
    private Action1<Dialog> positiveListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A tap outside cancels the dialog, which runs the cancel listener set at the end of
        // onCreate.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // The window background is made transparent so that only the shape drawn by the dialog's
        // own layout shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_game_matching_tip);
        AppCompatTextView titleView = findViewById(R.id.title);
        titleView.setText(title);
        AppCompatTextView negativeBtn = findViewById(R.id.negative_btn);
        // An empty or null label keeps the button text from the layout.
        if (!TextUtils.isEmpty(negativeText)) {
            negativeBtn.setText(negativeText);
        }
        // A callback receives the dialog and must dismiss it itself. Without a callback, the
        // button just dismisses the dialog.
        negativeBtn.setOnClickListener(v -> {
            if (negativeListener != null) {
                negativeListener.call(this);
            } else {
                dismisDialog();
            }
        });
        AppCompatTextView positiveBtn = findViewById(R.id.positive_btn);
        if (!TextUtils.isEmpty(positiveText)) {
            positiveBtn.setText(positiveText);
        }
        positiveBtn.setOnClickListener(v -> {
            if (positiveListener != null) {
                positiveListener.call(this);
            } else {
                dismisDialog();
            }
        });
        // The listener is set here rather than in the constructor, so it takes effect when the
        // dialog is first created. Passing null leaves cancelling without a callback.
        setOnCancelListener(cancelListener);
    }

    private GameMatchingTipDialog(Context context, String title, String negativeText, Action1<Dialog> negativeListener, String positiveText, Action1<Dialog> positiveListener, DialogInterface.OnCancelListener cancelListener) {
        super(context);
        this.title = title;
        this.negativeText = negativeText;
        this.negativeListener = negativeListener;
        this.positiveText = positiveText;
        this.positiveListener = positiveListener;
        this.cancelListener = cancelListener;
    }

    /**
     * Every setter is optional and returns the builder for chaining. build() with nothing set
     * gives a dialog with no title, the layout's default labels, and buttons that only dismiss it.
     */
    public static class GameMatchingTipDialogBuilder {
        private Context context;
        private String title;
        private String negativeText;
        private Action1<Dialog> negativeListener;
        private String positiveText;
        private Action1<Dialog> positiveListener;
        private DialogInterface.OnCancelListener cancelListener;

        public GameMatchingTipDialogBuilder(Context context) {
            this.context = context;
        }

        public GameMatchingTipDialogBuilder setCancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        /**
         * Each button's label and callback are set together, so setting a label alone also clears
         * that button's callback.
         */
        public GameMatchingTipDialogBuilder setPositiveButton(String btnStr, Action1<Dialog> listener) {
            this.positiveText = btnStr;
            this.positiveListener = listener;
            return this;
        }

        public GameMatchingTipDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public GameMatchingTipDialogBuilder setNegativeButton(String btnStr, Action1<Dialog> listener) {
            this.negativeText = btnStr;
            this.negativeListener = listener;
            return this;
        }

        public GameMatchingTipDialog build() {
            return new GameMatchingTipDialog(context, title, negativeText, negativeListener, positiveText, positiveListener, cancelListener);
        }
    }
}
