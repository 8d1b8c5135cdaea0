// Stand-in for the Huawei update SDK base library (sdk.base.common), which no registry serves: SharedPreferences wrapper; secrets are stored AES-encrypted under KeyMaterial's key as "iv:cipher".
package sdk.base.common.storage.prefs;

import android.content.SharedPreferences;

import sdk.base.common.storage.keys.KeyMaterial;
import sdk.base.common.support.util.codec.EncodeUtil;
import sdk.base.common.support.util.codec.crypto.AesUtil;
import sdk.base.common.support.util.log.core.impl.Logger;

public class SessionPreferences {
    private final SharedPreferences sp;

    SessionPreferences(SharedPreferences sp) {
        this.sp = sp;
    }

    public SharedPreferences.Editor edit() {
        return sp.edit();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void putSecret(String key, String value) {
        try {
            byte[] iv = KeyMaterial.getIv();
            putString(key, EncodeUtil.encode(iv) + ":" + AesUtil.encrypt(value, KeyMaterial.getKey(), iv));
        } catch (Exception e) {
            Logger.error("SessionPreferences", "putSecret error: " + e);
        }
    }

    public String getSecret(String key, String defValue) {
        String stored = sp.getString(key, null);
        int sep = stored == null ? -1 : stored.indexOf(':');
        if (sep < 0) {
            return defValue;
        }
        String value = AesUtil.decrypt(stored.substring(sep + 1), KeyMaterial.getKey(), EncodeUtil.decode(stored.substring(0, sep)));
        return value == null ? defValue : value;
    }
}
