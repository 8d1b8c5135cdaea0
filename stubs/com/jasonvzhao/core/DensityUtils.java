// Stand-in for the float-view library com.jasonvzhao.core, which no registry serves: dp to px with the system density.
package com.jasonvzhao.core;

import android.content.res.Resources;

public class DensityUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
