/*
 * Composable content that draws a like icon followed by the names of users who liked a circle,
 * each name as its own text.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.R
import com.elvivik.noodles.model.CircleEntity
import com.elvivik.noodles.ui.theme.nickname_color

internal class BossCircleScreenBossCircleScreenClosure2x1x1x1x1x1x1x3(private val circle: CircleEntity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The icon is drawn even when the name list is null or empty.
        Image(
            painter = painterResource(id = R.drawable.ic_like_blue),
            contentDescription = "",
            modifier = Modifier.padding(5.dp)
        );
        // Names are comma-separated; the last one gets no trailing comma
        circle.thumbsUserList?.forEach {
            // Matching is by value against the list's last element, so an earlier name equal to
            // the last one also gets no comma; for example [A, B, A] prints "A", "B,", "A".
            if (it == circle.thumbsUserList?.last()) {
                Text(
                    text = it,
                    color = nickname_color,
                    fontSize = 14.sp
                )
            } else {
                Text(text = "$it,", color = nickname_color, fontSize = 14.sp)
            }
        }
    }

}
