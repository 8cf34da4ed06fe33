/*
 * A singleton factory that creates a new default AMapOptions on every call.
 */
package com.elvivik.noodles.ui.screens.bd

import com.amap.api.maps.AMapOptions

internal object BDExpandPunchListScreenBDExpandPunchListScreenAMapOptionsFactoryClosure : () -> AMapOptions {
    override fun invoke(): AMapOptions = AMapOptions()
}
