/*
 * Butter Knife binding for MessageTipsView: the constructor finds three required child views in
 * source by id and assigns them to the target's fields, and unbind sets those fields back to null.
 * The one-argument constructor uses the target itself as source.
 */
package com.bravatro.hanhan.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.hanhan.R;

public class MessageTipsView_ViewBinding implements Unbinder {
    private MessageTipsView target;

    @UiThread
    public MessageTipsView_ViewBinding(MessageTipsView target) {
        this(target, target);
    }

    @UiThread
    public MessageTipsView_ViewBinding(MessageTipsView target, View source) {
        this.target = target;

        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageTipsView target = this.target;
        // The first unbind nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAvatar = null;
        target.tvName = null;
        target.tvContent = null;
    }
}
