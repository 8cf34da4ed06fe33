package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.black

// EnterpriseInfoScreen / ComposableSingletons$EnterpriseInfoScreenKt
object ComposableSingletonsEnterpriseInfoScreenKt {
	internal val lambda_1: @Composable (RowScope.() -> Unit) = { ComposableSingletonsEnterpriseInfoScreenKtClosure(this) }
	internal val lambda_2: @Composable (RowScope.() -> Unit) = { Text(text = "进件", color = black, fontSize = 18.sp) }
	internal val lambda_3: @Composable (RowScope.() -> Unit) = { Text(text = "绑卡", color = black, fontSize = 18.sp) }
	internal val lambda_4: @Composable (RowScope.() -> Unit) = { Text(text = "绑卡", color = black, fontSize = 18.sp) }
	internal val lambda_5: @Composable (RowScope.() -> Unit) = { Text(text = "绑卡", color = black, fontSize = 18.sp) }
	internal val lambda_6: @Composable (RowScope.() -> Unit) = { Text(text = "绑卡", color = black, fontSize = 18.sp) }
	internal val lambda_7: @Composable (RowScope.() -> Unit) = { Text(text = "绑卡", color = black, fontSize = 18.sp) }
	internal val lambda_8: @Composable (RowScope.() -> Unit) = { Text(text = "绑卡", color = black, fontSize = 18.sp) }
}
