/*
 * Cancellation hook for a reverse-geocode Flowable: on cancel it clears the listener on the
 * source's GeocodeSearch, so no later result reaches the emitter.
 */
package com.bravatro.hanhan.utils;

import io.reactivex.functions.Cancellable;

class GeocodeCanceller implements Cancellable {
    final ReverseGeocodeSource source;

    GeocodeCanceller(ReverseGeocodeSource source) {
        this.source = source;
    }

    @Override
    public void cancel() throws Exception {
        source.search.setOnGeocodeSearchListener(null);
    }
}
