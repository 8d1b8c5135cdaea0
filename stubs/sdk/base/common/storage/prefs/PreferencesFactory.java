// Stand-in for the Huawei update SDK base library (sdk.base.common), which no registry serves: opens a named private preferences file.
package sdk.base.common.storage.prefs;

import android.content.Context;

public class PreferencesFactory {
    public static SessionPreferences create(String name, Context context) {
        return new SessionPreferences(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
