/*
 * Offers a single static entry point that accepts an OnlineMemberCallback listener.
 */
package com.bravatro.hanhan.avroom.contract;

public final class CallbackRegistry {

    public static void attachListener(OnlineMemberCallback callback) {
    }

}
