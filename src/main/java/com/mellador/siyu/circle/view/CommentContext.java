/*
 * Pairs the host Activity, used for keyboard calls, with the CommentCallback that receives the
 * comment bar's actions.
 */
package com.mellador.siyu.circle.view;

import android.app.Activity;

public class CommentContext {
    public final Activity activity;
    public final CommentCallback listener;
    public CommentContext(Activity activity,CommentCallback listener) {
        this.activity=activity;
        this.listener=listener;
    }
}
