/*
 * Screen callbacks for receiving one page of bill items with its start offset and page size, an
 * error message, or a refresh request.
 */
package com.bravatro.hanhan.family.view;

import com.bravatro.xchat_android_core.family.bean.VMBillItemInfo;
import com.bravatro.xchat_android_library.base.MvpView;

import java.util.List;

public interface BillItemsView extends MvpView {

    void showBills(List<VMBillItemInfo> bills,int start,int pageSize);

    void showError(String msg);

    void refreshData();
}
