/*
 * Asks for a code to join a family and passes it to a listener. The view is built in the
 * constructor, so setTipText and setHint can be called right after construction and before show.
 * On OK the typed text is sent as typed, without trimming; an empty box sends inputText instead.
 * Neither button dismisses the dialog.
 */
package com.bravatro.hanhan.family.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.utils.KeyboardUtils;

public class FamilyJoinDialog extends Dialog {

    private TextView tipView;
    private EditText inputView;
    private TextView cancelView;
    private TextView okView;
    private FamilyJoinListener listener;
    /**
     * Holds the last non-empty text sent by OK or the last setHint value, whichever came later. It
     * starts as an empty string, so an empty box with no hint sends "".
     */
    private String inputText = "";

    public FamilyJoinDialog(@NonNull Context context) {
        super(context, R.style.easy_dialog_style);
        initView();
    }

    private void initView() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_family_join);
        tipView = findViewById(R.id.tv_family_join_tip);
        inputView = findViewById(R.id.et_input);
        cancelView = findViewById(R.id.tv_cancel);
        okView = findViewById(R.id.tv_ok);

        inputView.setHint(getContext().getResources().getString(R.string.family_join_hint));

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(getContext(), inputView);
                if (listener != null) {
                    listener.onCancel(FamilyJoinDialog.this);
                }
            }
        });

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(getContext(), inputView);
                // For example, after setHint("A") and typing "B", OK sends "B". Clearing the box
                // and pressing OK again also sends "B", because inputText kept it.
                String s = inputView.getText().toString();
                // an empty input falls back to the last hint set
                if (!TextUtils.isEmpty(s)) {
                    inputText = s;
                }
                if (listener != null) {
                    listener.onConfirm(FamilyJoinDialog.this, inputText);
                }
            }
        });
    }

    public void setTipText(CharSequence content) {
        tipView.setText(content);
    }

    public void setHint(String content) {
        // The hint doubles as the default code sent when the box is empty.
        inputView.setHint(content);
        inputText = content;
    }

    public void setListener(FamilyJoinListener listener) {
        this.listener = listener;
    }

    public interface FamilyJoinListener {
        void onConfirm(DialogInterface dialog, String code);
        void onCancel(DialogInterface dialog);
    }
}
