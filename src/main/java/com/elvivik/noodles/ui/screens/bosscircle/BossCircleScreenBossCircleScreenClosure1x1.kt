/*
 * Builds a top bar that fills the width: a back button at the left edge, a one-line black title in
 * the centre, and a search and an add button together at the right edge. Each button gets its own
 * handler object built from the same MainActions, so those handler classes decide what a tap does.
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.navigation.MainActions

/**
 * The class is itself a composable function of a RowScope, so it can go wherever such a lambda is
 * expected. Its only state is the actions reference.
 */
internal class BossCircleScreenBossCircleScreenClosure1x1(
    private val actions: MainActions
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(topAppBarScope: RowScope) {
        Box(
            Modifier
                .fillMaxWidth(),
            Alignment.Center
        ) {
            // A full-width row using SpaceBetween with a single child keeps the back button at the
            // start edge.
            Row(
                Modifier.fillMaxWidth(),
                Arrangement.SpaceBetween,
                Alignment.Top
            ) {
                IconButton(
                    onClick = BossCircleScreenBossCircleScreenClosure1x1x1x1x1(actions),
                    content = { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                )
            }
            // The Box's Center alignment places the title in the middle. The 50 dp padding on each
            // side keeps it away from the edge icons.
            Text(
                fontSize = 18.sp,
                text = "老板圈",
                textAlign = TextAlign.Center,
                color = Color.Black,
                maxLines = 1,
                modifier = Modifier.padding(horizontal = 50.dp)
            )
            // align overrides the Box's centring and moves this pair to the right end. Start keeps
            // search ahead of add.
            Row(
                Modifier.align(Alignment.CenterEnd),
                Arrangement.Start,
                Alignment.Top
            ) {
                IconButton(
                    onClick = BossCircleScreenBossCircleScreenClosure1x1x1x2x1(actions),
                    content = { Icon(Icons.Filled.Search, contentDescription = null) }
                )
                IconButton(
                    onClick = BossCircleScreenBossCircleScreenClosure1x1x1x2x2(actions),
                    content = { Icon(Icons.Filled.Add, contentDescription = null) }
                )
            }
        }
    }

}
