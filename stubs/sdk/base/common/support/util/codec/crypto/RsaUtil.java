// Stand-in for the Huawei update SDK base library (sdk.base.common), which no registry serves: RSA encryption with a hex X.509 public key.
package sdk.base.common.support.util.codec.crypto;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import sdk.base.common.support.util.codec.EncodeUtil;

public class RsaUtil {
    public static byte[] encrypt(byte[] data, String publicKeyHex) throws GeneralSecurityException {
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(EncodeUtil.decode(publicKeyHex)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(data);
    }
}
