/*
 * Draws the personal submit button's label as black 18sp text reading "Submit certification"
 * inside the button's RowScope.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.black

internal val PersonalSubmitButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = "提交认证",
        color = black,
        fontSize = 18.sp,
    )
}
