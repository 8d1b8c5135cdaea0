/*
 * Keeps one process-wide object over a preferences store holding session keys, an AES IV, a salt
 * and client values such as the signature, hcrId and backup store URL. Most key getters cache
 * their value in a field, load it from preferences on first use, and create and save a new value
 * when it is absent or shorter than 32 characters. getEncryptKey and encryptSignKey RSA-encrypt
 * the secret or sign key with a fixed hex key string and return it encoded. The secret and sign
 * keys share one lock and a last-generation timestamp, so resetEncryptKey and getSignSecretKey
 * replace both together, and resetEncryptKey skips any reset within two minutes of the last
 * generation.
 */
package com.huawei.updatesdk.service.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.GeneralSecurityException;

import sdk.base.common.storage.keys.KeyMaterial;
import sdk.base.common.storage.prefs.PreferencesFactory;
import sdk.base.common.storage.prefs.SessionPreferences;
import sdk.base.common.support.app.runtime.AppContextHolder;
import sdk.base.common.support.util.codec.EncodeUtil;
import sdk.base.common.support.util.codec.crypto.AesUtil;
import sdk.base.common.support.util.codec.crypto.RandomKeyUtil;
import sdk.base.common.support.util.codec.crypto.RsaUtil;
import sdk.base.common.support.util.log.core.impl.Logger;

public final class DeviceSession {
    /**
     * Created on the first getInstance call and guarded by instanceLock.
     */
    private static DeviceSession instance;

    /**
     * Guards creation of the instance and the lazy load of the salt.
     */
    private static final Object instanceLock = new Object();
    /**
     * Zero-length array used only as a monitor for the key fields, the IV and lastResetTime.
     */
    private static final byte[] lock = new byte[0];

    private SessionPreferences prefs;
    /**
     * Cached key values; null means not yet loaded from preferences in this process.
     */
    private String secretKey = null;
    private String iv;
    private String salt;
    private String signSecretKey = null;
    private String workSecretKey = null;
    private String sessionId;
    /**
     * Milliseconds of the last key generation; starting at 0 lets the first reset run at once.
     */
    private long lastResetTime = 0L;

    /**
     * All values share this one named preferences store.
     */
    private DeviceSession(Context context) {
        prefs = PreferencesFactory.create("DeviceSessionUpdateSDK_V1", context);
    }

