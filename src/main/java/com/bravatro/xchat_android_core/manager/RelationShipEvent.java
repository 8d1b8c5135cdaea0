/*
 * Relationship change event: an int event code and the affected accounts, with setters that return
 * this for chaining.
 */
package com.bravatro.xchat_android_core.manager;

import java.util.List;

/**
 * 好友关系变化
 */
public class RelationShipEvent {
    public int event;
    public List<String> accounts;

    public RelationShipEvent setEvent(int event) {
        this.event = event;
        return this;
    }

    public RelationShipEvent setAccounts(List<String> accounts) {
        this.accounts = accounts;
        return this;
    }
}
