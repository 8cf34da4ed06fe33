/*
 * Draws the top bar content as a composable that a caller runs inside a RowScope, keeping the
 * MainActions it was built with. A full-width Box stacks three layers on top of each other: a row
 * holding the back button, the centered title, and a row of share and search buttons pinned to the
 * end. Each button's click handler is an object of a separate class built from the same actions,
 * so this class only lays out the bar and hands taps on.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions

internal class MyBossCircleScreenMyBossCircleScreenClosure1x1(private val actions: MainActions) {

    // Content of the top app bar: back button on the left, centered title, action buttons on the right
    @Composable
    operator fun RowScope.invoke() = Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.fillMaxWidth()
    ) {
        // This Row has a single child, so SpaceBetween leaves the back button at the start.
        // Because the Row fills the width, that start is the bar's left edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            IconButton(
                onClick = MyBossCircleScreenMyBossCircleScreenClosure1x1x1x1x1(actions)) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = ""
                )
            }
        }
        // The Box centers the title over the whole width. The 50dp padding on each side narrows
        // the space it can take, and maxLines keeps a long title to a single line.
        Text(
            text = "老板圈",
            fontSize = 18.sp,
            color = Color.Black,
            textAlign = TextAlign.Center,
            maxLines = 1,
            modifier = Modifier.padding(horizontal = 50.dp)
        )
        // Modifier.align works here because this Row is a direct child of the Box. CenterEnd pins
        // both buttons to the right-hand end of the bar and centers them vertically.
        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            IconButton(
                onClick = MyBossCircleScreenMyBossCircleScreenClosure1x1x1x2x1(actions)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_share),
                    contentDescription = ""
                )
            }
            IconButton(
                onClick = MyBossCircleScreenMyBossCircleScreenClosure1x1x1x2x2(actions)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = ""
                )
            }
        }
    }
}
