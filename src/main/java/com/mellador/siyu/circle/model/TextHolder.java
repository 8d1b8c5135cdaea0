/*
 * Holds one string; its setter returns the holder so calls chain.
 */
package com.mellador.siyu.circle.model;

public class TextHolder {
    private String text;
    public String getText() {
        return text;
    }
    public TextHolder setText(String text) {
        this.text=text;
        return this;
    }
}
