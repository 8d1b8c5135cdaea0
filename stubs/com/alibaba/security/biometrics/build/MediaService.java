// Stand-in for the Alibaba biometrics SDK internals (com.alibaba.security.biometrics.build), which no registry serves: the voice prompt player; holds the stream being played.
package com.alibaba.security.biometrics.build;

import java.io.InputStream;

public class MediaService {
    public InputStream stream;
}
