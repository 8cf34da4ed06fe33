/*
 * Passes null to clear the map-loaded and camera-change listeners on the held MapView's AMap, the
 * same two that UploadLocationForMapScreenUploadLocationForMapScreenClosure2x1x2 sets.
 */
package com.elvivik.noodles.ui.screens.location

import com.amap.api.maps.MapView

class UploadLocationForMapScreenUploadLocationForMapScreenClosure2x1x3(private val mapView: MapView) : () -> Unit {
    override fun invoke() {
        mapView.map.apply {
            setOnMapLoadedListener(null)
            setOnCameraChangeListener(null)
        }
    }
}
