/*
 * Serializable holder of one super-account flag, false by default, with only a plain getter and
 * setter.
 */
package com.bravatro.xchat_android_core.auth.entity;

import java.io.Serializable;

public class SuperAccountInfo implements Serializable {

    private boolean isSuperAccount;

    public boolean isSuperAccount() {
        return isSuperAccount;
    }

    public void setSuperAccount(boolean superAccount) {
        isSuperAccount = superAccount;
    }
}
