// Stand-in for the obfuscated outside package out.east (no registry serves it): dp to px.
package out.east.util;

import android.content.Context;

public class DensityUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
