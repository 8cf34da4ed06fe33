package com.elvivik.noodles.viewmodel.merchandisemanage

import com.elvivik.noodles.model.ValueEntity

// Default result callback that does nothing
internal object AddOrEditMerchandiseViewModelDeleteSupplierItemTagClosure : (ValueEntity) -> Unit {
    /**
     * Ignores the tag it is given, so nothing happens on deletion.
     */
    override fun invoke(tag: ValueEntity) {}
}
