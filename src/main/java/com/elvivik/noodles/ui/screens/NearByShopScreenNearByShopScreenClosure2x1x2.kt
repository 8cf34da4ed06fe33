/*
 * Lazy-list content builder that emits one clickable card per shop in the shop-list state, with
 * each card's body drawn by a per-shop closure. Clicking a row navigates to that shop's detail
 * screen through the shared actions. The list is read from the state on each invocation, so the
 * rows reflect whatever list the state holds at that moment.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.elvivik.noodles.model.ShopDetailEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.theme.bg_color
import com.elvivik.noodles.ui.theme.white

internal class NearByShopScreenNearByShopScreenClosure2x1x2(val shopList: MutableState<List<ShopDetailEntity>>, val actions: MainActions) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // No key is passed, so rows are identified by position in the list.
        lazyListScope.items(shopList.value) { shop ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // A null id falls back to 0, so a shop whose id is null opens
                        // gotoShopDetail(0).
                        actions.gotoShopDetail(shop.id ?: 0)
                    }
                    .background(bg_color),
            ) {
                Card(
                    modifier = Modifier.padding(horizontal = 7.dp, vertical = 3.dp),
                    shape = RoundedCornerShape(2.dp),
                    backgroundColor = white,
                    content = { NearByShopScreenNearByShopScreenClosure2x1x2x1x2x1(shop)() }
                )
            }
        }
    }
}
