/*
 * Sets the map-loaded and camera-change listeners on the stored MapView's map to null, undoing
 * what the 3x1x2 callback installs.
 */
package com.elvivik.noodles.ui.screens.bd

import com.amap.api.maps.MapView

internal class BDExpandPunchListScreenBDExpandPunchListScreenClosure3x1x3(private val mapView: MapView) : () -> Unit {
    override fun invoke() {
        val map = mapView.map
        map.setOnMapLoadedListener(null)
        map.setOnCameraChangeListener(null)
    }
}
