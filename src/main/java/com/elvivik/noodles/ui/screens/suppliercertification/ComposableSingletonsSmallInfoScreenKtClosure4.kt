/*
 * Holds one shared composable lambda for content inside a RowScope, such as a button body. Each
 * call draws the fixed text 绑卡 in Black at 18sp and never reads rowScope.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.ui.theme.Black

// Button label "绑卡".
internal object ComposableSingletonsSmallInfoScreenKtClosure4 : @Composable (RowScope) -> Unit {
    /**
     * The rowScope argument only satisfies the function type and is never used.
     */
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = "绑卡",
            color = Black,
            fontSize = 18.sp,
        )
    }
}
