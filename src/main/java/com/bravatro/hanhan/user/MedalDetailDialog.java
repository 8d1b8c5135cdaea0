/*
 * A BaseDialog subclass that passes null to its parent constructor and adds no behaviour of its
 * own.
 */
package com.bravatro.hanhan.user;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;

public class MedalDetailDialog extends BaseDialog {
    protected MedalDetailDialog() {
        super(null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
