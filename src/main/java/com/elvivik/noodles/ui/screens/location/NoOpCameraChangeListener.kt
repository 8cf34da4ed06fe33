/*
 * A camera-change listener for an AMap map that ignores both camera callbacks and their
 * CameraPosition.
 */
package com.elvivik.noodles.ui.screens.location

import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition

class NoOpCameraChangeListener : AMap.OnCameraChangeListener {
    override fun onCameraChange(cameraPosition: CameraPosition) = Unit

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) = Unit
}
