// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: EventBus event, an @ mention was removed from the input.
package com.netease.nim.uikit.business.ait.event;

public class AitContactDeleteEvent {
    private final String account;

    public AitContactDeleteEvent(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
