/*
 * Callback that opens the sales order detail screen for the given entity's id.
 */
package com.elvivik.noodles.ui.screens.cashregister

import com.elvivik.noodles.model.FYDetailEntity
import com.elvivik.noodles.navigation.MainActions

class SalesOrderListScreenSalesOrderListScreenClosure2x1x2x1x1x1x1x1x1(private val actions: MainActions, private val fyDetail: FYDetailEntity?) : () -> Unit {
    override fun invoke() {
        // A null entity, or a null id, sends 0L instead.
        actions.gotoSalesOrderDetail(fyDetail?.id ?: 0L)
    }
}
