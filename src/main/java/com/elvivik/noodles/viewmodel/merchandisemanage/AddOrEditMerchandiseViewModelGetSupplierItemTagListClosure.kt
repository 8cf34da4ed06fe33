/*
 * Provides a no-argument callback whose invocation does nothing.
 */
package com.elvivik.noodles.viewmodel.merchandisemanage

internal object AddOrEditMerchandiseViewModelGetSupplierItemTagListClosure : () -> Unit {
    override fun invoke() = Unit
}
