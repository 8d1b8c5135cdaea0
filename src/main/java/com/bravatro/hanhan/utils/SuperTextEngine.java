package com.bravatro.hanhan.utils;

import android.content.Context;

import com.coorchice.library.of.bt;

public class SuperTextEngine implements bt {
    /**
     * The Context argument is not stored or used.
     */
    public SuperTextEngine(Context context){

    }
}
