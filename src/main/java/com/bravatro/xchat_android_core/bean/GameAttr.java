/*
 * One selectable option holding a display text, a value and a selected flag.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class GameAttr implements Serializable {

    private String text;
    private String value;
    private boolean select;
}
