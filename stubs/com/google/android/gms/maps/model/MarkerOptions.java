// Stand-in for com.google.android.gms.maps.model.MarkerOptions: keeps the marker's place.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    public LatLng position;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }
}
