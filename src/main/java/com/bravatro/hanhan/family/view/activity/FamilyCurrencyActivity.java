/*
 * Shows a family's currency account: a header with the balance, income and expenditure totals sits
 * above a paged bill list with sticky headers. The presenter supplies the summary as a Single
 * subscribed here, and the bill pages come back through showBills. The time field is the timestamp
 * string sent with every bill request: it starts at the current time, is reset to now on refresh,
 * and is set to the picked month by the year-month picker. The spinner starts on first load and is
 * stopped by showBills for page 1 or by showError. The header's action button is either transfer
 * or contribution, chosen by the summary's position value.
 */
package com.bravatro.hanhan.family.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jay.widget.StickyHeadersLinearLayoutManager;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.common.widget.EmptyViewFactory;
import com.bravatro.hanhan.family.presenter.FamilyCurrencyPresenter;
import com.bravatro.hanhan.family.view.adapter.FamilyCurrencyBillAdapter;
import com.bravatro.hanhan.family.view.BillItemsView;
import com.bravatro.hanhan.family.view.dialog.FamilyCurrencyContributionDialog;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.family.bean.VMBillItemInfo;
import com.bravatro.xchat_android_core.family.bean.response.moneyManagement.FamilyMoneyManagementInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.utils.FormatUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

