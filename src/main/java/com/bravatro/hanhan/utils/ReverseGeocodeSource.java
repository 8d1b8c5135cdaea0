/*
 * Subscription logic for the Flowable built by LocationManager.reverseGeocode. Each subscription
 * registers a listener on the search, starts an asynchronous reverse-geocode query and turns the
 * callback into at most one address followed by completion.
 */
package com.bravatro.hanhan.utils;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class ReverseGeocodeSource implements FlowableOnSubscribe<RegeocodeAddress> {
    final GeocodeSearch search;
    final RegeocodeQuery query;

    ReverseGeocodeSource(LocationManager manager, GeocodeSearch geocoderSearch, RegeocodeQuery query) {
        this.search = geocoderSearch;
        this.query = query;
    }

    @Override
    public void subscribe(FlowableEmitter<RegeocodeAddress> emitter) throws Exception {
        // A subscriber that cancelled before this ran gets no listener and no query.
        if (emitter.isCancelled()) {
            return;
        }
        final GeocodeSearch.OnGeocodeSearchListener listener = new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int i) {
                // Only code 1000 emits the address; any other code just completes, so a failed
                // search looks like an empty stream rather than an error.
                if (i == 1000) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(result.getRegeocodeAddress());
                        emitter.onComplete();
                    }
                } else {
                    emitter.onComplete();
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        };
        // Set before the listener is registered and the query starts, so a cancel at any later
        // point detaches the listener through GeocodeCanceller.
        emitter.setCancellable(new GeocodeCanceller(this));
        search.setOnGeocodeSearchListener(listener);
        search.getFromLocationAsyn(query);
    }
}
