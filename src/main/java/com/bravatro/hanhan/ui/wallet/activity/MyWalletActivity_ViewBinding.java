/*
 * Binds MyWalletActivity's fields to its layout views and string resources. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches the given view.
 * A missing or mistyped required view throws. unbind nulls the view fields and the target, so
 * calling it twice throws.
 */
package com.bravatro.hanhan.ui.wallet.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.hanhan.R;

public class MyWalletActivity_ViewBinding implements Unbinder {

    private MyWalletActivity target;

    @UiThread
    public MyWalletActivity_ViewBinding(MyWalletActivity target) {
        // This uses the whole window, so setContentView must have run before it.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public MyWalletActivity_ViewBinding( MyWalletActivity target, View source) {
        this.target = target;

        // The quoted field name appears in the exception thrown when the id is missing or the view
        // has another type.
        target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tv_wallet_gold_num, "field 'tvGoldNum'", TextView.class);
        target.tvRedDiamondNum = Utils.findRequiredViewAsType(source, R.id.tv_wallet_red_diamond_num, "field 'tvRedDiamondNum'", TextView.class);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);

        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
        target.tvCopyWechat = Utils.findRequiredViewAsType(source, R.id.tv_copy_wechat, "field 'tvCopyWechat'", TextView.class);
        target.tvLinkCs = Utils.findRequiredViewAsType(source, R.id.tv_link_cs, "field 'tvLinkCs'", TextView.class);
        target.ivBannerFirstCharge = Utils.findRequiredView(source, R.id.iv_banner_first_charge, "field 'ivBannerFirstCharge'");

        // The strings are read once from the source view's context, and unbind leaves them set.
        Context context = source.getContext();
        Resources resource = context.getResources();
        target.wechatName = resource.getString(R.string.my_wallet_wechat_name);
        target.titleBarContent = resource.getString(R.string.my_wallet);
        target.billTitle= resource.getString(R.string.bill_title);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWalletActivity target = this.target;
        // The target is cleared before the fields, so a repeated unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGoldNum = null;
        target.tvRedDiamondNum = null;
        target.mRecyclerView = null;
        target.tvAgreement = null;
        target.tvWechat = null;
        target.tvCopyWechat = null;
        target.tvLinkCs = null;
        target.ivBannerFirstCharge = null;
    }
}
