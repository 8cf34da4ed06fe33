/*
 * Text-change handler that does nothing, so typed input is discarded.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

internal object AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure3x1x2x2x1 : (String) -> Unit {
    override fun invoke(text: String) {}
}
