/*
 * Callback for a ValueEntity that does nothing.
 */
package com.elvivik.noodles.ui.components

import com.elvivik.noodles.model.ValueEntity

internal object CategorySelectComponentCategorySelectComponentClosure : (ValueEntity) -> Unit {
    override fun invoke(it: ValueEntity) {}
}
