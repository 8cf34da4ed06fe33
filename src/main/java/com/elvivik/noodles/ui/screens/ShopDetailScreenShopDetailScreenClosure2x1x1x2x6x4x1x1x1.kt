/*
 * Builds a callback that opens the video player for a device, passing empty strings for a null
 * name or url.
 */
package com.elvivik.noodles.ui.screens

import com.elvivik.noodles.model.MonitorDeviceEntity
import com.elvivik.noodles.navigation.MainActions

internal fun ShopDetailScreenShopDetailScreenClosure2x1x1x2x6x4x1x1x1(
    actions: MainActions,
    monitorDevice: MonitorDeviceEntity
): () -> Unit = {
    actions.gotoVideoPlayer(monitorDevice.name ?: "", monitorDevice.url ?: "")
}
