/*
 * Flips the dropdown's expanded flag on each call and ignores the Boolean argument passed in.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.runtime.MutableState

internal class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure3x1x2x1x1(private val expanded: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        expanded.value = !expanded.value
    }
}
