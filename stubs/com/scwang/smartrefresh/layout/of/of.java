// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves:
// the classic footer shown while more is loading.
package com.scwang.smartrefresh.layout.of;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.out_2;
import com.scwang.smartrefresh.layout.out.it_2;

public class of extends it_2<of> implements out_2 {

    public of(Context context) {
        super(context);
        titleText.setText("正在加载...");
    }
}
