// Stand-in for the Huawei update SDK base library (sdk.base.common), which no registry serves: key material; the fixed AES key is made once per install and kept in private preferences.
package sdk.base.common.storage.keys;

import android.content.Context;
import android.content.SharedPreferences;

import sdk.base.common.support.app.runtime.AppContextHolder;
import sdk.base.common.support.util.codec.EncodeUtil;
import sdk.base.common.support.util.codec.crypto.RandomKeyUtil;

public class KeyMaterial {
    private static byte[] key;

    public static byte[] getSalt() {
        return RandomKeyUtil.randomBytes(16);
    }

    public static byte[] getIv() {
        return RandomKeyUtil.randomBytes(16);
    }

    public static synchronized byte[] getKey() {
        if (key == null) {
            SharedPreferences sp = AppContextHolder.getInstance().getContext()
                    .getSharedPreferences("sdk_base_key_material", Context.MODE_PRIVATE);
            String hex = sp.getString("key", null);
            if (hex == null) {
                hex = EncodeUtil.encode(RandomKeyUtil.randomBytes(16));
                sp.edit().putString("key", hex).commit();
            }
            key = EncodeUtil.decode(hex);
        }
        return key;
    }
}
