/*
 * Holds prebuilt composable text pieces for a settings screen. There is one styled logout label
 * and two sets of 确定 (confirm) and 取消 (cancel) labels, each followed by a message. The first
 * message is about logging out, and the second warns that deregistration cannot be undone.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.ui.theme.text_color

internal object ComposableSingletonsSettingScreenKt {
    /**
     * Reads 退出账号 (log out of account), styled like the submit label: theme colour, 18sp, centered.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            "退出账号",
            color = text_color,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * This is plain Text with default styling, unlike lambda-1.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text("确定")
    }

    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-3`: @Composable RowScope.() -> Unit = {
        Text("取消")
    }

    /**
     * Has no RowScope receiver, so it fits a plain composable slot; the embedded \n breaks the
     * text so the confirmation question sits on its own line.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-4`: @Composable () -> Unit = {
        Text("退出后将不能查看订单，\n确定退出吗？")
    }

    /**
     * Has the same content as lambda-2 and lambda-3 but is a separate instance.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-5`: @Composable RowScope.() -> Unit = {
        Text("确定")
    }

    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-6`: @Composable RowScope.() -> Unit = {
        Text("取消")
    }

    /**
     * Warns that deregistration cannot be undone.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-7`: @Composable () -> Unit = {
        Text("注销后无法恢复，请谨慎操作！")
    }
}
