/*
 * Callback that opens address selection, passing the captured ExtraOrderDetailEntity to
 * gotoSelectAddress so that screen receives this order's extra details.
 */
package com.elvivik.noodles.ui.screens.order

import com.elvivik.noodles.model.ExtraOrderDetailEntity
import com.elvivik.noodles.navigation.MainActions

internal class OrderPreviewScreenOrderPreviewScreenClosure5x1x1x1x1(
    private val actions: MainActions,
    private val extra: ExtraOrderDetailEntity,
) : () -> Unit {
    override fun invoke() {
        actions.gotoSelectAddress.invoke(extra)
    }
}
