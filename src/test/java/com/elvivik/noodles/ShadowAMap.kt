package com.elvivik.noodles

import android.location.Location
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's part of AMap's map under Robolectric, where its engine is native and draws nothing: the my-location
 * layer listens as a location client does, so the fix the host plays (ShadowAMapLocationClient, the start command's
 * `location:`) becomes the map's myLocation; a marker the app adds is kept and printed (`map: marker at LAT,LON`).
 */
@Implements(value = AMap::class, isInAndroidSdk = false)
class ShadowAMap {
    private var fix: Location? = null

    @Implementation
    fun setMyLocationEnabled(enabled: Boolean) {
        if (enabled) ShadowAMapLocationClient.listeners += AMapLocationListener { fix = it }
    }

    @Implementation
    fun getMyLocation(): Location? = fix

    @Implementation
    fun addMarker(options: MarkerOptions): Marker? {
        markers += options.position
        println("map: marker at ${options.position.latitude},${options.position.longitude}")
        return null
    }

    companion object {
        val markers = mutableListOf<LatLng>()
    }
}
