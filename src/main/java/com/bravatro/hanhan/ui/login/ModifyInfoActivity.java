package com.bravatro.hanhan.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;

/**
 * Edits one line of the profile (nick or description) and hands it back to the caller with
 * RESULT_OK: the nick under "contentNick", anything else under "content".
 */
public class ModifyInfoActivity extends BaseActivity {

    private EditText contentEdit;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView titleText = new TextView(this);
        titleText.setText(title);
        root.addView(titleText);

        contentEdit = new EditText(this);
        root.addView(contentEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Button saveButton = new Button(this);
        saveButton.setText("保存");
        saveButton.setOnClickListener(v -> save());
        root.addView(saveButton);

        setContentView(root);
    }

    private void save() {
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toast("内容不能为空");
            return;
        }
        Intent data = new Intent();
        boolean isNick = getString(R.string.text_user_info_nick).equals(title);
        data.putExtra(isNick ? "contentNick" : "content", content);
        setResult(RESULT_OK, data);
        finish();
    }
}
