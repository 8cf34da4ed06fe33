/*
 * A Context-to-MapView factory that ignores its Context and always returns the one MapView it was
 * built with.
 */
package com.elvivik.noodles.ui.screens.bd

import android.content.Context
import com.amap.api.maps.MapView

internal class BDExpandPunchListScreenBDExpandPunchListScreenClosure3x1x1(private val mapView: MapView) : (Context) -> MapView {
    override fun invoke(context: Context): MapView = mapView
}
