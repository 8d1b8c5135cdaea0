/*
 * Callback contract through which the detector reports step progress, captured frames, completion,
 * interrupts, timeouts, errors and the final numeric result codes with their messages to its
 * caller.
 */
package com.chuanglan.cllc.detect;

import com.chuanglan.cllc.entity.FaceResult;

public abstract interface DetectorListener {
    public abstract void onResult(int code, String msg);

//当前帧
    public abstract void onFrames(int msgId, int wc, FaceResult[] frames);

// 完成
    public abstract void onComplete();

    public abstract void detectInterrupt(int msgId);

    public abstract void detectTimeout();

    public abstract void onError(int code, String msg);
}
