/*
 * Declares a dialog that also listens for clicks; its protected constructor passes a null context
 * to the superclass, and its click handler is empty.
 */
package com.bravatro.hanhan.luckymoney.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public class LuckyMoneyComfirmToPayDialog extends AppCompatDialog implements View.OnClickListener {

    protected LuckyMoneyComfirmToPayDialog() {
        super(null);
    }


    @Override
    public void onClick(View v) {

    }
}
