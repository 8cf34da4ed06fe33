/*
 * Registers two listeners on the AMap of the held MapView: an empty map-loaded callback and a
 * CameraChangeListener.
 */
package com.elvivik.noodles.ui.screens.location

import com.amap.api.maps.MapView

class UploadLocationForMapScreenUploadLocationForMapScreenClosure2x1x2(private val mapView: MapView) : () -> Unit {
    override fun invoke() {
        mapView.map.apply {
            setOnMapLoadedListener {

            }

            // Each invocation installs a newly created listener instance.
            setOnCameraChangeListener(CameraChangeListener())
        }
    }
}
