/*
 * Removes the map-loaded and camera-change listeners, so that once this runs, camera moves no
 * longer write into the customer state.
 */
package com.elvivik.noodles.ui.screens.bd

import com.amap.api.maps.MapView

internal class BDAddOrEditCustomerInfoScreenBDAddOrEditCustomerInfoScreenClosure2x1x3(private val mapView: MapView) : () -> Unit {
    override fun invoke() {
        mapView.map.apply {
            setOnMapLoadedListener(null)
            setOnCameraChangeListener(null)
        }
    }
}
