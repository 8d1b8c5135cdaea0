// Stand-in for the Alibaba biometrics SDK (com.alibaba.security.biometrics), which no registry serves: told how a liveness session went.
package com.alibaba.security.biometrics;

import com.alibaba.security.common.track.model.TrackLog;

public interface ALBiometricsEventListener {
    void onCancel(int reason);

    void onLogTrack(TrackLog trackLog);
}
