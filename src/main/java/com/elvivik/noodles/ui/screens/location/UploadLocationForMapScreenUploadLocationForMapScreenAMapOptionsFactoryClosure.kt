/*
 * Singleton factory function that builds a new default AMapOptions on every invocation.
 */
package com.elvivik.noodles.ui.screens.location

import com.amap.api.maps.AMapOptions

object UploadLocationForMapScreenUploadLocationForMapScreenAMapOptionsFactoryClosure : () -> AMapOptions {
    override fun invoke() = AMapOptions()
}
