/*
 * A singleton factory that builds a new default AMapOptions object on every invocation.
 */
package com.elvivik.noodles.ui.screens.location

import com.amap.api.maps.AMapOptions

internal object LocationForMapScreenLocationForMapScreenAMapOptionsFactoryClosure : () -> AMapOptions {
    override fun invoke(): AMapOptions = AMapOptions()
}
