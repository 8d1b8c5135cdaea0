// Stand-in for the Chuanglan liveness SDK internals (com.chuanglan.cllc.util), which no registry serves: wraps a camera preview frame for the engine; no face detection runs here, so every frame is passed on as it is.
package com.chuanglan.cllc.util;

import android.content.Context;
import android.hardware.Camera;

public class FaceFrameHelper {
    private static final FaceFrameHelper INSTANCE = new FaceFrameHelper();

    public static FaceFrameHelper getInstance() {
        return INSTANCE;
    }

    public a.a.c.b.a_2 detectFace(Context context, byte[] data, Camera.Size size, Object options) {
        if (data == null || size == null) {
            return null;
        }
        a.a.c.b.a_2 frame = new a.a.c.b.a_2();
        frame.a(data);
        frame.b(size.width);
        frame.a(size.height);
        return frame;
    }
}
