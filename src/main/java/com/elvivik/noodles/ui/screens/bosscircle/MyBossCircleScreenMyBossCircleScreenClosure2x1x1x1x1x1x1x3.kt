/*
 * Composable row content that shows a blue like icon, then each name in the circle's
 * thumbsUserList as its own nickname-coloured text.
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

class MyBossCircleScreenMyBossCircleScreenClosure2x1x1x1x1x1x1x3(private val circle: CircleEntity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Image(painter = painterResource(R.drawable.ic_like_blue), contentDescription = "", modifier = Modifier.padding(5.dp))
        // A null thumbsUserList shows only the icon, and an empty list adds no names after it.
        circle.thumbsUserList?.forEach { name ->
            // the last name is shown without a trailing comma
            if (circle.thumbsUserList?.last() == name) {
                // For the list [a, b] this emits "a," and then "b".
                Text(text = name, fontSize = 14.sp, color = nickname_color)
            } else {
                Text(text = "$name,", fontSize = 14.sp, color = nickname_color)
            }
        }
    }
}
