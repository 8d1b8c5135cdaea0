/*
 * Holds splash data: the picture URL in pict, a link and an int type. InitialModel saves it
 * through DemoCache, downloads pict to a local file and hands the data out only while that file
 * exists.
 */
package com.bravatro.xchat_android_core.initial;

import java.io.Serializable;

public class SplashComponent implements Serializable {
    private String pict;
    private String link;
    /**
     * Stays 0 when no type was set.
     */
    private int type;

    public String getLink() {
        return link;
    }

    public String getPict() {
        return pict;
    }

    public int getType() {
        return type;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPict(String pict) {
        this.pict = pict;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "SplashComponent{" +
                "pict='" + pict + '\'' +
                ", link='" + link + '\'' +
                ", type=" + type +
                '}';
    }
}
