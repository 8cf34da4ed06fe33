/*
 * Ignores the given Context and returns the MapView from the constructor, so every call yields
 * that same instance.
 */
package com.elvivik.noodles.ui.screens.location

import android.content.Context
import com.amap.api.maps.MapView

class UploadLocationForMapScreenUploadLocationForMapScreenClosure2x1x1(private val mapView: MapView) : (Context) -> MapView {
    override fun invoke(it: Context) = mapView
}
