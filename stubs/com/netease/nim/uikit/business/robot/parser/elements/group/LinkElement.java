// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: a link or block button inside a robot reply.
package com.netease.nim.uikit.business.robot.parser.elements.group;

public class LinkElement {
    private final String type;
    private final String target;
    private final String params;

    public LinkElement(String type, String target, String params) {
        this.type = type;
        this.target = target;
        this.params = params;
    }

    /** "url" or "block" */
    public String getType() {
        return type;
    }

    public String getTarget() {
        return target;
    }

    public String getParams() {
        return params;
    }
}
