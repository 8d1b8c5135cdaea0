/*
 * Binds a robot welcome view model to the dialog in both directions. View-model fields drive the
 * name and welcome inputs, their length counters, the welcome preview and the name error hint,
 * while two inverse listeners copy typed text back into the same fields. Changes come in through
 * setRobotWelcomeVm and through onFieldChange for the two registered ObservableFields; each sets
 * one bit in mDirtyFlags and schedules a rebind. executeBindings takes and clears the bits,
 * re-registers the fields it reads, and updates only the views whose bits are set. Text watchers
 * and backgrounds are applied only on an invalidation pass.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.RobotWelcomeVm;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.bindadapter.TextBindingAdapters;

public class DialogRobotWelcomeBindingImpl extends DialogRobotWelcomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by id take slots 9 to 15. Slots 1 to 8 are tagged views bound by expressions,
     * and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.tv_add_nick, 10);
        sViewsWithIds.put(R.id.checkbox, 11);
        sViewsWithIds.put(R.id.tv_save, 12);
        sViewsWithIds.put(R.id.mention_button, 13);
        sViewsWithIds.put(R.id.welcome_edit, 14);
        sViewsWithIds.put(R.id.save_button, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout llNickBox;
    @NonNull
    private final android.widget.EditText etRobotName;
    @NonNull
    private final android.widget.TextView tvNameCount;
    @NonNull
    private final android.widget.TextView tvNameError;
    @NonNull
    private final android.widget.LinearLayout llWelcome;
    @NonNull
    private final android.widget.TextView tvContentCount;
    @NonNull
    private final android.widget.TextView tvWelcomeText;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener welcomeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String androidxDatabindingadaptersTextViewBindingAdapterGetTextStringEtWelcome = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWelcome);
            com.bravatro.hanhan.avroom.viewmodel.RobotWelcomeVm vm = robotWelcomeVm;
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> vmWelcomeText = vm.welcomeContent;
                if (vmWelcomeText != null) {
                    vmWelcomeText.set(((java.lang.String) (androidxDatabindingadaptersTextViewBindingAdapterGetTextStringEtWelcome)));
                }
            }
        }
    };
    /**
     * Same as the welcome listener, but for the name box and robotName. Writing the field triggers
     * onFieldChange, which sets 0x2 and rebinds the name views with the text already shown.
     */
    private androidx.databinding.InverseBindingListener robotNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String androidxDatabindingadaptersTextViewBindingAdapterGetTextStringEtRobotName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRobotName);
            com.bravatro.hanhan.avroom.viewmodel.RobotWelcomeVm vm = robotWelcomeVm;
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> vmRobotName = vm.robotName;
                if (vmRobotName != null) {
                    vmRobotName.set(((java.lang.String) (androidxDatabindingadaptersTextViewBindingAdapterGetTextStringEtRobotName)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 welcome field changed, 0x2 name field changed, 0x4 new view model, 0x8 full
     * invalidation. executeBindings also ORs 0x10 or 0x20 into its local copy, depending on
     * whether the name is empty.
     */
    private long mDirtyFlags = -1L;

    public DialogRobotWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogRobotWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves two observation slots: slot 0 for welcomeContent and slot 1 for robotName,
        // matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.etWelcome.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llNickBox = (android.widget.LinearLayout) bindings[1];
        this.llNickBox.setTag(null);
        this.etRobotName = (android.widget.EditText) bindings[2];
        this.etRobotName.setTag(null);
        this.tvNameCount = (android.widget.TextView) bindings[3];
        this.tvNameCount.setTag(null);
        this.tvNameError = (android.widget.TextView) bindings[4];
        this.tvNameError.setTag(null);
        this.llWelcome = (android.widget.LinearLayout) bindings[5];
        this.llWelcome.setTag(null);
        this.tvContentCount = (android.widget.TextView) bindings[7];
        this.tvContentCount.setTag(null);
        this.tvWelcomeText = (android.widget.TextView) bindings[8];
        this.tvWelcomeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The 0xd, 0xe and 0x8 masks in executeBindings all include 0x8, so an invalidation runs every
     * branch. That is how the first pass also installs the text watchers and backgrounds.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 86 is the id for the view model variable. Anything else returns false and is ignored.
        if (86 == variableId) {
            setRobotWelcomeVm((com.bravatro.hanhan.avroom.viewmodel.RobotWelcomeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRobotWelcomeVm(@Nullable com.bravatro.hanhan.avroom.viewmodel.RobotWelcomeVm RobotWelcomeVm) {
        // Only sets 0x4. The old model's fields stay registered until executeBindings calls
        // updateRegistration with the new model's fields.
        this.robotWelcomeVm = RobotWelcomeVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRobotWelcomeVmWelcomeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRobotWelcomeVmRobotName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRobotWelcomeVmWelcomeText(androidx.databinding.ObservableField<java.lang.String> RobotWelcomeVmWelcomeText, int fieldId) {
        // ObservableField reports a value change with field id 0, so only that id marks the
        // welcome views dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRobotWelcomeVmRobotName(androidx.databinding.ObservableField<java.lang.String> RobotWelcomeVmRobotName, int fieldId) {
        // Same rule for the name field, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock lets a change that lands mid-pass set fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RobotWelcomeVm robotWelcomeVm = this.robotWelcomeVm;
        // Starts VISIBLE and becomes INVISIBLE only for a non-empty name, so a null model or null
        // field also shows the hint.
        int tvNameErrorVisibility = View.VISIBLE;
        String robotWelcomeVmWelcomeText;
        String robotWelcomeVmWelcomeTextLength;
        String robotWelcomeVmRobotName;
        String robotWelcomeVmRobotNameLength;

        // 0xf is any of the four real bits. If none is set, all strings stay null, but no view is
        // written either, because every later mask is a subset of 0xf.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means the welcome field, a new model or an invalidation; 0xe below means the
            // name field with the same two. For example, a typed name alone gives flags 0x2, and
            // 0x2 & 0xd is zero, so the welcome views are left untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> welcomeTextField;
                if (robotWelcomeVm != null) {
                    welcomeTextField = robotWelcomeVm.welcomeContent;
                } else {
                    welcomeTextField = null;
                }
                // Re-registers slot 0 on every matching pass. With a new model this drops the old
                // field's listener and observes the new one; a null field just unregisters the
                // slot.
                updateRegistration(0, welcomeTextField);
                if (welcomeTextField != null) {
                    robotWelcomeVmWelcomeText = welcomeTextField.get();
                } else {
                    robotWelcomeVmWelcomeText = null;
                }
                // A null text counts as length 0, so the counter shows "0". A 12-character text
                // gives "12".
                robotWelcomeVmWelcomeTextLength = String.valueOf(robotWelcomeVmWelcomeText != null ? robotWelcomeVmWelcomeText.length() : 0);
            } else {
                robotWelcomeVmWelcomeText = null;
                robotWelcomeVmWelcomeTextLength = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> robotNameField;
                if (robotWelcomeVm != null) {
                    robotNameField = robotWelcomeVm.robotName;
                } else {
                    robotNameField = null;
                }
                updateRegistration(1, robotNameField);
                if (robotNameField != null) {
                    robotWelcomeVmRobotName = robotNameField.get();
                } else {
                    robotWelcomeVmRobotName = null;
                }
                // Null and "" both give length 0, which keeps the hint VISIBLE. A 3-character name
                // gives "3" and INVISIBLE.
                int robotNameLength = robotWelcomeVmRobotName != null ? robotWelcomeVmRobotName.length() : 0;
                boolean robotNameEmpty = robotNameLength == 0;
                robotWelcomeVmRobotNameLength = String.valueOf(robotNameLength);
                dirtyFlags |= robotNameEmpty ? 0x20L : 0x10L;
                // the name error hint is shown only while the name is empty
                if (!robotNameEmpty) {
                    tvNameErrorVisibility = View.INVISIBLE;
                }
            } else {
                robotWelcomeVmRobotName = null;
                robotWelcomeVmRobotNameLength = null;
            }
        } else {
            robotWelcomeVmRobotName = null;
            robotWelcomeVmWelcomeText = null;
            robotWelcomeVmWelcomeTextLength = null;
            robotWelcomeVmRobotNameLength = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for a welcome-field change, a new model or an invalidation. tvWelcomeText gets
            // its text through bindWelcomeText rather than a plain setText.
            TextViewBindingAdapter.setText(this.etWelcome, robotWelcomeVmWelcomeText);
            TextViewBindingAdapter.setText(this.tvContentCount, robotWelcomeVmWelcomeTextLength);
            TextBindingAdapters.bindWelcomeText(this.tvWelcomeText, robotWelcomeVmWelcomeText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Watchers and backgrounds depend on no variable, so only a full invalidation (0x8)
            // applies them. With null before, on and after callbacks, only the inverse listener
            // reacts to edits.
            TextViewBindingAdapter.setTextWatcher(this.etWelcome, null, null, null, welcomeandroidTextAttrChanged);
            // Both boxes get the same background, built from the white and color_f3f3f3 resources.
            ViewAdapter.setViewBackground(this.llNickBox, getColorFromResource(llNickBox, R.color.white), 4, 1.0f, getColorFromResource(llNickBox, R.color.color_f3f3f3));
            TextViewBindingAdapter.setTextWatcher(this.etRobotName, null, null, null, robotNameandroidTextAttrChanged);
            ViewAdapter.setViewBackground(this.llWelcome, getColorFromResource(llWelcome, R.color.white), 4, 1.0f, getColorFromResource(llWelcome, R.color.color_f3f3f3));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the shown text already equals
            // the value, so echoing a typed name back does not set the text again.
            TextViewBindingAdapter.setText(this.etRobotName, robotWelcomeVmRobotName);
            TextViewBindingAdapter.setText(this.tvNameCount, robotWelcomeVmRobotNameLength);
            // tvNameErrorVisibility already reflects the name just read, because it is computed
            // under the same 0xe mask as this branch.
            this.tvNameError.setVisibility(tvNameErrorVisibility);
        }
    }
}
