/*
 * Attaches listeners to the stored MapView's map so that the view model reloads customer area data
 * for the device's location whenever the camera stops moving. The 3x1x3 callback later sets both
 * listeners back to null.
 */
package com.elvivik.noodles.ui.screens.bd

import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.elvivik.noodles.viewmodel.bd.BDExpandPunchListViewModel

internal class BDExpandPunchListScreenBDExpandPunchListScreenClosure3x1x2(
    private val mapView: MapView,
    private val viewModel: BDExpandPunchListViewModel,
) : () -> Unit {
    override fun invoke() {
        val map = mapView.map
        // An empty map-loaded listener is set so that 3x1x3 has a listener to clear.
        map.setOnMapLoadedListener {}
        map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {
                // 地图移动中
            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                // 地图移动结束
                val location = mapView.map.myLocation ?: return
                // This request happens only after the camera stops and only if myLocation is
                // non-null; a null location returns early.
                viewModel.getBdCustomerInfoAreaList(
                    location.latitude,
                    location.longitude
                )
            }
        })
    }
}
