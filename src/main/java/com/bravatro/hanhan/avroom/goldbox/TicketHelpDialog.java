/*
 * Help dialog showing a fixed layout over a transparent window with dimming turned off, so the
 * screen behind stays fully visible.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

import com.bravatro.hanhan.R;

public class TicketHelpDialog extends AppCompatDialog {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_niudan_ticket_help);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0);
    }

    public TicketHelpDialog(Context context) {
        super(context);
    }


}
