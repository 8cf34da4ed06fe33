/*
 * Renders the centred 18sp 退出账号 label in text_color as a singleton implementing a RowScope
 * composable function type, so one instance can be passed wherever Row-scoped content is expected.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.text_color

/**
 * 退出账号按钮的文字内容
 */
internal object ComposableSingletonsBDMineFragmentKtClosure : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = "退出账号",
            color = text_color,
            fontSize = 18.sp,
            textAlign = TextAlign.Center
        )
    }
}
