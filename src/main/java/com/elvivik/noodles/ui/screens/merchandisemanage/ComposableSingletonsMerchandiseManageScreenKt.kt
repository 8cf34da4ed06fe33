package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.ui.theme.num_color
import com.elvivik.noodles.ui.theme.text_color

@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
object ComposableSingletonsMerchandiseManageScreenKt {
    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -1069260694,
        false,
        ComposableSingletonsMerchandiseManageScreenKtClosure,
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_2: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        31046881,
        false,
        ComposableSingletonsMerchandiseManageScreenKtClosure2,
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_3: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        703416046,
        false,
        ComposableSingletonsMerchandiseManageScreenKtClosure3,
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_4: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1884543781,
        false,
        @Composable { _: RowScope ->
            Text(
                "删除分类",
                color = text_color,
                fontSize = 14.sp,
            )
        },
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_5: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1119781558,
        false,
        @Composable { _: RowScope ->
            Text(
                "编辑",
                color = num_color,
                fontSize = 14.sp,
            )
        },
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_6: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -1724279083,
        false,
        @Composable { _: RowScope ->
            Text(
                "删除",
                color = num_color,
                fontSize = 14.sp,
            )
        },
    ) as Function3<RowScope, Composer, Int, Unit>
}