    /**
     * The context comes from AppContextHolder, so that holder must be set up before the first
     * call.
     */
    public static DeviceSession getInstance() {
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new DeviceSession(AppContextHolder.getInstance().getContext());
            }
            return instance;
        }
    }

    @SuppressLint("TrulyRandom")
    private String generateAndStore(String key) {
        String random = RandomKeyUtil.generate();
        prefs.putSecret(key, random);
        return random;
    }

    /**
     * Once a salt is stored, later calls and later processes read back the same value instead of
     * drawing new material from KeyMaterial.
     */
    public String getSalt() {
        String str;
        synchronized (instanceLock) {
            if (this.salt == null) {
                this.salt = prefs.getString("appstore.seed.salt.param", null);
                if (this.salt == null) {
                    this.salt = EncodeUtil.encode(KeyMaterial.getSalt());
                    prefs.putString("appstore.seed.salt.param", this.salt);
                }
            }
            str = this.salt;
        }
        return str;
    }

    public void handleUrlEvent(int eventLabel, String str) {
        // Only event label 3 has an effect; other labels are ignored.
        if (eventLabel == 3) {
            setStoreBackupUrl(str);
        }
    }

    public void setClientSign(String clientSign) {
        prefs.edit().putString("appstore.client.sign.param", clientSign).commit();
    }

    /**
     * Creates the secret key first if needed; any exception is logged and null is returned, so
     * callers must handle null.
     */
    public String getEncryptKey() {
        try {
            byte[] secretKeyBytes = this.getSecretKey().getBytes("UTF-8");
            byte[] rsaEncrypt = RsaUtil.encrypt(secretKeyBytes, "30820122300D06092A864886F70D0299A824E8F5752C73CFDB34F8F03DDADBDBCE07DEFC7C9B81E89E71425DB994229C311F938121FAB698A4029411EA5184A00DAB3BAA08720D8BD8D83BC12E9D4D6D532B0272D48B280921CD740C1FFB9A725EEE39FD662BB079047C54E882700E40C27D93707825EF9D6A2DAB9281AF936CE71E87F66137C2549187AF659C5BFE05ADC04943B9DCF94E0119FBD98A1569D919E08402B193CCF9FEBC21985F0F9E7BA1FC8D35BE5D1123339EE1D07B7FF8070B7DC14E2A56FAADC310E5CA91518F950619243E3840CE75E7FB7BA5C68487AF0FC5E86DC4C7265C47B1461A7896944B572CD566139C69A47B9CAFF16784A88E15B5AD3CEC9A20774B5A98AF80BFF897F739EEFEA8A07D2330282109F5FE0430FFE5C056D056");
            return EncodeUtil.encode(rsaEncrypt);
        } catch (Exception ex2) {
            Logger.error("DeviceSession", "getEncryptKey() " + ex2.toString());
            return null;
        }
    }

    public String getHcrId() {
        // Returns "" when no hcrId has been set.
        return prefs.getString("appstore.client.hcrId.param", "");
    }

    // Stores the protocol, host and port of the given URL combined with the path of the default store URL.
    public void setStoreBackupUrl(String url) {
        // Null or empty input leaves any previously stored backup URL unchanged.
        if (TextUtils.isEmpty(url)) return;
        try {
            String baseUrl = ServerUrl.getUrl();
            URL url2 = new URL(baseUrl);
            final String path = url2.getPath();
            url2 = new URL(url);

            StringBuilder sb = new StringBuilder();
            sb.append(url2.getProtocol());
            sb.append("://");
            sb.append(url2.getHost());
            int port = url2.getPort();
            // getPort returns -1 when the URL names no port, so no colon is written then.
            if (port > -1) {
                sb.append(':').append(port);
            }
            sb.append(path);

            prefs.edit().putString("appstore.client.storeBackupUrl.param", sb.toString()).commit();
        } catch (Exception ex) {
            Logger.error("DeviceSession", "setStoreUrl error:" + ex.toString());
        }
    }

    // Regenerates both keys, at most once every two minutes.
    public void resetEncryptKey() {
        try {
            synchronized (lock) {
                long now = System.currentTimeMillis();
                // For example, a last generation at 1,000,000 ms and now 1,100,000 ms differ by
                // 100,000, below 120,000, so nothing changes; key creation in getSecretKey or
                // getSignSecretKey also sets this time, so a reset right after it is skipped.
                if (now - this.lastResetTime < 120000) {
                    return;
                }
                // The time is recorded before generation, so the next reset waits two minutes even
                // if generation throws.
                this.lastResetTime = now;
                this.secretKey = generateAndStore("appstore.secret.key.param");
                this.signSecretKey = generateAndStore("appstore.sign.secret.key.param");
            }
        } catch (Exception ex) {
            Logger.error("DeviceSession", "resetEncryptKey error: ");
        }
    }

    public String getStoreBackupUrl() {
        // ServerUrl.getEffectiveUrl uses this value in place of the default when backup is enabled
        // and the value is non-empty.
        return prefs.getString("appstore.client.storeBackupUrl.param", "");
    }

    public String getClientSign() {
        return prefs.getString("appstore.client.sign.param", "");
    }

    public void setHcrId(String hcrId) {
        prefs.edit().putString("appstore.client.hcrId.param", hcrId).commit();
    }

    public String getIv() {
        // Same load-or-create pattern as the salt, but under lock; the new IV comes from
        // KeyMaterial and is stored encoded.
        synchronized (lock) {
            if (this.iv == null) {
                this.iv = prefs.getString("appstore.aes.iv.param", null);
                if (this.iv == null) {
                    byte[] ivBytes = KeyMaterial.getIv();
                    this.iv = EncodeUtil.encode(ivBytes);
                    prefs.putString("appstore.aes.iv.param", this.iv);
                }
            }
            return this.iv;
        }
    }

    @SuppressLint("TrulyRandom")
    public String getSignSecretKey() {
        synchronized (lock) {
            if (this.signSecretKey == null) {
                // The "" default has length 0, so an absent key falls into the regeneration branch
                // below.
                this.signSecretKey = prefs.getSecret("appstore.sign.secret.key.param", "");
                if (this.signSecretKey == null || this.signSecretKey.length() < 32) {
                    // Regenerating the sign key also replaces the secret key, keeping the pair
                    // generated together, and stamps the generation time.
                    this.signSecretKey = generateAndStore("appstore.sign.secret.key.param");
                    this.secretKey = generateAndStore("appstore.secret.key.param");
                    this.lastResetTime = System.currentTimeMillis();
                }
            }
            return signSecretKey;
        }
    }

    public String getWorkSecretKey() {
        synchronized (lock) {
            // The work key is stored AES-encrypted under KeyMaterial's key, with its IV stored
            // encoded beside it; decryption runs only when both are present.
            if (workSecretKey == null) {
                String str = prefs.getString("appstore.work.secret.key.param", null);
                String str2 = prefs.getString("appstore.work.iv.key.param", null);
                if (str != null && str2 != null) {
                    workSecretKey = AesUtil.decrypt(str, KeyMaterial.getKey(), EncodeUtil.decode(str2));
                }

                // Missing or too short: create a new work key and store it encrypted together with its IV.
                if (workSecretKey == null || workSecretKey.length() < 32) {
                    workSecretKey = RandomKeyUtil.generate();
                    // A fresh IV is taken each time the key is recreated and is stored so later
                    // decryption can use it.
                    byte[] ivKey = KeyMaterial.getIv();
                    try {
                        str = AesUtil.encrypt(workSecretKey, KeyMaterial.getKey(), ivKey);
                    } catch (GeneralSecurityException ex) {
                        Logger.error("DeviceSession", "getWorkSecretKey AESBaseEncrypt GeneralSecurityException error.");
                    } catch (UnsupportedEncodingException ex2) {
                        Logger.error("DeviceSession", "getWorkSecretKey AESBaseEncrypt UnsupportedEncodingException error.");
                    }

                    // Ciphertext and IV are written as a pair under separate names and must stay
                    // matched for the decrypt above.
                    prefs.putString("appstore.work.secret.key.param", str);
                    prefs.putString("appstore.work.iv.key.param", EncodeUtil.encode(ivKey));
                }
            }
            return this.workSecretKey;
        }
    }

    @SuppressLint("TrulyRandom")
    public String getSecretKey() {
        synchronized (lock) {
            if (this.secretKey == null) {
                this.secretKey = prefs.getSecret("appstore.secret.key.param", "");
                // Unlike getSignSecretKey, this branch replaces only the secret key, though it
                // still stamps the generation time.
                if (this.secretKey == null || this.secretKey.length() < 32) {
                    this.secretKey = generateAndStore("appstore.secret.key.param");
                    this.lastResetTime = System.currentTimeMillis();
                }
            }
            return this.secretKey;
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Same path as getEncryptKey but for the sign key: created if needed, RSA-encrypted, encoded,
     * or null after any exception.
     */
    public String encryptSignKey() {
        try {
            byte[] secretKeyBytes = this.getSignSecretKey().getBytes("UTF-8");
            byte[] rsaEncrypt = RsaUtil.encrypt(secretKeyBytes, "30820122300D06092A864886F70D0299A824E8F5752C73CFDB34F8F03DDADBDBCE07DEFC7C9B81E89E71425DB994229C311F938121FAB698A4029411EA5184A00DAB3BAA08720D8BD8D83BC12E9D4D6D532B0272D48B280921CD740C1FFB9A725EEE39FD662BB079047C54E882700E40C27D93707825EF9D6A2DAB9281AF936CE71E87F66137C2549187AF659C5BFE05ADC04943B9DCF94E0119FBD98A1569D919E08402B193CCF9FEBC21985F0F9E7BA1FC8D35BE5D1123339EE1D07B7FF8070B7DC14E2A56FAADC310E5CA91518F950619243E3840CE75E7FB7BA5C68487AF0FC5E86DC4C7265C47B1461A7896944B572CD566139C69A47B9CAFF16784A88E15B5AD3CEC9A20774B5A98AF80BFF897F739EEFEA8A07D2330282109F5FE0430FFE5C056D056");
            return EncodeUtil.encode(rsaEncrypt);
        } catch (Exception ex2) {
            Logger.error("DeviceSession", "getSignEncryptKey() ");
            return null;
        }
    }
}
