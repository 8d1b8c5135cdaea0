/*
 * Lists the user's bank cards with an unbind button on each row and unbinds a card once a payment
 * password is entered. onCreate binds the views, hides the add-card row, puts the adapter in
 * unbind mode, registers with EventBus and asks the presenter for the list. The presenter answers
 * through the IBankCardView callbacks below. Tapping unbind saves the card's record id in
 * selectedRecordId and opens the password dialog. The PasswordEvent that follows sends the unbind
 * request with that id, and success reloads the list. Each request opens a progress dialog that
 * the success or error callbacks dismiss.
 */
package com.bravatro.erban.bank_card.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.bravatro.erban.bank_card.adapter.BankCardListAdapter;
import com.bravatro.erban.bank_card.presenter.BankCardPresenter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.ui.widget.password.PassWordFragment;
import com.bravatro.xchat_android_core.pay.bean.BankCardBean;
import com.bravatro.xchat_android_core.pay.bean.BankCardListResp;
import com.bravatro.xchat_android_core.pay.bean.PasswordEvent;
import com.bravatro.xchat_android_core.pay.view.IBankCardView;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * @desc  银行卡列表(含永久解绑功能)
 */
@RequiresPresenter(BankCardPresenter.class)
public class BankCardListUnbindActivity extends BaseMvpActivity<IBankCardView, BankCardPresenter> implements IBankCardView {

    /**
     * Tag for the error log written in onError.
     */
    private final String TAG = BankCardListUnbindActivity.class.getSimpleName();

    @BindView(R.id.rv_bank_card_list)
    public RecyclerView recyclerView;

    @BindView(R.id.view_add_bank_card)
    public View addBankCardBackground;

    @BindView(R.id.tv_add_bank_card)
    public TextView addBankCardTextView;

    @BindView(R.id.iv_add_bank_card_arrow)
    public ImageView addBankCardArrow;

    /**
     * Created in onCreate and switched to MODE_UNBIND before any data is set, so every row is
     * bound with the unbind button.
     */
    public BankCardListAdapter adapter;

    /** 记录被选中的银行卡ID.*/
    public int selectedRecordId;

    /**
     * Needs no extras, because the page loads the card list itself in onCreate.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BankCardListUnbindActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_list);

        // bind、init
        ButterKnife.bind(this);
        initTitleBar(getString(R.string.text_bank_card));
        // This page only unbinds existing cards, so the add-card row from the shared layout is
        // hidden.
        hideAddBankCardViews();

        // init recyclerView
        adapter = new BankCardListAdapter();
        // Without unbind mode the adapter never registers tv_bank_card_unbind for child clicks, so
        // the listener below would never fire.
        adapter.setMode(BankCardListAdapter.MODE_UNBIND);
        // The lambda's adapter parameter shadows the field; both refer to the same adapter here.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            BankCardBean body = (BankCardBean) adapter.getItem(position);
            if (body == null) return;

            int id = view.getId();
            if (id == R.id.tv_bank_card_unbind) {  // 永久解绑
                // The id is kept in a field because the password comes back later as an EventBus
                // event rather than a return value; each tap overwrites it, so the last tapped
                // card is the one unbound.
                this.selectedRecordId = body.getRecordId();
                PassWordFragment.newInstace().show(getSupportFragmentManager(), "PassWordFragment");
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // Registration must happen before the password dialog can post a PasswordEvent, and it is
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching the destroyed activity and lets the bus drop
        // its reference to it.
        EventBus.getDefault().unregister(this);
    }

    private void hideAddBankCardViews() {
        addBankCardBackground.setVisibility(View.GONE);
        addBankCardArrow.setVisibility(View.GONE);
        addBankCardTextView.setVisibility(View.GONE);
    }

    private void loadData() {
        // The dialog opened here is closed by onGetBankCardSuccess or by onError.
        getDialogManager().showProgressDialog(this);
        getMvpPresenter().loadBankCardList();
    }

    /**
     * Like the bind and set-default callbacks, this falls through to the interface default, since
     * this page only loads and unbinds cards.
     */
    @Override
    public void onGetSmsCodeSuccess() {
        IBankCardView.super.onGetSmsCodeSuccess();
    }

    @Override
    public void onBindBankCardSuccess() {
        IBankCardView.super.onBindBankCardSuccess();
    }

    @Override
    public void onUnbindBankCardSuccess() {
        // Closes the dialog opened in onGetPaymentPassword; loadData then opens a new one for the
        // refresh.
        getDialogManager().dismissDialog();
        toast(R.string.toast_unbind_bank_card_success);
        loadData();  // 刷新
    }

    @Override
    public void onGetBankCardSuccess(BankCardListResp data) {
        getDialogManager().dismissDialog();
        // On a null response the dialog is already closed and the current list is left unchanged.
        if (data == null) return;

        List<BankCardBean> list = data.getList();
        if (!ListUtils.isEmpty(list)) {
            adapter.setNewData(list);
        } else {
            // A null or empty list clears the adapter, so a page whose last card was unbound shows
            // no rows.
            adapter.setNewData(null);
        }
    }

    /** 设置默认银行卡结果反馈.*/
    @Override
    public void onSetDefaultSuccess(int recordId) {
        IBankCardView.super.onSetDefaultSuccess(recordId);
    }

    @Override
    public void onError(int errno, String errmsg) {
        getDialogManager().dismissDialog();
        toast(errmsg);
        // errno is an int but formats fine with %s; the message is also shown to the user by the
        // toast above.
        AbsNimLog.e(TAG, String.format(Locale.getDefault(), "on bank card list page error, code: %s, msg: %s", errno, errmsg));
    }

    /**
     * Delivered on the main thread because the handler opens a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPaymentPassword(PasswordEvent event) {
        getDialogManager().showProgressDialog(this);
        // Sends the record id saved by the last unbind tap, as a string, together with the
        // password carried by the event.
        getMvpPresenter().unbindBankCard2(String.valueOf(selectedRecordId), event.getPassword());
    }
}
