// Stand-in for the Chuanglan liveness engine (obfuscated package a.a), which no registry serves: per-context licence state; a(true) marks the SDK licence as verified.
package a.a;

import android.content.Context;

public class b {
    private static b instance;
    private boolean licensed;

    public static synchronized b a(Context context) {
        if (instance == null) {
            instance = new b();
        }
        return instance;
    }

    public void a(boolean licensed) {
        this.licensed = licensed;
    }
}
