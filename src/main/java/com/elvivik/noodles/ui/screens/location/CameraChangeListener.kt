/*
 * Receives AMap camera movement callbacks; both the in-progress and the finished notification
 * return without using the position.
 */
package com.elvivik.noodles.ui.screens.location

import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition

class CameraChangeListener : AMap.OnCameraChangeListener {
    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
    }

    override fun onCameraChange(cameraPosition: CameraPosition) {
    }
}
