/*
 * Closes the dropdown by setting the expanded flag to false, whatever its current value.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.runtime.MutableState

internal class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure3x1x2x2x3x1(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
