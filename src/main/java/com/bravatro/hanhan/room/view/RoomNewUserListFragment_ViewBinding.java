/*
 * Copies the four filter views of RoomNewUserListFragment out of a source view by id, and unbind
 * clears them again. findRequiredViewAsType throws when an id is absent or its view has another
 * type, so the layout must contain rg_filter and all three buttons.
 */
package com.bravatro.hanhan.room.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.hanhan.R;

public class RoomNewUserListFragment_ViewBinding implements Unbinder {
    private RoomNewUserListFragment target;

    @UiThread
    public RoomNewUserListFragment_ViewBinding(RoomNewUserListFragment target, View source) {
        this.target = target;

        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_filter, "field 'radioGroup'", RadioGroup.class);
        target.filterAllButton = Utils.findRequiredViewAsType(source, R.id.rb_filter_all, "field 'filterAllButton'", RadioButton.class);
        target.filterMaleButton = Utils.findRequiredViewAsType(source, R.id.rb_filter_male, "field 'filterMaleButton'", RadioButton.class);
        target.filterFemaleButton = Utils.findRequiredViewAsType(source, R.id.rb_filter_female, "field 'filterFemaleButton'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomNewUserListFragment target = this.target;
        // A second unbind finds target already null and throws, so bindings are released exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioGroup = null;
        target.filterAllButton = null;
        target.filterMaleButton = null;
        target.filterFemaleButton = null;
    }
}
