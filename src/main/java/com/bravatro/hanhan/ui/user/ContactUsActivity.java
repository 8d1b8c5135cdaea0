/*
 * Contact-us screen that sets its layout through @LayoutId and uses a plain BaseViewModel. It adds
 * an "online customer service" action to the title bar, which only shows a toast.
 */
package com.bravatro.hanhan.ui.user;

import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.ActivityContactUsBinding;
import com.bravatro.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.activity_contact_us)
public class ContactUsActivity extends BaseVmActivity<ActivityContactUsBinding,BaseViewModel> {

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("联系我们");
        mTitleBar.setActionTextColor(getResources().getColor(R.color.color_FF5C9D));
        // Tapping the action shows a toast saying no customer-service ID is set and opens nothing.
        mTitleBar.addAction(new TitleBar.TextAction("在线客服") {
            @Override
            public void performAction(View view) {
                toast("没有设置客服ID");
            }
        });
    }

}
