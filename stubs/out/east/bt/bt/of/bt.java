// Stand-in for the obfuscated outside package out.east (no registry serves it): dp to px.
package out.east.bt.bt.of;

import android.content.Context;

public class bt {
    public static int bt(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
