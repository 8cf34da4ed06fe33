package com.elvivik.noodles

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's part of AMap's location client, which never calls back under Robolectric: it keeps the listeners
 * registered on any client (the app's own, and the one the map's my-location layer makes by reflection), and the
 * start command's `location:` step hands them a fix.
 */
@Implements(value = AMapLocationClient::class, isInAndroidSdk = false)
class ShadowAMapLocationClient {

    @Implementation
    fun setLocationListener(listener: AMapLocationListener) {
        listeners += listener
    }

    companion object {
        /**
         * Shared by every client for the whole JVM; a listener, once set, is never removed and
         * gets every later fix.
         */
        val listeners = mutableListOf<AMapLocationListener>()
    }
}
