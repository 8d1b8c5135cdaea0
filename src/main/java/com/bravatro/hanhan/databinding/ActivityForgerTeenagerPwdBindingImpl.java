/*
 * Binds the teenager-password reset screen to a ForgetTeenagerPwdVm. phone and code are two-way:
 * inverse listeners write typed text into the view model, and executeBindings writes the model
 * values back into the EditTexts. realName and idCardNum from certificationInfo are display-only.
 * tvGetCode is clickable and drawn in appColor only when the phone is exactly 11 characters, and
 * submitButton is clickable only when the code is also non-empty. Changes set bits in mDirtyFlags,
 * and executeBindings reads only the fields those bits need.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ActivityForgerTeenagerPwdBindingImpl extends ActivityForgerTeenagerPwdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 and 8 hold views without binding expressions; slots 0–6 hold the root and the
        // bound views.
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.send_code_button, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText etPhone;
    @NonNull
    private final android.widget.EditText etCode;
    @NonNull
    private final android.widget.TextView tvRealName;
    @NonNull
    private final android.widget.TextView tvIdCardNum;
    /**
     * Runs on each text change in etPhone once the watcher is attached. Storing into phone fires
     * onPhoneChanged and a rebind, whose setText skips identical text, so the round trip ends
     * there.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.bravatro.hanhan.ui.setting.viewmodel.ForgetTeenagerPwdVm viewModel = mViewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model or null phone field drops the typed text.
            if (viewModelJavaLangObjectNull) {


                // viewModel.phone
                viewModelPhone = viewModel.phone;

                // viewModel.phone != null
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the phone listener, for etCode and the code field; null parts drop the text.
     */
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // viewModel
            com.bravatro.hanhan.ui.setting.viewmodel.ForgetTeenagerPwdVm viewModel = mViewModel;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.code
                viewModelCode = viewModel.code;

                // viewModel.code != null
                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityForgerTeenagerPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityForgerTeenagerPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots are registered: 0 certificationInfo, 1 code, 2 phone. The views are
        // cast from their slots in the order the parent constructor takes them.
        super(bindingComponent, root, 3
            , (com.bravatro.hanhan.base.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // The private views fill slots 0, 1, 2, 4 and 5, and each tag is cleared after mapping.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[1];
        this.etPhone.setTag(null);
        this.etCode = (android.widget.EditText) bindings[2];
        this.etCode.setTag(null);
        this.tvRealName = (android.widget.TextView) bindings[4];
        this.tvRealName.setTag(null);
        this.tvIdCardNum = (android.widget.TextView) bindings[5];
        this.tvIdCardNum.setTag(null);
        this.submitButton.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used below (0x1f, 0x19, 0x1a, 0x1e, 0x1c), so the first
                // pass recomputes everything and attaches both text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 86 is the id this layout uses for its viewModel variable; other ids return false.
        if (86 == variableId) {
            setViewModel((com.bravatro.hanhan.ui.setting.viewmodel.ForgetTeenagerPwdVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.hanhan.ui.setting.viewmodel.ForgetTeenagerPwdVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new view model, which is in every field mask, so all views refresh and
            // registrations move to the new fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slots used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onCertificationInfoChanged((androidx.databinding.ObservableField<com.bravatro.xchat_android_core.user.bean.CertificationInfo>) object, fieldId);
            case 1 :
                return onCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onCertificationInfoChanged(androidx.databinding.ObservableField<com.bravatro.xchat_android_core.user.bean.CertificationInfo> ViewModelCertificationInfo, int fieldId) {
        // Only fieldId 0, the whole-value change reported on set, marks a field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCodeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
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
            // Snapshot and clear under the lock, so changes made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGet = null;
        com.bravatro.xchat_android_core.user.bean.CertificationInfo viewModelCertificationInfoGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelCertificationInfoGetRealName = null;
        boolean viewModelPhoneGetLength11 = false;
        java.lang.String viewModelCertificationInfoGetIdCardNum = null;
        com.bravatro.hanhan.ui.setting.viewmodel.ForgetTeenagerPwdVm viewModel = mViewModel;
        boolean submitButtonClickable = false;
        int tvGetCodeViewDataBindingSafeUnboxViewModelPhoneGetLength11TvGetCodeGetColorR_appColorTvGetCodeGetColorR_color_white = 0;
        boolean viewModelCodeGetNotEmpty = false;
        int viewModelPhoneGetLength = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        boolean viewModelPhoneGetLength11Boolean = false;
        androidx.databinding.ObservableField<com.bravatro.xchat_android_core.user.bean.CertificationInfo> viewModelCertificationInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers certificationInfo, a new view model and invalidation; a null info leaves
            // both texts null.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.certificationInfo
                    viewModelCertificationInfo = viewModel.certificationInfo;
                }
                updateRegistration(0, viewModelCertificationInfo);


                if (viewModelCertificationInfo != null) {
                    // read viewModel.certificationInfo.get()
                    viewModelCertificationInfoGet = viewModelCertificationInfo.get();
                }


                if (viewModelCertificationInfoGet != null) {
                    // read viewModel.certificationInfo.get().getIdCardNum()
                    viewModelCertificationInfoGetIdCardNum = viewModelCertificationInfoGet.getIdCardNum();
                    // read viewModel.certificationInfo.get().getRealName()
                    viewModelCertificationInfoGetRealName = viewModelCertificationInfoGet.getRealName();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                updateRegistration(1, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            // 0x1e also includes the code bit 0x2, so a code change re-reads phone, because the
            // submit state needs both.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone1 = viewModel.phone;
                }
                updateRegistration(2, viewModelPhone1);


                if (viewModelPhone1 != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone1.get();
                }


                // A null phone counts as length 0, so the get-code control stays unclickable and
                // white.
                if (viewModelPhoneGet != null) {
                    // read viewModel.phone.get().length()
                    viewModelPhoneGetLength = viewModelPhoneGet.length();
                }


                // read (viewModel.phone.get().length()) == (11)
                viewModelPhoneGetLength11 = (viewModelPhoneGetLength) == (11);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelPhoneGetLength11) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // 0x1000 is set only when the phone is 11 characters, and only then is the code
                // checked below. Otherwise submitButtonClickable is false without looking at the
                // code.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelPhoneGetLength11) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // 0x1c covers phone, a new view model and invalidation; only these change the
                // get-code control.
                if ((dirtyFlags & 0x1cL) != 0) {
                    // read (viewModel.phone.get().length()) == (11) ? @color/appColor : @color/white
                    tvGetCodeViewDataBindingSafeUnboxViewModelPhoneGetLength11TvGetCodeGetColorR_appColorTvGetCodeGetColorR_color_white = viewModelPhoneGetLength11 ? ViewDataBinding.getColorFromResource(tvGetCode, R.color.appColor) : ViewDataBinding.getColorFromResource(tvGetCode, R.color.white);
                    // read (viewModel.phone.get().length()) == (11) ? true : false
                    viewModelPhoneGetLength11Boolean = ((viewModelPhoneGetLength11) ? (true) : (false));
                }
            }
        }

        // code is read here again because the 0x1a block skips a phone-only change. For example,
        // the phone going from 10 to 11 characters sets only 0x4, 0x1e matches, 0x1000 is set, and
        // the code is read here.
        if ((dirtyFlags & 0x1000L) != 0) {




                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                updateRegistration(1, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }


                // read viewModel.code.get().length() > 0
                viewModelCodeGetNotEmpty = (viewModelCodeGet != null ? viewModelCodeGet.length() : 0) > 0;
        }

        // For example, an 11-character phone with code "1234" gives true; a 10-character phone
        // gives false whatever the code.
        if((dirtyFlags & 0x1eL) != 0) {
            // read ((viewModel.phone.get().length()) == (11)) && (viewModel.code.get().length() > 0)
            submitButtonClickable = ((viewModelPhoneGetLength11)) && ((viewModelCodeGetNotEmpty));
            if(submitButtonClickable) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // The phone text is written back only under the phone-related mask; setText skips
        // unchanged text, which avoids a loop with the phone listener.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
            this.tvGetCode.setClickable(viewModelPhoneGetLength11Boolean);
            this.tvGetCode.setTextColor(tvGetCodeViewDataBindingSafeUnboxViewModelPhoneGetLength11TvGetCodeGetColorR_appColorTvGetCodeGetColorR_color_white);
        }
        // The watchers are attached only on full invalidation (0x10), once, not on every rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealName, viewModelCertificationInfoGetRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdCardNum, viewModelCertificationInfoGetIdCardNum);
        }
        // Only clickable is set here, not enabled, so the button's enabled look does not change.
        if ((dirtyFlags & 0x1eL) != 0) {
            this.submitButton.setClickable(submitButtonClickable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
