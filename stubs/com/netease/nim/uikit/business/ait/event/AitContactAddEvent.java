// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: EventBus event, an account was @-mentioned in the input.
package com.netease.nim.uikit.business.ait.event;

public class AitContactAddEvent {
    private final String account;

    public AitContactAddEvent(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
