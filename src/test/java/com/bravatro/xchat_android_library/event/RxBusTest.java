/*
 * Checks RxBus: get, getDefault and getInstance reach one bus, a post reaches only current
 * subscribers of the posted type, and toFlowable delivers the same events as toObservable.
 */
package com.bravatro.xchat_android_library.event;

import static org.junit.Assert.assertEquals;

import io.reactivex.observers.TestObserver;

import org.junit.Test;

public class RxBusTest {

    @Test
    public void postReachesCurrentSubscribersOfThatTypeOnly() {
        // Posted before anyone subscribes, so the assertions below show the bus does not replay
        // earlier events.
        RxBus.get().post("before");
        TestObserver<String> strings = RxBus.get().toObservable(String.class).test();
        TestObserver<Integer> ints = RxBus.getDefault().toObservable(Integer.class).test();

        RxBus.getInstance().post("hello");
        RxBus.get().post(7);

        strings.assertValues("hello");
        ints.assertValues(7);
        strings.dispose();
        ints.dispose();
    }

    @Test
    public void flowableSeesTheSameEvents() {
        io.reactivex.subscribers.TestSubscriber<Long> longs = RxBus.get().toFlowable(Long.class).test();
        RxBus.get().post(3L);
        longs.assertValues(3L);
        assertEquals(1, longs.valueCount());
        longs.dispose();
    }
}
