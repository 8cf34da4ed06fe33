/*
 * Holds the button labels for the merchandise management screen as composable lambdas in a
 * singleton object, so each value is created once when the object is initialized. Each lambda is a
 * RowScope extension, so it fits wherever a RowScope content lambda is expected. The first three
 * pass their receiver to helper functions, and the last three draw a 14sp Text directly.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.ui.theme.num_color
import com.elvivik.noodles.ui.theme.text_color

@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
object ComposableSingletonsMerchandiseManageScreenKt {
    /**
     * Passes the RowScope receiver on as `this`, and the next two labels follow the same pattern.
     */
    internal val createCategoryButtonText: @Composable RowScope.() -> Unit = { ComposableSingletonsMerchandiseManageScreenKtClosure(this) }

    internal val addMerchandiseButtonText: @Composable RowScope.() -> Unit = { ComposableSingletonsMerchandiseManageScreenKtClosure2(this) }

    internal val editCategoryButtonText: @Composable RowScope.() -> Unit = { ComposableSingletonsMerchandiseManageScreenKtClosure3(this) }

    /**
     * Uses text_color, while both merchandise labels below use num_color.
     */
    internal val deleteCategoryButtonText: @Composable RowScope.() -> Unit = {
        Text(
            "删除分类",
            color = text_color,
            fontSize = 14.sp,
        )
    }

    internal val editMerchandiseButtonText: @Composable RowScope.() -> Unit = {
        Text(
            "编辑",
            color = num_color,
            fontSize = 14.sp,
        )
    }

    internal val deleteMerchandiseButtonText: @Composable RowScope.() -> Unit = {
        Text(
            "删除",
            color = num_color,
            fontSize = 14.sp,
        )
    }
}
