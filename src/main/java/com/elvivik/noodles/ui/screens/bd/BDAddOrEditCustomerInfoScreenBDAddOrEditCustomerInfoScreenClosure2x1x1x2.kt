/*
 * Update closure that moves the captured map's camera to the customer's stored coordinates; it
 * ignores the view argument and uses the captured MapView.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.runtime.MutableState
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.elvivik.noodles.model.BdCustomerInfoEntity

internal class BDAddOrEditCustomerInfoScreenBDAddOrEditCustomerInfoScreenClosure2x1x1x2(
    private val mapView: MapView,
    private val state: MutableState<BdCustomerInfoEntity>,
) : (MapView) -> Unit {
    override fun invoke(view: MapView) {
        // A null or 0.0 latitude counts as no saved location, so the camera stays put; a null
        // longitude still falls back to 0.0.
        if (state.value.lat != null && state.value.lat != 0.0) {
            mapView.map?.moveCamera(
                CameraUpdateFactory.changeLatLng(
                    LatLng(
                        state.value.lat ?: 0.0,
                        state.value.lng ?: 0.0,
                    ),
                ),
            )
        }
    }
}
