/*
 * Fills and clears the three child-view fields of NoDataView. The constructor looks up each id
 * inside source and casts it to the field's type, failing with an exception that names the field
 * if a view is absent. unbind sets the fields back to null and can run only once per binding.
 */
package com.bravatro.hanhan.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.hanhan.R;

public class NoDataView_ViewBinding implements Unbinder {
    private NoDataView target;

    @UiThread
    public NoDataView_ViewBinding(NoDataView target) {
        // With one argument the view searches its own children, which fits a view that inflated
        // its layout into itself.
        this(target, target);
    }

    @UiThread
    public NoDataView_ViewBinding(NoDataView target, View source) {
        this.target = target;

        target.mBg = Utils.findRequiredViewAsType(source, R.id.no_data_bg, "field 'mBg'", LinearLayout.class);
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.no_data_icon, "field 'mIcon'", ImageView.class);
        target.mText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'mText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoDataView target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBg = null;
        target.mIcon = null;
        target.mText = null;
    }
}
