/*
 * Wraps an already built MapView as a factory from Context to MapView.
 */
package com.elvivik.noodles.ui.screens.location

import android.content.Context
import com.amap.api.maps.MapView

internal class LocationForMapScreenLocationForMapScreenClosure3x1x1(
    private val mapView: MapView,
) : (Context) -> MapView {
    /**
     * The Context is ignored and the same captured view is returned on every call.
     */
    override fun invoke(it: Context): MapView = mapView
}
