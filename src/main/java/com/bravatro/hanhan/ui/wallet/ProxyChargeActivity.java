/*
 * Screen for topping up 金豆 on someone's behalf. init styles the title bar as a transparent bar
 * with white text and a back arrow that finishes the screen. It also adds a 记录 action that opens
 * TotalBillsActivity. Tapping the content text opens PassWordFragment. commit passes the pay
 * password to ProxyChargeVm.commit and toasts 充值成功 on success.
 */
package com.bravatro.hanhan.ui.wallet;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.bills.activities.TotalBillsActivity;
import com.bravatro.hanhan.databinding.ActivityProxyChargeBinding;
import com.bravatro.hanhan.ui.wallet.model.ProxyChargeVm;
import com.bravatro.hanhan.ui.widget.password.PassWordFragment;
import com.bravatro.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.activity_proxy_charge)
public class ProxyChargeActivity extends BaseVmActivity<ActivityProxyChargeBinding, ProxyChargeVm> {

    /**
     * 提交代充
     */
    public void commit(String payPass) {
        // walletInfo is used just to trigger the toast; a failure's tip is shown by commit's
        // singleMainResult(true), so the error consumer only ends the stream.
        getViewModel().commit(payPass).subscribe(walletInfo -> toast("充值成功"), throwable -> {});
    }

    @Override
    protected void init() {
        if (null != mTitleBar) {
            mTitleBar.setTitle("金豆代充");
            mTitleBar.setImmersive(false);
            // A color of 0 is ARGB 0x00000000, so the background and divider are fully
            // transparent.
            mTitleBar.setCommonBackgroundColor(0);
            mTitleBar.setDividerColor(0);
            mTitleBar.setLeftImageResource(R.drawable.arrow_left_white);
            mTitleBar.setTitleColor(Color.WHITE);
            mTitleBar.setLeftClickListener(v -> finish());
        }
        // Text action whose drawable id is 0 and whose tap starts TotalBillsActivity on top of
        // this screen.
        mTitleBar.addAction(new TitleBar.Action() {

            @Override
            public String getText() {
                return "记录";
            }

            @Override
            public int getDrawable() {
                return 0;
            }

            @Override
            public void performAction(View view) {
                startActivity(new Intent(ProxyChargeActivity.this, TotalBillsActivity.class));
            }
        });
        mTitleBar.setActionTextColor(getResources().getColor(R.color.white));

        // Each tap shows a new PassWordFragment built with 0L under the tag "PassWordFragment".
        getBinding().contentText.setOnClickListener(v -> PassWordFragment.newInstace(0L).show(getSupportFragmentManager(), "PassWordFragment"));
    }

    /**
     * Supplies the ProxyChargeVm that commit reaches through getViewModel().
     */
    @Override
    protected ProxyChargeVm creatModel() {
        return new ProxyChargeVm();
    }
}
