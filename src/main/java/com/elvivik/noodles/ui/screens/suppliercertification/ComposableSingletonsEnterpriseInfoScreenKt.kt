/*
 * Holds fixed composable lambdas that supply button label content, each typed as a RowScope
 * extension so it can be passed as a button's row content slot. Because they live in an object,
 * each lambda is created once and the same instance is reused on every recomposition.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.black

// EnterpriseInfoScreen / ComposableSingletons$EnterpriseInfoScreenKt
object ComposableSingletonsEnterpriseInfoScreenKt {
	/**
	 * Unlike the others, this one draws no Text itself and hands its RowScope receiver to
	 * ComposableSingletonsEnterpriseInfoScreenKtClosure.
	 */
	internal val submitApplicationButtonText: @Composable (RowScope.() -> Unit) = { ComposableSingletonsEnterpriseInfoScreenKtClosure(this) }
	internal val submitApplicationAfterAuditFailedButtonText: @Composable (RowScope.() -> Unit) = { Text(text = "进件", color = black, fontSize = 18.sp) }
	/**
	 * This and the next five render an identical 18sp black label, so those six button states look
	 * alike, and editing one leaves the rest unchanged.
	 */
	internal val bindCardButtonText: @Composable (RowScope.() -> Unit) = { Text(text = "绑卡", color = black, fontSize = 18.sp) }
	internal val bindCardWhileBindingButtonText: @Composable (RowScope.() -> Unit) = { Text(text = "绑卡", color = black, fontSize = 18.sp) }
	internal val bindCardAfterBindFailedButtonText: @Composable (RowScope.() -> Unit) = { Text(text = "绑卡", color = black, fontSize = 18.sp) }
	internal val bindCardBeforeSigningButtonText: @Composable (RowScope.() -> Unit) = { Text(text = "绑卡", color = black, fontSize = 18.sp) }
	internal val bindCardWhileSigningButtonText: @Composable (RowScope.() -> Unit) = { Text(text = "绑卡", color = black, fontSize = 18.sp) }
	internal val bindCardAfterSignFailedButtonText: @Composable (RowScope.() -> Unit) = { Text(text = "绑卡", color = black, fontSize = 18.sp) }
}
