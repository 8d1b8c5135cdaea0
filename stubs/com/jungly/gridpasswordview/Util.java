// Stand-in for GridPasswordView (com.jungly.gridpasswordview), which no registry serves: its
// size helper, dp to px.
package com.jungly.gridpasswordview;

import android.content.Context;

public class Util {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
