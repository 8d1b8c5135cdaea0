/*
 * Builds a flat list of rows for a family member's monthly bill history and pages through it.
 * loadBills requests one page, passing page and 20, and clears state when page 1 comes back. It
 * then hands the months to appendRecords, which turns each month into a header row followed by its
 * transaction rows and merges a month that continues across a page boundary. billItems and
 * monthlyRecords persist between pages. page holds the next page to request, and loading blocks a
 * second request while one is running.
 */
package com.bravatro.hanhan.family.presenter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.family.view.BillItemsView;
import com.bravatro.xchat_android_core.family.bean.BillDateDivInfo;
import com.bravatro.xchat_android_core.family.bean.TransactionRecordInfo;
import com.bravatro.xchat_android_core.family.bean.VMBillItemInfo;
import com.bravatro.xchat_android_core.family.bean.response.moneyManagement.MonthlyRecord;
import com.bravatro.xchat_android_core.family.bean.response.moneyManagement.TradeMoneyRecord;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_library.base.PresenterEvent;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FamilyMemberCurrencyPresenter extends BaseMvpPresenter<BillItemsView> {

    /**
     * Months received so far, in arrival order. Its last entry is compared with the first month of
     * the next page to detect a month split across pages.
     */
    private List<MonthlyRecord> monthlyRecords = new ArrayList<>();
    /**
     * Rows for the view. The same list instance goes to showBills on every response and is cleared
     * and refilled in place.
     */
    private List<VMBillItemInfo> billItems = new ArrayList<>();
    /**
     * Page to request next: set to the requested page when a load starts and incremented after a
     * successful response. For example, a reload asks for 1 and leaves 2 for loadNextPage.
     */
    private int page = 1;
    /**
     * True while a request is in flight; both onSuccess and onError clear it.
     */
    private boolean loading = false;

    /**
     * Label format for header rows: year and month, each followed by its Chinese unit character.
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
    /**
     * Format for transaction rows: month and day with Chinese unit characters, then 24-hour time.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("MM月dd日 HH:mm:ss", Locale.getDefault());

    @Override
    public void onCreatePresenter(@Nullable Bundle savedInstanceState) {
        super.onCreatePresenter(savedInstanceState);

    }

    @Override
    public void onDestroyPresenter() {
        super.onDestroyPresenter();

    }

    /**
     * Starts again from page 1; that response clears both lists before new rows are added.
     */
    public void reloadBills(@NonNull String currentMonth, String uid) {
        loadBills(currentMonth, uid, 1);
    }

    public List<VMBillItemInfo> getBillItems() {
        return billItems;
    }

    /**
     * Requests the page stored in page, which onSuccess has already moved past the last page
     * shown.
     */
    public void loadNextPage(@NonNull String currentMonth, String uid) {
        loadBills(currentMonth, uid, page);
    }

    /**
     * While a request is running, another call only shows a busy message and returns, leaving page
     * unchanged. If page 1 comes back empty, currentMonth is parsed with Long.parseLong as a
     * millisecond timestamp, so it must hold digits or that path throws NumberFormatException.
     */
    private void loadBills(@NonNull String currentMonth, String uid, int page) {
        if (loading) {
            if (getMvpView() == null) return;
            getMvpView().showError("正在加载,请稍后...");
            return;
        }
        this.page = page;
        loading = true;
        FamilyModel.Instance()
                .loadFamilyMemberBillRecordList(uid, String.valueOf(this.page), String.valueOf(20), currentMonth)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new SingleObserver<TradeMoneyRecord>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(TradeMoneyRecord tradeMoneyRecord) {
                        loading = false;
                        // Page 1 means a fresh load, so earlier months and rows are dropped before
                        // appending.
                        if (FamilyMemberCurrencyPresenter.this.page == 1) {
                            monthlyRecords.clear();
                            billItems.clear();
                        }
                        // Counted before appendRecords, which may remove the first month from this
                        // same list when it merges, so the count still includes a merged month.
                        int monthCount = tradeMoneyRecord.getRecordMonVos().size();
                        if (tradeMoneyRecord.getRecordMonVos().size() > 0) {
                            appendRecords(tradeMoneyRecord.getRecordMonVos());
                        }
                        // 如果第一页为空,无论如何补充一条空数据
                        if (FamilyMemberCurrencyPresenter.this.page == 1 && billItems.isEmpty()) {
                            addEmptyMonthHeader(Long.parseLong(currentMonth));
                        }
                        // The page passed is the one just loaded; the increment comes after this
                        // call.
                        getMvpView().showBills(billItems, FamilyMemberCurrencyPresenter.this.page, monthCount);
                        FamilyMemberCurrencyPresenter.this.page++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        // Only loading is reset here; page and both lists stay as they were, so
                        // loadNextPage asks for the same page again.
                        getMvpView().showError(e.getMessage());
                    }
                });
    }

    @NonNull
    private void appendRecords(List<MonthlyRecord> records) {
        if (ListUtils.isListEmpty(records)) {
            return;
        }
        MonthlyRecord currentRecord = null;
        // No earlier months to merge with, so every incoming month is kept as it is.
        if (monthlyRecords.size() == 0) {
            monthlyRecords.addAll(records);
        } else {
            // 合并最后一个月份的数据
            currentRecord = monthlyRecords.get(monthlyRecords.size() - 1);
            if (currentRecord.getMonth() == records.get(0).getMonth()) {
                // Removing it from records keeps the loop below from emitting a second header for
                // the same month.
                MonthlyRecord record1 = records.remove(0);
                // The stored month's item list grows as well, so monthlyRecords holds every item
                // of that month.
                currentRecord.getList().addAll(record1.getList());
                for (MonthlyRecord.RecordItem item : record1.getList()) {
                    VMBillItemInfo info = new VMBillItemInfo<>(2);
                    TransactionRecordInfo itemInfo = new TransactionRecordInfo();
                    itemInfo.setAvatar(item.getAvatar());
                    itemInfo.setTitle(item.getTitle());
                    itemInfo.setData(item.getAmount());
                    itemInfo.setDate(timeFormat.format(new Date(item.getTime())));
                    itemInfo.setDesc("[" + item.getSource() + "]");
                    itemInfo.setMoneyName(currentRecord.getMoneyName());
                    info.setData(itemInfo);
                    billItems.add(info);
                }
            }
            monthlyRecords.addAll(records);
        }
        for (MonthlyRecord record : records) {
            // Built with 1 and given a BillDateDivInfo carrying currency name, month label, income
            // and cost.
            VMBillItemInfo dateDiv = new VMBillItemInfo<>(1);
            BillDateDivInfo dateDivInfo = new BillDateDivInfo();
            dateDivInfo.setMoneyName(record.getMoneyName());
            dateDivInfo.setDate(monthFormat.format(new Date(record.getMonth())));
            dateDivInfo.setIncome(record.getIncome());
            dateDivInfo.setExpend(record.getCost());
            dateDiv.setData(dateDivInfo);
            billItems.add(dateDiv);
            for (MonthlyRecord.RecordItem item : record.getList()) {
                // Built with 2 and given a TransactionRecordInfo, with the source wrapped in
                // square brackets and the time formatted by timeFormat.
                VMBillItemInfo info = new VMBillItemInfo<>(2);
                TransactionRecordInfo itemInfo = new TransactionRecordInfo();
                itemInfo.setAvatar(item.getAvatar());
                itemInfo.setTitle(item.getTitle());
                itemInfo.setData(item.getAmount());
                itemInfo.setDate(timeFormat.format(new Date(item.getTime())));
                itemInfo.setDesc("[" + item.getSource() + "]");
                itemInfo.setMoneyName(record.getMoneyName());
                info.setData(itemInfo);
                billItems.add(info);
            }
        }
    }

    /**
     * Adds a header for month, a millisecond timestamp, with zero income and expense, then a row
     * built with 3 that carries no data. The currency name comes from the current user's family
     * and stays unset when there is none.
     */
    public void addEmptyMonthHeader(long month) {
        VMBillItemInfo dateDiv = new VMBillItemInfo<>(1);
        BillDateDivInfo dateDivInfo = new BillDateDivInfo();
        if (FamilyModel.Instance().getMyFamily() != null) {
            dateDivInfo.setMoneyName(FamilyModel.Instance().getMyFamily().getMoneyName());
        }
        dateDivInfo.setDate(monthFormat.format(new Date(month)));
        dateDivInfo.setIncome(0.0);
        dateDivInfo.setExpend(0.0);
        dateDiv.setData(dateDivInfo);
        billItems.add(dateDiv);

        VMBillItemInfo emptyTip = new VMBillItemInfo<>(3);
        billItems.add(emptyTip);
    }

}
