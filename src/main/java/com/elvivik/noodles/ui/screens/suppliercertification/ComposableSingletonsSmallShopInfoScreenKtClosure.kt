/*
 * Wraps one icon draw in a singleton object that implements a no-argument composable function
 * type, so the same instance can be passed wherever such a lambda is expected; it draws ic_address
 * tinted yellow_700.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.elvivik.noodles.R
import com.elvivik.noodles.ui.theme.yellow_700

// ComposableSingletons$SmallShopInfoScreenKt.lambda-1: the address icon.
internal object ComposableSingletonsSmallShopInfoScreenKtClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(R.drawable.ic_address),
            contentDescription = "",
            tint = yellow_700
        )
    }
}
