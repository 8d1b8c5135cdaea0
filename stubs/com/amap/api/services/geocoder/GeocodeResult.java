// Stand-in for the AMap search SDK (com.amap.api.services), which no registry serves: the answer to a geocoding query.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
