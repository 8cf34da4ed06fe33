/*
 * Supplies a fresh default AMapOptions instance on each call, for use as a factory function.
 */
package com.elvivik.noodles.ui.screens.bd

import com.amap.api.maps.AMapOptions

internal object BDAddOrEditCustomerInfoScreenBDAddOrEditCustomerInfoScreenAMapOptionsFactoryClosure : () -> AMapOptions {
    override fun invoke(): AMapOptions {
        return AMapOptions()
    }
}
