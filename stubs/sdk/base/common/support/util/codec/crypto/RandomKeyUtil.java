// Stand-in for the Huawei update SDK base library (sdk.base.common), which no registry serves: random keys as 32 hex characters.
package sdk.base.common.support.util.codec.crypto;

import java.security.SecureRandom;

import sdk.base.common.support.util.codec.EncodeUtil;

public class RandomKeyUtil {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    public static String generate() {
        return EncodeUtil.encode(randomBytes(16));
    }
}
