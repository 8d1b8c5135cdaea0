// Stand-in for the Huawei update SDK base library (sdk.base.common), which no registry serves: AES/CBC/PKCS5 with hex cipher text.
package sdk.base.common.support.util.codec.crypto;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import sdk.base.common.support.util.codec.EncodeUtil;
import sdk.base.common.support.util.log.core.impl.Logger;

public class AesUtil {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static String encrypt(String plain, byte[] key, byte[] iv) throws GeneralSecurityException, UnsupportedEncodingException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return EncodeUtil.encode(cipher.doFinal(plain.getBytes("UTF-8")));
    }

    /**
     * Returns null when the text can't be decrypted.
     */
    public static String decrypt(String cipherHex, byte[] key, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return new String(cipher.doFinal(EncodeUtil.decode(cipherHex)), "UTF-8");
        } catch (Exception e) {
            Logger.error("AesUtil", "decrypt error: " + e);
            return null;
        }
    }
}
