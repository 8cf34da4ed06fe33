package com.elvivik.noodles.ui.screens.refund

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.black

// Label of the submit button on the refund request screen
internal val ComposableSingletonsRequestRefundScreenKtClosure: @Composable RowScope.() -> Unit = {
	Text(
		text = "提交申请",
		modifier = Modifier,
		color = black,
		fontSize = 18.sp
	)
}
