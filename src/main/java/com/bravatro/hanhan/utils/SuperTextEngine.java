/*
 * Implements Engine with only a constructor, which ignores its context.
 */
package com.bravatro.hanhan.utils;

import android.content.Context;

import com.coorchice.library.image_engine.Engine;

public class SuperTextEngine implements Engine {
    public SuperTextEngine(Context context){

    }
}
