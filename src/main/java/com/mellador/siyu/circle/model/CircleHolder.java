/*
 * Wraps one MeCircleBean in a public, mutable field.
 */
package com.mellador.siyu.circle.model;

import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;

public class CircleHolder {
    public MeCircleBean circle;
    public CircleHolder(MeCircleBean circle) {
        this.circle = circle;
    }
}
