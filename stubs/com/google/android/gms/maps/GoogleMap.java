// Stand-in for com.google.android.gms.maps.GoogleMap: draws nothing, keeps the camera and the markers it is given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

public final class GoogleMap {
    public CameraUpdate camera;
    public final ArrayList<MarkerOptions> markers = new ArrayList<>();

    public void animateCamera(CameraUpdate update) {
        camera = update;
    }

    /**
     * Returns nothing; the SDK's addMarker returns the Marker it draws.
     */
    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }
}
