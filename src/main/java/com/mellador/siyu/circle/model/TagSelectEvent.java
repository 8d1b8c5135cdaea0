/*
 * Event pairing a tag's text with whether it is now selected.
 */
package com.mellador.siyu.circle.model;

public class TagSelectEvent {
    public String text;
    public boolean selected;
    public TagSelectEvent(String text,boolean selected) {
        this.text=text;
        this.selected=selected;
    }
}
