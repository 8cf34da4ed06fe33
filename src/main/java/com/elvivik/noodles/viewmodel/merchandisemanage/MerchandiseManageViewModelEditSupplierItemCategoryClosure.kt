/*
 * A callback that takes no arguments and does nothing.
 */
package com.elvivik.noodles.viewmodel.merchandisemanage

internal object MerchandiseManageViewModelEditSupplierItemCategoryClosure : () -> Unit {
    override fun invoke() {
    }
}
