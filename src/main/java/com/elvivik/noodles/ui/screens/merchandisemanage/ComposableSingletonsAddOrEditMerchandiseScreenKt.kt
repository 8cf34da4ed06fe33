package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.R
import com.elvivik.noodles.ui.theme.black
import com.elvivik.noodles.ui.theme.text_color

/**
 * Compose lambda wrapper singletons for [AddOrEditMerchandiseScreen].
 */
object ComposableSingletonsAddOrEditMerchandiseScreenKt {
  internal val lambda_1: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-1267193724, false,
          ComposableSingletonsAddOrEditMerchandiseScreenKtClosure) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_2: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(756496893, false,
          @Composable { _: RowScope ->
            Icon(
                painter = painterResource(R.drawable.ic_spec_remove),
                contentDescription = "",
                modifier = Modifier.size(ButtonDefaults.IconSize),
                tint = Color(0xFFD81E06),
            )
            Spacer(Modifier.size(ButtonDefaults.IconSpacing))
            Text("子规格名称")
          }) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_3: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(1599993448, false,
          @Composable { _: RowScope ->
            Icon(
                painter = painterResource(R.drawable.ic_spec_add),
                contentDescription = "",
                modifier = Modifier.size(ButtonDefaults.IconSize),
                tint = text_color,
            )
            Spacer(Modifier.size(ButtonDefaults.IconSpacing))
            Text("添加子规格")
          }) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_4: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(1366553656, false,
          @Composable { _: RowScope ->
            Icon(
                painter = painterResource(R.drawable.ic_spec_add),
                contentDescription = "",
                modifier = Modifier.size(ButtonDefaults.IconSize),
                tint = text_color,
            )
            Spacer(Modifier.size(ButtonDefaults.IconSpacing))
            Text("添加规格")
          }) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_5: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(1020034030, false,
          @Composable { _: RowScope ->
            Text(
                text = "下一步",
                color = black,
                fontSize = 18.sp,
            )
          }) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_6: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-1919961339, false,
          ComposableSingletonsAddOrEditMerchandiseScreenKtClosure10) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_7: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(1714143904, false,
          ComposableSingletonsAddOrEditMerchandiseScreenKtClosure11) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_8: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(854268658, false,
          ComposableSingletonsAddOrEditMerchandiseScreenKtClosure12) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_9: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(1175127275, false,
          ComposableSingletonsAddOrEditMerchandiseScreenKtClosure13) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_10: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(1319740065, false,
          ComposableSingletonsAddOrEditMerchandiseScreenKtClosure2) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_11: Function2<Composer, Int, Unit> =
      composableLambdaInstance(217364300, false,
          ComposableSingletonsAddOrEditMerchandiseScreenKtClosure3) as Function2<Composer, Int, Unit>

  internal val lambda_12: Function3<Int, Composer, Int, Unit> =
      composableLambdaInstance(1966378151, false,
          ComposableSingletonsAddOrEditMerchandiseScreenKtClosure4) as Function3<Int, Composer, Int, Unit>

  internal val lambda_13: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-225872459, false,
          ComposableSingletonsAddOrEditMerchandiseScreenKtClosure5) as Function3<RowScope, Composer, Int, Unit>
}
