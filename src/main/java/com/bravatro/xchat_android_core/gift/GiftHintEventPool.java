/*
 * Recycles GiftHintEvent objects through an androidx SimplePool, which by default holds at most
 * DEFAULT_SIZE idle events.
 */
package com.bravatro.xchat_android_core.gift;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bravatro.xchat_android_core.gift.event.GiftHintEvent;

public class GiftHintEventPool extends Pools.SimplePool<GiftHintEvent> {
    public final static int DEFAULT_SIZE = 20;

    public GiftHintEventPool() {
        super(DEFAULT_SIZE);
    }

    public GiftHintEventPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    public GiftHintEvent obtain(CharSequence charSequence) {
        GiftHintEvent instance = acquire();
        // An empty pool returns null, so a fresh event comes from GiftHintEvent.obtain; otherwise
        // the reused event gets the new text.
        if (instance == null) {
            return GiftHintEvent.obtain(charSequence);
        } else {
            instance.setCharSequence(charSequence);
            return instance;
        }
    }

    @Override
    public boolean release(@NonNull GiftHintEvent instance) {
        // False means the pool was full, so the event is dropped without being reset; releasing an
        // event that is already pooled throws IllegalStateException.
        boolean pushed = super.release(instance);
        if (pushed)
            instance.release();
        return pushed;
    }
}
