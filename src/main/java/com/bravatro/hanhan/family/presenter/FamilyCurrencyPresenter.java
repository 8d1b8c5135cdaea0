/*
 * Loads a family member's currency bill records and flattens them into view rows: a month header
 * row (type 1), then one transaction row (type 2) per record, or a single type 3 placeholder when
 * the first page is empty. fetchBillRecords shares page, loading, monthlyRecords and billItems
 * with appendMonthlyRecords. Page 1 clears both lists, and each success advances page. If a new
 * page starts with the month that ended the previous one, its records are merged under the
 * existing header. A FamilyCurrencyUpdateEvent on the bus asks the view to refresh, from
 * onCreatePresenter until onDestroyPresenter.
 */
package com.bravatro.hanhan.family.presenter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.family.view.BillItemsView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.family.bean.BillDateDivInfo;
import com.bravatro.xchat_android_core.family.bean.TransactionRecordInfo;
import com.bravatro.xchat_android_core.family.bean.VMBillItemInfo;
import com.bravatro.xchat_android_core.family.bean.response.moneyManagement.FamilyMoneyManagementInfo;
import com.bravatro.xchat_android_core.family.bean.response.moneyManagement.MonthlyRecord;
import com.bravatro.xchat_android_core.family.bean.response.moneyManagement.TradeMoneyRecord;
import com.bravatro.xchat_android_core.family.event.FamilyCurrencyUpdateEvent;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_library.base.PresenterEvent;
import com.bravatro.xchat_android_library.event.RxBus2;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FamilyCurrencyPresenter extends BaseMvpPresenter<BillItemsView> {
    /**
     * Last result of loadBillSummary; it stays null until that Single has been subscribed and has
     * succeeded.
     */
    private FamilyMoneyManagementInfo summary;
    /**
     * Holds the bus subscription; it is created in onCreatePresenter and disposed and nulled in
     * onDestroyPresenter.
     */
    private CompositeDisposable disposables;
    /**
     * Month groups received so far across pages, kept so the next page's first month can be
     * compared with the last one held.
     */
    private List<MonthlyRecord> monthlyRecords = new ArrayList<>();
    /**
     * Flattened rows handed to the view; rebuilt from empty on page 1 and appended to on later
     * pages.
     */
    private List<VMBillItemInfo> billItems = new ArrayList<>();
    /**
     * Next page to request; it starts at 1 and is incremented after each successful load.
     */
    private int page = 1;
    private boolean loading = false;
    /**
     * Header rows show year and month; transaction rows below show month, day and 24-hour time.
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm:ss", Locale.getDefault());

    @Override
    public void onCreatePresenter(@Nullable Bundle savedState) {
        super.onCreatePresenter(savedState);
        disposables = new CompositeDisposable();
        // Must come after disposables is created, because the subscription is added to that
        // container.
        subscribeCurrencyUpdates();
    }

    @Override
    public void onDestroyPresenter() {
        super.onDestroyPresenter();
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    private void subscribeCurrencyUpdates() {
        RxBus2.subscribe(FamilyCurrencyUpdateEvent.class, disposables, new Consumer<FamilyCurrencyUpdateEvent>() {
            @Override
            public void accept(FamilyCurrencyUpdateEvent event) throws Exception {
                getMvpView().refreshData();
            }
        });
    }

    /**
     * Caches the result in summary as a step of the chain, so getSummary reflects it only after a
     * caller subscribes and the request succeeds.
     */
    public Single<FamilyMoneyManagementInfo> loadBillSummary() {
        return FamilyModel.Instance().loadFamilyBillSummary()
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .flatMap(new Function<FamilyMoneyManagementInfo, SingleSource<FamilyMoneyManagementInfo>>() {
                    @Override
                    public SingleSource<FamilyMoneyManagementInfo> apply(FamilyMoneyManagementInfo info) throws Exception {
                        summary = info;
                        return Single.just(summary);
                    }
                });
    }

    public FamilyMoneyManagementInfo getSummary() {
        return summary;
    }

    public void reloadBillRecords(@NonNull String uid) {
        fetchBillRecords(uid, 1);
    }

    public void loadMoreBillRecords(@NonNull String uid) {
        // page already holds the next page number because onSuccess incremented it, so it is
        // passed unchanged.
        fetchBillRecords(uid, page);
    }

    private void fetchBillRecords(@NonNull String uid, int p) {
        // The logged-in uid is sent as the requester, while the uid argument names the member
        // whose records are listed. A logged-in uid of zero or less stops the call before any
        // request.
        long uid2 = AuthModel.get().getCurrentUid();
        if (uid2 <= 0) {
            if (getMvpView() == null)
                return;
            getMvpView().showError("找不到uid");
            return;
        }
        // A call made while a request is pending is dropped, and the view is not told.
        if (loading) {
            if (getMvpView() == null) {
            }
            return;
        }
        page = p;
        loading = true;
        String uidString = String.valueOf(uid2);
        FamilyModel.Instance()
                .loadFamilyMemberBillRecordList(uidString, String.valueOf(page), String.valueOf(20), uid)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new SingleObserver<TradeMoneyRecord>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(TradeMoneyRecord tradeMoneyRecord) {
                        loading = false;
                        // A first-page result replaces everything, so a refresh after several
                        // pages starts from empty lists.
                        if (page == 1) {
                            monthlyRecords.clear();
                            billItems.clear();
                        }
                        // size counts only this page's transaction records, headers excluded, and
                        // is passed to the view along with the full row list.
                        int size = 0;
                        if (tradeMoneyRecord.getRecordMonVos().size() > 0) {
                            appendMonthlyRecords(tradeMoneyRecord.getRecordMonVos());
                        }
                        for (MonthlyRecord monthlyRecord : tradeMoneyRecord.getRecordMonVos()) {
                            size += monthlyRecord.getList().size();
                        }
                        // An empty first page gets one placeholder row; the uid argument must
                        // parse as a long here.
                        if (page == 1 && billItems.isEmpty()) {
                            addEmptyPlaceholder(Long.parseLong(uid));
                        }
                        getMvpView().showBills(billItems, page, size);
                        // Incremented after the view call, so the next loadMoreBillRecords
                        // requests the following page.
                        page++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // page is left as it was on failure, so a retry requests the same page.
                        loading = false;
                        getMvpView().showError(e.getMessage());
                    }
                });
    }

    @NonNull
    private void appendMonthlyRecords(List<MonthlyRecord> list) {
        if (ListUtils.isEmpty(list)) return;
        // Works on a copy so that removing the merged month does not alter the response's list.
        List<MonthlyRecord> recordsToAdd = new ArrayList<>(list);
        if (monthlyRecords.size() == 0) {
            monthlyRecords.addAll(recordsToAdd);
        } else {
            //合成一个list
            MonthlyRecord lastMonth = monthlyRecords.get(monthlyRecords.size() - 1);
            MonthlyRecord month1 = recordsToAdd.get(0);
            // Example: the previous page ended with month M holding 5 records, and this page
            // starts with month M holding 3. Those 3 are added to the held group and emitted as
            // type 2 rows right after the existing rows, with no new header. The month is then
            // removed so the loop below skips it.
            if (lastMonth.getMonth() == month1.getMonth()) {
                MonthlyRecord month1X = recordsToAdd.remove(0);
                lastMonth.getList().addAll(month1X.getList());
                //添加除表头之外的项目
                for (MonthlyRecord.RecordItem item : month1X.getList()) {
                    VMBillItemInfo<TransactionRecordInfo> record = new VMBillItemInfo<>(2);
                    TransactionRecordInfo info = new TransactionRecordInfo();
                    info.setAvatar(item.getAvatar());
                    info.setTitle(item.getTitle());
                    info.setData(item.getAmount());
                    info.setDate(dateFormat.format(new Date(item.getTime())));
                    String source = item.getSource();
                    info.setDesc("[" + source + "]");
                    // Merged rows take the currency name of the month group they join.
                    info.setMoneyName(lastMonth.getMoneyName());
                    info.setType(item.getType());
                    info.setUid(item.getUid());
                    record.setData(info);
                    billItems.add(record);
                }
            }
            monthlyRecords.addAll(recordsToAdd);
        }
        // Each remaining month gets a header row with its income and expense totals, then one row
        // per record, in the order received.
        for (MonthlyRecord month : recordsToAdd) {
            VMBillItemInfo<BillDateDivInfo> monthly = new VMBillItemInfo<>(1);
            BillDateDivInfo info = new BillDateDivInfo();
            info.setMoneyName(month.getMoneyName());
            info.setDate(monthFormat.format(new Date(month.getMonth())));
            info.setIncome(month.getIncome());
            info.setExpend(month.getCost());
            monthly.setData(info);
            billItems.add(monthly);
            for (MonthlyRecord.RecordItem item : month.getList()) {
                VMBillItemInfo<TransactionRecordInfo> record = new VMBillItemInfo<>(2);
                TransactionRecordInfo info2 = new TransactionRecordInfo();
                info2.setAvatar(item.getAvatar());
                info2.setTitle(item.getTitle());
                info2.setData(item.getAmount());
                info2.setDate(dateFormat.format(new Date(item.getTime())));
                String source = item.getSource();
                info2.setDesc("[" + source + "]");
                info2.setMoneyName(month.getMoneyName());
                info2.setType(item.getType());
                info2.setUid(item.getUid());
                record.setData(info2);
                billItems.add(record);
            }
        }
    }

    /**
     * Appends a single type 3 row that carries no data.
     */
    public void addEmptyPlaceholder(long uid) {
        new VMBillItemInfo<>(1);
        VMBillItemInfo<TransactionRecordInfo> placeholder = new VMBillItemInfo<>(3);
        billItems.add(placeholder);
    }

    /**
     * Only forwards the amount to the model; the bill lists are not touched here.
     */
    public Single<String> contributeCurrency2(double money) {
        return FamilyModel.Instance()
                .contributeCurrency(money)
                .compose(bindUntilEvent(PresenterEvent.DESTROY));
    }

}
