// Stand-in for the obfuscated outside package out.to (no registry serves it): an SDK set-up the
// app runs once privacy is agreed; there is nothing to set up here.
package out.to.bt.bt;

import android.content.Context;

public class of {
    public static void bt(Context context) {
    }
}
