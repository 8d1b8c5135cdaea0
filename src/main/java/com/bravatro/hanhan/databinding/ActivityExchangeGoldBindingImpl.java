/*
 * Binds the gold-exchange screen's views to an ExchageGoldVm and watches four of its observable
 * fields: gold, bean, walletInfo and type. A change arrives through setExchangeGoldVm or
 * onFieldChange, which set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, reads only the fields that the set bits need, and pushes
 * text, hint, icon, enabled state and balances into the views. The inverse listener on etGold
 * writes typed text back into bean, while the same bean value is pushed into etGold, so the field
 * is two-way. The constructor's invalidateAll gives the first full pass, which is the only pass
 * that attaches the text watcher.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ActivityExchangeGoldBindingImpl extends ActivityExchangeGoldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are mapped by id to slots 8–12 of the bindings array;
        // slots 0–7 hold the root and the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.ll__diamond_amount, 9);
        sViewsWithIds.put(R.id.tv_exchange_gold_diamond_balance_title, 10);
        sViewsWithIds.put(R.id.ll_gold_result, 11);
        sViewsWithIds.put(R.id.iv_exchange_gold_gold, 12);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Writes the text typed into etGold back into exchangeGoldVm.bean
    private androidx.databinding.InverseBindingListener inputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text of etGold is read on every change the attached watcher reports,
            // then stored through the view model's bean field.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGold);
            com.bravatro.hanhan.ui.exchange.gold.ExchageGoldVm exchangeGoldVm = mExchangeGoldVm;
            // With a null view model or a null bean field, the typed text is dropped and nothing
            // else is updated.
            if (exchangeGoldVm != null) {
                androidx.databinding.ObservableField<java.lang.String> exchangeGoldVmBean = exchangeGoldVm.bean;
                if (exchangeGoldVmBean != null) {
                    exchangeGoldVmBean.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityExchangeGoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding registers, ids 0–3 as used in
        // onFieldChange. Each view is cast from the slot the layout gave it, in the order the
        // parent constructor takes them.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.bravatro.hanhan.base.TitleBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view's tag is cleared once the view has been mapped, leaving the tag free for
        // other code.
        this.tvGold.setTag(null);
        this.etGold.setTag(null);
        this.ivGoldIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDiamondAmount.setTag(null);
        this.tvGoldBalance.setTag(null);
        this.tvGoldValue.setTag(null);
        this.tvTips.setTag(null);
        // Links the root view back to this binding so the data binding library can find the
        // binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces the all-ones start value. Every mask tested in
                // executeBindings except 0xc000 contains 0x20, so the next pass recomputes
                // everything, and the type branch then sets one of the 0xc000 bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 86 is the id this layout uses for its exchangeGoldVm variable. Any other id returns
        // false, so the caller learns that the variable is not part of this layout.
        if (86 == variableId) {
            setExchangeGoldVm((com.bravatro.hanhan.ui.exchange.gold.ExchageGoldVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExchangeGoldVm(@Nullable com.bravatro.hanhan.ui.exchange.gold.ExchageGoldVm ExchangeGoldVm) {
        // The view model is stored before the bit is set. Bit 0x10 is in every field mask (0x31,
        // 0x32, 0x34, 0x3c, 0x38), so a new view model refreshes all derived views and moves every
        // registration to its fields.
        this.mExchangeGoldVm = ExchangeGoldVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 gold, 1 bean, 2
        // walletInfo, 3 type. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onGoldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onBeanChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onWalletInfoChanged((androidx.databinding.ObservableField<com.bravatro.xchat_android_core.pay.bean.WalletInfo>) object, fieldId);
            case 3 :
                return onTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onGoldChanged(androidx.databinding.ObservableField<java.lang.String> ExchangeGoldVmGold, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField and ObservableInt report on
        // set; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBeanChanged(androidx.databinding.ObservableField<java.lang.String> ExchangeGoldVmBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onWalletInfoChanged(androidx.databinding.ObservableField<com.bravatro.xchat_android_core.pay.bean.WalletInfo> ExchangeGoldVmWalletInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTypeChanged(androidx.databinding.ObservableInt ExchangeGoldVmType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that lands during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exchangeGoldVmGoldGet = null;
        com.bravatro.hanhan.ui.exchange.gold.ExchageGoldVm exchangeGoldVm = mExchangeGoldVm;
        double exchangeGoldVmWalletInfoGoldNum = 0;
        android.graphics.drawable.Drawable goldIconDrawable = null;
        androidx.databinding.ObservableField<com.bravatro.xchat_android_core.pay.bean.WalletInfo> exchangeGoldVmWalletInfo = null;
        java.lang.String tipsText = null;
        java.lang.String inputHint = null;
        boolean exchangeGoldVmTypeIs4 = false;
        double exchangeGoldVmWalletInfoDiamondNum = 0;
        com.bravatro.xchat_android_core.pay.bean.WalletInfo exchangeGoldVmWalletInfoGet = null;
        double exchangeGoldVmWalletInfoGemNum = 0;
        double exchangeAmount = 0;
        java.lang.String exchangeGoldVmBeanGet = null;
        boolean beanStrLength1Boolean = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 covers the gold field (0x1), a new view model (0x10) and full invalidation
            // (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> exchangeGoldVmGold = null;
                if (exchangeGoldVm != null) {
                    // read exchangeGoldVm.gold
                    exchangeGoldVmGold = exchangeGoldVm.gold;
                }
                // Registration runs even when the field is null, so a replaced view model's old
                // gold field stops triggering rebinds.
                updateRegistration(0, exchangeGoldVmGold);
                if (exchangeGoldVmGold != null) {
                    // read exchangeGoldVm.gold.get()
                    exchangeGoldVmGoldGet = exchangeGoldVmGold.get();
                }
            }
            // 0x32 covers the bean field, a new view model and full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> exchangeGoldVmBean = null;
                int beanStrLength = 0;
                if (exchangeGoldVm != null) {
                    // read exchangeGoldVm.bean
                    exchangeGoldVmBean = exchangeGoldVm.bean;
                }
                updateRegistration(1, exchangeGoldVmBean);
                if (exchangeGoldVmBean != null) {
                    // read exchangeGoldVm.bean.get()
                    exchangeGoldVmBeanGet = exchangeGoldVmBean.get();
                }
                // Null bean text counts as length 0. For example, "5" gives length 1, so tvGold is
                // disabled; "50" gives 2, so it is enabled.
                if (exchangeGoldVmBeanGet != null) {
                    beanStrLength = exchangeGoldVmBeanGet.length();
                }
                // read (exchangeGoldVm.bean.get().length()) > (1)
                beanStrLength1Boolean = (beanStrLength) > (1);
                if((dirtyFlags & 0x32L) != 0) {
                    if(beanStrLength1Boolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0x34 covers walletInfo; a null walletInfo or null value leaves the gold balance at
            // 0.
            if ((dirtyFlags & 0x34L) != 0) {
                if (exchangeGoldVm != null) {
                    // read exchangeGoldVm.walletInfo
                    exchangeGoldVmWalletInfo = exchangeGoldVm.walletInfo;
                }
                updateRegistration(2, exchangeGoldVmWalletInfo);
                if (exchangeGoldVmWalletInfo != null) {
                    // read exchangeGoldVm.walletInfo.get()
                    exchangeGoldVmWalletInfoGet = exchangeGoldVmWalletInfo.get();
                }
                if (exchangeGoldVmWalletInfoGet != null) {
                    // read exchangeGoldVm.walletInfo.get().getGoldNum()
                    exchangeGoldVmWalletInfoGoldNum = exchangeGoldVmWalletInfoGet.getGoldNum();
                }
            }
            // 0x3c also contains the walletInfo bit 0x4, because the shown balance depends on both
            // type and wallet, so a wallet change re-reads type too.
            if ((dirtyFlags & 0x3cL) != 0) {
                androidx.databinding.ObservableInt exchangeGoldVmType = null;
                int exchangeGoldVmTypeGet = 0;
                if (exchangeGoldVm != null) {
                    // read exchangeGoldVm.type
                    exchangeGoldVmType = exchangeGoldVm.type;
                }
                updateRegistration(3, exchangeGoldVmType);
                if (exchangeGoldVmType != null) {
                    // read exchangeGoldVm.type.get()
                    exchangeGoldVmTypeGet = exchangeGoldVmType.get();
                }
                // read (exchangeGoldVm.type.get()) == (4)
                exchangeGoldVmTypeIs4 = (exchangeGoldVmTypeGet) == (4);
                if((dirtyFlags & 0x38L) != 0) {
                    if(exchangeGoldVmTypeIs4) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // 0x8000 (type 4) and 0x4000 (any other type) pick which balance the block below
                // reads: gem or diamond.
                if((dirtyFlags & 0x3cL) != 0) {
                    if(exchangeGoldVmTypeIs4) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    // Type 4 gets the silver icon and the gem-style tips and hint; every other
                    // type, including 0 from a null type field, gets the black resources.
                    goldIconDrawable = exchangeGoldVmTypeIs4 ? ViewDataBinding.getDrawableFromResource(ivGoldIcon, R.drawable.room_ic_money_sliver) : ViewDataBinding.getDrawableFromResource(ivGoldIcon, R.drawable.room_ic_money_black);
                    tipsText = exchangeGoldVmTypeIs4 ? tvTips.getResources().getString(R.string.exchange_gold_tips) : tvTips.getResources().getString(R.string.exchange_gold_black_tips);
                    inputHint = exchangeGoldVmTypeIs4 ? etGold.getResources().getString(R.string.exchange_gold_diamond_input_hint) : etGold.getResources().getString(R.string.exchange_gold_black_input_hint);
                }
            }
        }

        // walletInfo is read again here because a type-only change (bit 0x8) misses the 0x34
        // block. In that case 0x3c still matches, sets 0x4000 or 0x8000, and the wallet value is
        // needed. For example, type becoming 3 sets 0x4000, and getDiamondNum is read here.
        if ((dirtyFlags & 0xc000L) != 0) {
                if (exchangeGoldVm != null) {
                    // read exchangeGoldVm.walletInfo
                    exchangeGoldVmWalletInfo = exchangeGoldVm.walletInfo;
                }
                updateRegistration(2, exchangeGoldVmWalletInfo);
                if (exchangeGoldVmWalletInfo != null) {
                    // read exchangeGoldVm.walletInfo.get()
                    exchangeGoldVmWalletInfoGet = exchangeGoldVmWalletInfo.get();
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                        if (exchangeGoldVmWalletInfoGet != null) {
                            // read exchangeGoldVm.walletInfo.get().getDiamondNum()
                            exchangeGoldVmWalletInfoDiamondNum = exchangeGoldVmWalletInfoGet.getDiamondNum();
                        }
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                        if (exchangeGoldVmWalletInfoGet != null) {
                            // read exchangeGoldVm.walletInfo.get().getGemNum()
                            exchangeGoldVmWalletInfoGemNum = exchangeGoldVmWalletInfoGet.getGemNum();
                        }
                }
        }
        // A null wallet leaves both balances at 0, so exchangeAmount is 0.
        if ((dirtyFlags & 0x3cL) != 0) {
                // type 4 shows the gem balance, every other type the diamond balance
                exchangeAmount = exchangeGoldVmTypeIs4 ? exchangeGoldVmWalletInfoGemNum : exchangeGoldVmWalletInfoDiamondNum;
        }
        // The same bean-length result that enables tvGold is used here.
        // TextViewBindingAdapter.setText skips text equal to what is shown, so echoing bean back
        // into etGold does not loop with the inverse listener.
        if ((dirtyFlags & 0x32L) != 0) {
            this.tvGold.setEnabled(beanStrLength1Boolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGold, exchangeGoldVmBeanGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.etGold.setHint(inputHint);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGoldIcon, goldIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, tipsText);
        }
        // The watcher is attached only on a full invalidation (0x20), so it is installed once
        // instead of on every rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGold, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputListener);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // Receives the gem balance for type 4 and the diamond balance otherwise, as chosen
            // above.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setExchangeGold(this.tvDiamondAmount, exchangeAmount);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Receives the gold balance, which is 0 when walletInfo or its value is null.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setExchangeGold(this.tvGoldBalance, exchangeGoldVmWalletInfoGoldNum);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldValue, exchangeGoldVmGoldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
