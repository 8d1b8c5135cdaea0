package com.bravatro.hanhan.fourth.contract;

public final class CallbackRegistry {

    public static void attachListener(OnlineMemberCallback callback) {
    }

}
