/*
 * A DialogFragment that asks the user to pick a bound bank card to pay an amount with. The list
 * loads from BankCardModel. Tapping a row closes the dialog and hands that BankCardBean to the
 * OnSelectBankListener, and the neutral button opens BankCardListActivity. The amount is kept both
 * in a field and in the arguments Bundle, so it can be restored when the fragment is re-created;
 * the listener is kept only in the field that newInstance sets.
 */
package com.bravatro.erban.bank_card;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.erban.bank_card.activity.BankCardListActivity;
import com.bravatro.erban.bank_card.adapter.ConfirmPaymentSelectBankAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.pay.bean.BankCardBean;
import com.bravatro.xchat_android_core.pay.model.BankCardModel;

/**
 * 确认支付：显示金额和已绑定的银行卡，选中一张后交给回调并关闭；“银行卡”按钮进入银行卡管理。
 */
public class ConfirmPaymentDialog extends DialogFragment {

    public interface OnSelectBankListener {
        void onSelect(BankCardBean bean);
    }

    private int money;
    private OnSelectBankListener listener;

    /**
     * money is stored twice: the field serves this instance, and the "money" argument lets a
     * re-created fragment read it back in onCreateDialog. For example, newInstance(50, l) gives
     * the title 确认支付 ￥50.
     */
    public static ConfirmPaymentDialog newInstance(int money, OnSelectBankListener listener) {
        ConfirmPaymentDialog dialog = new ConfirmPaymentDialog();
        Bundle args = new Bundle();
        args.putInt("money", money);
        dialog.setArguments(args);
        dialog.money = money;
        dialog.listener = listener;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The field is the default, so a missing key keeps the value newInstance set.
            money = getArguments().getInt("money", money);
        }
        // The listener is not saved with state, so after re-creation it is null and the dialog is
        // dismissed.
        if (savedInstanceState != null && listener == null) {
            dismissAllowingStateLoss();
        }
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ConfirmPaymentSelectBankAdapter adapter = new ConfirmPaymentSelectBankAdapter(R.layout.item_confirm_payment_bank, null);
        // Dismisses first and only then calls the listener; a null item or a null listener means
        // the tap only closes the dialog.
        adapter.setOnItemClickListener((a, view, position) -> {
            BankCardBean bean = adapter.getItem(position);
            dismissAllowingStateLoss();
            if (listener != null && bean != null) {
                listener.onSelect(bean);
            }
        });
        recyclerView.setAdapter(adapter);
        BankCardModel.getInstance().getBankCardList()
                .subscribe((resp, throwable) -> {
                    if (throwable == null && resp != null) {
                        adapter.setNewData(resp.getList());
                    }
                });
        // The title shows the amount as a plain integer. The neutral button starts the card
        // management screen from this fragment.
        return new AlertDialog.Builder(requireContext())
                .setTitle("确认支付 ￥" + money)
                .setView(recyclerView)
                .setNeutralButton(R.string.text_bank_card,
                        (d, which) -> startActivity(new Intent(requireContext(), BankCardListActivity.class)))
                .create();
    }
}
