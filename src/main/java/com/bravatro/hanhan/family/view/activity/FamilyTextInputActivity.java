/*
 * Collects one line of text and returns it through a callback rather than an activity result.
 * start stores the listener in a static field and passes an initial value in the "KEY_EXTRA_1"
 * extra. onCreate puts that value in the input and adds a Done action that checks the text,
 * delivers it and closes the screen. onDestroy clears the listener once the screen finishes.
 */
package com.bravatro.hanhan.family.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.xchat_android_library.base.MvpView;

public class FamilyTextInputActivity extends BaseMvpActivity implements MvpView {
    private TitleBar titleBar;
    private EditText inputView;
    private static TextInputListener inputListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String hint = getIntent().getStringExtra("KEY_EXTRA_1");
        setContentView(R.layout.activity_family_text_input);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        inputView = (EditText) findViewById(R.id.et_input);
        // The extra fills the box as editable text, not as a placeholder, so the user starts from
        // the passed value.
        inputView.setText(hint);
        initTitleBar(getResources().getString(R.string.family_name_hint));
        titleBar.setActionTextColor(R.color.text_color_primary);
        titleBar.addAction(new TitleBar.TextAction("完成") {
            @Override
            public void performAction(View view) {

                String content = inputView.getText().toString();
                // Blank check example: two full-width spaces survive trim, which drops only
                // characters up to U+0020. replaceAll then removes them, leaving "" and showing
                // the empty-content toast.
                if (!content.trim().replaceAll("　","").isEmpty()) {
                    if (inputListener != null){
                        // The raw text is delivered untrimmed.
                        inputListener.onTextSubmitted(content);
                    }
                    finish();
                } else {
                    toast("所填内容为空！");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops the static reference once this screen is gone for good (not when it is recreated),
        // so the caller's listener is not kept reachable.
        if (isFinishing()) {
            inputListener = null;
        }
        super.onDestroy();
    }

    /**
     * Call this rather than a plain intent so the listener is set before the screen is created. A
     * later call replaces it for any screen still open.
     */
    public static void start(Context context, String hint, TextInputListener listener) {
        inputListener = listener;
        Intent intent = new Intent(context, FamilyTextInputActivity.class);
        intent.putExtra("KEY_EXTRA_1", hint);
        context.startActivity(intent);

    }

    public interface TextInputListener {
        void onTextSubmitted(String text);
    }
}
