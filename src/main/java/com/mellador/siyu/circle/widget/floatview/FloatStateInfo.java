/*
 * Serializable snapshot of the floating player's state, read by FloatControlView.setFloatState and
 * updateProgress. The view writes position, collapsed flag and avatar angle back into the same
 * instance. Play times are in milliseconds.
 */
package com.mellador.siyu.circle.widget.floatview;

import java.io.Serializable;

public class FloatStateInfo implements Serializable {

    /**
     * 外层的位置
     */
    public float mLocationX = 0;
    public float mLocationY = 0;

    /**
     * 是否收起
     */
    public boolean mIsPackUp = false;
    /**
     * 是否播放
     */
    public boolean mIsPlay = false;
    /**
     * 当前播放的时长
     */
    public int mCurTime;
    /**
     * 当前总时长
     */
    public int mTotalTime;

    /**
     * 0 : 没点 1 : 点了
     */
    public int mIsLike = 0;

    /**
     * 头像
     */
    public String mAvatarUrl;

    public boolean isLoading = false;
    /**
     * 旋转角度
     * 正在播放时，旋转角度要保持，所以需要记录下来
     */
    public float mAvatarRotation = 0f;
}
