/*
 * Serializable holder of a single certified flag, which is false until setCertified is called.
 */
package com.bravatro.xchat_android_core.auth.entity;

import java.io.Serializable;

public class CertifiedAccountInfo implements Serializable {

    private boolean isCertified;

    public boolean isCertified() {
        return isCertified;
    }

    public void setCertified(boolean certified) {
        isCertified = certified;
    }
}
