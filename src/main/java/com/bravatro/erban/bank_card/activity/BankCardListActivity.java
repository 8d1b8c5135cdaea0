/*
 * Lists the user's bound bank cards and reloads them, with a progress dialog, on every onResume,
 * so returning from the add or unbind pages refreshes the list. Tapping the set-default control of
 * a non-default card opens a confirmation dialog. A response fills the list or hides it when
 * empty. The add-card entry is shown only while fewer cards are bound than maxBindNum. The
 * title-bar action opens a popup that leads to the unbind page, and the add-card entry opens the
 * agreement page.
 */
package com.bravatro.erban.bank_card.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.bravatro.erban.bank_card.adapter.BankCardListAdapter;
import com.bravatro.erban.bank_card.presenter.BankCardPresenter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.xchat_android_library.widget.ButtonItem;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.xchat_android_core.pay.bean.BankCardBean;
import com.bravatro.xchat_android_core.pay.bean.BankCardListResp;
import com.bravatro.xchat_android_core.pay.view.IBankCardView;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * description：银行卡列表
 */
@RequiresPresenter(BankCardPresenter.class)
public class BankCardListActivity extends BaseMvpActivity<IBankCardView, BankCardPresenter> implements IBankCardView, View.OnClickListener {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @BindView(R.id.rv_bank_card_list)
    public RecyclerView recyclerView;

    @BindView(R.id.view_add_bank_card)
    public View addBankCardBackground;

    @BindView(R.id.iv_add_bank_card_arrow)
    public ImageView addBankCardArrow;

    @BindView(R.id.tv_add_bank_card)
    public TextView addBankCardTextView;

    private BankCardListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_list);
        ButterKnife.bind(this);

        // Right-hand title-bar icon. Tapping it opens the unbind popup.
        TitleBar.ImageAction rightImageAction = new TitleBar.ImageAction(R.drawable.ic_more_unbind) {
            @Override
            public void performAction(View view) {
                showUnbindDialog();
            }
        };

        mTitleBar.setTitleColor(Color.parseColor("#262626"));
        initTitleBar(getString(R.string.text_bank_card));
        titleBar.addAction(rightImageAction);

        adapter = new BankCardListAdapter();
        adapter.setMode(1);
        // The lambda's adapter parameter shadows the field. getItem can return null for a position
        // without data, which the next check handles.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            BankCardBean item = (BankCardBean) adapter.getItem(position);
            if (item == null) {
                return;
            }

            int id = view.getId();
            // Only the two set-default views of a row react. Other child clicks are ignored.
            if (id != R.id.iv_bank_card_set_default && id != R.id.tv_bank_card_set_default) return;

            // Tapping the card that is already the default does nothing.
            if (item.isDefaultPaymentCard()) {
                return;
            }

            // Shows the confirmation tip and hands the tapped card and its position to
            // UnbindConfirmListener.
            getDialogManager().showCommonTipDialog(getString(R.string.tips_bind_bank_card), new UnbindConfirmListener(this, item, position));

        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // cards overlap, except below the last one
                if (parent.getChildAdapterPosition(view) != adapter.getData().size() - 1) {
                    // A negative bottom offset of 20 dp pulls the next card up. With three cards,
                    // positions 0 and 1 get -20 dp and position 2 gets none.
                    outRect.bottom = DisplayUtils.dip2px(context, -20);
                }
            }
        });

        addBankCardBackground.setOnClickListener(this);
        addBankCardArrow.setOnClickListener(this);

        // The add-card entry stays hidden until the first response says more cards can be bound.
        updateAddBankCardVisibility(false);
    }

    private void loadData() {
        // Any dialog still open, such as a confirmation, is closed first so that only the progress
        // dialog is shown.
        if (getDialogManager().isDialogShowing()) {
            getDialogManager().dismissDialog();
        }

        getDialogManager().showProgressDialog(this);
        getMvpPresenter().loadBankCardList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_bank_card_arrow:
            case R.id.view_add_bank_card:
                AddBankCardAgreementActivity.start(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        getDialogManager().dismissDialog();
        toast(msg);
        AbsNimLog.e("BankCardListActivity", String.format(Locale.getDefault(), "on bank card list page error, code: %s, msg: %s", errorCode, msg));
    }

    @Override
    public void onGetBankCardSuccess(BankCardListResp bankCardListResp) {
        getDialogManager().dismissDialog();
        // A null response leaves the list and the add-card entry as they were.
        if (bankCardListResp == null) {
            return;
        }

        List<BankCardBean> bankCardResps = bankCardListResp.getList();

        if (!ListUtils.isListEmpty(bankCardResps)) {
            adapter.setNewData(bankCardResps);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            // Passing null clears the adapter's data, so no stale cards remain while the list is
            // hidden.
            adapter.setNewData(null);
            recyclerView.setVisibility(View.GONE);
        }
        // Example: maxBindNum 5 with 3 cards shows the entry. With 5 cards it is hidden. A null
        // list counts as 0.
        updateAddBankCardVisibility(bankCardListResp.getMaxBindNum() > (bankCardResps == null ? 0 : bankCardResps.size()));
    }

    public void setDefaultBankCard(BankCardBean bankCardResp, int index) {
        getDialogManager().showProgressDialog(this);
        // recordId is sent as a string. The index is passed along so onSetDefaultSuccess receives
        // it back as position.
        getMvpPresenter().setDefaultBankCard2(String.valueOf(bankCardResp.getRecordId()), index);
    }

    @Override
    public void onSetDefaultSuccess(int position) {
        getDialogManager().dismissDialog();
        ToastUtils.showResToast(this, R.string.toast_set_default_bank_card_success);

        List<BankCardBean> list = adapter.getData();
        // The card at the returned position is the one that becomes the new default.
        BankCardBean bankCardResp = list.get(position);

        // One pass over the list clears the old default flag and sets the flag on the card whose
        // recordId matches. Objects.equals tolerates null ids.
        for (BankCardBean item : list) {
            if (item.isDefaultPaymentCard()) {
                item.setDefaultFlag(0);
                continue;
            }

            if (Objects.equals(item.getRecordId(), bankCardResp.getRecordId())) {
                item.setDefaultFlag(1);
            }
        }

        // Several rows can change at once, so the whole list is refreshed.
        adapter.notifyDataSetChanged();
    }

    private void showUnbindDialog() {
        List<ButtonItem> buttonItems = new ArrayList<>();
        // The popup holds a single item that opens BankCardListUnbindActivity, with "取消" as the
        // cancel label.
        ButtonItem deleteButtonItem = new ButtonItem(getString(R.string.text_unbind_bank_card), () -> BankCardListUnbindActivity.start(this));
        deleteButtonItem.setTextColor(ContextCompat.getColor(this, R.color.appColor));
        buttonItems.add(deleteButtonItem);
        DialogManager dialogManager = getDialogManager();
        if (dialogManager != null) {
            dialogManager.showPopupDialog(buttonItems, "取消");
        }
    }

    /**
     * The background, arrow and text of the entry are toggled together. GONE also removes their
     * layout space.
     */
    private void updateAddBankCardVisibility(boolean visibility) {
        addBankCardBackground.setVisibility(visibility ? View.VISIBLE : View.GONE);
        addBankCardArrow.setVisibility(visibility ? View.VISIBLE : View.GONE);
        addBankCardTextView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }
}
