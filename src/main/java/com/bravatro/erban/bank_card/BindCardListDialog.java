/*
 * Shows an AlertDialog whose body is a RecyclerView of the user's bound bank cards. The rows come
 * from BankCardModel's card list request and are filled in when the reply arrives, so the dialog
 * opens at once with an empty list.
 */
package com.bravatro.erban.bank_card;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.erban.bank_card.adapter.ConfirmPaymentSelectBankAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.pay.model.BankCardModel;

/**
 * 绑卡页的帮助：列出已绑定的银行卡。
 */
public class BindCardListDialog {

    private final Context context;

    public BindCardListDialog(Context context) {
        this.context = context;
    }

    public void showDialog() {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // null initial data: the list has no rows until the request succeeds.
        ConfirmPaymentSelectBankAdapter adapter = new ConfirmPaymentSelectBankAdapter(R.layout.item_confirm_payment_bank, null);
        recyclerView.setAdapter(adapter);
        BankCardModel.getInstance().getBankCardList()
                .subscribe((resp, throwable) -> {
                    // A failed request and a null reply both leave the list empty, with no message
                    // to the user.
                    if (throwable == null && resp != null) {
                        adapter.setNewData(resp.getList());
                    }
                });
        // Shown right after the request is started, without waiting for it to finish.
        new AlertDialog.Builder(context)
                .setTitle(R.string.text_bank_card)
                .setView(recyclerView)
                .show();
    }
}
