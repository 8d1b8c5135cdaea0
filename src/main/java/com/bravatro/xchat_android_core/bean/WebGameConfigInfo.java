package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

/**
 * Serializable public-field config for a web game: an int playCollection, an H5 page URL and a
 * small logo.
 */
public class WebGameConfigInfo  implements Serializable {
    public int    playCollection;
    public String h5Url;
    public String miniLogo;
}
