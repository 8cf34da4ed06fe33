/*
 * Composable content for one spec row shows the spec's values as a radio group, and on each
 * selection records the chosen id and recomputes the sale price.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.model.SpecEntity

internal class BuyDialogViewBuyDialogViewClosure3x1x1x3x1x1(
    private val spec: SpecEntity,
    private val specIdList: MutableList<Int>,
    private val index: Int,
    private val salePrice: MutableState<Double>,
    private val shopItem: ShopItemEntity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val elements: Modifier = Modifier
        // Null value or id lists are replaced with empty ones.
        val valList: List<String> = spec.valList ?: mutableListOf()
        val valIdList: List<Int> = spec.valIdList ?: mutableListOf()
        ExchangeRadioGroupComponent(elements, valList, valIdList, { it: Int ->
            specIdList[index] = it
            salePrice.value = getSalePrice(shopItem.skuList, specIdList)
        })
    }
}
