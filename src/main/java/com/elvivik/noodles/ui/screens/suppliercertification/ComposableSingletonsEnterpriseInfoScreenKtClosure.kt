/*
 * A singleton object implements the row-scoped composable function type, so one shared instance
 * can be passed as a button's content.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.Black

/**
 * 入驻企业信息页底部按钮的标题
 */
internal object ComposableSingletonsEnterpriseInfoScreenKtClosure : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // The label ignores rowScope and draws the same in any row.
        Text(
            text = "\u8fdb\u4ef6",
            color = Black,
            fontSize = 18.sp,
        )
    }
}
