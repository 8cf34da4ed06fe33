/*
 * Draws the dropdown's trailing icon from the shared expanded flag. Because the flag is read
 * inside this composable, the icon updates when the flag changes.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure3x1x2x2x2(private val expanded: MutableState<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded.value)
    }
}
