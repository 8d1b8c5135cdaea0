// Stand-in for vlayout 1.2.40 (com.alibaba.android.vlayout): the served AAR is built on the
// pre-androidx android.support.v7 RecyclerView, which the app's androidx RecyclerView cannot take.
// Items one below the other, each across the whole width.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {
}
