/*
 * Binds one SendRecordListBean row. setItem stores the bean, raises dirty bit 0x1 and requests a
 * rebind. executeBindings later writes five child views of the RelativeLayout root: type name,
 * creation time, status, original amount and a received/total counter. setItem and invalidateAll
 * only raise flags in mDirtyFlags under the object lock, while executeBindings takes and clears
 * them in one locked step and then writes views outside the lock. A null item is still bound, so
 * the views get null text, a zero time and amount, and 0 for both counts.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.R;

import com.mellador.siyu.circle.binding.CircleBindingAdapters;

public class ItemRedSendRecordBindingImpl extends ItemRedSendRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemRedSendRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a six-slot array, indices 0 to 5, with the
        // views tagged in the layout. With no included layouts and no id-only views, every slot
        // comes from a tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRedSendRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first binding so the views are filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x2 alone already passes the 0x3 mask
                // in executeBindings, so any pending 0x1 is covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, including the initial all-ones value before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 73 is accepted, and passing any other type for it throws
        // ClassCastException. Any other id returns false and changes nothing.
        if (73 == variableId) {
            setItem((com.bravatro.xchat_android_core.redPacket.bean.SendRecordListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.bravatro.xchat_android_core.redPacket.bean.SendRecordListBean Item) {
        this.mSendRecord = Item;
        synchronized(this) {
            // OR keeps any 0x2 already pending from invalidateAll; for example, flags of 0x2 right
            // after construction become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setItem that arrives while
            // views are being written sets its bit again and gets a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.redPacket.bean.SendRecordListBean item = mSendRecord;
        int itemCount = 0;
        int itemReceiveCount = 0;
        java.lang.String itemStatus = null;
        long itemCreateTime = 0;
        long itemOriginAmount = 0;
        java.lang.String itemTypeName = null;
        // The counter label is the have_receive text, then receiveCount, then the slash text, then
        // count, with both strings read from mboundView5's resources. For example, receiveCount 3
        // and count 10 give have_receive + "3" + slash + "10".
        java.lang.String itemCountCountViewAndroidStringSlashItemCountItemReceiveCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When item is null every local keeps its default, so the views are still written,
                // with null strings and zeros.
                if (item != null) {
                    // read item.count
                    itemCount = item.getCount();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.receiveCount
                    itemReceiveCount = item.getReceiveCount();
                    // read item.originAmount
                    itemOriginAmount = item.getOriginAmount();
                    // read item.typeName
                    itemTypeName = item.getTypeName();
                    // read item.status
                    itemStatus = item.getStatus();
                }


                // have_receive + receiveCount + slash + count
                itemCountCountViewAndroidStringSlashItemCountItemReceiveCount = ((((((mboundView5.getResources().getString(R.string.have_receive)) + (itemReceiveCount))
                + (mboundView5.getResources().getString(R.string.slash)))) + (itemCount))) + ("");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both flag bits share the 0x3 mask, so any change rewrites all five views; no field
            // is compared first.
            TextViewBindingAdapter.setText(this.mboundView1, itemTypeName);
            // createTime is passed as the raw long to CircleBindingAdapters.setTime, not formatted
            // here.
            CircleBindingAdapters.setTime(this.mboundView2, itemCreateTime);
            TextViewBindingAdapter.setText(this.mboundView3, itemStatus);
            // originAmount goes to ViewAdapter.setRedSendGold as a raw long.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setRedSendGold(this.mboundView4, itemOriginAmount);
            TextViewBindingAdapter.setText(this.mboundView5, itemCountCountViewAndroidStringSlashItemCountItemReceiveCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
