/*
 * Serializable holder pairing two integers, a reference id and a reference type, each with a plain
 * getter and setter; both stay zero until set.
 */
package com.bravatro.xchat_android_core.gift.bean;

import java.io.Serializable;

public class FullInfo implements Serializable {
    
    private int referenceId;
    private int referenceType;
    
    public int getReferenceId() {
        return referenceId;
    }
    
    public void setReferenceId(int referenceId) {
        this.referenceId = referenceId;
    }
    
    public int getReferenceType() {
        return referenceType;
    }
    
    public void setReferenceType(int referenceType) {
        this.referenceType = referenceType;
    }
}