@RequiresPresenter(FamilyCurrencyPresenter.class)
public class FamilyCurrencyActivity extends BaseMvpActivity<BillItemsView, FamilyCurrencyPresenter>
        implements BillItemsView, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, OnDateSetListener {
    /**
     * Holds the bill rows and hosts the header view inflated in onCreate as its header row; its
     * date click opens the month picker.
     */
    private FamilyCurrencyBillAdapter billAdapter;

    private TextView labelView;
    private TextView balanceView;
    private TextView actionView;
    private TextView incomeView;
    private TextView expenditureView;
    private ImageView helpIcon;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;

    /**
     * Epoch milliseconds as a decimal string that anchors every bill request; load-more reuses it
     * unchanged, and only onRefresh and onDateSet replace it.
     */
    private String time;
    /**
     * The builder is kept rather than a built dialog, so each date click builds a fresh dialog;
     * onDestroy clears it.
     */
    protected TimePickerDialog.Builder timePicker;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FamilyCurrencyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_currency);
        initTitleBar("");


        // Inflated with no parent because the adapter hosts it as a header row, not the activity
        // layout.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_famiy_currency_bill, null, false);
        labelView = headerView.findViewById(R.id.tv_family_currency_label);
        balanceView = headerView.findViewById(R.id.tv_family_currency_balance);
        actionView = headerView.findViewById(R.id.tv_action);
        incomeView = headerView.findViewById(R.id.tv_family_currency_income);
        expenditureView = headerView.findViewById(R.id.tv_family_currency_expenditure);
        helpIcon = headerView.findViewById(R.id.iv_family_currency_help);


        refreshLayout = findViewById(R.id.swipe_refresh);
        refreshLayout.setOnRefreshListener(this);
        recyclerView = findViewById(R.id.rv_family_currency);
        recyclerView.setItemAnimator(null);
        StickyHeadersLinearLayoutManager layoutManager = new StickyHeadersLinearLayoutManager<>(this, StickyHeadersLinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Starts with null data; rows arrive only through showBills.
        billAdapter = new FamilyCurrencyBillAdapter(this, null);
        billAdapter.addHeaderView(headerView);
        billAdapter.setEnableLoadMore(true);
        billAdapter.setEmptyView(EmptyViewFactory.createKtvEmptyView(context, 4));
        billAdapter.setOnLoadMoreListener(this, recyclerView);
        billAdapter.setDateClickListener(new FamilyCurrencyBillAdapter.DateClickListener() {
            @Override
            public void onDateClick() {
                // Each tap builds a new dialog from the shared builder and shows it under the tag
                // year_month; the choice comes back through onDateSet.
                FamilyCurrencyActivity.this.timePicker.build().show(FamilyCurrencyActivity.this.getSupportFragmentManager(), "year_month");
            }
        });
        recyclerView.setAdapter(billAdapter);

        TimePickerDialog.Builder timePickerBuilder = new TimePickerDialog.Builder();
        timePickerBuilder.setType(Type.YEAR_MONTH);
        timePickerBuilder.setTitleStringId("日期选择");
        timePickerBuilder.setThemeColor(Color.parseColor("#cccccc"));
        timePickerBuilder.setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color));
        timePickerBuilder.setWheelItemTextSelectorColor(getResources().getColor(R.color.black));
        // Registers this activity as the receiver of the picked date, which arrives in onDateSet
        // as milliseconds.
        timePickerBuilder.setCallBack(this);
        this.timePicker = timePickerBuilder;
        // Initial anchor is the current time, used by the first load that onResume starts.
        time = String.valueOf(System.currentTimeMillis());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timePicker != null) {
            // Dropping the callback and the builder means the builder no longer refers to this
            // activity once it is destroyed.
            timePicker.setCallBack((OnDateSetListener) null);
            timePicker = null;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Fetches the next page with the same anchor; results arrive through showBills with a page
        // above 1.
        getMvpPresenter().loadMoreBillRecords(time);
    }

    @Override
    public void onRefresh() {
        // Reset before both requests so the reloaded list starts from the present moment.
        time = String.valueOf(System.currentTimeMillis());
        // Summary and bill reload run side by side; a summary failure only shows a network tip, so
        // the spinner is left to showBills or showError.
        getMvpPresenter().loadBillSummary().subscribe(new SingleObserver<FamilyMoneyManagementInfo>() {
            @Override
            public void onSuccess(FamilyMoneyManagementInfo familyMoneyManagementInfo) {
                showBalance(familyMoneyManagementInfo);
            }

            @Override
            public void onError(Throwable e) {
                ErrorTipUtils.showNetErrorTip(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }
        });
        // The result comes back through showBills with page 1, which stops the spinner.
        getMvpPresenter().reloadBillRecords(time);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads only while the presenter holds no summary, so coming back from another screen
        // keeps the current data. showBills or showError stops the spinner.
        if (getMvpPresenter().getSummary() == null) {
            refreshLayout.setRefreshing(true);
            getMvpPresenter().loadBillSummary().subscribe(new SingleObserver<FamilyMoneyManagementInfo>() {
                @Override
                public void onSuccess(FamilyMoneyManagementInfo familyMoneyManagementInfo) {
                    showBalance(familyMoneyManagementInfo);
                }

                @Override
                public void onError(Throwable e) {
                    ErrorTipUtils.showNetErrorTip(e);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    mCompositeDisposable.add(d);
                }
            });
            getMvpPresenter().reloadBillRecords(time);
        }
    }

    @Override
    public void showError(String msg) {
        // Stops the spinner for any failure the presenter reports, whether on the first page or a
        // later one.
        refreshLayout.setRefreshing(false);
        toast(msg);
    }

    @Override
    public void refreshData() {
        // Presenter-triggered full reload, the same as a swipe, including resetting time to now.
        onRefresh();
    }

    private void showContributeDialog() {
        // Reachable only from the action button wired in showBalance, so a summary has been
        // displayed by then; the dialog gets the summary the presenter currently holds.
        FamilyCurrencyContributionDialog dialog = new FamilyCurrencyContributionDialog(this, getMvpPresenter().getSummary());
        dialog.setListener(new FamilyCurrencyContributionDialog.ContributionListener() {
            @Override
            public void onConfirm(DialogInterface dialogInterface, double count) {
                // Dismissed before the request is sent, so on failure only a network tip appears
                // and the user must reopen the dialog to retry.
                dialogInterface.dismiss();
                getMvpPresenter().contributeCurrency2(count)
                        .subscribe(new SingleObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                                // On success only a toast is shown; nothing here reloads the
                                // header totals.
                                toast("贡献成功");
                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorTipUtils.showNetErrorTip(e);
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                mCompositeDisposable.add(d);
                            }
                        });
            }

            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millSeconds) {
        // Replaces the anchor with the picked date's milliseconds and reloads only the bill list;
        // the header totals keep the last loaded summary.
        time = String.valueOf(millSeconds);
        getMvpPresenter().reloadBillRecords(time);
    }

    private void showBalance(FamilyMoneyManagementInfo info) {
        String currencyName = info.getMoneyName();
        String incomeTotal = FormatUtils.formatAmount(info.getIncomeAndCost().getIncome());
        String expenditureTotal = FormatUtils.formatAmount(info.getIncomeAndCost().getCost());
        int startIndex = 0;
        // Only the formatted number is bold: for a 5-character amount the span covers indices 0 to
        // 5, end exclusive, so the currency name appended after it stays normal weight.
        int endIndex = incomeTotal.length();
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        // The label's format string takes the currency name, the same name appended to both totals
        // below.
        labelView.setText(String.format(getString(R.string.family_currency_balance_label), currencyName));
        SpannableString incomeString = new SpannableString(incomeTotal + currencyName);
        incomeString.setSpan(bold, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        incomeView.setText(incomeString);

        // The range is recomputed for the expenditure string's own length, and startIndex stays 0.
        endIndex = expenditureTotal.length();
        SpannableString expenditureString = new SpannableString(expenditureTotal + currencyName);
        expenditureString.setSpan(bold, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        expenditureView.setText(expenditureString);
        // The balance shows the bare formatted amount, with no currency name and no bold span.
        balanceView.setText(FormatUtils.formatAmount(info.getTotalAmount()));

        // position 10: help entry and transfer to members; otherwise contribution
        if (info.getPosition() == 10) {
            mTitleBar.setTitle(R.string.family_currency);
            helpIcon.setVisibility(View.VISIBLE);
            helpIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonWebViewActivity.start(FamilyCurrencyActivity.this, UriProvider.getFamilyCurrencyHelpUrl());
                }
            });
            // The cast expects the action view's background to be a GradientDrawable; it is filled
            // white to pair with the red text set below.
            GradientDrawable drawable = (GradientDrawable) actionView.getBackground();
            drawable.setColor(getResources().getColor(R.color.white));
            actionView.setText(String.format(getString(R.string.family_currency_transfer), currencyName));
            actionView.setTextColor(getResources().getColor(R.color.color_FF4362));
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the member list with 2 as its argument, from which the transfer is
                    // made.
                    FamilyMemberListActivity.start(FamilyCurrencyActivity.this, 2);
                }
            });
        } else {
            mTitleBar.setTitle(R.string.family_my_currency);
            // INVISIBLE keeps the icon's space, so the header layout does not shift between the
            // two branches.
            helpIcon.setVisibility(View.INVISIBLE);
            actionView.setText(String.format(getString(R.string.family_currency_contribution), currencyName));
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Contribution opens the dialog, which needs the presenter's summary.
                    showContributeDialog();
                }
            });
        }
    }

    @Override
    public void showBills(List<VMBillItemInfo> billItemInfos, int page, int count) {
        // Page 1 is a fresh load from onRefresh, onResume or onDateSet: it stops the spinner and
        // replaces the rows, but an empty page leaves the current rows as they are.
        if (page == 1) {
            refreshLayout.setRefreshing(false);
            if (!ListUtils.isEmpty(billItemInfos)) {
                billAdapter.setNewData(billItemInfos);
            }
        } else {
            // Later pages add no rows here, and the adapter is only told to redraw, so a non-zero
            // count relies on the new rows already being in the adapter's list; a zero count ends
            // paging and hides the load-more footer.
            if (count > 0) {
                billAdapter.loadMoreComplete();
                billAdapter.notifyDataSetChanged();
            } else {
                billAdapter.loadMoreEnd(true);
            }
        }
    }
}
