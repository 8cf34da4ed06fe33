/*
 * Vertical category list for a side menu. Each category is one row, and the tapped row shows
 * yellow text on white while the others sit on the background colour. CategorySelectComponent maps
 * each ValueEntity to a ShopItemCategoryEntity (value becomes id, title becomes name) and maps the
 * picked item back, with a null id becoming 0 and a null name becoming an empty string. This lets
 * both inputs share the same selection logic.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.model.ShopItemCategoryEntity
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.ui.theme.bg_color
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.ui.theme.yellow_900

/**
 * 左侧商品分类列表，选中项高亮
 */
@Composable
fun ShopItemCategoryComponent(
    modifier: Modifier,
    categories: List<ShopItemCategoryEntity>,
    onSelect: (ShopItemCategoryEntity) -> Unit
) {
    // Selection is held by index and starts on the first row. It is keyed to nothing, so after
    // categories changes it marks whatever item now sits at that position, and an index past the
    // end highlights no row. Plain remember also resets it on recreation.
    val selectedIndex = remember { mutableStateOf(0) }
    LazyColumn(modifier = modifier.background(bg_color)) {
        itemsIndexed(categories) { index, category ->
            val selected = index == selectedIndex.value
            // A null name shows as an empty row that can still be selected.
            Text(
                text = category.name ?: "",
                color = if (selected) yellow_900 else text_color,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (selected) white else bg_color)
                    .clickable {
                        // The index is set before the callback, so the highlight moves even if the
                        // caller ignores the event. The first row is highlighted at start, but
                        // onSelect is not called for it until it is tapped.
                        selectedIndex.value = index
                        onSelect(category)
                    }
                    .padding(vertical = 15.dp, horizontal = 5.dp)
            )
        }
    }
}

/** 店铺的商品分类（选项 value/title）列表，同上 */
@Composable
fun CategorySelectComponent(
    modifier: Modifier,
    categories: List<ValueEntity>,
    onSelect: (ValueEntity) -> Unit
) = ShopItemCategoryComponent(modifier, categories.map { ShopItemCategoryEntity(id = it.value, name = it.title) }) { c ->
    onSelect(ValueEntity(c.id ?: 0, c.name ?: ""))
}
