/*
 * Fills an exposed dropdown menu box used to pick a merchandise category. It shows a read-only
 * text field with the chosen category name and a menu listing each entry of the shared category
 * list. Picking an entry closes the menu and replaces the shop item state with a copy that carries
 * that category's id and name. The expanded flag, the item and the list are MutableState objects
 * supplied by the caller, so writes made here cause the caller's UI to recompose.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.elvivik.noodles.model.ShopItemCategoryEntity
import com.elvivik.noodles.model.ShopItemEntity

class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure3x1x2x2(
    private val expandedState: MutableState<Boolean>,
    private val shopItemState: MutableState<ShopItemEntity>,
    private val shopItemCategoryListState: MutableState<SnapshotStateList<ShopItemCategoryEntity>>
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {
    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // The field is read-only and onValueChange ignores input, so it only displays a value; a
        // null categoryName shows the placeholder text instead. The transparent colors hide the
        // indicator lines and the background.
        TextField(
            value = shopItemState.value.categoryName ?: "请选择",
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(
                    expanded = expandedState.value
                )
            },
            colors = TextFieldDefaults.textFieldColors(
                disabledTextColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                backgroundColor = Color.Transparent
            )
        )
        scope.ExposedDropdownMenu(
            expanded = expandedState.value,
            onDismissRequest = remember(expandedState) {
                { expandedState.value = false }
            },
        ) {
            shopItemCategoryListState.value.forEach {
                DropdownMenuItem(
                    onClick = {
                        expandedState.value = false
                        shopItemState.value = shopItemState.value.copy(
                            categoryId = it.id ?: 0, categoryName = it.name ?: ""
                        )
                    }
                ) {
                    Text(
                        text = it.name ?: ""
                    )
                }
            }
        }
    }

}
