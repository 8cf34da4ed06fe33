/*
 * Builds a shop item click callback that acts only when the synchronously read "type" value is 2;
 * any other value leaves all state untouched.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.utils.DataStoreUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shows the item bottom sheet only when the stored "type" is 2
internal fun ShopDetailScreenShopDetailScreenClosure2x1x1x2x5x2x1x2x1x1x1x2(
    showStatus: MutableState<Int>,
    shopItem: ShopItemEntity,
    coroutineScope: CoroutineScope,
    shopItemEntity: MutableState<ShopItemEntity>,
    bottomSheetScaffoldState: BottomSheetScaffoldState
): () -> Unit = {
    if (DataStoreUtils.getSyncData("type", 0) == 2) {
        // Both states are set before the launch, so the sheet already shows this item when it
        // opens.
        showStatus.value = 1
        shopItemEntity.value = shopItem
        // expand() suspends, so it needs a coroutine in the caller's scope.
        coroutineScope.launch {
            bottomSheetScaffoldState.bottomSheetState.expand()
        }
    }
}
