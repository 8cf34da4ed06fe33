/*
 * Registers a camera listener on the captured map so that each time the user stops panning, the
 * camera's target becomes the customer's lat and lng in the shared state. Camera movement before
 * the pan ends is ignored, and the map-loaded listener is set to an empty no-op.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.runtime.MutableState
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.elvivik.noodles.model.BdCustomerInfoEntity

internal class BDAddOrEditCustomerInfoScreenBDAddOrEditCustomerInfoScreenClosure2x1x2(
    private val mapView: MapView,
    private val state: MutableState<BdCustomerInfoEntity>,
) : () -> Unit {
    override fun invoke() {
        mapView.map.apply {
            setOnMapLoadedListener { }
            // Store the map center as the customer's location once the camera stops moving
            setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                override fun onCameraChange(cameraPosition: CameraPosition) {
                }

                override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                    // Assigning a new copy to state.value is what notifies Compose readers; only
                    // lat and lng change, and every other field carries over.
                    state.value = state.value.copy(
                        lat = cameraPosition.target.latitude,
                        lng = cameraPosition.target.longitude,
                    )
                }
            })
        }
    }
}
