/*
 * Binds a proxy-charge screen to a ProxyChargeVm. Four TextViews show the balance and charge
 * totals read from viewModel.proxyInfo, and two EditTexts mirror viewModel.targetUid and
 * viewModel.goldNum in both directions. Setters and observable callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later copies and clears those bits and
 * refreshes only the views whose bits are set. Two inverse listeners, attached on a full refresh,
 * copy user edits back into the view model's fields, which in turn mark the matching bit and
 * refresh the EditText.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.wallet.model.ProxyChargeVm;
import com.bravatro.xchat_android_core.withdraw.bean.ProxyChargeInfo;

public class ActivityProxyChargeBindingImpl extends ActivityProxyChargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views that have ids but no binding expression take slots 7 and 8 of the bindings
        // array. Slots 0 to 6 are the root and the tagged bound views, so mapBindings is asked for
        // nine slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.tv_commit, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView tvBalanceGold;
    @NonNull
    private final TextView tvTotalChargeAmount;
    @NonNull
    private final TextView tvTotalChargeGold;
    @NonNull
    private final TextView tvTotalTransferGold;
    @NonNull
    private final EditText targetUidInput;
    @NonNull
    private final EditText goldNumInput;
    // listeners
        private InverseBindingListener targetUidWatcher = new InverseBindingListener() {
            // Runs when the user edits targetUidInput. If either the view model or its targetUid
            // field is null, the edit is dropped; otherwise the text is stored with set.
            @Override
            public void onChange() {
                // writes the edited text back into viewModel.targetUid
                String viewModelTargetUidGet = TextViewBindingAdapter.getTextString(targetUidInput);
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ProxyChargeVm viewModel = mViewModel;
                // viewModel.targetUid != null
                boolean viewModelTargetUidJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.targetUid
                ObservableField<String> viewModelTargetUid = null;
                viewModelTargetUidJavaLangObjectNull = (viewModelJavaLangObjectNull) ? (true) : (false);
                if (viewModelTargetUidJavaLangObjectNull) {

                    viewModelTargetUid = viewModel.targetUid;

                    viewModelTargetUidJavaLangObjectNull = (viewModelTargetUid) != (null);
                    if (viewModelTargetUidJavaLangObjectNull) {

                        // set reports property id 0, so onFieldChange marks flag 0x1 and the next
                        // executeBindings writes the same text back. The text adapter skips the
                        // write when the contents already match, which keeps the edit from
                        // looping.
                        viewModelTargetUid.set(((String) (viewModelTargetUidGet)));
                    }
                }
            }
        };
        /**
         * Follows the same write-back path as the uid watcher, but copies goldNumInput into
         * viewModel.goldNum, whose change sets flag 0x4. A null view model or a null goldNum field
         * drops the edit.
         */
        private InverseBindingListener goldNumWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the edited text back into viewModel.goldNum
                String viewModelGoldNumGet = TextViewBindingAdapter.getTextString(goldNumInput);
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ProxyChargeVm viewModel = mViewModel;
                // viewModel.goldNum != null
                boolean viewModelGoldNumJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.goldNum
                ObservableField<String> viewModelGoldNum = null;
                viewModelGoldNumJavaLangObjectNull = (viewModelJavaLangObjectNull) ? (true) : (false);
                if (viewModelGoldNumJavaLangObjectNull) {

                    viewModelGoldNum = viewModel.goldNum;

                    viewModelGoldNumJavaLangObjectNull = (viewModelGoldNum) != (null);
                    if (viewModelGoldNumJavaLangObjectNull) {

                        viewModelGoldNum.set(((String) (viewModelGoldNumGet)));
                    }
                }
            }
        };

    /**
     * mapBindings walks root and collects the nine slot views before the private constructor casts
     * them. The layout must hold views of these types at those slots, or the casts throw
     * ClassCastException.
     */
    public ActivityProxyChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProxyChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of observables this binding can watch: targetUid, proxyInfo and
        // goldNum, registered under local ids 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
            , (TitleBar) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view carried a binding tag only so that mapBindings could find it, and the
        // tag is cleared once the view is stored.
        this.mboundView0.setTag(null);
        this.tvBalanceGold = (TextView) bindings[1];
        this.tvBalanceGold.setTag(null);
        this.tvTotalChargeAmount = (TextView) bindings[2];
        this.tvTotalChargeAmount.setTag(null);
        this.tvTotalChargeGold = (TextView) bindings[3];
        this.tvTotalChargeGold.setTag(null);
        this.tvTotalTransferGold = (TextView) bindings[4];
        this.tvTotalTransferGold.setTag(null);
        this.targetUidInput = (EditText) bindings[5];
        this.targetUidInput.setTag(null);
        this.goldNumInput = (EditText) bindings[6];
        this.goldNumInput.setTag(null);
        setRootTag(root);
        // Starts with flag 0x10, so the first executeBindings fills every view and attaches both
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. That loses nothing, because 0x10 lies inside every
                // mask executeBindings tests (0x19, 0x1a, 0x1c and 0x10 itself), so any
                // overwritten bit is covered anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any setter or observable change until executeBindings zeroes the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 86 is handled here, and it is routed to setViewModel. Any other id
        // returns false, so the caller learns that it was not applied.
        if (86 == variableId) {
            setViewModel((ProxyChargeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x8, which every read mask includes, so the next pass re-reads all three fields
     * from the new model and moves the observable registrations onto them. A null model is
     * allowed: the inputs are set to null text and each total shows "0".
     */
    public void setViewModel(@Nullable ProxyChargeVm viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is targetUid, 1 is proxyInfo
        // and 2 is goldNum. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onTargetUidChange((ObservableField<String>) object, fieldId);
            case 1 :
                return onProxyInfoChange((ObservableField<ProxyChargeInfo>) object, fieldId);
            case 2 :
                return onGoldNumChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTargetUidChange(ObservableField<String> ViewModelTargetUid, int fieldId) {
        // fieldId 0 means the whole ObservableField changed, which is what set reports. Any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProxyInfoChange(ObservableField<ProxyChargeInfo> ViewModelProxyInfo, int fieldId) {
        // A new ProxyChargeInfo value sets 0x2, which refreshes all four totals together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoldNumChange(ObservableField<String> ViewModelGoldNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTargetUidGet = null;
        ObservableField<ProxyChargeInfo> viewModelProxyInfo = null;
        ProxyChargeVm viewModel = mViewModel;
        // The int totals default to 0. A missing view model, proxyInfo field or ProxyChargeInfo
        // value therefore shows "0" in each total rather than leaving the old text.
        int viewModelProxyInfoTotalChargeGold = 0;
        ObservableField<String> viewModelTargetUid = null;
        ProxyChargeInfo viewModelProxyInfoGet = null;
        String viewModelProxyInfoTotalChargeAmountInt = null;
        String viewModelProxyInfoBalanceGoldInt = null;
        String viewModelProxyInfoTotalChargeGoldInt = null;
        int viewModelProxyInfoBalanceGold = 0;
        String viewModelGoldNumGet = null;
        int viewModelProxyInfoTotalChargeAmount = 0;
        String viewModelProxyInfoTotalTransferGoldInt = null;
        int viewModelProxyInfoTotalTransferGold = 0;
        ObservableField<String> viewModelGoldNum = null;

        // 0x1f covers every flag, and each mask below joins one field bit with 0x8 (new view
        // model) and 0x10 (full refresh). For example, a goldNum change sets only 0x4: 0x19 and
        // 0x1a fail, 0x1c passes, and only goldNumInput is re-read and re-set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.targetUid
                        viewModelTargetUid = viewModel.targetUid;
                    }
                    // updateRegistration moves the slot 0 listener onto the current targetUid
                    // field, or removes it when the field is null. Changes on a replaced view
                    // model's field then no longer reach this binding.
                    updateRegistration(0, viewModelTargetUid);


                    if (viewModelTargetUid != null) {
                        // read viewModel.targetUid.get()
                        viewModelTargetUidGet = viewModelTargetUid.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.proxyInfo
                        viewModelProxyInfo = viewModel.proxyInfo;
                    }
                    // Only the outer field is registered. The totals therefore refresh when a new
                    // value is set on proxyInfo, not when the held object's values change in
                    // place.
                    updateRegistration(1, viewModelProxyInfo);


                    if (viewModelProxyInfo != null) {
                        // read viewModel.proxyInfo.get()
                        viewModelProxyInfoGet = viewModelProxyInfo.get();
                    }


                    if (viewModelProxyInfoGet != null) {
                        // read viewModel.proxyInfo.get().totalTransferGold
                        viewModelProxyInfoTotalTransferGold = viewModelProxyInfoGet.getTotalTransferGold();
                        // read viewModel.proxyInfo.get().balanceGold
                        viewModelProxyInfoBalanceGold = viewModelProxyInfoGet.getBalanceGold();
                        // read viewModel.proxyInfo.get().totalChargeAmount
                        viewModelProxyInfoTotalChargeAmount = viewModelProxyInfoGet.getTotalChargeAmount();
                        // read viewModel.proxyInfo.get().totalChargeGold
                        viewModelProxyInfoTotalChargeGold = viewModelProxyInfoGet.getTotalChargeGold();
                    }


                        // read String.valueOf(viewModel.proxyInfo.get().totalTransferGold)
                        viewModelProxyInfoTotalTransferGoldInt = String.valueOf(viewModelProxyInfoTotalTransferGold);
                        // read String.valueOf(viewModel.proxyInfo.get().balanceGold)
                        viewModelProxyInfoBalanceGoldInt = String.valueOf(viewModelProxyInfoBalanceGold);
                        // read String.valueOf(viewModel.proxyInfo.get().totalChargeAmount)
                        viewModelProxyInfoTotalChargeAmountInt = String.valueOf(viewModelProxyInfoTotalChargeAmount);
                        // read String.valueOf(viewModel.proxyInfo.get().totalChargeGold)
                        viewModelProxyInfoTotalChargeGoldInt = String.valueOf(viewModelProxyInfoTotalChargeGold);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goldNum
                        viewModelGoldNum = viewModel.goldNum;
                    }
                    updateRegistration(2, viewModelGoldNum);


                    if (viewModelGoldNum != null) {
                        // read viewModel.goldNum.get()
                        viewModelGoldNumGet = viewModelGoldNum.get();
                    }
            }
        }
        // The totals are written when proxyInfo or the view model changed, or on a full refresh,
        // using the strings built in the read phase above.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvBalanceGold, viewModelProxyInfoBalanceGoldInt);
            TextViewBindingAdapter.setText(this.tvTotalChargeAmount, viewModelProxyInfoTotalChargeAmountInt);
            TextViewBindingAdapter.setText(this.tvTotalChargeGold, viewModelProxyInfoTotalChargeGoldInt);
            TextViewBindingAdapter.setText(this.tvTotalTransferGold, viewModelProxyInfoTotalTransferGoldInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.targetUidInput, viewModelTargetUidGet);
        }
        // Only the full-refresh flag attaches the watchers, so they are not replaced when the view
        // model changes. They read mViewModel at edit time instead.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.targetUidInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, targetUidWatcher);
            TextViewBindingAdapter.setTextWatcher(this.goldNumInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, goldNumWatcher);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.goldNumInput, viewModelGoldNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.targetUid
        flag 1 (0x2L): viewModel.proxyInfo
        flag 2 (0x4L): viewModel.goldNum
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
