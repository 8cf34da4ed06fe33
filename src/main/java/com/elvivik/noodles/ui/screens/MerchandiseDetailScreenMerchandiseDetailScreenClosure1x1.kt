/*
 * Handles a SKU picked on the merchandise detail screen by collapsing the bottom sheet and, when a
 * SKU is given, opening the order preview with a one-item order for the shop held since
 * construction.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.material.BottomSheetScaffoldState

import com.elvivik.noodles.model.ExtraOrderDetailEntity
import com.elvivik.noodles.model.SkuListEntity
import com.elvivik.noodles.navigation.MainActions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MerchandiseDetailScreenMerchandiseDetailScreenClosure1x1(
        private val coroutineScope: CoroutineScope,
        private val shopId: Int,
        private val actions: MainActions,
        private val bottomSheetScaffoldState: BottomSheetScaffoldState
    ) : (SkuListEntity?) -> Unit {
        override fun invoke(entity: SkuListEntity?) {
            // The collapse is only launched here, so the navigation below runs without waiting for
            // the sheet to finish collapsing.
            coroutineScope.launch {
                bottomSheetScaffoldState.bottomSheetState.collapse()
            }
            // A null entity only collapses the sheet and navigates nowhere.
            entity?.let {
                val list: MutableList<SkuListEntity> = mutableListOf()
                list.add(it)
                val extraOrderDetailEntity =
                    ExtraOrderDetailEntity(shopId = shopId, skuList = list)
                actions.gotoOrderPreview(extraOrderDetailEntity)
            }
        }

    }
