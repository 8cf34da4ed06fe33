/*
 * Draws one padded box for each entry in the shop's monitor device list. Each box holds the
 * entry's name as white 14sp text on a line_color background, and tapping it runs a click handler
 * built from the navigation actions and that entry. The list is read from shopState on every
 * composition, so assigning a new value to the state redraws the labels.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.model.ShopDetailEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.theme.line_color
import com.elvivik.noodles.ui.theme.white

internal class ShopDetailScreenShopDetailScreenClosure2x1x1x2x6x4(
    private val shopState: MutableState<ShopDetailEntity>,
    private val actions: MainActions,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val monitorDeviceList = shopState.value.monitorDeviceList
        // A null list draws nothing, the same as an empty one.
        if (monitorDeviceList != null) {
            for (entity in monitorDeviceList) {
                Box(modifier = Modifier.padding(5.dp)) {
                    // A null name shows as an empty label. Because padding comes last in the
                    // modifier chain, the click area and background both include the 6dp inset
                    // around the text.
                    Text(text = entity.name.orEmpty(), color = white, fontSize = 14.sp,
                        modifier = Modifier
                            .clickable(onClick = ShopDetailScreenShopDetailScreenClosure2x1x1x2x6x4x1x1x1(actions, entity))
                            .background(line_color)
                            .padding(6.dp))
                }
            }
        }
    }
}
