/*
 * Pairs a string value with a boolean flag. The flag's getter is named isIsGen and its setter
 * setIsGen.
 */
package com.bravatro.xchat_android_core.room.bean;

public class DragonBarInfo {

    private String value;
    private boolean isGen;

    public String getValue() {
        return value;
    }

    public boolean isIsGen() {
        return isGen;
    }

    public void setIsGen(boolean isGen) {
        this.isGen = isGen;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
